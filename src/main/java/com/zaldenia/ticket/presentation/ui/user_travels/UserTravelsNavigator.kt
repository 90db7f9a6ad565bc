/*
 * Routes the user-travels screens. A caller builds a Destination value, which may carry a view
 * state, and that Destination's navigate casts the navigator to UserTravelsNavigator and calls one
 * of its private methods. Most of those methods pass a navigation resource id to navigate, and add
 * toBundle(state) when the route carries data. A few routes work outside that pattern: the
 * calendar event is an ACTION_INSERT intent started from the held Activity, file sharing goes
 * through openWithChooser, the app page goes through AppSettingsLauncher, and purchase
 * confirmation pops the back stack first. The activity and navController are the only state, and
 * nothing is kept between calls.
 */
package com.zaldenia.ticket.presentation.ui.user_travels

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketParams
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewState
import com.zaldenia.ticket.presentation.ui.buy.train_filter.TrainFilterViewState as TrainFilterState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.login.LoginViewState
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.AddAssistanceViewState
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.add_assistance_completed.AddAssistanceCompletedViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangePassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryViewState
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document.TicketLoyaltyDocumentViewState
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.LoyaltyPassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success.LoyaltySuccessState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.TicketPassAssociateViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import com.zaldenia.ticket.presentation.util.openWithChooser
import com.zaldenia.ticket.presentation.util.toMillis
import java.io.File
import java.io.Serializable
import java.util.TimeZone
import launcher.AppSettingsLauncher
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

/**
 * navController is an overridable var, so the owner can replace it. navigateToPurchaseConfirmation
 * reads it directly at call time, so a replacement applies to the next call. The Activity is the
 * context for the calendar intent, the chooser and the app-page launcher.
 */
