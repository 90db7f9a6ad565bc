/*
 * Loads the tickets of one purchase, shows them as cards and turns each user action into a
 * navigation, an event or a use-case call. When the screen finishes with no tickets in state,
 * getTicketDetails fetches them by the state's ticketCode and stores them collapsed; if tickets
 * are already there, they are only collapsed again. The state's selectedTicket drives both the QR
 * code built by getQr and the PDF download, so it is set before those actions run. A missing
 * ticket is stored as an empty list, and any other failure puts the screen into its error state.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import android.os.Build
import app.booking.model.GetTicketPassbook
import app.booking.model.TicketDetails
import app.marker2.UiEvent
import app.ticket.model.Qr
import com.zaldenia.ticket.domain.exception.TicketNotFoundException
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPassbookUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPdfUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedNavigator.Destination
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewState
import com.zaldenia.ticket.presentation.ui.common.QrViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsState
import es.galvadex.easymvvm.android.extra.ExtraArgs

/**
 * The analytics use case only goes to the base class; the other three use cases fetch ticket
 * details, wallet passbooks and PDFs.
 */
class ShowTicketsViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val getTicketPassbookUseCase: GetTicketPassbookUseCase,
    private val getTicketPdfUseCase: GetTicketPdfUseCase,
) : QrViewModel<ShowTicketParams, Destination>(sendAnalyticUseCase) {

    /**
     * A default-constructed parameters object, handed out unchanged as initialState.
     */
    private val viewState = ShowTicketParams()
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    /**
     * This is what shouldSendAnalytics returns; no method shown here assigns it, so it stays
     * false.
     */
    private var isBusy = false;

    override val initialState: ShowTicketParams = viewState

    /**
     * Returns a hidden toolbar, so this screen shows none from the shared main layout.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(isVisible = false)
    }

    override fun setupToolbar() {}

    override fun shouldSendAnalytics(): Boolean {
        return isBusy
    }

    // Tickets already loaded: reset their flag so every card is shown collapsed
    private fun ackLoaded() {
        // This also clears showInfoLoading, the same mapping getTicketDetails applies to freshly
        // fetched tickets, so both paths leave the cards alike.
        updateToNormalState { val state = this
            state.copy(tickets = state.tickets.map { ticket -> ticket.copy(isExpanded = false, showInfoLoading = false) })
        }
    }

    override fun onStateUpdated(firstTime: Boolean) {
        super.onStateUpdated(firstTime)
        // Every state update turns off the main screen's data-loading indicator.
        getMainViewModel().setDataLoading(false)
    }

    override fun onFinished(firstTime: Boolean) {
        super.onFinished(firstTime)
        withState { state ->
            state.tickets.let {
               // An empty list starts a fetch; because a not-found error stores an empty list, a
               // later call here fetches again.
               if (it.isEmpty()) {
                  getTicketDetails()
               } else {
                  ackLoaded()
               }
            }
        }
    }

    fun onActionBack() {
        navigateBack()
    }

    /**
     * The index must lie within tickets, or the lookup throws IndexOutOfBoundsException; the event
     * id 1000 carries that ticket's travelDateAlias.
     */
    fun onActionSelectTicket(index: Int) = withState { state ->
        sendSingleEvent(UiEvent(TICKET_EVENT_ID, state.tickets[index].travelDateAlias))
    }

    fun onActionDownloadPdf() {
        // On API 31 and above (above R, which is 30) the PDF is fetched at once; on older versions
        // only isLoading is set to true.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            onActionInternationalTravel()
        } else {
            updateToNormalState { val state = this
                state.copy(isLoading = true)
            }
        }
    }

    fun clearErrorState() {
        updateToNormalState { val state = this
            state.copy(isLoading = false)
        }
    }

    override fun registerResults() {
        super.registerResults()
        // Results for request code 10000 carry a ticket code, which selects the matching ticket.
        registerForResult(10000) { result ->
            handleActivityResult(result)
        }
    }

    private fun handleActivityResult(args: ExtraArgs) {
        // The payload is cast to String, so a payload of any other type makes the cast throw.
        val refCode = args.serializable() as String
        withState { viewState ->
            val selectedTicket = viewState.tickets.find { it.ticketCodeAlias == refCode }
            updateToNormalState { val state = this
                state.copy(selectedTicket = selectedTicket)
            }
        }
    }

    fun onActionShowConditions(ticket: TicketDetails?) {
        navigate(Destination.TravelConditionsDestination(TravelConditionsState(ticket)))
    }

    fun onActionConfirmTicket(ticket: TicketDetails?) {
        updateToNormalState { val state = this
            state.copy(selectedTicket = ticket)
        }
        // Event 1004 carries the confirmed ticket; requestRefresh sends the same id with no
        // payload.
        sendSingleEvent(UiEvent(1004, ticket))
        clearEvent()
    }

    fun onActionInternationalTravel() {
        // Resets the isLoading flag that onActionDownloadPdf may have set on older API levels.
        updateToNormalState { val state = this
            state.copy(isLoading = false)
        }
        withState { state ->
            findTicket(state.selectedTicket)?.let { ticket ->
                showLoading()
                executeUseCaseWithException(
                    block = {
                        val passbook =
                            getTicketPdfUseCase.execute(GetTicketPdfUseCase.Input(ticket.pdfLink ?: "", ticket.ticketCodeAlias + ".pdf", ""))
                        clearEvent()
                        emitEvent(Destination.InternationalTicketDestination(TicketInternationalViewState(passbook)))
                    },
                    exceptionBlock = { throwable ->
                        updateToNormalState { val state = this
                            state.copy()
                        }
                        reportError(throwable)
                    },
                )
            }
        }
    }

    fun onActionAddPassbookToWallet() {
        showLoading()
        withState { viewState ->
            executeUseCaseWithException(
                block = {
                    val query = GetTicketPassbook(
                        locator = viewState.tickets.first().purchaseTicketCodeAlias,
                        passbookInfoList = viewState.tickets.map { ticket ->
                            GetTicketPassbook.PassbookInfo(
                                ticketCode = ticket.ticketCodeAlias,
                                name = ticket.nominativeData?.nameAlias,
                                firstSurname = ticket.nominativeData?.surname1Alias,
                                lastSurname = ticket.nominativeData?.surname2Alias,
                                documentType = ticket.nominativeData?.docTypeAlias,
                                documentNumber = ticket.nominativeData?.numDocAlias,
                                email = ticket.nominativeData?.emailAlias
                            )
                        }
                    )
                    val passbook = getTicketPassbookUseCase.execute(GetTicketPassbookUseCase.Input(query))
                    hideLoading()
                    emitEvent(Destination.ShareFilesDestination(passbook))
                },
                exceptionBlock = { throwable ->
                    reportError(throwable)
                }
            )
        }
    }

    private fun requestRefresh() {
        sendSingleEvent(UiEvent(1004))
    }

    fun onActionDismissDialog() {
        clearEvent()
    }

    fun onActionCloseSuccess() {
        navigate(Destination.StoreDestination())
        clearEvent()
    }

    private fun reportError(throwable: Throwable) {
        updateToErrorState(throwable)
    }

    fun onActionShowSchedule(ticket: TicketDetails?) {
        ticket?.let {
            navigate(Destination.TicketScheduleDestination(TicketScheduleViewState(it)))
        }
    }

    /**
     * getQr reads selectedTicket, so the ticket is set before notifyShowQrEvent and cleared right
     * after it.
     */
    fun onActionRunWithTicket(ticket: TicketDetails?) {
        setSelectedTicket(ticket)
        notifyShowQrEvent()
        setSelectedTicket(null)
    }

    fun onActionOpenTicketDetail(ticket: TicketDetails?) {
        // A null ticket does nothing; isPass and isPurchaseSummary are copied from the current
        // state.
        withState { viewState ->
            ticket?.let {
                emitEvent(
                    Destination.TicketDetailDestination(
                        TicketDetailViewState(
                            ticket = it,
                            isPass = viewState.isPass,
                            isPurchaseSummaryMode = viewState.isPurchaseSummary
                        )
                    )
                )
            }
        }
    }

    private fun setSelectedTicket(ticket: TicketDetails? = null) {
        updateToNormalState { val state = this
            state.copy(selectedTicket = ticket)
        }
    }

    // Returns the ticket from the current state that has the same code as the given one
    private fun findTicket(ticket: TicketDetails?): TicketDetails? = withState { state ->
        state.tickets.firstOrNull { it.ticketCodeAlias == ticket?.ticketCodeAlias }
    }

    /**
     * Returns null when nothing is selected; the purchase code is the title, the ticket code is
     * encoded, and barcodeFormatAlias serves as both type and subtitle.
     */
    override fun getQr(): Qr? = withState { viewState ->
        viewState.selectedTicket?.let { ticket ->
            Qr(
                title = ticket.purchaseTicketCodeAlias,
                qrCodeText = ticket.ticketCodeAlias,
                qrType = ticket.barcodeFormatAlias,
                subtitle = ticket.barcodeFormatAlias
            )
        }
    }

    /**
     * Every destination in this class goes through navigate.
     */
    private fun emitEvent(destination: Destination) {
        navigate(destination)
    }

    private fun hideLoading() {
        clearEvent()
    }

    private fun getTicketDetails() {
        withState { viewState ->
            showLoading()
            executeUseCaseWithException(
                block = {
                    val input = GetTicketDetailsUseCase.Input(viewState.ticketCode)
                    val tickets = getTicketDetailsUseCase.execute(input)
                    updateToNormalState { val state = this
                        state.copy(tickets = tickets.map { ticket -> ticket.copy(isExpanded = false, showInfoLoading = false) })
                    }
                },
                exceptionBlock = { error ->
                    if (error is TicketNotFoundException) {
                        updateToNormalState { val state = this
                            state.copy(tickets = listOf())
                        }
                    } else {
                        reportError(error)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * The event id sent when a ticket card is selected.
         */
        const val TICKET_EVENT_ID = 1000
    }
}
