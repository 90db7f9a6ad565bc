/*
 * Renders the ticket payment screen from PaymentMethodViewState and passes the user's choices to
 * PaymentMethodViewModel. Kodein supplies the navigator, the view model seed, the dialog
 * providers, the error dialog and the accessibility manager. bindViewModel must run before any
 * state arrives: it stores the view model and creates the three list adapters that onDataLoaded
 * later casts and fills. Each state emission goes through onDataLoaded, which redraws the price,
 * banners, checkboxes, method and card lists and dialog visibility. One-shot UiEvents open the
 * point card or discount dialog or clear the discount code, and onError turns known exceptions
 * into dialogs or alerts.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.kit.AppInfo
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentPaymentMethodBinding
import com.zaldenia.ticket.domain.exception.InvalidDiscountException
import com.zaldenia.ticket.domain.exception.LorlavanException
import com.zaldenia.ticket.domain.exception.MethodListPaymentException
import com.zaldenia.ticket.domain.exception.PaymentException
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.InformationDialog
import com.zaldenia.ticket.presentation.ui.dialog.MessageDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.PassengerDiscountDialog
import com.zaldenia.ticket.presentation.ui.dialog.PointCardDialog
import com.zaldenia.ticket.presentation.ui.dialog.PoliciesDialog
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.isExpired
import com.zaldenia.ticket.presentation.util.readingTime
import com.squareup.picasso.Picasso
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.booking.model.Agreement
import app.booking.model.AllowedPayMethodsList
import app.booking.model.Cards
import app.booking.model.Direction
import app.booking.model.PaymentMethod
import launcher.AppSettingsLauncher.openUrl
import org.kodein.di.generic.instance
import kotlin.math.roundToInt

/**
 * The three type arguments tie this screen to its state class, its view model and the navigator's
 * destination type.
 */
class PaymentMethodViewFragment : BaseFragment<PaymentMethodViewState, PaymentMethodViewModel, PaymentMethodNavigator.NavigationDestination>() {

    /**
     * Set only in bindViewModel. Listeners, dialog callbacks and onDataLoaded all read it, so
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentMethodViewModel

    override val layoutId: Int = R.layout.fragment_payment_method

    /**
     * Binds the view inflated from layoutId; every widget access below goes through this binding.
     */
    private val binding by viewBinding(FragmentPaymentMethodBinding::bind)

    override val navigator: PaymentMethodNavigator by instance<PaymentMethodNavigator>()

    /**
     * Kodein's instance delegate resolves this lazily, on first access.
     */
    override val viewModelSeed: PaymentMethodViewModel by instance<PaymentMethodViewModel>()

    /**
     * The dialog providers are used through show, setListener, dismiss and value; value is cast to
     * the concrete dialog wherever a method on the visible dialog is needed.
     */
    private val pointCardDialog: PointCardDialog.Provider by instance<PointCardDialog.Provider>()

    private val policiesDialog: PoliciesDialog.Provider by instance<PoliciesDialog.Provider>()

    private val discountDialog: PassengerDiscountDialog.Provider by instance<PassengerDiscountDialog.Provider>()

    private val nativeErrorDialog: NativeErrorDialog by instance<NativeErrorDialog>()

    private val accessibilityManager: AccessibilityManager by instance<AccessibilityManager>()

    private val infoDialog: InformationDialog.Provider by instance<InformationDialog.Provider>()

    /**
     * LorlavanException returns early, so the base class never sees it. Every other error reaches
     * super.onError first and then may get a screen-specific view.
     */
    override fun onError(error: Throwable) {
        // The gateway's refusal, as the view model hands it on, closes the payment's loading and shows the app's refusal message.
        if (error is LorlavanException) return hideLoadingDialog().also { showTpvErrorDialog() }
        super.onError(error)
        // Error types not listed here get only the base class handling.
        when (error) {
            is PaymentException.TpvVirtualException -> showTpvErrorDialog()
            is InvalidDiscountException.DiscountNotValidWithData -> showDiscountNotValidError(error)

            is MethodListPaymentException -> showMethodListError()
        }
    }

