/*
 * Backs a spinner whose rows each show a name beside a radio button. Only the row whose index
 * equals the stored selection is checked. The caller sets that index through setSelection, and
 * getView reads it on every draw, so the spinner must redraw after a change for the radio buttons
 * to follow. The closed spinner and its drop-down use the same row layout.
 */
package com.obvano.obvano.adapter.generalspinneradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.GeneralModels.SpinnerListModel;
import com.obvano.obvano.utils.Utils;

import java.util.ArrayList;

public class GeneralSpinnerAdapter extends BaseAdapter {
    ArrayList<SpinnerListModel> spinnerModelArrayList = new ArrayList<>();
    /**
     * Index of the row drawn as checked. Starting at 0 marks the first row until the caller sets
     * another.
     */
    int selection = 0;
    Context context;
    LayoutInflater inflter;

    public GeneralSpinnerAdapter(Context applicationContext, ArrayList<SpinnerListModel> spinnerListModelArrayList) {
        this.context = applicationContext;
        this.spinnerModelArrayList = spinnerListModelArrayList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Clears the drop-down container's padding before BaseAdapter's default hands the call to
        // getView, so drop-down rows match the closed row.
        parent.setPadding(0, 0, 0, 0);
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return spinnerModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.custom_spinner_country_states, null);
        SpinnerListModel spinnerModel = spinnerModelArrayList.get(i);
        RadioButton radioButton = view.findViewById(R.id.radioButton_custom_spinner);
        TextView textView = view.findViewById(R.id.textView_custom_spinner);
        View view_divider = view.findViewById(R.id.view_divider);
        Utils.setRegularFont(textView, context);
        textView.setText(spinnerModel.getName());

        if (i == selection) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        // Only the last row loses its divider; with three items, only index 2 hides it.
        if (i == (spinnerModelArrayList.size() - 1)) {
            view_divider.setVisibility(View.GONE);
        }

        return view;
    }
}
