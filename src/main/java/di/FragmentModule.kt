/*
 * Builds a per-fragment Kodein module that creates the screens' view models and a permissions
 * manager. Every binding is a provider, so each request creates a new object, while the
 * dependencies passed in come from whatever the container holds, singletons included. Each
 * instance() call gets its type from the constructor parameter it fills, and one argument, the
 * versionName string, is looked up by tag. The fragment passed in is captured by the lambdas, so
 * every permissions manager built here refers to that fragment.
 */
package di

import androidx.fragment.app.Fragment
import app.contracts.PermissionHandler
import com.zaldenia.ticket.data.manager.PermissionsManager
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewModel
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection.CoreStationSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.train_filter.TrainPassFilterViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewModel
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.AddLargeFamilyCardViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family.InfoLargeFamilyViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection.PassengerFareSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.select_card.SelectCardViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketsViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item.qr.QRViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewModel
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewModel
import com.zaldenia.ticket.presentation.ui.buy.train_filter.TrainFilterViewModel
import com.zaldenia.ticket.presentation.ui.info.InfoViewModel
import com.zaldenia.ticket.presentation.ui.login.LoginVerificationCodeViewModel
import com.zaldenia.ticket.presentation.ui.login.LoginViewModel
import com.zaldenia.ticket.presentation.ui.permissions.PermissionsViewModel
import com.zaldenia.ticket.presentation.ui.profile.account_cancelled.AccountCancelledViewModel
import com.zaldenia.ticket.presentation.ui.profile.cancel_account.CancelAccountViewModel
import com.zaldenia.ticket.presentation.ui.profile.change_password.ChangePasswordViewModel
import com.zaldenia.ticket.presentation.ui.profile.favorite_stations.FavoriteStationsViewModel
import com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller.EditFrequentTravellerViewModel
import com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.frequent_traveller_list.FrequentTravellerListViewModel
import com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr.LoyaltyCardQRViewModel
import com.zaldenia.ticket.presentation.ui.profile.my_profile.MyProfileViewModel
import com.zaldenia.ticket.presentation.ui.profile.notifications.NotificationsViewModel
import com.zaldenia.ticket.presentation.ui.profile.personal_data.PersonalDataViewModel
import com.zaldenia.ticket.presentation.ui.profile.personal_data_edit.PersonalDataEditViewModel
import com.zaldenia.ticket.presentation.ui.profile.travel_preferences.TravelPreferencesViewModel
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesViewModel
import com.zaldenia.ticket.presentation.ui.register.register.RegisterViewModel
import com.zaldenia.ticket.presentation.ui.schedule.station_selection.StationScheduleSelectionViewModel
import com.zaldenia.ticket.presentation.ui.schedule.train_details.TrainScheduleDetailsViewModel
import com.zaldenia.ticket.presentation.ui.schedule.train_list.TrainScheduleListViewModel
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewModel
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.CateringSelectionViewModel
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyViewModel
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewModel
import com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger.ExtrasSelectPassengerViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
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
 * The screens' view models and the per-fragment managers, which the fragments inject; each fragment extends its activity's
 * container with this module.
 */