    /**
     * The order matters: the view model is stored before anything can call it, and setupLists
     * installs the adapters that onDataLoaded and updateCardList cast without a null check.
     */
    override fun bindViewModel(viewModel: PaymentMethodViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Builds four legal labels, each a string resource formatted with a URL from AppInfo.
        binding.firstCheckBox.setLabels(buildLabels())
        setupLists(viewModel)
        bindListeners()
    }

    /**
     * Redraws the whole screen from one state. Listeners on the consent checkbox are re-registered
     * on every call, and the pointCardDialog, discountDialog and policiesDialog are closed when
     * their state flags ask for it.
     */
    override fun onDataLoaded(data: PaymentMethodViewState) {
        super.onDataLoaded(data)
        handleDialogState(data)
        updateTotalPrice(data)
        // The applied discount reuses errorAlert in a success style. When no discount is shown,
        // both errorAlert and infoAlert are hidden, which also removes a method-list error shown
        // by showMethodListError.
        if (data.showDiscountApplied) {
            showPassengerDiscount(data.appliedDiscount)
            (binding.listView.adapter as PaymentSummaryAdapter).setItems(data.discounts)
        } else {
            binding.errorAlert.visibility = View.GONE
            binding.infoAlert.visibility = View.GONE
        }
        // successAlert carries the payment method message even though it is styled as an error; a
        // null message hides it.
        if (data.paymentMethodAlertState.message != null) showInfoBanner(data) else binding.successAlert.visibility = View.GONE
        // One flag drives both the legal checkbox and the pay button. For example,
        // sendButtonEnabled true with no payment method leaves the box checked but the button
        // disabled.
        binding.firstCheckBox.setChecked(data.sendButtonEnabled)
        binding.primaryButton.setEnabledState(data.paymentMethod != null && data.sendButtonEnabled)
        updatePointCardDialog(data)
        showDocumentErrors(data)
        updateOtherCardsVisibility(data)
        updateCardList(viewModel,data)
        // Outside an exchange, the summary list is refilled and the discount input is locked for
        // free purchases. When oldPaymentData exists, the whole panel is hidden instead.
        if (!(data.buyTicket.oldPaymentData != null)) {
            (binding.listView.adapter as PaymentSummaryAdapter).setItems(data.discounts)
            binding.inputView.setInputDisabled(data.isFreePurchase)
        } else binding.panelLayout.visibility = View.GONE
        // Each dismissal is driven by state. For example, policiesDialog closes once setSecureFlag
        // has produced a state with secureFlag set.
        if (data.pointCardDialogState.isLoading) pointCardDialog.dismiss()
        if (data.discountDialogState.passengersLoading) discountDialog.dismiss()
        if (data.policiesDialogState.secureFlag) policiesDialog.dismiss()
        updateWhatsAppConsent(data)
        accessibilityManager.showPaymentError(binding)
    }

    /**
     * The point total applies only to a new purchase paid by point card. For example, a totalPrice
     * of 12.5 becomes 125.0 and then "125". A null total reaches formatPrice as the text "null" in
     * either branch.
     */
    private fun updateTotalPrice(data: PaymentMethodViewState) {
        // Paying with the point card shows the price in points instead of euros
        val finalTotal: String = if (data.paymentMethod == PaymentMethod.POINT_CARD && !(data.buyTicket.oldPaymentData != null)) {
            val cash = data.buyTicket.totalPrice
            val points = cash?.times(POINTS_PER_EURO)
            points?.roundToInt().toString()
        } else {
            data.buyTicket.totalPrice.toString()
        }
        // formatPrice gets the original payment's method when oldPaymentData exists, otherwise the
        // currently selected method.
        binding.primaryButton.setText(
            getString(
                R.string.payment_method_pay_price,
                formatPrice(
                    finalTotal,
                    data.buyTicket.oldPaymentData.let { if (it != null) it.paymentMethod else data.paymentMethod }
                )
            )
        )
    }

    /**
     * The threshold of three matches the take(3) in updateCardList. With 4 saved cards, three are
     * listed and the "other cards" text and arrow appear; with 3 or fewer, or with no cards, both
     * stay hidden.
     */
    private fun updateOtherCardsVisibility(data: PaymentMethodViewState) {
        val shouldShowAll = data.cards?.userCards?.size.let { size -> size != null && size > 3 }
        binding.includedBinding.clOtherCardsText.isVisible = shouldShowAll
        binding.includedBinding.clOtherCardsArrow.isVisible = shouldShowAll

    }

