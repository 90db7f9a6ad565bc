/*
 * Lists the discounts in the payment summary, one row for each Discount, showing its title, points
 * and formatted value. Tapping a row removes that discount by passing it to the view model's
 * removeDiscount.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import android.view.View
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState.Discount
import com.zaldenia.ticket.presentation.util.formatAmount
import ticket.binding.LabelsBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class PaymentSummaryAdapter(override val listItems: List<Discount>, private val viewModel: PaymentMethodViewModel) : BaseRecyclerAdapter<Discount>() {
    private val discountLayoutId = R.layout.item_payment_discount

    override val layoutId: Int
        get() = discountLayoutId

    fun getItems(): List<Discount> {
        return listItems
    }

    /**
     * Shows [items] in place of the current rows.
     */
    fun setItems(items: List<Discount>) = replaceListItems(items)

    override fun View.bindItem(item: Discount, position: Int) {
        val binding = LabelsBinding.bind(this)
        with(context){
            binding.run{
                // All three texts come from format strings in resources, and the value is first
                // formatted as an amount with formatAmount on the row's context.
                binding.titleText.text = getString(R.string.payment_discount_title, item.title)
                binding.subtitleText.text = getString(R.string.payment_discount_points, item.points)
                binding.valueText.text = getString(R.string.payment_discount_value, item.name, this@bindItem.context.formatAmount(item.value))
            }

        }
        // Set on every bind, replacing the previous listener, so a reused row removes the discount
        // it currently shows.
        setOnClickListener { selectItem(item, it) }
    }

    private fun selectItem(item: Discount, view: View) {
        viewModel.removeDiscount(item)
    }
}
