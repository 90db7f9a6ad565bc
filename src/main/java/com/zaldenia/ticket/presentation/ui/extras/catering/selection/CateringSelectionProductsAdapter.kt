/*
 * Shows one passenger's catering products as a list of radio rows. Each row has a price label and
 * an info button. Checking an enabled row calls selectionListener. The info button calls
 * infoListener with the product code, whether the product has menu entries, and the menu entry
 * matched to trainCode by findPositionForTrainCode. A disabled product is shown greyed out with
 * its included row visible.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import android.view.View
import ticket.binding.TicketOptionBinding
import app.ticket.model.CateringSelectionProduct
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.contracts.ViewCallbacks
import app.booking.model.MenuDetail

class CateringSelectionProductsAdapter(
    override var listItems: List<CateringSelectionProduct>,
    private val selectionListener: (CateringSelectionProduct) -> Unit,
    private val infoListener: (String, Boolean, MenuDetail?) -> Unit,
    private val accessibilityManager: ViewCallbacks,
    private val trainCode: String
) : BaseRecyclerAdapter<CateringSelectionProduct>() {

    override val layoutId: Int
        get() = R.layout.ticket_option

    override fun View.bindItem(item: CateringSelectionProduct, position: Int) {
        val binding = TicketOptionBinding.bind(this)

        binding.radioButton.apply {
            text = item.text
            isChecked = item.selected
            isEnabled = item.isEnabled
            isClickable = item.isEnabled

            // The included row is shown only for disabled products, so it takes the place of an
            // active choice.
            binding.includedRow.root.visibility = if(!item.isEnabled) View.VISIBLE else View.GONE
            binding.radioButton.isEnabled = item.isEnabled
            // Disabled rows are hidden from accessibility services as well as made non-clickable.
            importantForAccessibility = if (item.isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // Unchecking, or checking a disabled row, never reaches selectionListener. Only an
            // enabled row becoming checked counts as a selection.
            setOnCheckedChangeListener { _, isChecked ->
                if (item.isEnabled && isChecked) {
                    selectionListener(item)
                }
            }
        }

        binding.labelText.apply {
            text = item.price.formatPrice()
        }

        binding.optionButton.apply {
            // isVisible below is true only when menuDetail is non-null and has at least one entry.
            val hasMenuDetail = item.menuDetail.isNullOrEmpty()
            val isVisible = hasMenuDetail.not()

            // The button shows if the product has info or has menu entries. It is always clickable
            // when shown.
            visibility = if (item.hasInfo || isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isEnabled = true
            isClickable = true
            setOnClickListener {
                // getOrNull turns a -1 position, or one past the list end, into a null MenuDetail
                // instead of throwing.
                infoListener(item.code, isVisible, item.menuDetail?.getOrNull(
                    findPositionForTrainCode(item, this@CateringSelectionProductsAdapter.trainCode)))
            }
        }

        binding.root.apply {
            isClickable = item.isEnabled
            isEnabled = item.isEnabled
        }

        accessibilityManager.showAddress(binding)
    }

    /**
     * Returns the index into menuDetail to use for trainCode. It returns -1 when the train is not
     * in availableTrains.
     */
    private fun findPositionForTrainCode(product: CateringSelectionProduct, trainCode: String): Int {

        val idx = product.availableTrains.indexOf( trainCode)
        // The train's own index is used when it has a matching menu entry. -1 is also passed
        // straight through.
        if( idx == -1 || (product.menuDetail != null && idx < product.menuDetail!!.size))
            return idx

        // No menu at the train's index: fall back to the first train within the menu list's range
        val menusSize = product.menuDetail?.size ?: 0
        // Example: trains [A,B,C], two menus, trainCode C. idx 2 is out of range, so the first of
        // [A,B] is used and 0 is returned. With a null menuDetail the slice is empty and -1 is
        // returned.
        val menuSelection = product.availableTrains.take( menusSize )
        return product.availableTrains.indexOfFirst {
            menuSelection.contains(it)
        }
    }
}
