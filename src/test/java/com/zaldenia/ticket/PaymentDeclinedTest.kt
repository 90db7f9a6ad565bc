/*
 * The test builds MainViewActivity and takes a Kodein container from the nav host's first screen,
 * then calls the repository once before paying. It first checks the payment use case directly: the
 * decline must throw the expected exception type. It then drives PaymentMethodViewModel through
 * start and a buy request, and polls the main looper until the state turns to an error. It finally
 * checks that the state keeps no payment and that no navigation was requested.
 */
package com.zaldenia.ticket

import androidx.navigation.fragment.NavHostFragment
import app.booking.model.BuyTicket
import app.booking.model.PaymentMethod
import app.res3.Analytics2
import com.zaldenia.ticket.domain.exception.LorlavanException
import com.zaldenia.ticket.domain.exception.PaymentException
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.usecase.OpenPaymentCreditCardUseCase
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import state.ScreenState

/**
 * The payment screen's card payment when the card gateway declines it (the gateway's default
 * answer): the gateway's refusal comes out of the payment use case as the TPV error, and the
 * screen shows it as an error, keeps no payment on the ticket and never goes on to buy it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentDeclinedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading server starts it lazily before the activity reads its server setting.
            ServerStandIn.server
        }
    }

    @Test
    fun aDeclinedCardPaymentIsAnErrorAndBuysNoTicket() {
        val main = Robolectric.buildActivity(MainViewActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val kodein = (host.childFragmentManager.fragments.first() as KodeinAware).kodein.direct
        runBlocking { kodein.instance<TicketRepository>().getQrCode("dev-1", "bo@example.test", "Secret456", null) }

        // exceptionOrNull is null when the call returns normally; the assertion below then fails
        // with "null" as its message.
        val declined = runCatching {
            runBlocking { kodein.instance<OpenPaymentCreditCardUseCase>().execute(OpenPaymentCreditCardUseCase.Input(12.5, "")) }
        }.exceptionOrNull()
        assertTrue("$declined", declined is PaymentException.TpvVirtualException)
        // The cast is sound only after the type check above has passed.
        assertEquals(Analytics2.DECLINED_RESPONSE, (declined as PaymentException).description)

        val viewModel = kodein.instance<PaymentMethodViewModel>()
        // The amount, 12.5, matches the amount the use case was called with above, and a new card
        // with the send button enabled lets the buy request proceed.
        viewModel.onStart(
            PaymentMethodViewState(
                buyTicket = BuyTicket(totalPrice = 12.5f),
                paymentMethod = PaymentMethod.NEW_CARD,
                sendButtonEnabled = true
            )
        )
        viewModel.onBuyTicketRequested()
        // Up to 200 rounds of idling and 20 ms sleeps wait about four seconds for an Error state.
        // Once it arrives, the remaining rounds do nothing.
        repeat(200) {
            if (viewModel.observableState.value !is ScreenState.Error) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        val state = viewModel.observableState.value
        assertTrue("$state", state is ScreenState.Error && state.error is LorlavanException)
        // After an error the ticket must carry no purchasingPayment.
        assertNull((state as ScreenState.Error).data.buyTicket.purchasingPayment)
        // A null navigation state means the view model never moved on after the decline.
        assertNull(viewModel.navigationState.value)
    }
}