    /**
     * Nothing happens when there are no agreements. The checkbox is made visible only for a
     * "whatsappAcceptance" agreement with text, but its checked state and listener are set
     * whenever any agreement exists.
     */
    private fun updateWhatsAppConsent(data: PaymentMethodViewState) {
        if (data.agreements.isNotEmpty()) {
            val consentAgreement = data.agreements.firstOrNull { it.key == "whatsappAcceptance" }
            if (consentAgreement != null && consentAgreement.text.isNotEmpty()) {
                binding.secondCheckBox.visibility = View.VISIBLE
                bindLinkedText(consentAgreement, binding.tvWhatsAppConsentText)
                // LinkMovementMethod is what makes the ClickableSpan set by bindLinkedText respond
                // to taps.
                binding.tvWhatsAppConsentText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                binding.secondCheckBox.contentDescription = consentAgreement.text
            }
            binding.secondCheckBox.setChecked(data.buyTicket.checkWhatsApp)
            binding.secondCheckBox.setListener { isChecked ->
                viewModel.setSendingFlag(isChecked)
            }
        }
    }

    /**
     * Closing the banner calls hideInfo on the view model, and the next state with a null message
     * hides it again.
     */
    private fun showInfoBanner(data: PaymentMethodViewState) {
        binding.successAlert.setText(data.paymentMethodAlertState.message)
        binding.successAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
        binding.successAlert.setListener { viewModel.hideInfo() }
        binding.successAlert.visibility = View.VISIBLE
        val message = data.paymentMethodAlertState.message
        // Like every banner on this screen, it passes the reading time of the shown text to
        // checkZeroPriceAfter. The 0L branch covers a null message.
        viewModel.checkZeroPriceAfter(if (message != null) readingTime(message) else 0L)
    }

    /**
     * resultsList holds the payment methods, the included recyclerView holds the saved cards, and
     * listView holds the price summary, whose adapter also receives the view model. All three
     * start empty and vertical.
     */
    private fun setupLists(viewModel: PaymentMethodViewModel) {
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.resultsList.adapter = PaymentMethodListAdapter(ArrayList(), accessibilityManager = accessibilityManager)
        binding.includedBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.includedBinding.recyclerView.adapter = PaymentMethodListAdapter(ArrayList(), accessibilityManager = accessibilityManager)
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = PaymentSummaryAdapter(ArrayList(), viewModel)
    }

    private fun buildLabels(): MutableList<String> {
        val legal = ArrayList<String>()
        legal.add(getString(R.string.payment_method_legal_preserve_safety, AppInfo.safetyUrl))
        legal.add(getString(R.string.payment_method_legal_penalty, AppInfo.penaltyUrl))
        legal.add(getString(R.string.payment_method_legal_intermodality, AppInfo.intermodalityUrl))
        legal.add(getString(R.string.payment_method_legal_obligations, AppInfo.obligationsUrl))
        return legal
    }

    /**
     * Does nothing when no PointCardDialog is currently held by the provider.
     */
    private fun updatePointCardDialog(data: PaymentMethodViewState) {
        (pointCardDialog.value as? PointCardDialog)?.setConfirmEnabled(data.isPointCardValid)
    }

    /**
     * Runs on every state, so the info dialog is shown again on each emission while showInfo stays
     * true, and is dismissed as soon as it is false.
     */
    private fun handleDialogState(data: PaymentMethodViewState) {
        if (data.showInfo) showAlertMessage(data.infoTitle, data.infoDescription)
        else infoDialog.dismiss()
    }

    private fun showDocumentErrors(data: PaymentMethodViewState) {
        (pointCardDialog.value as? PointCardDialog)?.showDocumentErrors(data.pointCardDialogState.cardNumber, data.pointCardDialogState.documentNumber, data.pointCardDialogState.documentValidationErrors)
    }

