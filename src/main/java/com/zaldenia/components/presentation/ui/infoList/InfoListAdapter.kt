package com.zaldenia.components.presentation.ui.infoList

import android.view.View
import androidx.core.content.ContextCompat
import com.zaldenia.components.R
import app.ui.binding.ConstraintDetailBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

/**
 * Generic adapter which renders a list of [InfoListItem] with the layout component_constraint_detail.xml
 *
 * @param listItems is the data set to generate the cards
 * @param onItemBound is invoked with the item container and its title each time a non-header item is bound
 * */
class InfoListAdapter(
    override val listItems: List<InfoListItem>,
    private val onItemBound: ((View, String) -> Unit)?,
) : BaseRecyclerAdapter<InfoListItem>() {
    /**
     * Every item, header or not, inflates this one layout; the header/detail split is done by
     * visibility in the binder.
     */
    override val layoutId: Int = R.layout.component_constraint_detail


    override fun View.bindItem(
        item: InfoListItem, position: Int
    ) {
        ConstraintDetailBinding.bind(this).apply {
            when (item) {
                is InfoListItem.HeaderItem -> {
                    // A null header text leaves the previous text in place, since a recycled view
                    // is not cleared here.
                    item.textRes?.let { subtitleText.text = context.getString(it) }
                    subtitleText.visibility = View.VISIBLE
                    detailLayout.visibility = View.GONE
                }

                else -> {
                    // Both branches set both visibilities so a view reused across header and
                    // detail rows never shows the wrong section.
                    subtitleText.visibility = View.GONE
                    detailLayout.visibility = View.VISIBLE

                    // Icon and text are only set when non-null, so a recycled view could keep an
                    // old value; ResourceItem and AlertItem always supply both.
                    item.iconRes?.let {
                        rightIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
                    }
                    item.textRes?.let {
                        titleText.text = context.getString(it)
                    }
                    // Color and left icon are reset on every bind for the same reason: an alert
                    // row's red text or hidden icon must not leak into a reused row.
                    titleText.setTextColor(
                        context.getColor(
                            if (item is InfoListItem.AlertItem) R.color.text_alert else R.color.text_default,
                        ),
                    )
                    leftIcon.visibility = if (item is InfoListItem.AlertItem) View.GONE else View.VISIBLE

                    setOnClickListener { item.listener?.invoke() }
                    // Runs after the title is set, so the callback receives the text just bound
                    // for this item.
                    onItemBound?.invoke(detailLayout, titleText.text.toString())
                }
            }
        }
    }
}