fun fragmentModule(fragment: Fragment): Kodein.Module = Kodein.Module("FragmentModule") {

    // The handler type resolves to a fresh PermissionsManager wrapping the captured fragment on
    // each request.
    bind<PermissionHandler>() with provider { PermissionsManager(fragment) }

    // This binding has sixteen dependencies, the most in this module. Because Kodein infers each
    // instance() type from its parameter, adding a constructor parameter needs one more instance()
    // here, but reordering parameters needs no change.
    bind<HomeViewModel>() with provider {
        // A parameter type with no binding in the container only fails when this provider runs, as
        // a Kodein lookup error, not at compile time.
        HomeViewModel(
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(),
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()
        )
    }

    // passenger data and passenger fare screens (edit)
    bind<EditPassengerDataViewModel>() with provider { EditPassengerDataViewModel(instance(), instance(), instance(), instance()) }
    // Two dependencies; each injection yields a new view model, so no state carries over between
    // two requests.
    bind<PassengerFareSelectionViewModel>() with provider { PassengerFareSelectionViewModel(instance(), instance()) }

    // buy screens (ui/buy, but the home screen)
    bind<AddLargeFamilyCardViewModel>() with provider { AddLargeFamilyCardViewModel(instance()) }
    // Two dependencies, looked up when the provider runs rather than when the module is built.
    bind<AssistanceSelectionViewModel>() with provider { AssistanceSelectionViewModel(instance(), instance()) }
    // Seven dependencies; any of them bound as a singleton is the same object other view models
    // receive.
    bind<BuyCompletedViewModel>() with provider { BuyCompletedViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // Three dependencies, each chosen by the type of its matching constructor parameter.
    bind<BuyPassViewModel>() with provider { BuyPassViewModel(instance(), instance(), instance()) }
    // The fourth argument is looked up by tag, the same versionName binding the ticket repository
    // takes. Without the tag, Kodein would look for an untagged binding of that type instead.
    bind<BuyTicketViewModel>() with provider { BuyTicketViewModel(instance(), instance(), instance(), instance(tag = "versionName")) }
    // One dependency; its type alone selects the binding.
    bind<CoreStationSelectionViewModel>() with provider { CoreStationSelectionViewModel(instance()) }
    // Five dependencies; two parameters of the same type would receive the same binding, since
    // type and tag are the only lookup keys.
    bind<FareSelectionViewModel>() with provider { FareSelectionViewModel(instance(), instance(), instance(), instance(), instance()) }
    // One dependency, built afresh each time the fragment asks for the view model.
    bind<InfoLargeFamilyViewModel>() with provider { InfoLargeFamilyViewModel(instance()) }
    // One dependency; a new view model on every injection.
    bind<LargeFamilyViewModel>() with provider { LargeFamilyViewModel(instance()) }
    // Six dependencies, all untagged and resolved by type.
    bind<PassSummaryViewModel>() with provider { PassSummaryViewModel(instance(), instance(), instance(), instance(), instance(), instance()) }
    // Five dependencies resolved at creation time.
    bind<PassengersDataViewModel>() with provider { PassengersDataViewModel(instance(), instance(), instance(), instance(), instance()) }
    // Two dependencies; nothing in this module keeps the instance between requests.
    bind<PayPalViewModel>() with provider { PayPalViewModel(instance(), instance()) }
    // Twelve dependencies; every constructor parameter needs its own instance() call here, or the
    // call does not compile.
    bind<PaymentMethodViewModel>() with provider { PaymentMethodViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // Four dependencies, resolved by parameter type.
    bind<PaymentVerificationCodeViewModel>() with provider { PaymentVerificationCodeViewModel(instance(), instance(), instance(), instance()) }
    // One dependency; one new view model per request.
    bind<QRViewModel>() with provider { QRViewModel(instance()) }
    // Two dependencies, both untagged.
    bind<SeatSelectionViewModel>() with provider { SeatSelectionViewModel(instance(), instance()) }
    // One dependency, matched by its declared type.
    bind<SelectCardViewModel>() with provider { SelectCardViewModel(instance()) }
    // One dependency; a fresh instance each time.
    bind<ShoppingCarViewModel>() with provider { ShoppingCarViewModel(instance()) }
    // Four dependencies resolved from the fragment's container.
    bind<ShowTicketsViewModel>() with provider { ShowTicketsViewModel(instance(), instance(), instance(), instance()) }
    // Nine dependencies; a missing binding for any one of them stops the whole view model from
    // being built.
    bind<StationSelectionViewModel>() with provider { StationSelectionViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // Three dependencies, each chosen by type.
    bind<SummaryViewModel>() with provider { SummaryViewModel(instance(), instance(), instance()) }
    // One dependency; a new instance per injection.
    bind<TicketInternationalViewModel>() with provider { TicketInternationalViewModel(instance()) }
    // Three dependencies resolved when the view model is requested.
    bind<TrainDetailsViewModel>() with provider { TrainDetailsViewModel(instance(), instance(), instance()) }
    // One dependency, untagged.
    bind<TrainFilterViewModel>() with provider { TrainFilterViewModel(instance()) }
    // Two dependencies matched by parameter type.
    bind<TrainListPassViewModel>() with provider { TrainListPassViewModel(instance(), instance()) }
    // Five dependencies; a singleton among them is shared with other screens.
    bind<TrainListViewModel>() with provider { TrainListViewModel(instance(), instance(), instance(), instance(), instance()) }
    // One dependency; a new view model every time.
    bind<TrainPassFilterViewModel>() with provider { TrainPassFilterViewModel(instance()) }

    // profile, login, register, schedule, info and permissions screens
    bind<InfoViewModel>() with provider { InfoViewModel(instance()) }
    // Five dependencies resolved by type at each creation.
    bind<LoginVerificationCodeViewModel>() with provider { LoginVerificationCodeViewModel(instance(), instance(), instance(), instance(), instance()) }
    // Four dependencies, all untagged.
    bind<LoginViewModel>() with provider { LoginViewModel(instance(), instance(), instance(), instance()) }
    // Two dependencies; a new view model per request.
    bind<PermissionsViewModel>() with provider { PermissionsViewModel(instance(), instance()) }
    // One dependency, matched by type.
    bind<AccountCancelledViewModel>() with provider { AccountCancelledViewModel(instance()) }
    // Three dependencies resolved from the container.
    bind<CancelAccountViewModel>() with provider { CancelAccountViewModel(instance(), instance(), instance()) }
    // Three dependencies, each chosen by its parameter's type.
    bind<ChangePasswordViewModel>() with provider { ChangePasswordViewModel(instance(), instance(), instance()) }
    // Four dependencies, all resolved by type.
    bind<FavoriteStationsViewModel>() with provider { FavoriteStationsViewModel(instance(), instance(), instance(), instance()) }
    // Four dependencies; each injection builds a new instance.
    bind<EditFrequentTravellerViewModel>() with provider { EditFrequentTravellerViewModel(instance(), instance(), instance(), instance()) }
    // Two dependencies, untagged.
    bind<FrequentTravellerListViewModel>() with provider { FrequentTravellerListViewModel(instance(), instance()) }
    // One dependency, resolved by type.
    bind<LoyaltyCardQRViewModel>() with provider { LoyaltyCardQRViewModel(instance()) }
    // Seven dependencies, looked up each time the provider runs.
    bind<MyProfileViewModel>() with provider { MyProfileViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // Four dependencies matched by parameter type.
    bind<NotificationsViewModel>() with provider { NotificationsViewModel(instance(), instance(), instance(), instance()) }
    // One dependency; a fresh instance per request.
    bind<PersonalDataViewModel>() with provider { PersonalDataViewModel(instance()) }
    // Three dependencies resolved by type.
    bind<PersonalDataEditViewModel>() with provider { PersonalDataEditViewModel(instance(), instance(), instance()) }
    // Three dependencies, all untagged.
    bind<TravelPreferencesViewModel>() with provider { TravelPreferencesViewModel(instance(), instance(), instance()) }
    // Four dependencies, chosen by declared type.
    bind<PoliciesViewModel>() with provider { PoliciesViewModel(instance(), instance(), instance(), instance()) }
    // Three dependencies resolved at creation time.
    bind<RegisterViewModel>() with provider { RegisterViewModel(instance(), instance(), instance()) }
    // Seven dependencies; adding a constructor parameter needs a matching instance() here.
    bind<StationScheduleSelectionViewModel>() with provider { StationScheduleSelectionViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // Two dependencies, resolved by type.
    bind<TrainScheduleDetailsViewModel>() with provider { TrainScheduleDetailsViewModel(instance(), instance()) }
    // Two dependencies; a new instance each time.
    bind<TrainScheduleListViewModel>() with provider { TrainScheduleListViewModel(instance(), instance()) }
    // My travels (user_travels): view models and the fragment-scoped permissions manager
    bind<AddAssistanceCompletedViewModel>() with provider { AddAssistanceCompletedViewModel(instance(), instance()) }
    // Two dependencies resolved by parameter type.
    bind<AddAssistanceViewModel>() with provider { AddAssistanceViewModel(instance(), instance()) }
    // One dependency, untagged.
    bind<CancelChangeSelectPassengersViewModel>() with provider { CancelChangeSelectPassengersViewModel(instance()) }
    // Two dependencies, matched by type.
    bind<CancelTicketSummaryViewModel>() with provider { CancelTicketSummaryViewModel(instance(), instance()) }
    // Five dependencies looked up when the provider runs.
    bind<ChangeTicketDetailViewModel>() with provider { ChangeTicketDetailViewModel(instance(), instance(), instance(), instance(), instance()) }
    // Two dependencies; a new view model per injection.
    bind<PassAssociateViewModel>() with provider { PassAssociateViewModel(instance(), instance()) }
    // Five dependencies resolved by type.
    bind<PassDetailViewModel>() with provider { PassDetailViewModel(instance(), instance(), instance(), instance(), instance()) }
    // Two dependencies, each chosen by its parameter's type.
    bind<PassengerTypeSelectionViewModel>() with provider { PassengerTypeSelectionViewModel(instance(), instance()) }
    // Seven dependencies; any one missing from the container makes creation fail.
    bind<PassesListViewModel>() with provider { PassesListViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // Two dependencies, untagged.
    bind<PastTravelListViewModel>() with provider { PastTravelListViewModel(instance(), instance()) }
    // Three dependencies resolved at creation time.
    bind<TicketAssociateViewModel>() with provider { TicketAssociateViewModel(instance(), instance(), instance()) }
    // Two dependencies matched by declared type.
    bind<TicketDetailViewModel>() with provider { TicketDetailViewModel(instance(), instance()) }
    // Two dependencies; a fresh instance per request.
    bind<TicketLoyaltyDocumentViewModel>() with provider { TicketLoyaltyDocumentViewModel(instance(), instance()) }
    // One dependency, resolved by type.
    bind<TicketLoyaltySelectPassengersViewModel>() with provider { TicketLoyaltySelectPassengersViewModel(instance()) }
    // One dependency; a new view model each time.
    bind<TicketLoyaltySuccessViewModel>() with provider { TicketLoyaltySuccessViewModel(instance()) }
    // One dependency, untagged.
    bind<TicketPassAssociateViewModel>() with provider { TicketPassAssociateViewModel(instance()) }
    // Three dependencies, chosen by parameter type.
    bind<TicketScheduleViewModel>() with provider { TicketScheduleViewModel(instance(), instance(), instance()) }
    // Twelve dependencies, tied with the payment method screen for the second-largest list here.
    bind<TicketSummaryViewModel>() with provider { TicketSummaryViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // One dependency, resolved when requested.
    bind<TravelConditionsViewModel>() with provider { TravelConditionsViewModel(instance()) }
    // Eleven dependencies, all untagged and resolved by type.
    bind<TravelListViewModel>() with provider { TravelListViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    // One dependency; a new instance per injection.
    bind<UserTravelsViewModel>() with provider { UserTravelsViewModel(instance()) }
    // This binds the concrete class separately from PermissionHandler. A fragment injecting both
    // types receives two distinct managers wrapping the same fragment.
    bind<PermissionsManager>() with provider { PermissionsManager(fragment) }
    // extras screens (ui/extras)
    bind<AddExtrasCompletedViewModel>() with provider { AddExtrasCompletedViewModel(instance()) }
    // One dependency; each extras screen gets a fresh view model.
    bind<CateringSelectionViewModel>() with provider { CateringSelectionViewModel(instance()) }
    // One dependency, resolved by type.
    bind<CateringViewModel>() with provider { CateringViewModel(instance()) }
    // One dependency, untagged.
    bind<ExtrasJourneyViewModel>() with provider { ExtrasJourneyViewModel(instance()) }
    // One dependency, matched by its parameter type.
    bind<ExtrasSaleViewModel>() with provider { ExtrasSaleViewModel(instance()) }
    // One dependency; a new instance per request.
    bind<ExtrasSelectPassengerViewModel>() with provider { ExtrasSelectPassengerViewModel(instance()) }
    // One dependency, resolved when the provider runs.
    bind<ExtrasViewModel>() with provider { ExtrasViewModel(instance()) }
}