    /**
     * Wires the static widgets once. The discount button is enabled only while the typed code is
     * not blank, and every keystroke is sent to the view model.
     */
    private fun bindListeners() {
        binding.primaryButton.setListener { viewModel.onBuyTicketRequested() }
        binding.errorAlert.setListener { viewModel.hideDiscountApplied() }
        binding.firstCheckBox.setListener { isChecked -> viewModel.setFlag(isChecked) }
        binding.inputView.apply {
            setHint(getString(R.string.payment_method_discount_code_hint))
            setButtonListener { viewModel.showDiscountDialog() }
            setListener { text ->
                viewModel.setDiscountCode(text)
                setButtonEnabled(text.isNotBlank())
            }

        }
        binding.includedBinding.toolbar.setOnClickListener {
            viewModel.openCardSelection()
        }
        // departureText is the retry control made visible by showMethodListError; it hides itself
        // before asking for the cards again.
        binding.departureText.setOnClickListener {
            binding.departureText.visibility = View.GONE
            viewModel.loadCardsFromUi()
        }
        binding.arrivalText.setOnClickListener {
            showPoliciesDialog()
        }
    }

    /**
     * Accepting and dismissing both report setSecureFlag, so the resulting state closes the dialog
     * through onDataLoaded.
     */
    private fun showPoliciesDialog() {
        policiesDialog.show(PoliciesDialog.Data())
        policiesDialog.setListener(object : PoliciesDialog.Listener {
            override fun onDismiss() {
                viewModel.setSecureFlag()
            }

            override fun onAccept() {
                viewModel.setSecureFlag()
            }
        })
    }

    /**
     * hasPoint means an earlier payment exists. Tracing hideCards: with no old payment it is
     * false, so cards are shown; with an old PAY_PAL payment it is true, so no cards are shown and
     * the included panel is hidden.
     */
    private fun updateCardList(viewModel: PaymentMethodViewModel, data: PaymentMethodViewState) {
        val cardOptions = mutableListOf<PaymentMethodListItem>()
        val hasPoint = (data.buyTicket.oldPaymentData != null) == true
        val paymentMethod = data.buyTicket.oldPaymentData?.paymentMethod
        // In an exchange the saved cards are only offered when the original payment was by card
        val hideCards = if (hasPoint && paymentMethod == PaymentMethod.CARD || paymentMethod == PaymentMethod.NEW_CARD) false else hasPoint
        // At most three cards are listed. A card counts as expired only when its expireDate is
        // present and isExpired returns true.
        if (!hideCards) if (data.cards != null) data.cards!!.userCards.take(3).forEachIndexed { index, card ->
            cardOptions.add(index, PaymentMethodListItem(
                        getString(R.string.payment_method_card_list_option),
                        PaymentMethod.CARD,
                        card.cardNumber,
                        card.expireDate?.let { expirationDate -> expirationDate.isExpired() } == true,
                        R.drawable.ic_card,
                        onClick = { onCardSelected(viewModel,card = card,it = it) })
                )
        }
        binding.includedBinding.apply { root.visibility = if (cardOptions.isEmpty()) View.GONE else View.VISIBLE }
        (binding.resultsList.adapter as PaymentMethodListAdapter).also { primaryAdapter: PaymentMethodListAdapter ->
            (binding.includedBinding.recyclerView.adapter as PaymentMethodListAdapter).let { secondaryAdapter: PaymentMethodListAdapter ->
                primaryAdapter.setSelectedMethod(data.paymentMethod)
                // A new purchase lists the methods the server allowed; an exchange lists only the
                // original payment's method.
                if (!(data.buyTicket.oldPaymentData != null)) primaryAdapter.setItems(buildMethodsFromCards(cards = data.paymentMethods)) else primaryAdapter.setItems(buildPaymentMethods(data))
                primaryAdapter.setDisabled(data.isFreePurchase)
                // With no card options, the secondary adapter keeps its previous items, but its
                // panel is already hidden above.
                if (cardOptions.isNotEmpty()) {
                    secondaryAdapter.setSelectedCard(data.selectedCard)
                    secondaryAdapter.setItems(cardOptions)
                    secondaryAdapter.setDisabled(data.isFreePurchase)
                }
            }
        }
    }

    private fun onPayPalOptionPicked(it: PaymentMethod) {
        viewModel.selectPaymentType(it)
    }

    private fun onPointCardOptionPicked(it: PaymentMethod) {
        viewModel.selectPaymentType(it)
    }

    private fun onCardOptionPicked(it: PaymentMethod) {
        viewModel.selectPaymentType(it)
    }

