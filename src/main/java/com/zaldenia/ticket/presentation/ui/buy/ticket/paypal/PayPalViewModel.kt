/*
 * Drives the PayPal step. When onFinished fires, it fetches PayPal checkout info for the state's
 * ticket and business flow and stores it in the state, or switches to the error state if the use
 * case throws. Once the return URL is reached, onPayPalReturn turns that info into a payment on
 * the ticket, publishes it as the result and finishes. cancelPurchase finishes without setting a
 * result.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.paypal

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.booking.model.BuyTicket
import app.booking.model.PaymentMethod
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.domain.usecase.GetPayPalInfoUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class PayPalViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getPayPalInfoUseCase: GetPayPalInfoUseCase
) : BaseViewModel<PayPalViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {
    private val state = PayPalViewState()
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR
    /**
     * This is never set to true in this class, so shouldSendAnalytics always returns false.
     */
    private var enableAnalytics: Boolean = false

    override fun onFinished(hasBeenFinished: Boolean) {
        super.onFinished(hasBeenFinished)
        withState { state ->
            executeUseCaseWithException({
                val payPalInfo = getPayPalInfoUseCase.execute(
                    GetPayPalInfoUseCase.Input(
                        buyHandler = state.buyHandler,
                        businessFlow = state.businessFlow
                    )
                )

                updateToNormalState {
                    copy(payPalInfo = payPalInfo)
                }
            }, { exception -> updateToErrorState(exception) })
        }
    }

    override val initialState = state

    override fun setupToolbar() {}

    override fun getToolbarLayout() = ToolbarState.Toolbar(false)

    override fun getDefaultToolbarState(): ToolbarState.ShoppingCarTabBar {
        return ToolbarState.ShoppingCarTabBar(false)
    }

    override fun shouldSendAnalytics() = enableAnalytics

    fun cancelPurchase() {
        finish()
    }

    /**
     * This does nothing while payPalInfo is null, so a return before the info has loaded neither
     * sets a result nor finishes. Otherwise the PayPal token becomes the card alias and the PayPal
     * date the expiration date, and the CVV stays empty.
     */
    fun onPayPalReturn() {
        withState { data ->
            data.payPalInfo?.let { payPalInfo ->
                val cardInfo = BuyTicket.CardInfo(
                    alias = payPalInfo.token,
                    cvv = "",
                    expirationDate = payPalInfo.date,
                    paymentMethodCode = PaymentMethod.PAY_PAL
                )

                // The result is a copy of buyHandler carrying the PayPal payment, passed with
                // REFRESH_DELAY_MS, which is 2000.
                setResult(
                    data.buyHandler.copy(
                        purchasingPayment = BuyTicket.PurchasingPayment(cardInfo)
                    ),
                    REFRESH_DELAY_MS
                )

                finish()
            }
        }
    }

    companion object {
        const val REFRESH_DELAY_MS = 2000
    }
}
