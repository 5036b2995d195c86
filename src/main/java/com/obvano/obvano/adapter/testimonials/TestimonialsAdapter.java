/*
 * Lists testimonials in a RecyclerView, each row showing the author's name, HTML content rendered
 * as text, a star rating and a date. onBindViewHolder reads the testimonial at the given position
 * from the caller's list. It formats the creation time through Utils.convertTimeFormat, converts
 * the rating to a float for the RatingBar, and then applies the row fonts through Utils using the
 * stored context.
 */
package com.obvano.obvano.adapter.testimonials;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.GeneralModels.Testimonials;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.fragment.testimonials.TestimonialsClickInterface;

import java.text.ParseException;
import java.util.ArrayList;

public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.MyViewHolder> {
    public Context context;
    public ArrayList<Testimonials> testimonialsList = new ArrayList<>();
    private TestimonialsClickInterface clickInterface;

    public TestimonialsAdapter(Context activity ,ArrayList<Testimonials> testimonialsList, TestimonialsClickInterface clickInterface) {
        this.context =  activity;
        this.testimonialsList = testimonialsList;
        this.clickInterface = clickInterface;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewText;
        final TextView textViewDate;
        final TextView textViewName;
        final RatingBar ratingBar;

        MyViewHolder(View view) {
            super(view);
            textViewText = view.findViewById(R.id.textView_text);
            textViewDate = view.findViewById(R.id.textView_date);
            textViewName = view.findViewById(R.id.textView_name);
            ratingBar = view.findViewById(R.id.ratingBar);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testimonials_list_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Testimonials testimonials = testimonialsList.get(position);

        // Concatenating with "" turns a null name into the text null.
        holder.textViewName.setText(""+testimonials.getName());

        testimonials.getCreatedAt();
        String date;
        // convertTimeFormat may throw ParseException on a timestamp it cannot parse, and the catch
        // below then keeps the row bindable.
        try {
            date = Utils.convertTimeFormat(testimonials.getCreatedAt());
        } catch (ParseException e) {
            e.printStackTrace();
            // Fall back to the raw timestamp
            date = testimonials.getCreatedAt();
        }
        holder.textViewDate.setText(date);
        // The date text is still set, but the view is hidden with GONE so it takes no space in the
        // row.
        holder.textViewDate.setVisibility(View.GONE);

        String data = testimonials.getContent();
        // The two-argument Html.fromHtml exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.textViewText.setText(Html.fromHtml(data , Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.textViewText.setText(Html.fromHtml(data));
        }

        // Going through String.valueOf parses the rating from its text whatever its type. For
        // example, a rating of 4 becomes "4" and then 4.0f. Text that is not a number, including
        // null, makes Float.valueOf throw NumberFormatException.
        Float count =((Float.valueOf(String.valueOf(testimonials.getRating())))) ;
        holder.ratingBar.setRating(count);

        // Fonts are applied on every bind, after the texts are set, using the context passed to
        // the constructor.
        Utils.setRegularFont(holder.textViewText, context);
        Utils.setRegularBoldFont(holder.textViewDate, context);
        Utils.setRegularItalicFont(holder.textViewName, context);
    }

    @Override
    public int getItemCount() {
        return testimonialsList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Every row gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