    private fun onCardSelected(viewModel: PaymentMethodViewModel,card: Cards.Card, it: PaymentMethod) {
        viewModel.selectCard(card)
    }

    /**
     * Each allowed code the when knows becomes one list entry, in server order: "02" becomes a new
     * card, "14" PayPal and "11" the point card. Unknown codes are skipped, and a null list gives
     * an empty result.
     */
    private fun buildMethodsFromCards(cards: AllowedPayMethodsList?): MutableList<PaymentMethodListItem> {
        val legal = ArrayList<PaymentMethodListItem>()
        cards?.allowedPaymentMethodsList?.forEach { value ->
            when (value.code) {
                "02" -> legal.add(
                    PaymentMethodListItem(getString(R.string.payment_method_payment_tpv),PaymentMethod.NEW_CARD,icon = R.drawable.ic_card,onClick = { onCardOptionPicked(it) }))
                "14" -> legal.add(PaymentMethodListItem(getString(R.string.payment_method_payment_paypal),
                        PaymentMethod.PAY_PAL,
                        icon = R.drawable.ic_paypal,
                        onClick = { onPayPalOptionPicked(it) }
                    )
                )
                        "11" -> legal.add(PaymentMethodListItem(getString(R.string.payment_method_payment_point_card),PaymentMethod.POINT_CARD,
                        icon = R.drawable.ic_point_card,onClick = { onPointCardOptionPicked(it) }))
            }
        }
        return legal
    }

    /**
     * Returns at most one entry. It is empty when there is no old payment or the old method is
     * none of the four handled.
     */
    private fun buildPaymentMethods(data: PaymentMethodViewState): MutableList<PaymentMethodListItem> {
        val methods = mutableListOf<PaymentMethodListItem>()
        val hasPoint = (data.buyTicket.oldPaymentData != null)
        if (hasPoint) {
            when (data.buyTicket.oldPaymentData?.paymentMethod) {
                PaymentMethod.NEW_CARD -> {
                    methods.add(
                        PaymentMethodListItem(
                            getString(R.string.payment_method_payment_tpv),
                            PaymentMethod.NEW_CARD,
                            icon = R.drawable.ic_card,
                            onClick = { onNewCardPicked(it) })
                    )
                }
                PaymentMethod.POINT_CARD -> {
                    methods.add(
                        PaymentMethodListItem(
                            getString(R.string.payment_method_payment_point_card),
                            PaymentMethod.POINT_CARD,
                            icon = R.drawable.ic_point_card,
                            onClick = { onPointCardPicked(it) })
                    )
                }
                PaymentMethod.PAY_PAL -> {
                    methods.add(
                        PaymentMethodListItem(
                            getString(R.string.payment_method_payment_paypal),
                            PaymentMethod.PAY_PAL,
                            icon = R.drawable.ic_paypal,
                            onClick = { onPayPalPicked(it) })
                    )
                }
                // A payment originally made with a saved card is offered again as a new card
                // entry, using NEW_CARD.
                PaymentMethod.CARD -> {
                    methods.add(
                        PaymentMethodListItem(
                            getString(R.string.payment_method_payment_tpv),
                            PaymentMethod.NEW_CARD,
                            icon = R.drawable.ic_card,
                            onClick = { onNewCardPicked(it) })
                    )
                }
                else -> {}
            }
        }
        return methods
    }

    private fun onNewCardPicked(it: PaymentMethod) {
        viewModel.selectPaymentType(it)
    }

    private fun onPointCardPicked(it: PaymentMethod) {
        viewModel.selectPaymentType(it)
    }

    private fun onPayPalPicked(it: PaymentMethod) {
        viewModel.selectPaymentType(it)
    }

    /**
     * The dialog opens prefilled from the state carried by the UiEvent. Each text change is sent
     * to the view model, and closing resets the dialog state there.
     */
    private fun showPointCardDialog(data: PaymentMethodViewState.PointCardDialogState) {
        pointCardDialog.show(
            PointCardDialog.Data(data.cardNumber, data.documentNumber, accessibilityManager = accessibilityManager)
        )
        pointCardDialog.setListener(object : PointCardDialog.PointCardDialogListener {
            override fun onClose() {
                viewModel.resetPointCardDialog()
            }

            override fun onSearchClicked() {
                viewModel.onPointCardSubmit()
            }

            override fun onDocumentNumberChanged(documentNumber: String) {
                viewModel.onDocumentNumber(documentNumber)
            }

            override fun onPointCardNumberChanged(pointCardNumber: String) {
                viewModel.onPointCardNumber(pointCardNumber)
            }
        })
    }

