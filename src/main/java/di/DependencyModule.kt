/*
 * Declares one concrete subclass of Kodein's TypeReference for each target, with a use case, view
 * model, contract or other presentation type as the generic argument. The argument is written into
 * each subclass's superclass signature, so it survives erasure and Kodein can read the full type
 * back by reflection when an instance is created. The subclasses are nested, not inner, so they
 * can be built without an instance of the outer class, and they hold no state. Several classes
 * capture the same target type, so a class name alone does not mark a distinct target.
 */
package di

import com.zaldenia.ticket.domain.usecase.EighteenthUseCase
import com.zaldenia.ticket.domain.usecase.EighthUseCase
import com.zaldenia.ticket.domain.usecase.EleventhUseCase
import com.zaldenia.ticket.domain.usecase.FifteenthUseCase
import com.zaldenia.ticket.domain.usecase.FifthUseCase
import com.zaldenia.ticket.domain.usecase.FirstUseCase
import com.zaldenia.ticket.domain.usecase.FourteenthUseCase
import com.zaldenia.ticket.domain.usecase.FourthUseCase
import com.zaldenia.ticket.domain.usecase.NineteenthUseCase
import com.zaldenia.ticket.domain.usecase.NinthUseCase
import com.zaldenia.ticket.domain.usecase.SecondUseCase
import com.zaldenia.ticket.domain.usecase.SeventeenthUseCase
import com.zaldenia.ticket.domain.usecase.SeventhUseCase
import com.zaldenia.ticket.domain.usecase.SixteenthUseCase
import com.zaldenia.ticket.domain.usecase.SixthUseCase
import com.zaldenia.ticket.domain.usecase.TenthUseCase
import com.zaldenia.ticket.domain.usecase.ThirdUseCase
import com.zaldenia.ticket.domain.usecase.ThirteenthUseCase
import com.zaldenia.ticket.domain.usecase.ThirtiethUseCase
import com.zaldenia.ticket.domain.usecase.ThirtyFirstUseCase
import com.zaldenia.ticket.domain.usecase.ThirtySecondUseCase
import com.zaldenia.ticket.domain.usecase.TwelfthUseCase
import com.zaldenia.ticket.domain.usecase.TwentiethUseCase
import com.zaldenia.ticket.domain.usecase.TwentyEighthUseCase
import com.zaldenia.ticket.domain.usecase.TwentyFifthUseCase
import com.zaldenia.ticket.domain.usecase.TwentyFirstUseCase
import com.zaldenia.ticket.domain.usecase.TwentyFourthUseCase
import com.zaldenia.ticket.domain.usecase.TwentyNinthUseCase
import com.zaldenia.ticket.domain.usecase.TwentySecondUseCase
import com.zaldenia.ticket.domain.usecase.TwentySeventhUseCase
import com.zaldenia.ticket.domain.usecase.TwentySixthUseCase
import com.zaldenia.ticket.domain.usecase.TwentyThirdUseCase
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection.CoreStationSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewModel
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewModel
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.select_card.SelectCardViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewModel
import com.zaldenia.ticket.presentation.ui.buy.train_filter.TrainFilter
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.CateringSelectionViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail.CateringDetailViewModel
import com.zaldenia.ticket.presentation.ui.login.LoginVerificationCodeViewModel
import com.zaldenia.ticket.presentation.ui.login.LoginViewModel
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection.PassengerTypeSelectionViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document.TicketLoyaltyDocumentViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.LoyaltySelectPassengers
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success.LoyaltySuccess
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.TicketPassAssociateViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewModel
import contracts.FirstContract
import contracts.FourthContract
import contracts.SecondContract
import contracts.ThirdContract
import org.kodein.di.TypeReference

// Kodein type references for the view models and use cases resolved by this module.
class DependencyModule {

