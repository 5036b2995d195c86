/*
 * Adapts a list of CountryStatesSpinnerModel entries into spinner rows, each made of a radio
 * button that shows the entry's selection and a label with its name. getView builds a row from the
 * model at the given position. getDropDownView clears the parent's padding and then leaves the
 * work to BaseAdapter, which calls getView, so both the closed spinner and its drop-down build
 * rows through getView. The list is stored as passed, so getView reads whatever the caller's list
 * holds at that moment.
 */
package com.obvano.obvano.adapter.acountsetting;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obvano.obvano.R;
import com.obvano.obvano.utils.Utils;

import java.util.ArrayList;

public class CustomSpinner extends BaseAdapter {

    Context context;
    ArrayList<CountryStatesSpinnerModel> spinnerModelArrayList = new ArrayList<>();
    LayoutInflater inflter;

    public CustomSpinner(Context context, ArrayList<CountryStatesSpinnerModel> spinnerModelArrayList) {
        this.context = context;
        this.spinnerModelArrayList = spinnerModelArrayList;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return spinnerModelArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, so the divider starts visible each time and only
        // the last position hides it.
        view = inflter.inflate(R.layout.custom_spinner_country_states, null);
        CountryStatesSpinnerModel model = spinnerModelArrayList.get(i);
        RadioButton radioButtonSpinner = view.findViewById(R.id.radioButton_custom_spinner);
        TextView textViewSpinner = view.findViewById(R.id.textView_custom_spinner);
        View viewDivider = view.findViewById(R.id.view_divider);
        Utils.setRegularFont(textViewSpinner, context);
        String fullNameWithJClub = "";

        // When is_jclub is set, the name is parsed as HTML; a value of 1 appends an italic
        // "(Contracted)". When is_jclub is null, the name is set as plain text and any markup in
        // it shows literally.
        if(model.getIs_jclub() != null){
            if(model.getIs_jclub() == 1){
                fullNameWithJClub = model.getFullName() + " <i>(Contracted)</i>";
            } else {
                fullNameWithJClub = model.getFullName();
            }

            // The overload of Html.fromHtml that takes flags exists from API 24. Older devices use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewSpinner.setText(Html.fromHtml("" + fullNameWithJClub,Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewSpinner.setText(Html.fromHtml("" + fullNameWithJClub));
            }
        } else {
            textViewSpinner.setText(model.getFullName());
        }

        if (model.getSelection()) {
            radioButtonSpinner.setChecked(true);
        } else {
            radioButtonSpinner.setChecked(false);
        }

        // For a list of three entries, only position 2 loses its divider.
        if (i == spinnerModelArrayList.size() - 1) {
            viewDivider.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Removes the drop-down list's padding on every call, before BaseAdapter builds the row.
        parent.setPadding(0, 0, 0, 0);
        return super.getDropDownView(position, convertView, parent);
    }
}
