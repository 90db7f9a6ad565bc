/*
 * Binds each traveller with a document to a row of the guideline_texts layout, showing the full
 * name built from three name parts and the document number, while setItems swaps the whole list
 * shown at once.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.pass_detail

import android.annotation.SuppressLint
import android.view.View
import app.booking.model.TravellerWithDocument
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.GuidelineTextsBinding

class PassDetailAdapter(override val listItems: MutableList<TravellerWithDocument>) :
    BaseRecyclerAdapter<TravellerWithDocument>() {

    override val layoutId = R.layout.guideline_texts

    override fun View.bindItem(
        item: TravellerWithDocument,
        position: Int
    ) {
        val binding = GuidelineTextsBinding.bind(this)
        // The traveller_full_name string is filled with the first name, the first last name and
        // the second last name, in that order.
        binding.thirdText.text = context.getString(
            R.string.traveller_full_name,
            item.name,
            item.firstLastName,
            item.secondLastName
        )
        binding.firstText.setText(item.documentNumber)
    }

    /**
     * Shows [travellers] in place of the travellers shown so far.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(travellers: List<TravellerWithDocument>) {
        // listItems is an overridden val, so the same list is emptied and refilled instead of
        // being replaced; every row is then redrawn because no finer change is tracked.
        listItems.clear()
        listItems.addAll(travellers)
        notifyDataSetChanged()
    }
}
