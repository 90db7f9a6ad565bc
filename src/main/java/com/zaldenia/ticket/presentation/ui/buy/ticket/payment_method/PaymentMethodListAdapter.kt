/*
 * Binds payment method rows. Each row shows a title, an optional subtitle, an icon and a check
 * mark for the current choice. The check follows selectedCard when one is set, and selectedType
 * otherwise. Expired cards are dimmed, and so are PayPal, new-card and point-card rows while
 * selectionLocked is true. Taps go through handleClick to the item's own listener. The selection
 * and lock setters only store values, so the screen changes only on the next bind, such as one
 * triggered by submitList.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import app.contracts.ViewCallbacks as AccessibilityManager
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldenia.ticket.R
import ticket.binding.TicketItemBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Cards
import app.booking.model.PaymentMethod

/**
 * The list, the initial selection and the lock can all be changed after construction, and
 * accessibilityManager is called once for each bound row.
 */
class PaymentMethodListAdapter(
    override var listItems: List<PaymentMethodListItem>,
    selectedType: PaymentMethod? = PaymentMethod.NULL,
    selectedCard: Cards.Card? = null,
    private val accessibilityManager: AccessibilityManager
) : BaseRecyclerAdapter<PaymentMethodListItem>() {
    override val layoutId = R.layout.item_payment_method

    var selectedType: PaymentMethod? = selectedType

    var selectedCard : Cards.Card? = selectedCard

    /**
     * When true, rows for PayPal, new card and point card are dimmed on bind, and handleClick
     * ignores every tap except on CARD rows.
     */
    var selectionLocked = false

    fun getItems(): List<PaymentMethodListItem> {
        return listItems
    }

    override fun View.bindItem(item: PaymentMethodListItem, position: Int) {
        val binding = TicketItemBinding.bind(this)
        with(context) {
            binding.run {
                item.subTitle?.also {
                    binding.secondText.run {
                        text = it
                        visibility = View.VISIBLE
                    }
                }
                // Without a selected card the check follows the selected type, otherwise the card number
                binding.ivPaymentMethodCheck.visibility = if(selectedCard==null) (if (item.type == selectedType) View.VISIBLE else View.GONE) else (if (item.subTitle.equals(selectedCard?.cardNumber)) View.VISIBLE else View.GONE)
                binding.secondImage.setImageDrawable(ContextCompat.getDrawable(this@bindItem.context, item.icon))


                // Expired cards get the expired label appended and their click listener is cleared,
                // so only non-expired rows get a click handler in this bind.
                val expiredMessage = if (item.isCardExpired) {
                    this@bindItem.setOnClickListener(null)
                    " " + this@bindItem.resources.getString(R.string.payment_method_expired_card)
                }else{
                    // The lock is read inside handleClick at tap time, so setDisabled affects
                    // clicks at once, even before rows are rebound.
                    this@bindItem.setOnClickListener { handleClick(item) }
                    ""
                }



                // Both branches set all three alphas, so a reused row view never keeps the dimming
                // of an expired item it showed before.
                if(item.isCardExpired){
                    binding.firstText.alpha = 0.5f
                    binding.secondText.alpha = 0.5f
                    binding.secondImage.alpha = 0.5f
                } else{
                    binding.firstText.alpha = 1f
                    binding.secondText.alpha = 1f
                    binding.secondImage.alpha = 1f

                }

                // Methods that can't be chosen while the selection is locked are shown dimmed
                if(selectionLocked &&
                    (item.type == PaymentMethod.PAY_PAL || item.type == PaymentMethod.NEW_CARD || item.type == PaymentMethod.POINT_CARD)
                ){
                    // This runs after the expiry block, so it overrides that block's reset to 1f.
                    binding.firstText.alpha = 0.5f
                    binding.secondText.alpha = 0.5f
                    binding.secondImage.alpha = 0.5f
                }

                binding.firstText.run {
                    // An expired item titled "Visa" reads "Visa" followed by a space and the
                    // expired label, while other items show the title alone.
                    text = "${item.title}${expiredMessage}"
                }

                accessibilityManager.showPaymentMethodSelection(item, binding)
            }
        }
    }

    private fun handleClick(item: PaymentMethodListItem){
        // While the selection is locked only saved cards react to clicks
        if(!selectionLocked || item.type == PaymentMethod.CARD) {
            item.listener?.invoke(item.type)
        }
    }

    /**
     * Replaces the whole list and rebinds every row, which is also what makes earlier calls to the
     * selection and lock setters visible.
     */
    fun submitList(items: List<PaymentMethodListItem>) {
        listItems = items
        notifyDataSetChanged()
    }

    fun setItems(items: List<PaymentMethodListItem>) = submitList(items)

    fun setSelectedMethod(type: PaymentMethod?) {
        selectedType = type
    }

    /**
     * Renamed for the JVM because the selectedCard property already generates a setSelectedCard
     * setter with the same signature.
     */
    @JvmName("selectCard")
    fun setSelectedCard(card: Cards.Card?) {
        selectedCard = card
    }

    fun setDisabled(disabled: Boolean) {
        selectionLocked = disabled
    }
}

// The row's views under the names this list reads.
private val TicketItemBinding.firstText get() = titleText
private val TicketItemBinding.secondText get() = subtitleText
private val TicketItemBinding.secondImage get() = startImage
private val TicketItemBinding.ivPaymentMethodCheck get() = endImage
