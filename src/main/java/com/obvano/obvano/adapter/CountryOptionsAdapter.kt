/*
 * Shows CountryModel rows in a RecyclerView and highlights one of them orange with white text. The
 * highlight comes from two places: selectedItemPosition, which a click sets, and countryId, which
 * selectItem can preset so that a row is highlighted before any click. On a click, the row stores
 * its id and then resets countryId to 0. It then records its position, rebinds the list and passes
 * the row to the registered OnItemViewClickListener.
 */
package com.obvano.obvano.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obvano.obvano.R
import com.obvano.obvano.model.CountryModel
import com.obvano.obvano.util.blockingClickListener

class CountryOptionsAdapter (var context: Context) :
    RecyclerView.Adapter<CountryOptionsAdapter.ViewHolder>() {

    private var onItemViewClickListener: OnItemViewClickListener? = null

    private var optionsList: MutableList<CountryModel> = ArrayList()

    /**
     * Id of the row to highlight wherever it sits. A click resets it to 0, so after a click only
     * an option whose id is 0 would still match here.
     */
    var countryId: Int? = 0

    /**
     * Position that the last click highlighted, or -1 before any click. lastItemSelectedPosition
     * follows it so the old row can be refreshed.
     */
    private var selectedItemPosition = -1
    private var lastItemSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_options, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position colors are applied on every bind so that a recycled view loses a stale
        // highlight. The id match below can then turn the row orange again.
        showOrHideSelectionColor(position, holder)
        if (getItem() != null) {
            if (getItem() == optionsList[position].id) {
                setSelection(holder)
            }
        }

        // The listener is unwrapped with !!, so setOnItemClickListener must be called before any
        // row is bound. Both lambdas ignore their argument and use the position captured here.
        holder.bind(
            optionsList[position], onItemViewClickListener!!, position,
            { singleSelection(position) },
            { selectItem(optionsList[position].id) }
        )
    }

    private fun setSelection(holder: ViewHolder) {
        holder.clItem.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackgroundOrange))
        holder.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorTextWhite))
    }

    private fun showOrHideSelectionColor(position: Int, holder: ViewHolder) {
        if (position == selectedItemPosition) {
            holder.clItem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBackgroundOrange
                )
            )
            holder.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorTextWhite))
        } else {
            holder.clItem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBackgroundWhite
                )
            )
            holder.tvOption.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorTextJetBlack
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    fun addAll(results: List<CountryModel>) {
        for (result in results) {
            add(result)
        }
    }

    fun add(n: CountryModel) {
        optionsList.add(n)
        // The new item sits at the last index: after a fourth add, the inserted index is 3.
        notifyItemInserted(optionsList.size - 1)
    }

    fun removeItem(position: Int) {
        optionsList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun selectItem(countryId: Int) {
        this.countryId = countryId
    }

    fun getItem(): Int? {
        return countryId
    }

    /**
     * Clicking row 2 first sets last to 2 without a notify. Clicking row 5 next refreshes row 2
     * and sets last to 5. notifyDataSetChanged then rebinds every row anyway.
     */
    private fun singleSelection(position: Int) {
        selectedItemPosition = position

        // Refresh the previously selected row before remembering the new one
        lastItemSelectedPosition = when (lastItemSelectedPosition) {
            -1 -> {
                position
            }
            else -> {
                notifyItemChanged(lastItemSelectedPosition)
                selectedItemPosition
            }
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clItem: ConstraintLayout = itemView.findViewById(R.id.parent)
        var tvOption: TextView = itemView.findViewById(R.id.tvOption)

        fun bind(
            option: CountryModel,
            onItemViewClickListener: OnItemViewClickListener,
            position: Int,
            singleSelection: (Int) -> Unit,
            setModel: (Int) -> Unit
        ) {
            tvOption.text = option.name

            clItem.blockingClickListener {
                // setModel stores the id in countryId, and the next line sets it back to 0 at
                // once. After a click, the highlight therefore comes from the position alone.
                setModel(option.id)
                countryId = 0
                singleSelection(position)
                onItemViewClickListener.onClick(clItem, option)
            }
        }
    }

    fun setOnItemClickListener(mItemClickListener: OnItemViewClickListener) {
        this.onItemViewClickListener = mItemClickListener
    }

    interface OnItemViewClickListener {
        fun onClick(view: View, model: CountryModel)
    }
}
