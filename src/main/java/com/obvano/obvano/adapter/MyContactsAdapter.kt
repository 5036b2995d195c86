/*
 * Renders paged contact records as cards in a RecyclerView. Each record shows either a full card
 * or a reduced "disabled" card, chosen by whether its pivot is verified. The paging library
 * supplies items and uses the companion comparator to diff them, and onCreateViewHolder inflates
 * one card layout per holder. ViewHolder.bind fills the views on every bind, after which
 * onBindViewHolder attaches click handlers. Those handlers forward the tapped view and its record
 * to whichever listener the host has registered through the setters.
 */
package com.obvano.obvano.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.obvano.obvano.R
import com.obvano.obvano.model.SearchInmateModel
import com.obvano.obvano.util.gone
import com.obvano.obvano.util.isNullOrNot
import com.obvano.obvano.util.setHtml
import com.obvano.obvano.util.setImageUrl
import com.obvano.obvano.util.visible

/**
 * The context is used only for drawables, colours and strings inside bind, so it must outlive the
 * adapter's use by the list.
 */
class MyContactsAdapter(private val context: Context) :
    PagingDataAdapter<SearchInmateModel, MyContactsAdapter.ViewHolder>(COMPARATOR) {
    /**
     * Every listener is optional. A click whose listener was never set does nothing because of the
     * safe call, and a later setter call replaces the earlier listener.
     */
    private var onItemViewClickListener: OnItemViewClickListener? = null
    private var onCreateOrderViewClickListener: OnCreateOrderViewClickListener? = null
    private var onConversationViewClickListener: OnConversationViewClickListener? = null
    private var onMoreOptionsViewClickListener: OnMoreOptionsViewClickListener? = null
    private var onCancelViewClickListener: OnCancelViewClickListener? = null
    private var onImageViewClickListener: OnImageViewClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact_card, parent, false)
        return ViewHolder(view)
    }

    /**
     * The item at this position must be loaded, because the !! throws if getItem returns null, for
     * example for a paging placeholder. Binding runs first, then the handlers are reattached so
     * that each closure captures the record for this bind and not a recycled one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: SearchInmateModel = getItem(position)!!
        holder.bind(item, position)

        holder.clItem.setOnClickListener {
            onItemViewClickListener?.onClick(holder.clItem, item)
        }

        holder.llCreateOrder.setOnClickListener {
            onCreateOrderViewClickListener?.onClick(holder.llCreateOrder, item)
        }

        holder.llConversation.setOnClickListener {
            onConversationViewClickListener?.onClick(holder.llConversation, item)
        }

        holder.llMoreOptions.setOnClickListener {
            onMoreOptionsViewClickListener?.onClick(holder.llMoreOptions, item)
        }

        // The photo and the initials share one listener and both are passed in, because bind shows
        // exactly one of them depending on whether a profile picture exists.
        holder.ivInmate.setOnClickListener {
            onImageViewClickListener?.onClick(holder.ivInmate, holder.tvInmateInitials, item)
        }
        holder.tvInmateInitials.setOnClickListener {
            onImageViewClickListener?.onClick(holder.ivInmate, holder.tvInmateInitials, item)
        }

        // In the disabled card, tapping the HTML description line reports a cancel click for this
        // record.
        holder.tvDisabledDescription3.setOnClickListener {
            onCancelViewClickListener?.onClick(holder.tvDisabledDescription3, item)
        }
    }

    fun setOnItemClickListener(mItemClickListener: OnItemViewClickListener) {
        this.onItemViewClickListener = mItemClickListener
    }

    fun setOnCreateOrderViewClickListener(mOnCreateOrderViewClickListener: OnCreateOrderViewClickListener) {
        this.onCreateOrderViewClickListener = mOnCreateOrderViewClickListener
    }

    fun setOnConversationViewClickListener(mOnConversationViewClickListener: OnConversationViewClickListener) {
        this.onConversationViewClickListener = mOnConversationViewClickListener
    }

    fun setOnCancelViewClickListener(mOnCancelViewClickListener: OnCancelViewClickListener) {
        this.onCancelViewClickListener = mOnCancelViewClickListener
    }

    fun setOnMoreOptionsViewClickListener(mOnMoreOptionsViewClickListener: OnMoreOptionsViewClickListener) {
        this.onMoreOptionsViewClickListener = mOnMoreOptionsViewClickListener
    }

    fun setOnImageViewClickListener(mOnImageViewClickListener: OnImageViewClickListener) {
        this.onImageViewClickListener = mOnImageViewClickListener
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView pools holders per
     * type, so a holder created for row 5 is only reused for row 5.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inner class so bind can read the adapter's context. All views are looked up once at creation
     * from item_contact_card.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View = itemView.findViewById(R.id.view)
        var parent: CardView = itemView.findViewById(R.id.parent)
        var llContactCard: LinearLayout = itemView.findViewById(R.id.llContactCard)
        /**
         * Captured once from the inflated layout, before any bind changes it, so the
         * unread-message branch can restore the original margin after it has set 32.
         */
        private val defaultContactCardTopMargin: Int =
            (llContactCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        var clItem: ConstraintLayout = itemView.findViewById(R.id.clItem)
        var llCreateOrder: LinearLayout = itemView.findViewById(R.id.llCreateOrder)
        var llConversation: LinearLayout = itemView.findViewById(R.id.llConversation)
        var llMoreOptions: LinearLayout = itemView.findViewById(R.id.llMoreOptions)
        var llNewMail: LinearLayout = itemView.findViewById(R.id.llNewMail)

        var ivCreateOrder: ImageView = itemView.findViewById(R.id.ivCreateOrder)
        var ivIsVerified: ImageView = itemView.findViewById(R.id.ivIsVerified)
        var ivInmate: ImageView = itemView.findViewById(R.id.ivInmate)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvInmateInitials: TextView = itemView.findViewById(R.id.tvInmateNameInitials)
        var sfmImage: ShimmerFrameLayout = itemView.findViewById(R.id.sfmImage)

        var tvInmateId: TextView = itemView.findViewById(R.id.tvInmateIDValue)
        var tvTempId: TextView = itemView.findViewById(R.id.tvTempIDValue)
        var tvSID: TextView = itemView.findViewById(R.id.tvSIDValue)
        var tvInstitution: TextView = itemView.findViewById(R.id.tvInstitutionValue)
        var tvCustodyStatus: TextView = itemView.findViewById(R.id.tvCustodyStatusValue)
        var tvGeneralStatus: TextView = itemView.findViewById(R.id.tvGeneralStatusValue)
        var tvLastUpdated: TextView = itemView.findViewById(R.id.tvLastUpdatedValue)
        var tvNumberOfMessages: TextView = itemView.findViewById(R.id.tvNumberOfMessages)

        var cvDisabledContactCard: CardView = itemView.findViewById(R.id.cvDisabledContact)
        var tvDisabledInmateName: TextView = itemView.findViewById(R.id.tvDisabledInmateNameValue)
        var tvDisabledInmateId: TextView = itemView.findViewById(R.id.tvDisabledInmateIDValue)
        var tvDisabledInstitution: TextView = itemView.findViewById(R.id.tvDisabledInstitutionValue)
        var tvDisabledDescription3: TextView = itemView.findViewById(R.id.tvDisabledDescription3)


        /**
         * Only the first row shows the top divider view. The rest of the method switches between
         * the two cards and fills whichever is visible, and every setting is written in both
         * directions so a rebound holder keeps no state from its previous record.
         */
        fun bind(model: SearchInmateModel, position: Int) {
            if (position == 0) {
                visible(view)
            } else {
                gone(view)
            }

            model.isOutdated()
            // isVerified must be non-null, since the !! throws otherwise. True shows the full card
            // and false shows the disabled card.
            if (model.inmatePivot?.isVerified!!) {
                gone(cvDisabledContactCard)
                visible(parent)

                // The active new-order icon needs all four conditions: no release date, the record
                // not blocked, the pivot not blocked, and not blocked by the inmate. For example,
                // a non-null releasedAt alone selects the disabled icon.
                if (model.releasedAt == null && !model.isBlocked()!!
                    && !(model.inmatePivot?.isBlocked!!) && !(model.inmatePivot?.isBlockedByInmate!!)
                ) {
                    ivCreateOrder.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.icon_active_new_order
                        )
                    )
                } else {
                    ivCreateOrder.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_disable_new_order
                        )
                    )
                }
                // This check runs after the choice above, so an outdated record always shows the
                // question-mark icon, whatever its blocked or released state.
                if (model.isOutdated() == true) {
                    ivCreateOrder.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_question_mark
                        )
                    )
                }
                // The custody-status colour follows releasedAt alone: orange once a release date
                // exists, green otherwise.
                if (model.releasedAt != null) {
                    tvCustodyStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextOrange
                        )
                    )
                } else {
                    tvCustodyStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGreen
                        )
                    )
                }
                // With unread messages the card is pushed down by 32 and the badge shows the
                // count, e.g. 3 shows "3". With zero, the captured default margin is restored and
                // the badge is cleared and hidden.
                if (model.inmatePivot?.unreadMessagesCount!! > 0) {
                    val params = llContactCard.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 32
                    tvNumberOfMessages.text = model.inmatePivot?.unreadMessagesCount.toString()
                    visible(llNewMail)
                } else {
                    val params = llContactCard.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = defaultContactCardTopMargin
                    tvNumberOfMessages.text = ""
                    gone(llNewMail)
                }

                // The verified badge appears only when addedVia equals 1. Any other value,
                // including null, hides it.
                ivIsVerified.visibility = if (model.addedVia == 1) View.VISIBLE else View.GONE

                // When a picture URL exists it is loaded into ivInmate with sfmImage passed along,
                // and the initials are hidden. With no picture, the initials stand in.
                if (model.inmatePivot?.inmateProfilePicture != null) {
                    visible(ivInmate)
                    setImageUrl(
                        ivInmate,
                        model.inmatePivot!!.inmateProfilePicture,
                        sfmImage
                    )
                    gone(tvInmateInitials)
                } else {
                    gone(ivInmate)
                    visible(tvInmateInitials)
                }

                // The middle name is included only when non-empty. For example, John, null, Smith
                // gives "John Smith", and John, Lee, Smith gives "John Lee Smith".
                val name = if (model.middleName.isNullOrEmpty()) {
                    "${model.firstName} ${model.lastName}"
                } else {
                    "${model.firstName} ${model.middleName} ${model.lastName}"
                }

                tvName.text = name
                // The initials are the first character of the first and last names, e.g. John
                // Smith gives "JS".
                tvInmateInitials.text =
                    "${model.firstName.toString().substring(0, 1)}${
                        model.lastName.toString().substring(0, 1)
                    }"
                tvInmateId.text = model.docId.toString()
                // These optional fields pass through isNullOrNot only when present. A null value
                // sets null text, which clears the view.
                tvTempId.text = if (model.tempId != null) isNullOrNot(model.tempId!!) else null
                tvSID.text = if (model.sid != null) isNullOrNot(model.sid!!) else null
                // The full card uses the facility's formattedName, while the disabled card uses
                // its plain name.
                tvInstitution.text =
                    if (model.correctionalFacility?.formattedName != null) isNullOrNot(model.correctionalFacility?.formattedName!!) else null
                tvCustodyStatus.text =
                    if (model.custodyStatus != null) isNullOrNot(model.custodyStatus!!) else null
                tvGeneralStatus.text =
                    if (model.inmatePivot?.mailingStatus != null) isNullOrNot(model.inmatePivot?.mailingStatus!!) else null
                tvLastUpdated.text = model.updatedAt.toString()
            } else {
                // The disabled card shows only the name, docId and institution, along with the
                // HTML description that acts as the cancel target.
                visible(cvDisabledContactCard)
                gone(parent)

                val name = if (model.middleName.isNullOrEmpty()) {
                    "${model.firstName} ${model.lastName}"
                } else {
                    "${model.firstName} ${model.middleName} ${model.lastName}"
                }
                setHtml(tvDisabledDescription3, context.resources.getString(R.string.disable_description_3))
                tvDisabledInmateName.text = name
                tvDisabledInmateId.text = model.docId.toString()
                tvDisabledInstitution.text =
                    if (model.correctionalFacility?.name != null) isNullOrNot(model.correctionalFacility?.name!!) else null
            }
        }
    }

    /**
     * Each click interface receives the view that was tapped and the record bound at that moment.
     */
    interface OnItemViewClickListener {
        fun onClick(view: View, model: SearchInmateModel)
    }

    interface OnCreateOrderViewClickListener {
        fun onClick(view: View, model: SearchInmateModel)
    }

    interface OnConversationViewClickListener {
        fun onClick(view: View, model: SearchInmateModel)
    }

    interface OnCancelViewClickListener {
        fun onClick(view: View, model: SearchInmateModel)
    }

    interface OnMoreOptionsViewClickListener {
        fun onClick(view: View, model: SearchInmateModel)
    }

    /**
     * This interface receives both avatar views because only one of them is visible at a time, so
     * the listener can act on whichever applies.
     */
    interface OnImageViewClickListener {
        fun onClick(imageView: ImageView, textView: TextView, model: SearchInmateModel)
    }

    companion object {
        /**
         * Items count as the same record when their id matches, and their contents count as
         * unchanged only when equals holds. A change in any field compared by equals therefore
         * rebinds the row.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<SearchInmateModel>() {
            override fun areItemsTheSame(
                oldItem: SearchInmateModel,
                newItem: SearchInmateModel
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SearchInmateModel,
                newItem: SearchInmateModel
            ): Boolean =
                oldItem == newItem
        }
    }
}