    /**
     * One injected dialog instance is reused, so its description is set before each show.
     */
    private fun showTpvErrorDialog() {
        nativeErrorDialog.setDescription(getString(R.string.payment_method_payment_tpv_virtual_error))
        nativeErrorDialog.show()
    }

    /**
     * Shows the retry text together with an error alert. A later state without showDiscountApplied
     * hides this alert again in onDataLoaded.
     */
    private fun showMethodListError() {
        binding.departureText.visibility = View.VISIBLE
        binding.infoAlert.setText(getString(R.string.payment_method_documents_failed_fetch_list))
        binding.infoAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
        binding.infoAlert.visibility = View.VISIBLE
        viewModel.checkZeroPriceAfter(readingTime(getString(R.string.payment_method_documents_failed_fetch_list)))
    }

    /**
     * The message combines the discount name, a passenger text and a card-type text, chosen by
     * whether the direction is generic.
     */
    private fun showDiscountNotValidError(data: InvalidDiscountException.DiscountNotValidWithData) {
        val message = getString(
            R.string.payment_method_discount_error,
            data.discountName,
            getString(R.string.payment_method_title_passengers, data.passengers),
            getString(
                if (data.direction.isGeneric) {
                    R.string.payment_method_discount_generic_cards
                } else {
                    R.string.payment_method_discount_loyalty_cards
                }
            )
        )
        viewModel.checkZeroPriceAfter(readingTime(message))
        binding.errorAlert.setText(message)
        binding.errorAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
        binding.errorAlert.visibility = View.VISIBLE
    }

    /**
     * Same text shape as the invalid-discount error, but in success style. Here the direction may
     * be null, which selects the loyalty card text.
     */
    private fun showPassengerDiscount(data: PaymentMethodViewState.AppliedDiscount) {
        val invoiceTitle = getString(R.string.payment_method_discount_invoice_title, data.discountName,
            getString(R.string.payment_method_title_passengers, data.passengers),
            getString(
                if (data.direction?.isGeneric == true) {
                    R.string.payment_method_discount_generic_cards
                } else {
                    R.string.payment_method_discount_loyalty_cards
                }
            )
        )
        viewModel.checkZeroPriceAfter(readingTime(invoiceTitle))
        binding.errorAlert.setText(invoiceTitle)
        binding.errorAlert.setType(AlertView.AlertType.AlertStyle.SuccessAlertStyle())
        binding.errorAlert.visibility = View.VISIBLE
    }

    /**
     * Every selection change applies the discountId captured when the dialog opened. Closing
     * clears the discount in the view model.
     */
    private fun showDiscountDialog(data: PaymentMethodViewState.DiscountDialogState) {
        discountDialog.show(PassengerDiscountDialog.Data(data.discounts, data.selectedDiscounts))
        discountDialog.setListener(object : PassengerDiscountDialog.Listener {
            override fun onSelectionChanged(value: Int, groupId: Int, direction: Direction) {
                viewModel.applyDiscountCode(data.discountId, value, groupId, direction)
            }

            override fun onClose() {
                viewModel.clearDiscount()
            }
        })
    }

    /**
     * Both close paths call hideInfo, so the next state has showInfo false and handleDialogState
     * dismisses the dialog.
     */
    private fun showAlertMessage(title: String, message: String) {
        infoDialog.show(MessageDialog.Data(title, message))
        infoDialog.setListener(object : MessageDialog.MessageListener {
            override fun onClose() {
                viewModel.hideInfo()
            }

            override fun onDismissClicked() {
                viewModel.hideInfo()
            }
        })
    }