    /**
     * FirstUseCaseBinding() gives a token whose captured type is FirstUseCase. The empty class
     * body is enough, because only the type argument in the supertype declaration is read.
     * FirstUseCaseBindingTwo further down captures this same type.
     */
    class FirstUseCaseBinding : TypeReference<FirstUseCase>()
    class SecondUseCaseBinding : TypeReference<SecondUseCase>()
    /**
     * SecondUseCase is the most repeated target. This class and the other SecondUseCaseBinding
     * variants, through SecondUseCaseBindingTwentyOne, all capture it, twenty-one classes in
     * total. Any of them names the same type, and the suffix only tells the Kotlin classes apart.
     */
    class SecondUseCaseBindingTwo : TypeReference<SecondUseCase>()
    class SecondUseCaseBindingThree : TypeReference<SecondUseCase>()
    /**
     * TrainFilter is captured as written, with no generic parameters added by this declaration.
     */
    class TrainFilterBinding : TypeReference<TrainFilter>()
    class PoliciesBinding : TypeReference<PoliciesViewModel>()
    class TicketDetailBinding : TypeReference<TicketDetailViewModel>()
    /**
     * ThirdUseCase is captured here and again by ThirdUseCaseBindingTwo. The two classes are
     * distinct, but the type read from their supertypes is identical.
     */
    class ThirdUseCaseBinding : TypeReference<ThirdUseCase>()
    class FourthUseCaseBinding : TypeReference<FourthUseCase>()
    class FifthUseCaseBinding : TypeReference<FifthUseCase>()
    class SecondUseCaseBindingFour : TypeReference<SecondUseCase>()
    class SecondUseCaseBindingFive : TypeReference<SecondUseCase>()
    class SeatSelectionBinding : TypeReference<SeatSelectionViewModel>()
    /**
     * The class name and the bound type differ here: LoyaltyPassengersBinding captures
     * LoyaltySelectPassengers. To change a target, edit the type argument, not the class name,
     * since only the argument is what the token reports.
     */
    class LoyaltyPassengersBinding : TypeReference<LoyaltySelectPassengers>()
    class CancelChangePassengersBinding : TypeReference<CancelChangeSelectPassengersViewModel>()
    class SecondUseCaseBindingSix : TypeReference<SecondUseCase>()
    class SixthUseCaseBinding : TypeReference<SixthUseCase>()
    class SeventhUseCaseBinding : TypeReference<SeventhUseCase>()
    class SecondUseCaseBindingSeven : TypeReference<SecondUseCase>()
    class SecondUseCaseBindingEight : TypeReference<SecondUseCase>()
    /**
     * ShoppingCartBinding captures ShoppingCarViewModel, spelled the way that class is spelled.
     * Renaming the binding class would not change the type it refers to.
     */
    class ShoppingCartBinding : TypeReference<ShoppingCarViewModel>()
    class LoyaltyDocumentBinding : TypeReference<TicketLoyaltyDocumentViewModel>()
    class CancelChangeSummaryBinding : TypeReference<CancelTicketSummaryViewModel>()
    class EighthUseCaseBinding : TypeReference<EighthUseCase>()
    class NinthUseCaseBinding : TypeReference<NinthUseCase>()
    class TenthUseCaseBinding : TypeReference<TenthUseCase>()
    /**
     * Types from the contracts package are captured the same way as use cases.
     * FirstContractBindingTwo later also points at FirstContract.
     */
    class FirstContractBinding : TypeReference<FirstContract>()
    class SecondUseCaseBindingNine : TypeReference<SecondUseCase>()
    class FareSelectionBinding : TypeReference<FareSelectionViewModel>()
    class LoyaltySuccessBinding : TypeReference<LoyaltySuccess>()
    class TicketScheduleBinding : TypeReference<TicketScheduleViewModel>()
    class EleventhUseCaseBinding : TypeReference<EleventhUseCase>()
    class SecondUseCaseBindingTen : TypeReference<SecondUseCase>()
    /**
     * TwelfthUseCase has a second token, TwelfthUseCaseBindingTwo, further down. Both yield the
     * same captured type.
     */
    class TwelfthUseCaseBinding : TypeReference<TwelfthUseCase>()
    class ThirteenthUseCaseBinding : TypeReference<ThirteenthUseCase>()
    class SecondUseCaseBindingEleven : TypeReference<SecondUseCase>()
    class PassengersDataBinding : TypeReference<PassengersDataViewModel>()
    class UserTravelsBinding : TypeReference<UserTravelsViewModel>()
    class TicketPassAssociateBinding : TypeReference<TicketPassAssociateViewModel>()
    class SecondContractBinding : TypeReference<SecondContract>()
    class FourteenthUseCaseBinding : TypeReference<FourteenthUseCase>()
    class FifteenthUseCaseBinding : TypeReference<FifteenthUseCase>()
    class SixteenthUseCaseBinding : TypeReference<SixteenthUseCase>()
    class SeventeenthUseCaseBinding : TypeReference<SeventeenthUseCase>()
    class EditPassengerDataBinding : TypeReference<EditPassengerDataViewModel>()
    /**
     * InternationalTicketBinding points at TicketInternationalViewModel from the show_ticket
     * package. The word order in the class name is reversed from the target's name.
     */
    class InternationalTicketBinding : TypeReference<TicketInternationalViewModel>()
    class BuyPassBinding : TypeReference<BuyPassViewModel>()
    class SecondUseCaseBindingTwelve : TypeReference<SecondUseCase>()
    class EighteenthUseCaseBinding : TypeReference<EighteenthUseCase>()
    class NineteenthUseCaseBinding : TypeReference<NineteenthUseCase>()
    class TwentiethUseCaseBinding : TypeReference<TwentiethUseCase>()
    class TwentyFirstUseCaseBinding : TypeReference<TwentyFirstUseCase>()
    /**
     * TicketSummaryBinding targets SummaryViewModel from the ticket summary package, not
     * PassSummaryViewModel, which PassSummaryBinding captures further down.
     */
    class TicketSummaryBinding : TypeReference<SummaryViewModel>()
    class CateringBinding : TypeReference<CateringViewModel>()
    class PassesListBinding : TypeReference<PassesListViewModel>()
    class TwelfthUseCaseBindingTwo : TypeReference<TwelfthUseCase>()
    class FirstContractBindingTwo : TypeReference<FirstContract>()
    class SecondUseCaseBindingThirteen : TypeReference<SecondUseCase>()
    class ThirdContractBinding : TypeReference<ThirdContract>()
    class TwentySecondUseCaseBinding : TypeReference<TwentySecondUseCase>()
    class FourthContractBinding : TypeReference<FourthContract>()
    class CateringSelectionBinding : TypeReference<CateringSelectionViewModel>()
    /**
     * LoginScreenBinding captures LoginViewModel, while LoginFormBinding below captures
     * LoginVerificationCodeViewModel. Neither name follows its target class name, so check the
     * type argument before reusing either.
     */
    class LoginScreenBinding : TypeReference<LoginViewModel>()
    /**
     * NineteenthUseCase was already captured by NineteenthUseCaseBinding. This second class gives
     * another token for the same type.
     */
    class NineteenthUseCaseBindingTwo : TypeReference<NineteenthUseCase>()
    class TwentyThirdUseCaseBinding : TypeReference<TwentyThirdUseCase>()
    class SecondUseCaseBindingFourteen : TypeReference<SecondUseCase>()
    class SecondUseCaseBindingFifteen : TypeReference<SecondUseCase>()
    class TwentyFourthUseCaseBinding : TypeReference<TwentyFourthUseCase>()
    class PaymentMethodBinding : TypeReference<PaymentMethodViewModel>()
    class CoreStationSelectionBinding : TypeReference<CoreStationSelectionViewModel>()
    class PassDetailBinding : TypeReference<PassDetailViewModel>()
    class SecondUseCaseBindingSixteen : TypeReference<SecondUseCase>()
    class TwentyFifthUseCaseBinding : TypeReference<TwentyFifthUseCase>()
    class SecondUseCaseBindingSeventeen : TypeReference<SecondUseCase>()
    class SecondUseCaseBindingEighteen : TypeReference<SecondUseCase>()
    class SecondUseCaseBindingNineteen : TypeReference<SecondUseCase>()
    class SelectCardBinding : TypeReference<SelectCardViewModel>()
    /**
     * AssistanceServiceBinding targets AssistanceSelectionViewModel, which comes from the
     * assistance_service package.
     */
    class AssistanceServiceBinding : TypeReference<AssistanceSelectionViewModel>()
    class PassengerTypeSelectionBinding : TypeReference<PassengerTypeSelectionViewModel>()
    class TwentySixthUseCaseBinding : TypeReference<TwentySixthUseCase>()
    /**
     * A second token for TwentySixthUseCase, declared right after the first. Both capture the
     * identical type.
     */
    class TwentySixthUseCaseBindingTwo : TypeReference<TwentySixthUseCase>()
    class SecondUseCaseBindingTwenty : TypeReference<SecondUseCase>()
    class TwentySeventhUseCaseBinding : TypeReference<TwentySeventhUseCase>()
    /**
     * EighthUseCase is referenced again here after EighthUseCaseBinding. Likewise,
     * FourteenthUseCaseBindingTwo and FifthUseCaseBindingTwo below repeat earlier targets.
     */
    class EighthUseCaseBindingTwo : TypeReference<EighthUseCase>()
    class PaymentVerificationBinding : TypeReference<PaymentVerificationCodeViewModel>()
    class LoginFormBinding : TypeReference<LoginVerificationCodeViewModel>()
    /**
     * TrainListBinding captures TrainListPassViewModel from the train_list package of the pass
     * flow, not a view model from the ticket flow.
     */
    class TrainListBinding : TypeReference<TrainListPassViewModel>()
    class TwentyEighthUseCaseBinding : TypeReference<TwentyEighthUseCase>()
    class FourteenthUseCaseBindingTwo : TypeReference<FourteenthUseCase>()
    class FifthUseCaseBindingTwo : TypeReference<FifthUseCase>()
    class TwentyNinthUseCaseBinding : TypeReference<TwentyNinthUseCase>()
    class ThirtiethUseCaseBinding : TypeReference<ThirtiethUseCase>()
    /**
     * PaypalBinding captures PayPalViewModel. Kotlin type names are case-sensitive, so the
     * argument must keep that capitalisation to resolve.
     */
    class PaypalBinding : TypeReference<PayPalViewModel>()
    class CateringDetailBinding : TypeReference<CateringDetailViewModel>()
    class PassSummaryBinding : TypeReference<PassSummaryViewModel>()
    class ThirtyFirstUseCaseBinding : TypeReference<ThirtyFirstUseCase>()
    class ThirdUseCaseBindingTwo : TypeReference<ThirdUseCase>()
    class ThirtySecondUseCaseBinding : TypeReference<ThirtySecondUseCase>()
    class FirstUseCaseBindingTwo : TypeReference<FirstUseCase>()
    /**
     * The last SecondUseCase token. Adding another reference only needs a new nested class with
     * the target as TypeReference's argument, plus the matching import above. Nothing else in this
     * class lists or registers the members.
     */
    class SecondUseCaseBindingTwentyOne : TypeReference<SecondUseCase>()
}
