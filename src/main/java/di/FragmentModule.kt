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
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.AddLargeFamilyCardViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family.InfoLargeFamilyViewModel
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
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewModel
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.CateringSelectionViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail.CateringDetailViewModel
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyViewModel
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewModel
import com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger.ExtrasSelectPassengerViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * The screens' view models and the per-fragment managers, which the fragments inject; each fragment extends its activity's
 * container with this module.
 */
fun fragmentModule(fragment: Fragment): Kodein.Module = Kodein.Module("FragmentModule") {

    bind<PermissionHandler>() with provider { PermissionsManager(fragment) }

    bind<HomeViewModel>() with provider {
        HomeViewModel(
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(),
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()
        )
    }

    // buy screens (ui/buy, but the home screen)
    bind<AddLargeFamilyCardViewModel>() with provider { AddLargeFamilyCardViewModel(instance()) }
    bind<AssistanceSelectionViewModel>() with provider { AssistanceSelectionViewModel(instance(), instance()) }
    bind<BuyCompletedViewModel>() with provider { BuyCompletedViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<BuyPassViewModel>() with provider { BuyPassViewModel(instance(), instance(), instance()) }
    bind<BuyTicketViewModel>() with provider { BuyTicketViewModel(instance()) }
    bind<CoreStationSelectionViewModel>() with provider { CoreStationSelectionViewModel(instance()) }
    bind<EditPassengerDataViewModel>() with provider { EditPassengerDataViewModel(instance(), instance(), instance(), instance()) }
    bind<FareSelectionViewModel>() with provider { FareSelectionViewModel(instance(), instance(), instance(), instance(), instance()) }
    bind<InfoLargeFamilyViewModel>() with provider { InfoLargeFamilyViewModel(instance()) }
    bind<LargeFamilyViewModel>() with provider { LargeFamilyViewModel(instance()) }
    bind<PassSummaryViewModel>() with provider { PassSummaryViewModel(instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<PassengerFareSelectionViewModel>() with provider { PassengerFareSelectionViewModel(instance(), instance()) }
    bind<PassengersDataViewModel>() with provider { PassengersDataViewModel(instance()) }
    bind<PayPalViewModel>() with provider { PayPalViewModel(instance(), instance()) }
    bind<PaymentMethodViewModel>() with provider { PaymentMethodViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<PaymentVerificationCodeViewModel>() with provider { PaymentVerificationCodeViewModel(instance(), instance(), instance(), instance()) }
    bind<QRViewModel>() with provider { QRViewModel(instance()) }
    bind<SeatSelectionViewModel>() with provider { SeatSelectionViewModel(instance(), instance()) }
    bind<SelectCardViewModel>() with provider { SelectCardViewModel(instance()) }
    bind<ShoppingCarViewModel>() with provider { ShoppingCarViewModel(instance()) }
    bind<ShowTicketsViewModel>() with provider { ShowTicketsViewModel(instance(), instance(), instance(), instance()) }
    bind<StationSelectionViewModel>() with provider { StationSelectionViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<SummaryViewModel>() with provider { SummaryViewModel(instance(), instance(), instance()) }
    bind<TicketInternationalViewModel>() with provider { TicketInternationalViewModel(instance()) }
    bind<TrainDetailsViewModel>() with provider { TrainDetailsViewModel(instance(), instance(), instance()) }
    bind<TrainFilterViewModel>() with provider { TrainFilterViewModel(instance()) }
    bind<TrainListPassViewModel>() with provider { TrainListPassViewModel(instance(), instance()) }
    bind<TrainListViewModel>() with provider { TrainListViewModel(instance(), instance(), instance(), instance(), instance()) }
    bind<TrainPassFilterViewModel>() with provider { TrainPassFilterViewModel(instance()) }

    // extras screens (ui/extras)
    bind<AddExtrasCompletedViewModel>() with provider { AddExtrasCompletedViewModel(instance()) }
    bind<CateringDetailViewModel>() with provider { CateringDetailViewModel(instance()) }
    bind<CateringSelectionViewModel>() with provider { CateringSelectionViewModel(instance()) }
    bind<CateringViewModel>() with provider { CateringViewModel(instance()) }
    bind<ExtrasJourneyViewModel>() with provider { ExtrasJourneyViewModel(instance()) }
    bind<ExtrasSaleViewModel>() with provider { ExtrasSaleViewModel(instance()) }
    bind<ExtrasSelectPassengerViewModel>() with provider { ExtrasSelectPassengerViewModel(instance()) }
    bind<ExtrasViewModel>() with provider { ExtrasViewModel(instance()) }
}