class UserTravelsNavigator(
    override var navController: NavController,
    private val activity: Activity
) : Navigator<UserTravelsNavigator.Destination> {

    /**
     * NEWLINE separates the train line from the route line in the event title built by
     * addEventToCalendar.
     */
    companion object {
        private const val NEWLINE = '\n'
        private const val FIRST_INDEX = 1
    }

    /**
     * Each subclass binds one screen or action to one private method below. navigate casts its
     * argument with as, so passing any other BaseNavigator throws ClassCastException before any
     * navigation happens. To add a screen, add a subclass here and a matching private method.
     */
    sealed class Destination : NavDestination {

        /**
         * Object destinations carry no data, so every use shares one instance and the target
         * method navigates without a bundle.
         */
        object TicketsHomeDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketsHome()
            }
        }

        class LoginDestination(val state: LoginViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToLogin(state)
            }
        }

        object HelpDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToHelp()
            }
        }

        /**
         * The list is forwarded without checks, so an empty list still reaches shareFiles and
         * openWithChooser.
         */
        class ShareFilesDestination(val files: List<File>) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).shareFiles(files)
            }
        }

        object TrainSearchDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTrainSearch()
            }
        }

        class PassesListDestination(val state: PassesListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToPassesList(state)
            }
        }

        object TicketTransferDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketTransfer()
            }
        }

        /**
         * TicketSummaryViewState also feeds the preview, actions, pass, detail-summary and
         * calendar destinations. Only the target method, and so the resource id or action, tells
         * them apart.
         */
        class TicketSummaryDestination(val state: TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketSummary(state)
            }
        }

        class TicketPreviewDestination(val state: TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketPreview(state)
            }
        }

        class TicketDetailDestination(val state: TicketDetailViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketDetail(state)
            }
        }

        class TicketScheduleDestination(val state: TicketScheduleViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketSchedule(state)
            }
        }

        class TravelConditionsDestination(val state: TravelConditionsState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTravelConditions(state)
            }
        }

        /**
         * TravelListViewState also drives the edit, select, detail and history destinations, so
         * one state type can open five different screens.
         */
        class TravelListDestination(val state: TravelListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTravelList(state)
            }
        }

        /**
         * Besides NavDestination, this class implements Serializable, as do AppPageDestination and
         * AddToCalendarDestination. Java serialization of an instance also requires its
         * non-transient fields to be serializable.
         */
        class ExtrasDestination(val extrasState: ExtrasViewState) : Destination(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToExtras(extrasState)
            }
        }

        /**
         * This is a class rather than an object, so each use creates a new instance. It has no
         * fields and only triggers openAppPage.
         */
        class AppPageDestination : Destination(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).openAppPage()
            }
        }

        /**
         * Carries the listener that addEventToCalendar calls if starting the calendar activity
         * throws. The listener is not called on success, and it is not called when there is no
         * ticket.
         */
        class AddToCalendarDestination(
            val state: TicketSummaryViewState,
            val onAddToCalendarResultListener: TicketSummaryViewModel.CancelPassErrorListener
        ) : Destination(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).addEventToCalendar(state, onAddToCalendarResultListener)
            }
        }

        /**
         * TrainFilterState is the import alias for TrainFilterViewState from the train_filter
         * package.
         */
        class TrainFilterDestination(val state: TrainFilterState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTrainFilter(state)
            }
        }

        class StationSelectionDestination(val state: StationSelectionViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToStationSelection(state)
            }
        }

        class InternationalTicketDestination(val state: TicketInternationalViewState) :
            Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToInternationalTicket(state)
            }
        }

        class CancelChangePassengersDestination(val state: CancelChangePassengersState) :
            Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToCancelChangePassengers(state)
            }
        }

        class LoyaltyPassengersDestination(val state: LoyaltyPassengersState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToLoyaltyPassengers(state)
            }
        }

        class LoyaltyDocumentDestination(val state: TicketLoyaltyDocumentViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToLoyaltyDocument(state)
            }
        }

        class TravelEditDestination(val state: TravelListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTravelEdit(state)
            }
        }

        object MainDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToMain()
            }
        }

        class ShowTicketDestination(val state: ShowTicketParams) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToShowTicket(state)
            }
        }

        class AssistanceCompletedDestination(val state: AddAssistanceCompletedViewState) :
            Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToAssistanceCompleted(state)
            }
        }

        class AddAssistanceDestination(val state: AddAssistanceViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToAddAssistance(state)
            }
        }

        class TicketActionsDestination(val state: TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketActions(state)
            }
        }

        class TravelListSelectDestination(val state: TravelListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTravelListSelect(state)
            }
        }

        class CancelSummaryDestination(val state: CancelTicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToCancelSummary(state)
            }
        }

        /**
         * Unlike the other destinations, this route trims the back stack before it navigates; see
         * navigateToPurchaseConfirmation.
         */
        class PurchaseConfirmationDestination(val state: BuyTicketViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToPurchaseConfirmation(state)
            }
        }

        class LoyaltySuccessDestination(val state: LoyaltySuccessState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToLoyaltySuccess(state)
            }
        }

        class TicketPassDestination(val state: TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketPass(state)
            }
        }

        object TicketNoticeDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketNotice()
            }
        }

        class PassesSummaryDestination(val state: PassesListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToPassesSummary(state)
            }
        }

        class TravelListDetailDestination(val state: TravelListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTravelListDetail(state)
            }
        }

        class PassDetailDestination(val state: PassDetailViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToPassDetail(state)
            }
        }

        class TravelHistoryDestination(val state: TravelListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTravelHistory(state)
            }
        }

        /**
         * BuyPassViewState opens either the pass purchase screen or its confirmation. Which one
         * depends only on whether BuyPassDestination or BuyPassConfirmDestination is built.
         */
        class BuyPassDestination(val state: BuyPassViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToBuyPass(state)
            }
        }

        class PassAssociateDestination(val state: TicketPassAssociateViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToPassAssociate(state)
            }
        }

        class BuyPassConfirmDestination(val state: BuyPassViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToBuyPassConfirm(state)
            }
        }

        class TicketDetailSummaryDestination(val state: TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as UserTravelsNavigator).navigateToTicketDetailSummary(state)
            }
        }
    }

    /**
     * Routes without data call navigate with the resource id alone. Routes with state add
     * toBundle(state) as a second argument.
     */
    private fun navigateToTicketsHome() {
        navigate(R.id.TICKETS_HOME)
    }

    private fun navigateToLogin(data: LoginViewState) {
        navigate(R.id.LOGIN, toBundle(data))
    }

    private fun navigateToTravelConditions(data: TravelConditionsState) {
        navigate(R.id.travelConditions, toBundle(data))
    }

    private fun navigateToHelp() {
        navigate(R.id.HELP)
    }

    private fun navigateToTravelList(data: TravelListViewState) {
        navigate(R.id.TRAVEL_LIST, toBundle(data))
    }

    private fun navigateToExtras(data: ExtrasViewState) {
        navigate(R.id.extras, toBundle(data))
    }

    /**
     * Passes the activity and a hardcoded package string to AppSettingsLauncher. The string is a
     * literal, not read from the activity, so it would not follow a change to the package name.
     */
    private fun openAppPage() {
        AppSettingsLauncher.launch(activity, "com.zaldenia.ticket")
    }

    /**
     * Only the last ticket in state.tickets becomes the event. getOrNull(size - 1) returns it, so
     * with three tickets the index is 2. On an empty list the index is -1, getOrNull yields null,
     * and the method returns without starting an activity or calling the listener.
     */
    private fun addEventToCalendar(state: TicketSummaryViewState, listener: TicketSummaryViewModel.CancelPassErrorListener) {
        state.tickets.getOrNull(state.tickets.size - 1)?.let { ticket ->
            val title =
                "${ticket.trainDescription} " +
                        ticket.trainCode +
                        NEWLINE +
                        ticket.originTrainProvince +
                        " > " +
                        ticket.arrivalTrainProvince +
                        "-" +
                        ticket.arrivalTrainStation
            // The title puts description and code on the first line, and "origin province >
            // arrival province-arrival station" on the second. The description gives both ends as
            // province-station. With trainDescription "AV", trainCode "12", provinces "A" and "B",
            // and stations "X" and "Y", the title is "AV 12", a newline, then "A > B-Y". The
            // description is "A-X -> B-Y".
            val description =
                ticket.originTrainProvince +
                        "-" +
                        ticket.originTrainStation +
                        " -> " +
                        ticket.arrivalTrainProvince +
                        "-" +
                        ticket.arrivalTrainStation
            // ACTION_INSERT on the Events content URI asks a calendar app to open a prefilled
            // new-event editor. Nothing is stored until the user saves in that app.
            val intent = Intent(Intent.ACTION_INSERT).apply {
                data = CalendarContract.Events.CONTENT_URI
                // When travelDate is null the extra is stored as null and the calendar app
                // falls back to its own default start time; the same holds for the end time below.
                putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    ticket.travelDate?.toMillis(ticket.travelTime)
                )
                putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    ticket.arrivalDate?.toMillis(ticket.arrivalTime)
                )
                // The calendar editor receives TITLE and DESCRIPTION as initial field values, and
                // the user can still edit them.
                putExtra(CalendarContract.Events.TITLE, title)
                putExtra(CalendarContract.Events.DESCRIPTION, description)
                putExtra(CalendarContract.Events.CALENDAR_ID, 3)
                // The event time zone is the device default at the moment the intent is built, not
                // a zone taken from the ticket.
                putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // runCatching catches any Throwable from startActivity, including
            // ActivityNotFoundException when no installed app handles the insert intent. The error
            // goes to listener.onError instead of propagating to the caller.
            runCatching {
                activity.startActivity(intent)
            }.onFailure {
                listener.onError(it)
            }
        }
    }

    private fun navigateToTrainFilter(data: TrainFilterState) {
        navigate(R.id.trainFilter, toBundle(data))
    }

    private fun navigateToTrainSearch() {
        navigate(R.id.TRAIN_SEARCH)
    }

    private fun navigateToPassesList(data: PassesListViewState) {
        navigate(R.id.PASSES_LIST, toBundle(data))
    }

    private fun navigateToTicketSummary(data: TicketSummaryViewState) {
        navigate(R.id.ticketSummary, toBundle(data))
    }

    private fun navigateToTicketDetail(data: TicketDetailViewState) {
        navigate(R.id.ticket_detail, toBundle(data))
    }

    private fun navigateToTicketSchedule(data: TicketScheduleViewState) {
        navigate(R.id.ticket_schedule, toBundle(data))
    }

    private fun navigateToTicketPreview(data: TicketSummaryViewState) {
        navigate(R.id.TICKET_PREVIEW, toBundle(data))
    }

    private fun navigateToMain() {
        navigate(R.id.MAIN)
    }

    private fun navigateToShowTicket(data: ShowTicketParams) {
        navigate(R.id.showTicket, toBundle(data))
    }

    private fun navigateToAssistanceCompleted(data: AddAssistanceCompletedViewState) {
        navigate(R.id.ASSISTANCE_COMPLETED, toBundle(data))
    }

    private fun navigateToAddAssistance(data: AddAssistanceViewState) {
        navigate(R.id.ADD_ASSISTANCE, toBundle(data))
    }

    private fun navigateToTicketActions(data: TicketSummaryViewState) {
        navigate(R.id.TICKET_ACTIONS, toBundle(data))
    }

    private fun navigateToTravelListSelect(data: TravelListViewState) {
        navigate(R.id.TRAVEL_LIST_SELECT, toBundle(data))
    }

    private fun navigateToCancelSummary(data: CancelTicketSummaryViewState) {
        navigate(R.id.CANCEL_SUMMARY, toBundle(data))
    }

    /**
     * With inclusive set to false, popBackStack removes every entry above the POP_TO_PURCHASE
     * destination and keeps that destination. If POP_TO_PURCHASE is not on the stack, the call
     * pops nothing and returns false. That result is ignored, so navigation continues either way.
     */
    private fun navigateToPurchaseConfirmation(data: BuyTicketViewState) {
        navController.popBackStack(
            R.id.POP_TO_PURCHASE, false
        )
        // This call runs after the pop, so the confirmation is pushed onto the trimmed stack. If
        // the two calls were swapped, the pop would also remove the just-pushed confirmation
        // whenever it sat above POP_TO_PURCHASE.
        navigate(R.id.PURCHASE_CONFIRMATION, toBundle(data))
    }

    private fun navigateToLoyaltySuccess(data: LoyaltySuccessState) {
        navigate(R.id.LOYALTY_SUCCESS, toBundle(data))
    }

    /**
     * Same state type as the summary and preview routes, but it targets TICKET_PASS. The caller
     * chooses the screen only by picking TicketPassDestination.
     */
    private fun navigateToTicketPass(data: TicketSummaryViewState) {
        navigate(R.id.TICKET_PASS, toBundle(data))
    }

    private fun navigateToTicketNotice() {
        navigate(R.id.TICKET_NOTICE)
    }

    private fun navigateToPassesSummary(data: PassesListViewState) {
        navigate(R.id.PASSES_SUMMARY, toBundle(data))
    }

    private fun navigateToTravelListDetail(data: TravelListViewState) {
        navigate(R.id.TRAVEL_LIST_DETAIL, toBundle(data))
    }

    private fun navigateToPassDetail(data: PassDetailViewState) {
        navigate(R.id.passDetail, toBundle(data))
    }

    private fun navigateToTravelHistory(data: TravelListViewState) {
        navigate(R.id.TRAVEL_HISTORY, toBundle(data))
    }

    private fun navigateToBuyPass(data: BuyPassViewState) {
        navigate(R.id.BUY_PASS, toBundle(data))
    }

    private fun navigateToPassAssociate(data: TicketPassAssociateViewState) {
        navigate(R.id.PASS_ASSOCIATE, toBundle(data))
    }

    private fun navigateToBuyPassConfirm(data: BuyPassViewState) {
        navigate(R.id.BUY_PASS_CONFIRM, toBundle(data))
    }

    private fun navigateToTicketTransfer() {
        navigate(R.id.TICKET_TRANSFER)
    }

    private fun navigateToTicketDetailSummary(data: TicketSummaryViewState) {
        navigate(R.id.TICKET_DETAIL_SUMMARY, toBundle(data))
    }

    private fun navigateToStationSelection(data: StationSelectionViewState) {
        navigate(R.id.STATION_SELECTION, toBundle(data))
    }

    private fun navigateToTravelEdit(data: TravelListViewState) {
        navigate(R.id.TRAVEL_EDIT, toBundle(data))
    }

    private fun navigateToInternationalTicket(data: TicketInternationalViewState) {
        navigate(
            R.id.INTERNATIONAL_TICKET,
            toBundle(data)
        )
    }

    private fun navigateToLoyaltyDocument(data: TicketLoyaltyDocumentViewState) {
        navigate(R.id.LOYALTY_DOCUMENT, toBundle(data))
    }

    private fun navigateToCancelChangePassengers(data: CancelChangePassengersState) {
        navigate(R.id.CANCEL_CHANGE_PASSENGERS, toBundle(data))
    }

    private fun navigateToLoyaltyPassengers(data: LoyaltyPassengersState) {
        navigate(R.id.LOYALTY_PASSENGERS, toBundle(data))
    }

    /**
     * Forwards the activity and the files to openWithChooser. Like the calendar and app-page
     * routes, this leaves navController and the back stack untouched.
     */
    private fun shareFiles(files: List<File>) {
        openWithChooser(activity, files)
    }
}
