/*
 * Drives the SMS code step that confirms a ticket purchase or change. The entered digits live in
 * the view state; pressing verify validates them, joins them into one code and sends it with the
 * stored SMS key through the buy or change use case, picked by the state's business flow. On
 * success it navigates to the completed screen with the returned ticket. Failures become error
 * states, and validation failures also raise the error alert.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.contracts.StringResources
import app.booking.model.BusinessFlow
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.exception.VerificationCodeException
import com.zaldenia.ticket.domain.usecase.BuyTicketUseCase
import com.zaldenia.ticket.domain.usecase.ChangeTicketUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class PaymentVerificationCodeViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources,
    private val payTicketUseCase: BuyTicketUseCase,
    private val changeTicketUseCase: ChangeTicketUseCase,
) : BaseViewModel<
        PaymentVerificationCodeViewState,
        PaymentVerificationCodeNavigator.Destination,
        >(sendAnalyticUseCase) {

    override val initialState = PaymentVerificationCodeViewState()

    private var cancelable = false

    override fun shouldSendAnalytics(): Boolean {
        return cancelable
    }

    override fun setupToolbar() { /* nothing to do*/ }

    /**
     * The start-side cancel button navigates back, and the title is the resources' empty text.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(
            isVisible = true,
            title = resourcesManager.emptyText,
            startButton = ToolbarState.Toolbar.ToolbarButton.CANCEL,
            startButtonListener = ::navigateBack,
        )
    }

    fun clearError() = updateToNormalState {
        copy(showErrorAlert = false)
    }

    /**
     * The arrays are compared by content rather than by reference, so passing equal digits again
     * changes nothing, while any real change also hides the error alert.
     */
    fun onCodeChanged(code: Array<Int?>) = withState { state ->
        if (!state.code.contentEquals(code)) {
            updateToNormalState {
                copy(
                    code = code,
                    showErrorAlert = false,
                )
            }
        }
    }

    /**
     * The block works on the state captured when the button was pressed. Validation throws before
     * loading is shown, so an incomplete code never reaches a use case; digits [1, 2, 3, 4, 5, 6]
     * are sent as "123456".
     */
    fun onActionVerifyButtonClicked() = withState { state ->
        executeUseCaseWithException(
            block = {
                updateToNormalState { copy(showErrorAlert = false) }
                state.validateCode()
                showLoading()
                val buyTicket = state.buyHandler.copy(
                    smsKey = state.smsKey,
                    smsCode = state.code.joinToString(separator = "")
                )
                val ticket = when (state.businessFlow) {
                    // Only PURCHASE uses the buy use case; every other flow is handled as a ticket
                    // change, and the completed screen's type follows the same split.
                    BusinessFlow.PURCHASE -> payTicketUseCase.execute(BuyTicketUseCase.Input(buyTicket, state.businessFlow))
                    else -> changeTicketUseCase.execute(
                        ChangeTicketUseCase.Input(buyTicket)
                    )
                }
                navigate(
                    PaymentVerificationCodeNavigator.Destination.BuyCompletedDestination(
                        BuyCompletedState(
                            buyHandler = state.buyHandler,
                            ticket = ticket,
                            type = if (state.businessFlow == BusinessFlow.PURCHASE) BuyCompletedState.BuyType.TICKET else BuyCompletedState.BuyType.CHANGE,
                        )
                    )
                )
            },
            exceptionBlock = {
                when (it) {
                    is InvalidFieldsException -> {
                        // The alert flag is set before the error state, so the screen shows both.
                        updateToNormalState {
                            copy(showErrorAlert = true)
                        }
                        // A rejection with no validation errors is reported as a wrong
                        // verification code, so the screen always has a specific error. The empty
                        // or invalid errors raised by validateCode pass through unchanged.
                        val error = if (it.validationErrors.isNullOrEmpty()) {
                            InvalidFieldsException(
                                validationErrors = mutableListOf<ValidationError>(ValidationError.WrongVerificationCode)
                            )
                        } else {
                            it
                        }
                        updateToErrorState(error)
                    }

                    is VerificationCodeException.NotEnoughPointsException,
                    is VerificationCodeException.ExpiredVerificationCodeException,
                    is VerificationCodeException.TooManyVerificationCodeAttemptsException -> updateToErrorState(
                        UnknownException(detail = (it as VerificationCodeException).message)
                    )

                    else -> updateToErrorState(UnknownException())
                }
            },
        )
    }

    // Empty when no digit was entered, invalid when only some digits were entered.
    private fun PaymentVerificationCodeViewState.validateCode() {
        // With six slots, all null gives EmptyVerificationCode, [1, null, 3, null, null, null]
        // gives InvalidVerificationCode, and six digits add nothing and return normally.
        val errors = mutableListOf<ValidationError>()

        if (code.all { it == null }) {
            errors.add(
                ValidationError.EmptyVerificationCode
            )
        } else if (code.any { it == null }) {
            errors.add(
                ValidationError.InvalidVerificationCode
            )
        }

        if (errors.isNotEmpty()) {
            // Throwing sends local validation failures to the same InvalidFieldsException branch
            // as rejections from the use cases.
            throw InvalidFieldsException(validationErrors = errors)
        }
    }
}
