package di

import androidx.fragment.app.Fragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import com.zaldenia.ticket.data.manager.PermissionsManager
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.AddAssistanceViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.add_assistance_completed.AddAssistanceCompletedViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail.ChangeTicketDetailViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection.PassengerTypeSelectionViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document.TicketLoyaltyDocumentViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.TicketLoyaltySelectPassengersViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success.TicketLoyaltySuccessViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.past_travel_list.PastTravelListViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.TicketPassAssociateViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.pass_associate.PassAssociateViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate.TicketAssociateViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewModel

/**
 * The screens' view models, which the fragments inject; each fragment extends its activity's
 * container with this module.
 */
fun fragmentModule(fragment: Fragment): Kodein.Module = Kodein.Module("FragmentModule") {

    bind<HomeViewModel>() with provider {
        HomeViewModel(
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(),
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()
        )
    }

    // My travels (user_travels): view models and the fragment-scoped permissions manager
    bind<AddAssistanceCompletedViewModel>() with provider { AddAssistanceCompletedViewModel(instance(), instance()) }
    bind<AddAssistanceViewModel>() with provider { AddAssistanceViewModel(instance(), instance()) }
    bind<CancelChangeSelectPassengersViewModel>() with provider { CancelChangeSelectPassengersViewModel(instance()) }
    bind<CancelTicketSummaryViewModel>() with provider { CancelTicketSummaryViewModel(instance(), instance()) }
    bind<ChangeTicketDetailViewModel>() with provider { ChangeTicketDetailViewModel(instance(), instance(), instance(), instance(), instance()) }
    bind<PassAssociateViewModel>() with provider { PassAssociateViewModel(instance(), instance()) }
    bind<PassDetailViewModel>() with provider { PassDetailViewModel(instance(), instance(), instance(), instance(), instance()) }
    bind<PassengerTypeSelectionViewModel>() with provider { PassengerTypeSelectionViewModel(instance(), instance()) }
    bind<PassesListViewModel>() with provider { PassesListViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<PastTravelListViewModel>() with provider { PastTravelListViewModel(instance(), instance()) }
    bind<TicketAssociateViewModel>() with provider { TicketAssociateViewModel(instance(), instance(), instance()) }
    bind<TicketDetailViewModel>() with provider { TicketDetailViewModel(instance(), instance()) }
    bind<TicketLoyaltyDocumentViewModel>() with provider { TicketLoyaltyDocumentViewModel(instance(), instance()) }
    bind<TicketLoyaltySelectPassengersViewModel>() with provider { TicketLoyaltySelectPassengersViewModel(instance()) }
    bind<TicketLoyaltySuccessViewModel>() with provider { TicketLoyaltySuccessViewModel(instance()) }
    bind<TicketPassAssociateViewModel>() with provider { TicketPassAssociateViewModel(instance()) }
    bind<TicketScheduleViewModel>() with provider { TicketScheduleViewModel(instance(), instance(), instance()) }
    bind<TicketSummaryViewModel>() with provider { TicketSummaryViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<TravelConditionsViewModel>() with provider { TravelConditionsViewModel(instance()) }
    bind<TravelListViewModel>() with provider { TravelListViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<UserTravelsViewModel>() with provider { UserTravelsViewModel(instance()) }
    bind<PermissionsManager>() with provider { PermissionsManager(fragment) }
}
