/*
 * Turns a list of contacts into spinner rows from the custom_spinner_messages layout, showing
 * first name, an optional upper-cased middle initial and last name. The closed view and the
 * drop-down rows use the same rules: the row whose index equals the stored selection is checked,
 * and the last row hides its divider. The adapter holds the selection itself, so it moves only
 * through setSelection and not by the Spinner's own choice. Rows are inflated fresh on every call,
 * and convertView is ignored.
 */
package com.obvano.obvano.adapter.textmessages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.InmatesListContent;

import java.util.ArrayList;

public class ContactsSpinnerAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflter;
    ArrayList<InmatesListContent> spinnerModelArrayList = new ArrayList<>();
    /**
     * Index of the row drawn as checked; rows at any other index stay unchecked because each row
     * is newly inflated.
     */
    int selection = 0;

    public ContactsSpinnerAdapter(Context applicationContext, ArrayList<InmatesListContent> spinnerModelArrayList, int selection) {
        this.context = applicationContext;
        this.spinnerModelArrayList = spinnerModelArrayList;
        this.selection = selection;
        inflter = (LayoutInflater.from(applicationContext));
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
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
    public View getView(final int index, View convertView, ViewGroup viewGroup) {
        // Inflating with a null parent skips the parent's layout params, and a new row is made
        // even when a recycled view is passed in.
        View convertView2 = inflter.inflate(R.layout.custom_spinner_messages, null);
        InmatesListContent spinnerModel = spinnerModelArrayList.get(index);
        CheckedTextView names = convertView2.findViewById(R.id.textView_custom_spinner);
        View divider=convertView2.findViewById(R.id.view_divider);

        // A null or empty middle name falls back to "first last"; otherwise only its first letter
        // is used, e.g. first "Ann", middle "marie", last "Cole" shows "Ann M Cole".
        if(spinnerModel.getMiddleName()!=null&&!spinnerModel.getMiddleName().isEmpty()){
            String middlelatter = spinnerModel.getMiddleName().substring(0,1).toUpperCase();
            names.setText(spinnerModel.getFirstName()+" "+middlelatter+" "+spinnerModel.getLastName());
        }else {
            names.setText(spinnerModel.getFirstName()+" "+spinnerModel.getLastName());
        }
        // No else branch is needed since a freshly inflated CheckedTextView starts unchecked.
        if(index == selection){
            names.setChecked(true);
        }

        // The final row, index size minus one, has no divider below it; with one contact that row
        // is both checked-eligible and dividerless.
        if(index==spinnerModelArrayList.size()-1){
            divider.setVisibility(View.GONE);
        }
        return convertView2;
    }

    @Override
    public View getDropDownView(int position, View rowView, ViewGroup parent) {
        //Remove padding from the drop down list
        parent.setPadding(0, 0, 0, 0);
        // Rebuilt from scratch like getView, so drop-down rows never reuse rowView.
        rowView = inflter.inflate(R.layout.custom_spinner_messages, null);
        InmatesListContent spinnerModel = spinnerModelArrayList.get(position);
        CheckedTextView names = rowView.findViewById(R.id.textView_custom_spinner);
        View divider=rowView.findViewById(R.id.view_divider);

        // Same name formatting as getView, so both views show identical text for a contact.
        if(spinnerModel.getMiddleName()!=null&&!spinnerModel.getMiddleName().isEmpty()){
            String middlelatter = spinnerModel.getMiddleName().substring(0,1).toUpperCase();
            names.setText(spinnerModel.getFirstName()+" "+middlelatter+" "+spinnerModel.getLastName());
        }else {
            names.setText(spinnerModel.getFirstName()+" "+spinnerModel.getLastName());
        }

        if(position == selection){
            names.setChecked(true);
        }
        if(position==spinnerModelArrayList.size()-1){
            divider.setVisibility(View.GONE);
        }
        // The row returned is the one built above; the result of this call is not used.
        super.getDropDownView(selection, rowView, parent);
        return rowView;
    }
}
