/*
 * Drives the screen that links a travel ticket to the user's account, held as an immutable
 * TicketAssociateViewState changed only through the copy-based reducers. The ticket code, origin,
 * destination and departure date arrive from typed text, from the station selection screen's
 * results, or from a scanned QR or Aztec code split by regex, with station codes looked up through
 * GetStationsUseCase. Nearly every change is followed by refreshState, which recomputes
 * buttonEnabled from all four fields. Confirming sends the fields to AssociateTicketUseCase and
 * navigates to the travel list on success. Camera permission, scanner visibility and the
 * already-associated message are driven by timers and single UiEvents.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate

import app.booking.model.Station
import app.marker2.UiEvent
import app.text2.parseTime as toDate
import app.text2.formatDate
import com.zaldenia.ticket.domain.usecase.AssociateTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetStationsUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import travel.TravelType
import java.util.Date
import kotlinx.coroutines.delay

/**
 * The base class receives the analytics use case; states are TicketAssociateViewState and
 * navigation targets are UserTravelsNavigator destinations.
 */
class TicketAssociateViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getStationsUseCase: GetStationsUseCase,
    private val associateTicketUseCase: AssociateTicketUseCase
) : BaseViewModel<TicketAssociateViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Numeric codes sent to the view as one-shot UiEvents through sendSingleEvent; the view tells
     * events apart only by these values.
     */
    companion object {
        const val EVENT_OPEN_CAMERA = 1000
        const val EVENT_START_SCAN = 2
        const val EVENT_ALREADY_ASSOCIATED = 1001
        const val EVENT_RESET = 2
    }

    override val initialState = TicketAssociateViewState()
    override fun setupToolbar() {}
    override fun getToolbarLayout(): ToolbarState.Toolbar
        = ToolbarState.Toolbar()
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    /**
     * The chosen station comes back through the ORIGIN result listener in setupResultListeners,
     * not as a return value.
     */
    fun openOriginStation() {
        navigate(UserTravelsNavigator.Destination.StationSelectionDestination(StationSelectionViewState(TravelType.StationType.ORIGIN)))
    }

    //--------------------------------------------
    //            Reducers
    //--------------------------------------------

    private fun withCameraPermissionDialog(state: TicketAssociateViewState) =
        state.copy(showCameraPermissionDialog = true)

    private fun withoutCameraPermissionDialog(state: TicketAssociateViewState) =
        state.copy(showCameraPermissionDialog = false)

    private fun withQrScannerVisible(state: TicketAssociateViewState) =
        state.copy(qrScannerVisible = true)

    private fun withQrScannerHidden(state: TicketAssociateViewState) =
        state.copy(qrScannerVisible = false)

    private fun withQrScannerHiddenNormal(state: TicketAssociateViewState) =
        state.copy(qrScannerVisible = false)

    private fun withDepartureDate(date: Date?, state: TicketAssociateViewState) =
        state.copy(departureDate = date)

    fun hideQrScanner() = updateToNormalState {
        withQrScannerHidden(this)

    }

    private fun withPermissionsGranted(state: TicketAssociateViewState) =
        state.copy(permissionsGranted = true)

    private fun withoutAlreadyAssociated(state: TicketAssociateViewState) =
        state.copy(ticketAlreadyAssociated = false)

    private fun withAlreadyAssociated(state: TicketAssociateViewState) =
        state.copy(ticketAlreadyAssociated = true)

    private fun withPermissionsRevoked(state: TicketAssociateViewState) =
        state.copy(permissionsGranted = false)

    private fun withoutOrigin(state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(origin = null)

    private fun withoutDepartureDate(state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(departureDate = null)

    private fun withoutDestination(state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(destination = null)

    private fun withTicketCode(ticketCode: String, state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(ticketCode = ticketCode)

    /**
     * The condition is read from the state passed in and written onto current. For example,
     * origin, destination and date set but an empty ticketCode gives buttonEnabled = false.
     */
    private fun withButtonEnabled(state: TicketAssociateViewState, current: TicketAssociateViewState): TicketAssociateViewState =
        current.copy(buttonEnabled = state.origin != null && state.destination != null && state.departureDate != null && state.ticketCode.isNotEmpty())

    private fun withDestination(station: Station, state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(destination = station)

    private fun withOrigin(station: Station, state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(origin = station)

    /**
     * A scanned text that fails the Aztec pattern is kept whole as the ticket code. Stations and
     * date are cleared so values from an earlier ticket cannot be sent with it.
     */
    private fun withTicketCodeAztec(ticketCode: String, state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(ticketCode = ticketCode, origin = null, destination = null, departureDate = null, qrScannerVisible = false)

    private fun withTicketCodeQr(ticketCode: String, state: TicketAssociateViewState): TicketAssociateViewState =
        state.copy(ticketCode = ticketCode, origin = null, destination = null, departureDate = null, qrScannerVisible = false)

    fun showCameraPermissionDialog() =
        updateToNormalState { withCameraPermissionDialog(this) }

    fun hideCameraPermissionDialog() = updateToNormalState {
        withoutCameraPermissionDialog(this)
    }

    /**
     * The scanner is hidden first so it is not left open behind the settings screen the view opens
     * on EVENT_OPEN_CAMERA.
     */
    fun openCameraSettings() {
        updateToNormalState { withQrScannerHiddenNormal(this) }
        sendSingleEvent(UiEvent(EVENT_OPEN_CAMERA))
    }

    /**
     * The scanner is shown before the start event is sent, so the view can react to both together.
     */
    fun startQrScanner() {
        updateToNormalState {
            withQrScannerVisible(this)
        }
        sendSingleEvent(UiEvent(EVENT_START_SCAN))

    }

    fun showAlreadyAssociated() {
        updateToNormalState { withAlreadyAssociated(this) }
        sendSingleEvent(UiEvent(EVENT_ALREADY_ASSOCIATED))
    }

    /**
     * Only acts while the already-associated flag is set; the flag itself stays set until
     * resetAssociation.
     */
    fun checkAlreadyAssociated() = withState {

        if (it.ticketAlreadyAssociated) {
            updateToNormalState {
                withPermissionsRevoked(this)
            }
        }
    }

    /**
     * Equal text is ignored, so an echo of the current value from the view causes no state update
     * or button refresh.
     */
    fun onTicketCodeChanged(ticketCode: String) = withState {
        if (it.ticketCode != ticketCode) {
            updateToNormalState {
                withTicketCode(ticketCode, this)
            }.also {
                refreshState()
            }
        }
    }

    /**
     * A null date is accepted and clears the date, which disables the confirm button.
     */
    fun onDateSelected(date: Date?) {
        updateToNormalState { withDepartureDate(date, this) }
        refreshState()
    }

    /**
     * Any type other than the two listed falls through to QR parsing.
     */
    fun onCodeScanned(code: String, typeCode: Int) {
        // 4096 is the Aztec format, 256 the QR format
        when(typeCode) {
            256 -> parseTicketQr(code)
            4096 -> parseTicketAztec(code)
            else -> parseTicketQr(code)
        }
    }

    /**
     * The stored date is formatted the way the field shows it, for example "Mon, 3 de Jun". Any
     * difference from the typed text clears the date, so a date can only be set through
     * onDateSelected. With no date stored, the left side is null and the branch always runs.
     */
    fun onDateTextChanged(date: String) = withState { state ->

        if (state.departureDate?.let { formatDate(it, "EEE, d 'de' MMM") } != date) {
            updateToNormalState {
                withoutDepartureDate(this)
            }.also {
                refreshState()
            }
        }
    }

    /**
     * Typing anything other than the selected destination's exact description drops the
     * destination; a station is only set through the selection result.
     */
    fun onDestinationTextChanged(origin: String) = withState { state ->

        if (state.destination?.description != origin) {
            updateToNormalState {
                withoutDestination(this)
            }.also {
                refreshState()
            }
        }
    }

    fun onOriginTextChanged(origin: String) = withState { state ->


        if (state.origin?.description != origin) {
            updateToNormalState {
                withoutOrigin(this)
            }.also { refreshState() }
        }
    }


    /**
     * Each listener is keyed by its station type's result key. A result whose data is not a
     * Station leaves the state unchanged, but the button is still refreshed.
     */
    override fun setupResultListeners() {
        super.setupResultListeners()

        addOnResultListener(TravelType.StationType.ORIGIN.resultKey()) { extra ->
            val station = extra.data as? Station
            station?.let {
                updateToNormalState { withOrigin(station, this) }
            }
            refreshState()
        }

        addOnResultListener(TravelType.StationType.DESTINATION.resultKey()) { extra ->
            val station = extra.data as? Station
            station?.let {
                updateToNormalState { withDestination(station, this) }
            }
            refreshState()
        }

    }

    /**
     * Clears only the flag; any event already sent to the view is not withdrawn.
     */
    fun resetAssociation() {
        updateToNormalState { withoutAlreadyAssociated(this) }
    }

    /**
     * The grant is temporary: startAlertCountdown revokes it after timeInMillis.
     */
    fun onPermissionsGranted(timeInMillis: Long) {

        updateToNormalState {
            withPermissionsGranted(this)
        }

        startAlertCountdown(timeInMillis)
    }

    /**
     * delay suspends inside the use-case block, so the revoke runs later without blocking the
     * caller.
     */
    private fun startAlertCountdown(timeInMillis: Long) {

        executeUseCase {
            delay(timeInMillis)
            updateToNormalState {
                withPermissionsRevoked(this)
            }
        }
    }

    /**
     * 4096 selects the Aztec layout, whose date group is ten characters like "03/06/2024"; every
     * other type reads six digits as ddMMyy.
     */
    private fun parseDate(string: String, type: Int): Date? {
        val format = when (type) {
            4096 -> "dd/MM/yyyy"
            else -> "ddMMyy"
        }

        return toDate(string, format)
    }

    /**
     * Aztec groups are 1 ticket code (13 digits), 4 date (10 characters), 6 origin and 7
     * destination (7 digits each); groups 2, 3 and 5 are matched but not read.
     */
    private fun parseTicketAztec(ticket: String) {
        if (ticket.matches(aztecRegex)) {
            // matches tests the whole string, then find re-runs the pattern only to get the
            // groups. The station lookup runs inside the wrapper, so a thrown exception ends in
            // updateToErrorState.
            executeUseCaseWithException({
                val matchResult = aztecRegex.find(ticket)

                matchResult?.let {
                    val ticketCode = it.groupValues[1]
                    val departureDate = it.groupValues[4]
                    val originCode = it.groupValues[6]
                    val destinationCode = it.groupValues[7]
                    val stations = getStationsUseCase.execute(GetStationsUseCase.Input(false))
                    // Only the last five characters of each 7-digit Aztec station code are compared
                    // with Station.code. If no station matches, origin or destination stays null
                    // and the confirm button remains disabled.
                    val origin = stations.find { station -> station.code == originCode.takeLast(5) }
                    val destination =
                        stations.find { station -> station.code == destinationCode.takeLast(5) }
                    updateToNormalState {
                        copy(
                            ticketCode = ticketCode,
                            departureDate = parseDate(departureDate, 4096),
                            qrScannerVisible = false,
                            origin = origin,
                            destination = destination
                        )
                    }

                    refreshState()
                }
            }, { ex ->
                updateToErrorState(ex)
            })

        } else {
            updateToNormalState {
                withTicketCodeAztec(
                    ticket, this

                )
            }

            refreshState()
        }
    }

    /**
     * QR groups are 1 ticket code (13 digits), 2 origin and 3 destination (5 digits each) and 4
     * date (6 digits).
     */
    private fun parseTicketQr(ticket: String) {

        if (ticket.matches(qrRegex)) {
            executeUseCaseWithException({
                val matchResult = qrRegex.find(ticket)

                matchResult?.let { matches ->
                    val ticketCode = matches.groupValues[1]
                    val originCode = matches.groupValues[2]
                    val destinationCode = matches.groupValues[3]
                    val departureDate = matches.groupValues[4]
                    val stations = getStationsUseCase.execute(GetStationsUseCase.Input(false))
                    // QR station codes are compared with Station.code as whole strings, unlike the
                    // Aztec path, which compares only the last five characters.
                    val origin = stations.find { it.code == originCode }
                    val destination = stations.find { it.code == destinationCode }
                    updateToNormalState {
                        copy(
                            ticketCode = ticketCode,
                            departureDate = parseDate(departureDate, 256),
                            qrScannerVisible = false,
                            origin = origin,
                            destination = destination,
                        )
                    }
                    refreshState()
                }
            }, { ex ->
                updateToErrorState(ex)
            })
        } else {
            updateToNormalState {
                withTicketCodeQr(
                    ticket, this
                )
            }

            refreshState()
        }
    }

    /**
     * Example: 13 code digits followed by "12345", "67890" and six date digits matches, and any
     * trailing text is absorbed by ".*".
     */
    private val qrRegex: Regex by lazy {
        "(\\d{13})(\\d{5})(\\d{5})(\\d{6}).*".toRegex()
    }

    /**
     * The 7-digit station groups end in five digits that the lookup compares; for example
     * "0012345" is matched against code "12345".
     */
    private val aztecRegex: Regex by lazy {
        "(\\d{13})(\\d{5})(\\d{5})(.{10})(.{5})(\\d{7})(\\d{7}).*".toRegex()
    }


    /**
     * Reads the latest state and writes the recomputed buttonEnabled back, so it must run after
     * the reducer it follows has been applied.
     */
    private fun refreshState() {
        withState {
            applyButtonState(it)
        }
    }

    private fun applyButtonState(state: TicketAssociateViewState) = updateToNormalState {
        withButtonEnabled(state, this)
    }

    /**
     * Submits whatever the current state holds; this method itself does not check buttonEnabled.
     */
    fun onActionConfirm() = withState {
        submitAssociation(it)
    }

    /**
     * The loading indicator is shown before the request. The date is sent formatted as dd-MM-yyyy,
     * and station codes are sent as text.
     */
    private fun submitAssociation(state: TicketAssociateViewState) {
        showLoading()
        executeUseCaseWithException({
            associateTicketUseCase.execute(
                AssociateTicketUseCase.Input(
                state.ticketCode, state.origin?.code.toString(),
                state.destination?.code.toString(),
                state.departureDate?.let { formatDate(it, "dd-MM-yyyy") }.toString()
            ))

            // Runs only if execute returned without throwing; on an exception the error state is
            // shown and the screen stays.
            navigate(
                UserTravelsNavigator.Destination.TravelEditDestination(
                    TravelListViewState(
                        updateTravelList = true,
                        ticketAssociated = true
                    )
                )
            )
        }, { ex ->
            updateToErrorState(ex)
        })
    }

    /**
     * Recomputes the button on every state update the base class reports, including the first.
     */
    override fun onStateUpdated(firstTime: Boolean) {
        super.onStateUpdated(firstTime)
        refreshState()
    }

    fun openDestinationStation() {
        navigate(UserTravelsNavigator.Destination.StationSelectionDestination(StationSelectionViewState(TravelType.StationType.DESTINATION)))
    }

    /**
     * Starts false and the shown code never sets it, so shouldSendAnalytics returns false.
     */
    private var analyticsEnabled = false

    override fun shouldSendAnalytics() = analyticsEnabled

    // The names the ticket association screen calls these actions by.
    fun onOriginClick() = openOriginStation()

    fun onDestinationClick() = openDestinationStation()

    fun onAssociateClick() = onActionConfirm()

    fun onQrCodeScanned(code: String, typeCode: Int) = onCodeScanned(code, typeCode)

    fun onQrScanClosed() = hideQrScanner()

    fun onQrScanFailed() = hideQrScanner()

    fun onCameraPermissionGranted() = startQrScanner()

    fun onCameraPermissionDenied() = showCameraPermissionDialog()

    fun onPermissionDescriptionClosed() = hideCameraPermissionDialog()

    /**
     * Closing the settings dialog, either way, clears the revoked permission that raised it.
     */
    fun onSettingsDialogClosed() = updateToNormalState { withPermissionsGranted(this) }

    fun onReturnClick() = navigateBack()

    /**
     * The already-associated message stays for [readingTimeMillis], then the screen is reset.
     */
    fun onTicketAlreadyAssociated(readingTimeMillis: Long) {
        showAlreadyAssociated()
        // After readingTimeMillis only the already-associated flag is cleared. The rest of the
        // form stays as it was.
        executeUseCase {
            delay(readingTimeMillis)
            resetAssociation()
        }
    }
}
