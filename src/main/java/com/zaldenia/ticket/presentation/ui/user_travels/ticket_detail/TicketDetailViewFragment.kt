/*
 * Shows the details of one purchased ticket, filling a toolbar, a passenger heading and several
 * list views from a TicketDetailViewState. bindViewModel sets up the toolbar and two-column grid
 * layouts first, then each onDataLoaded call rebuilds the passenger, journey, ancillary and
 * payment summary lists with fresh TicketDetailAdapter instances. A ticket with more than one
 * journey leg gets a vertical TicketDetailTransferAdapter instead of the single-journey rows.
 * Every adapter gets the injected view model as its listener, and the state's
 * showCateringDetailDialog flag decides whether the catering billing dialog is shown or dismissed.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.CateringDetailDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentTicketDetailBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.capitalizeWords
import app.text2.formatDate
import app.text2.formatEuro
import app.text2.toSpannedHtml
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.PaymentMethod
import app.booking.model.TicketDetails
import org.kodein.di.generic.instance

class TicketDetailViewFragment constructor() : BaseFragment<TicketDetailViewState, TicketDetailViewModel, UserTravelsNavigator.Destination>() {

    /**
     * Binding is created from the inflated view of layoutId, so it is only usable between view
     * creation and destruction.
     */
    private val binding by viewBinding(FragmentTicketDetailBinding::bind)
    override val layoutId: Int = R.layout.fragment_ticket_detail
    /**
     * Navigator, view model, accessibility manager and dialog provider are all resolved lazily
     * from the Kodein container.
     */
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: TicketDetailViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val addCateringDetailDialog: CateringDetailDialog.Provider by instance()

    override fun bindViewModel(viewModel: TicketDetailViewModel) {
        super.bindViewModel(viewModel)

        // Runs before any data arrives, so the grid layout managers already exist when
        // onDataLoaded assigns adapters.
        setupToolbar(viewModel = viewModel)
        setupGridLayouts()
    }

    override fun onDataLoaded(data: TicketDetailViewState) {
        super.onDataLoaded(data)

        // A state with a null ticket leaves every view as it was.
        data.ticket?.let { ticket ->
            binding.timeText.text = getString(
                R.string.ticket_info_title,
                ticket.nominativeData?.name.orEmpty(),
                ticket.nominativeData?.surname1.orEmpty(),
                ticket.nominativeData?.surname2.orEmpty()
            ).capitalizeWords()

            showPassengers(ticket)

            // apply returns the non-null ticket, so the run block runs only when takeIf fails: two
            // legs go to the transfer list, while one leg or none goes to the single-journey rows.
            ticket.takeIf { it.ticketJourney.size > 1 }?.apply {
                showMultiTicket(ticket)
            } ?: run {
                showTicketDetails(ticket, data.isPass, data.isPurchaseSummaryMode)
            }

            showAncillaries(ticket)

            showTicketSummary(ticket)

            // When the flag is false, any catering dialog still open from an earlier state is
            // dismissed.
            when {
                data.showCateringDetailDialog -> {
                    showMessageDialog2(message = ticket.cateringBillingInfo)
                }

                else -> addCateringDetailDialog.dismiss()
            }
        }
    }

    /**
     * True only when both fareCode and fareDescription are non-null and non-empty; it gates the
     * route row in the cancellable branch.
     */
    private fun hasStationNames(ticket: TicketDetails): Boolean =
        ticket.fareCode?.isNotEmpty() == true && ticket.fareDescription?.isNotEmpty() == true

    /**
     * CARD prefers the ticket's own description over the generic card label; a null ticket, null
     * method or any unlisted method falls back to the description and then to the unknown label.
     */
    private fun getPaymentText(ticketDetails: TicketDetails?): String = when (ticketDetails?.paymentMethod) {
        PaymentMethod.CARD -> ticketDetails.paymentMethodDesc ?: getString(R.string.card_label)

        PaymentMethod.POINT_CARD -> getString(R.string.point_card_label)
        PaymentMethod.DISCOUNT -> getString(R.string.discount_label)
        PaymentMethod.DOC_6191 -> getString(R.string.doc_6191_label)
        PaymentMethod.PROMO -> getString(R.string.promo_label)
        PaymentMethod.PAY_PAL -> getString(R.string.pay_Pal_label)
        PaymentMethod.CASH -> getString(R.string.cash_label)
        else -> ticketDetails?.paymentMethodDesc ?: getString(R.string.unknown_label)
    }

    /**
     * The alias only acts as a gate: with a non-empty card number the label is the payment text,
     * and with a null or empty one it is the unknown label.
     */
    private fun getPaymentLabel(creditCardNumberAlias: String?, ticketDetails: TicketDetails?): String =
        creditCardNumberAlias?.takeIf { it.isNotEmpty() }?.let {
            getPaymentText(ticketDetails)
        } ?: getString(R.string.unknown_label)

    /**
     * Each ancillary becomes one row of its long description and its price, formatted according to
     * the ticket's payment method.
     */
    private fun showAncillaries(ticket: TicketDetails) {
        if (ticket.ancillaries.isNotEmpty()) {
            val items = ticket.ancillaries.map {
                TicketDetailItem(
                    firstValue = it.longDescription,
                    secondValue = TicketDetailItem.TextItem(text = it.price.formatPrice(ticket.paymentMethod))
                )
            }

            // The adapter is replaced only when there are ancillaries; otherwise the old one stays
            // but its container is hidden by the line below.
            binding.listOne.adapter = TicketDetailAdapter(
                items = items,
                accessibilityManager = accessibilityManager,
                listener = viewModelSeed,
            )
        }
        binding.clTicketDetailAncillariesData.isVisible = ticket.ancillaries.isNotEmpty()
    }

    // Fills the Cercanías title and subtitle and returns the visibility for the title.
    private fun duplicatedCode(ticketDetails: TicketDetails): Int {
        // A null or empty cercaniasCode returns GONE early and leaves the title and subtitle text
        // untouched.
        ticketDetails.cercaniasCode?.takeIf {
            it.isNotEmpty()
        } ?: run {
            return View.GONE
        }

        binding.titleText.text = getString(R.string.cercanias_label).toSpannedHtml()
        binding.subtitleText.text = ticketDetails.cercaniasCode

        return View.VISIBLE
    }

    /**
     * Applies the same null-or-empty test as duplicatedCode, so the subtitle is shown exactly when
     * the title is.
     */
    private fun duplicatedSubtitle(ticketDetails: TicketDetails): Int {
        ticketDetails.cercaniasCode.takeIf {
            !it.isNullOrEmpty()
        } ?: run {
            return View.GONE
        }

        return View.VISIBLE
    }

    /**
     * The nominative document comes first when its number is non-empty, followed by the ticket's
     * other documents.
     */
    private fun showPassengers(ticket: TicketDetails): Unit {
        val items: MutableList<TicketDetailItem?> = mutableListOf()

        ticket.nominativeData?.numDoc?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = ticket.nominativeData?.docTypeDesc,
                    secondValue = TicketDetailItem.TextItem(text = ticket.nominativeData?.numDoc)
                )
            )
        }

        // A document is skipped when its code is empty or its typeCode equals the nominative
        // docType, which avoids listing the same kind of document twice.
        ticket.documents.forEach { document ->
            document.takeIf { it.documentCode.isNotEmpty() }?.run {
                takeIf { document.typeCode != ticket.nominativeData?.docType }?.run {
                    items.add(
                        TicketDetailItem(
                            firstValue = document.documentDescription,
                            secondValue = TicketDetailItem.TextItem(text = document.documentCode)
                        )
                    )
                }
            }
        }

        binding.listTwo.adapter = TicketDetailAdapter(
            items = items,
            accessibilityManager = accessibilityManager,
            listener = viewModelSeed,
        )
    }

    /**
     * The payment row is always added, and the remaining rows are added in a fixed order, each
     * only when its source string is non-null and non-empty.
     */
    private fun showTicketSummary(ticket: TicketDetails) {
        val items: MutableList<TicketDetailItem?> = mutableListOf()

        // With a non-empty card number the row reads as payment text next to the number; with none
        // it reads as the unknown label next to the payment text.
        items.add(
            TicketDetailItem(
                firstValue = getPaymentLabel(
                    creditCardNumberAlias = ticket.creditCardNumber,
                    ticketDetails = ticket
                ),
                secondValue = TicketDetailItem.TextItem(
                    text = ticket.creditCardNumber?.takeIf { it.isNotEmpty() }
                        ?: getPaymentText(ticketDetails = ticket)
                ),
            )
        )

        ticket.sellingDate?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.selling_date_label),
                    secondValue = TicketDetailItem.TextItem(text = ticket.sellingDate)
                )
            )
        }

        // The tax label is formatted with ticket.tax, and the value falls back to
        // DEFAULT_COORDINATES before price formatting.
        ticket.taxPriceFormatted?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.tax_label, ticket.tax),
                    secondValue = TicketDetailItem.TextItem(
                        text = (ticket.taxPriceFormatted ?: DEFAULT_COORDINATES).formatPrice(ticket.paymentMethod)
                    )
                )
            )
        }

        // Administration fees are skipped for point-card payments and are formatted with
        // formatEuro rather than the payment-aware formatPrice.
        ticket.takeIf {
            it.paymentMethod != PaymentMethod.POINT_CARD
        }?.administrationFeeds?.takeIf {
            it.isNotEmpty()
        }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.administration_fee_label),
                    secondValue = TicketDetailItem.TextItem(text = this.formatEuro())
                )
            )
        }

        ticket.cateringPrice?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    isClickable = ticket.cateringBillingInfo.isNullOrEmpty().not(),
                    firstValue = getString(R.string.catering_price_label),
                    secondValue = TicketDetailItem.TextItem(text = this.formatPrice(ticket.paymentMethod))
                )
            )
        }

        ticket.price?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.price_label),
                    secondValue = TicketDetailItem.TextItem(text = this.formatPrice(ticket.paymentMethod))
                )
            )
        }

        ticket.appliedDiscount?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.discount_percent_label),
                    secondValue = TicketDetailItem.TextItem(
                        text = this.takeIf { it.endsWith(" %".trim()) } ?: "$this %"
                    )
                )
            )
        }

        binding.listThree.adapter = TicketDetailAdapter(
            items = items,
            accessibilityManager = accessibilityManager,
            listener = viewModelSeed,
        )
    }

    /**
     * Restores the total text and divider that showMultiTicket hides, and sets the title and
     * subtitle visibility from the Cercanías helpers.
     */
    private fun showTicketDetails(ticket: TicketDetails, isPass: Boolean, isPurchaseSummary: Boolean): Unit {
        binding.apply {
            totalText.visibility = View.VISIBLE
            dividerFour.visibility = View.VISIBLE
            titleText.visibility = duplicatedCode(ticket)
            subtitleText.visibility = duplicatedSubtitle(ticket)
        }
        // The three fixed rows are origin, arrival and class, and only the arrival row carries the
        // night-train marker.
        val items: MutableList<TicketDetailItem?> = mutableListOf(
            TicketDetailItem(
                firstValue = ticket.originTrainStationDescription,
                secondValue = TicketDetailItem.TextItem(text = ticket.travelTime),
                thirdValue = TicketDetailItem.TextItem(text = ticket.travelDate?.formatDate("dd/MM/yyyy"))
            ),
            TicketDetailItem(
                firstValue = ticket.arrivalTrainStationDescription,
                secondValue = TicketDetailItem.TextItem(text = ticket.arrivalTime),
                thirdValue = TicketDetailItem.TextItem(text = ticket.arrivalDate?.formatDate("dd/MM/yyyy")),
                isNightTrain = ticket.isNightTrain
            ),
            TicketDetailItem(
                firstValue = getString(R.string.class_label),
                secondValue = TicketDetailItem.TextItem(text = ticket.classDescription)
            )
        )

        ticket.pmrServiceInfo?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.pmr_service_label),
                    secondValue = TicketDetailItem.TextItem(text = ticket.pmrServiceInfo),
                )
            )
        }

        ticket.cateringServiceInfo?.takeIf { it.isNotEmpty() }?.run {
            items.add(
                TicketDetailItem(
                    firstValue = getString(R.string.catering_service_label),
                    secondValue = TicketDetailItem.TextItem(text = ticket.cateringServiceInfo),
                )
            )
        }

        when {
            // For a non-pass ticket that is cancellable or shown as a purchase summary, the route
            // row needs both fare fields, and cancellation costs are added when present.
            !isPass && (ticket.isCancellable || isPurchaseSummary) -> {
                if (hasStationNames(ticket = ticket)) {
                    items.add(
                        TicketDetailItem(
                            firstValue = getString(R.string.route_label),
                            secondValue = TicketDetailItem.TextItem(
                                text = getString(R.string.route_format, ticket.fareDescription, ticket.fareCode)
                            ),
                        )
                    )
                }

                ticket.cancellationCosts?.takeIf { it.isNotEmpty() }?.run {
                    items.add(
                        TicketDetailItem(
                            firstValue = getString(R.string.cancellation_costs_label),
                            secondValue = TicketDetailItem.TextItem(text = this.formatPrice(ticket.paymentMethod))
                        )
                    )
                }
            }

            // Any other non-pass ticket always gets a route row with an extra status line in the
            // primary colour, while pass tickets get no route row at all.
            !isPass -> {
                items.add(
                    TicketDetailItem(
                        firstValue = getString(R.string.route_label),
                        secondValue = TicketDetailItem.TextItem(
                            text = getString(R.string.route_format, ticket.fareDescription, ticket.fareCode)
                        ),
                        thirdValue = TicketDetailItem.TextItem(
                            text = getString(R.string.route_status_label),
                            textColor = requireContext().getColor(R.color.primary)
                        )
                    )
                )
            }
        }

        binding.itemList.adapter = TicketDetailAdapter(
            items = items,
            accessibilityManager = accessibilityManager,
            listener = viewModelSeed,
        )
    }

    /**
     * Swaps itemList from the grid set in setupGridLayouts to a vertical linear list, and hands
     * the whole ticket and its legs to the transfer adapter.
     */
    private fun showMultiTicket(ticket: TicketDetails): Unit {
        binding.apply {
            totalText.visibility = View.GONE
            dividerFour.visibility = View.GONE

            itemList.layoutManager = LinearLayoutManager(context, VERTICAL_ORIENTATION, false)

            itemList.adapter = TicketDetailTransferAdapter(
                listItems = ticket.ticketJourney.toList(),
                isNightTrain = ticket.isNightTrain,
                accessibilityManager = accessibilityManager,
                viewModel = viewModelSeed,
                ticketDetails = ticket
            )
        }
    }

    /**
     * All four lists use a two-column grid, which suits the label and value pairs in
     * TicketDetailItem.
     */
    private fun setupGridLayouts(): Unit {
        binding.apply {
            listTwo.layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
            itemList.layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
            listOne.layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
            listThree.layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
        }
    }

    /**
     * Only the end button is wired, and it calls closeScreen with the view model passed in from
     * bindViewModel.
     */
    private fun setupToolbar(viewModel: TicketDetailViewModel): Unit {
        binding.apply {
            toolbar.setTitle(getString(R.string.ticket_detail_title))
            toolbar.setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                    closeScreen(viewModel)
                }
            )
        }
    }

    private fun closeScreen(viewModel: TicketDetailViewModel): Unit {
        // The close button goes back: the view model's reload navigates back.
        viewModel.reload()
    }

    /**
     * A null or empty message returns without touching the dialog.
     */
    private fun showMessageDialog2(message: String?): Unit {
        if (message.isNullOrEmpty()) {
            return
        }

        val data = CateringDetailDialog.Data(
            cateringDetail = message
        )

        // The listener is set after show, and onClose reports the close to the view model's
        // dismissDialogs.
        addCateringDetailDialog.show(data)
        addCateringDetailDialog.setListener(
            object : CateringDetailDialog.Listener {
                override fun onClose(): Unit {
                    viewModelSeed.dismissDialogs()
                }
            }
        )
    }

    companion object {
        /**
         * GRID_SPAN_COUNT sets the number of grid columns, and VERTICAL_ORIENTATION is passed as
         * the orientation of the linear layout manager for multi-leg tickets.
         */
        const val GRID_SPAN_COUNT = 2
        const val VERTICAL_ORIENTATION = 1
        /**
         * Used only as the fallback tax price string in showTicketSummary.
         */
        const val DEFAULT_COORDINATES = "0,0"
    }
}
