/*
 * Holds the main screen's view state and turns screen events into state copies or navigation
 * targets. Most setters copy one field of MainViewState, or of its tab bar or toolbar, through
 * updateToNormalState, while the open and buy methods pass a MainNavigator.State to navigate.
 * Background work runs through the executeUseCase helpers. On first start the stored user's name
 * goes into the tab bar. pushToPromo loads the stations, parses a link's path into a prefilled
 * BuyTicketViewState and opens the buy screen. Failures in the promo and token flows move the
 * screen to its error state.
 */
package com.zaldenia.ticket.presentation.ui.main

import android.net.Uri
import app.booking.model.Passenger
import app.booking.model.Station
import app.booking.model.TripType
import app.booking.model.BuyTicket
import app.contracts.AppLifecycleHandler
import app.contracts.LifecycleCallbacks
import app.contracts.PreferenceStore
import com.zaldenia.ticket.domain.usecase.CheckTokenRemovedUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.GetStationsUseCase
import com.zaldenia.ticket.domain.usecase.InitUseCase
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewState
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import es.galvadex.easymvvm.android.viewmodel.BaseViewModel
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainViewModel(
    private val initUseCase: InitUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase,
    private val checkTokenRemovedUseCase: CheckTokenRemovedUseCase,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val vibrationManager: LifecycleCallbacks,
    private val sharePreferencesManager: PreferenceStore,
    private val getStationsUseCase: GetStationsUseCase
) : BaseViewModel<MainViewState, MainNavigator.State>() {

    companion object {
        private const val PAGE_INDEX_0 = 0
        private const val PAGE_INDEX_1 = 1
        private const val PAGE_INDEX_2 = 2
        private const val PAGE_INDEX_3 = 3
        private const val PAGE_INDEX_4 = 4
    }

    private var sendAnalytics = true

    /**
     * This one MainViewState instance, built with its defaults, is what initialState returns.
     */
    private val _state: MainViewState = MainViewState()
    override val initialState: MainViewState
        get() = _state

    override fun onLoadingChanged(loading: Boolean) {
    }

    override fun onStartFirstTime(firstTime: Boolean) {
        // This runs whatever the firstTime flag is; when no local user exists, null is stored as
        // the tab bar name.
        executeUseCase {
            val user = getLocalUserUseCase.execute(Unit)
            onSearchTextChanged(user?.name)
        }
    }

    fun onOpenHome() {
        navigate(MainNavigator.State.Search)
    }

    fun onNativeBackButton(nativeBackButton: MainViewState.NativeBackButton) {
        updateToNormalState {
            copy(nativeBackButton = nativeBackButton)
        }
    }

    fun onBackgroundChanged(background: MainViewState.Background) {
        updateToNormalState {
            copy(background = background)
        }
    }

    fun checkInternetConnection(activity: EmaBaseActivity) {
        internetConnectivityManager.setScreenCallback(activity)
    }

    fun onShoppingCarTabBarChanged(shoppingCarTabBar: MainViewState.ShoppingCarTabBar) {
        updateToNormalState {
            copy(shoppingCarTabBar = shoppingCarTabBar)
        }
    }

    fun onSelectedItemChanged(selectedItem: MainViewState.TabBar.TabBarItem) {
        updateToNormalState {
            // Only selectedItem changes; the tab bar's name and visibility are kept.
            val tabs = tabBar
            copy(
                tabBar = tabs.copy(selectedItem = selectedItem)
            )
        }
    }

    /**
     * Calls onStop on the LifecycleCallbacks dependency, then clears the ongoing-transaction flag
     * through setDataLoading.
     */
    fun onVibrateAndDismiss() {
        vibrationManager.onStop()
        setDataLoading(false)
    }

    fun onSearchTextChanged(text: String?) {
        updateToNormalState {
            val tb = tabBar
            copy(
                tabBar = tb.copy(name = text)
            )
        }
    }

    fun onBuyClicked(buyHandler: BuyTicket) {
        vibrationManager.onStop()
        navigate(MainNavigator.State.ShoppingCar(ShoppingCarViewState(buyHandler)))
    }

    fun onFlagChanged(flag: Boolean) {
        updateToNormalState {
            val tabs = tabBar
            copy(
                tabBar = tabs.copy(isVisible = flag)
            )
        }
    }

    fun setTopBarVisible(visible: Boolean) {
        updateToNormalState {
            copy(toolbar = toolbar.copy(isVisible = visible))
        }
    }

    fun onToolbarChanged(toolbar: MainViewState.Toolbar) {
        updateToNormalState {
            copy(toolbar = toolbar)
        }
    }

    fun onOpenLogin() {
        navigate(MainNavigator.State.Profile)
    }

    fun setSendAnalytics(sendAnalytics: Boolean) {
        this.sendAnalytics = sendAnalytics
    }

    fun onOpenSearch() {
        navigate(MainNavigator.State.Bookings)
    }

    fun pushToPromo(uri: Uri?) {
        executeUseCaseWithException(
            {
                // The stations are fetched before the uri is checked, so a null uri still triggers
                // the fetch but never navigates; any exception here or in parsing reaches the
                // error lambda below.
                val stations = getStationsUseCase.execute(GetStationsUseCase.Input(false))
                uri?.let {
                    val buyViewState = buildBuyViewState(it, stations)

                    // Navigation happens only when buildBuyViewState returned a state; a path with
                    // fewer than four segments leaves the screen unchanged.
                    withState {
                        buyViewState?.let { it1 -> sendBuyViewStateEvent(it1) }
                    }
                }
            },
            { updateToErrorState(it) }
        )
    }

    fun setDataLoading(loading: Boolean) {
        updateToNormalState {
            copy(onGoingTransaction = loading)
        }
    }

    fun onBuyViewStateChanged(buyViewState: BuyTicketViewState) {

        // Storing a buy state also raises showCloseBuyDialog, and resetState clears both together.
        updateToNormalState {
            copy(
                buyTicketViewState = buyViewState,
                showCloseBuyDialog = true
            )
        }
    }

    fun onTokenRemovedCheck() {
        // Navigates only when the preference store reports enabled; otherwise the call does
        // nothing.
        if (sharePreferencesManager.isEnabled()) {
            navigate(MainNavigator.State.Settings2)
        }
    }
    fun updateToken() {
        executeUseCaseWithException(
            {
                // initUseCase runs only when the check returns true; an exception from either use
                // case puts the screen in its error state.
                if (checkTokenRemovedUseCase.execute(Unit)) {
                    initUseCase.execute(Unit)
                }
            },
            { updateToErrorState(it) }
        )
    }
    fun resetState() {
        updateToNormalState {
            copy(
                showCloseBuyDialog = false,
                buyTicketViewState = null
            )
        }
    }

    fun hasSearchText(): Boolean {
        // Stays false unless the withState block runs and finds a non-null, non-empty tab bar
        // name.
        var hasContent = false
        withState { state ->
            hasContent = !(state.tabBar.name.isNullOrEmpty())
        }
        return hasContent
    }

    private fun createAdultPassengers(amount: Int): List<Passenger> {
        val passengers = mutableListOf<Passenger>()
        // For amount 0 or below, the range 1..amount is empty and the list stays empty; 3 gives
        // three ADULT passengers.
        for (i in 1..amount) {
            passengers.add(Passenger(Passenger.Type.ADULT))
        }
        return passengers
    }

    // Path layout: origin / destination / outbound date / passenger count [/ return date]
    private fun buildBuyViewState(uri: Uri, stations: List<Station>): BuyTicketViewState? {
        // For example, segments A, B, an outbound date, 2 and a return date give a ROUND trip from
        // station A to B with two adults; with only four segments the return date is null and the
        // trip is ONE_WAY.
        val segments = uri.pathSegments

        if (segments.size >= 4) {
            val originCode = segments[0]
            val destinationCode = segments[1]
            val outboundDate = segments[2]
            val passengersCount = segments[3]
            val returnDate = if (segments.size > 4) segments[4] else null

            // find returns null when no station code matches, so origin and destination may be
            // null in the built state.
            val originStation = stations.find { it.code == originCode }
            val destinationStation = stations.find { it.code == destinationCode }

            val outDate = parseDate(outboundDate)
            // A non-numeric count makes toInt throw NumberFormatException, which pushToPromo's
            // error lambda turns into the error state.
            val passengers = createAdultPassengers(passengersCount.toInt())
            val retDate = parseDate(returnDate)

            return BuyTicketViewState(
                stations = stations,
                origin = originStation,
                destination = destinationStation,
                tripType = if (returnDate.isNullOrEmpty()) TripType.ONE_WAY else TripType.ROUND,
                departureDate = outDate,
                returnDate = retDate,
                passengers = passengers.toMutableList()
            )
        }
        return null
    }

    private fun parseDate(dateStr: String?): Date? {
        if (dateStr.isNullOrEmpty()) return null

        // The formats are tried in order and the first successful parse wins; an input such as one
        // with dashes fails the first pattern and is read by the second.
        val formats = listOf("ddMMyyyy", "dd-MM-yyyy")
        for (format in formats) {
            try {
                // Each failed parse throws and is caught, so the loop moves on to the next format;
                // if none parses, the method returns null.
                return SimpleDateFormat(format, Locale.getDefault()).parse(dateStr)
            } catch (e: Exception) {}
        }
        return null
    }

    fun sendBuyViewStateEvent( buyViewState: BuyTicketViewState) {
        // Wraps the given buy state in the BuyTicket navigation state; pushToPromo uses it, and it
        // is also public.
        navigate(MainNavigator.State.BuyTicket(buyViewState))
    }

    /**
     * true moves the main screen to its alternative (empty) state, false back to its normal one;
     * the view state itself is kept.
     */
    fun setEmptyState(empty: Boolean) {
        if (empty) updateToAlternativeState { this } else updateToNormalState { this }
    }
}