    /**
     * The payload must be the type matching its code, because the as cast throws
     * ClassCastException otherwise. Code 3 clears both the field and the view model's code; other
     * codes get only the base handling.
     */
    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        when (data.code) {
            1 -> showPointCardDialog(data.payload as PaymentMethodViewState.PointCardDialogState)
            2 -> showDiscountDialog(data.payload as PaymentMethodViewState.DiscountDialogState)
            3 -> {
                binding.inputView.setText("")
                binding.inputView.clearFocus()
                viewModel.setDiscountCode("")
            }
        }
    }

    private fun bindLinkedText(agreement: Agreement, target: TextView) {
        // The "$icon" placeholder is replaced by an image span holding the downloaded icon
        val rawText = agreement.text + " " + agreement.linkText
        val formattedText = rawText.replace(ICON_TAG, OBJECT_REPLACEMENT_CHAR.toString())
        val iconIndex = formattedText.indexOf(OBJECT_REPLACEMENT_CHAR)
        val spannable = SpannableString(formattedText)
        val linkIndex = formattedText.indexOf(agreement.linkText)
        if (linkIndex >= 0) {
            val end = linkIndex + agreement.linkText.length
            spannable.setSpan(PolicyLinkSpan(agreement, target), linkIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A transparent square one line high reserves the icon's space until the bitmap arrives.
        if (iconIndex != -1) {
            val placeholder = ColorDrawable(Color.TRANSPARENT)
            val iconSize = target.lineHeight
            placeholder.setBounds(0, 0, iconSize, iconSize)
            val imageSpan = ImageSpan(placeholder, ImageSpan.ALIGN_BOTTOM)
            spannable.setSpan(imageSpan, iconIndex, iconIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        target.text = spannable
        target.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        // The download is asynchronous. PictureLoadTarget adds the real icon span later, using the
        // same spannable and index.
        Picasso.get().load(agreement.iconUrl).into(PictureLoadTarget(target, agreement, iconIndex, spannable))
    }

    /**
     * Each callback sets the text again. Only a successful load changes the spannable, by adding a
     * tinted icon span over the placeholder position.
     */
    private inner class PictureLoadTarget(
        private val target: TextView,
        private val agreement: Agreement,
        private val iconIndex: Int,
        private val spannable: SpannableString
    ) : com.squareup.picasso.Target {
        override fun onBitmapLoaded(bitmap: android.graphics.Bitmap, from: com.squareup.picasso.Picasso.LoadedFrom?) {
            val icon = android.graphics.drawable.BitmapDrawable(target.context.resources, bitmap)
            val iconSize = target.lineHeight
            icon.setBounds(0, 0, iconSize, iconSize)
            // The tint follows the current day or night mode, through resolveTextColorOf.
            icon.setTint(resolveTextColorOf(agreement, target.context))
            val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BOTTOM)
            if (iconIndex != -1) {
                spannable.setSpan(imageSpan, iconIndex, iconIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            target.text = spannable
        }

        override fun onBitmapFailed(error: Exception?, errorDrawable: Drawable?) {
            target.text = spannable
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            target.text = spannable
        }
    }

    /**
     * Night mode is read by masking uiMode. Color.parseColor throws IllegalArgumentException for a
     * color string it cannot parse.
     */
    private fun resolveTextColorOf(agreement: Agreement, context: Context): Int {
        val isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        return if (isDarkMode) {
            Color.parseColor(agreement.iconDarkColor)
        } else {
            Color.parseColor(agreement.iconLightColor)
        }
    }

    /**
     * A tap shows the agreement's own content through the view model's info dialog when it has
     * any, and otherwise opens agreement.url.
     */
    private inner class PolicyLinkSpan(
        private val agreement: Agreement,
        private val target: TextView
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (agreement.content.isNotEmpty()) viewModel.showInfo(
                agreement.title,
                agreement.content
            ) else openUrl(
                target.context,
                agreement.url
            )
        }

        /**
         * Keeps the link color but removes the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ds.linkColor
        }
    }

    /**
     * POINTS_PER_EURO scales the price in updateTotalPrice. The other two constants drive the icon
     * substitution in bindLinkedText.
     */
    companion object {
        const val POINTS_PER_EURO = 10
        /**
         * The escaped dollar keeps "$icon" a literal text instead of a Kotlin string template.
         */
        const val ICON_TAG = "\$icon"
        /**
         * U+FFFC is the Unicode object replacement character, the single character that the
         * ImageSpan covers.
         */
        const val OBJECT_REPLACEMENT_CHAR = '\uFFFC'
    }
}
