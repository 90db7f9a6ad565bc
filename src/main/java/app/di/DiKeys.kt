/*
 * Declares a flat set of empty nested classes, each of which subclasses the generic a0_2 with one
 * fixed type argument and adds no members of its own. A subclass of a generic class keeps its
 * concrete supertype arguments in its class file, so each nested class carries one imported type
 * in its generic superclass signature. Nothing here has a call order or shared state. Every class
 * is final and has a no-argument constructor that only runs the a0_2 constructor. Many type
 * arguments appear under more than one class, so class identity and type argument must not be
 * treated as interchangeable.
 */
package app.di

import android.app.Activity
import androidx.fragment.app.y_2
import androidx.navigation.v_2
import app.contracts.ConfirmationChecker
import app.contracts.SessionListener
import app.navigation.NavigatorAdapter
import app.navigation2.AppNavigator
import com.zaldenia.ticket.data.manager.CoordinatesManager
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail.CateringDetailViewModel
import com.zaldenia.ticket.presentation.base.BaseActivity
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedNavigator
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassNavigator
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryNavigator
import com.zaldenia.ticket.presentation.ui.buy.pass.train_filter.TrainPassFilterNavigator
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.PassTrainListScreen
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListNavigator
import com.zaldenia.ticket.presentation.ui.buy.train_filter.BuyTrainFilterScreen
import com.zaldenia.ticket.presentation.ui.dialog.AddExtrasDialog
import com.zaldenia.ticket.presentation.ui.dialog.CalendarDialog
import com.zaldenia.ticket.presentation.ui.dialog.CancelPassDialog
import com.zaldenia.ticket.presentation.ui.dialog.CateringDetailDialog
import com.zaldenia.ticket.presentation.ui.dialog.CloseBuyDialog
import com.zaldenia.ticket.presentation.ui.dialog.ConfirmDialog
import com.zaldenia.ticket.presentation.ui.dialog.ConfirmModificationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.DeleteNotificationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.HtmlContentDialog
import com.zaldenia.ticket.presentation.ui.dialog.InfoDialog
import com.zaldenia.ticket.presentation.ui.dialog.NoPremiumMenuDialog
import com.zaldenia.ticket.presentation.ui.dialog.OnlyAccessibilitySeatsDialog
import com.zaldenia.ticket.presentation.ui.dialog.PassengerDiscountDialog
import com.zaldenia.ticket.presentation.ui.dialog.PassengersDialog
import com.zaldenia.ticket.presentation.ui.dialog.PasswordDialog
import com.zaldenia.ticket.presentation.ui.dialog.PermissionDescriptionDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.dialog.PointCardDialog
import com.zaldenia.ticket.presentation.ui.dialog.PromotionalCodeDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrInfoDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrScanDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectPassengerDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectUsualPassengerDialog
import com.zaldenia.ticket.presentation.ui.dialog.TicketDialogFragment
import com.zaldenia.ticket.presentation.ui.dialog.ToolbarDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewDialog
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedNavigator
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyNavigator
import com.zaldenia.ticket.presentation.ui.info.InfoNavigator
import com.zaldenia.ticket.presentation.ui.login.LoginNavigator
import com.zaldenia.ticket.presentation.ui.main.MainNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesNavigator
import com.zaldenia.ticket.presentation.ui.register.register.RegisterNavigator
import com.zaldenia.ticket.presentation.ui.schedule.station_selection.StationSelectionNavigator
import com.zaldenia.ticket.presentation.ui.schedule.train_list.ScheduleTrainListScreen
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import org.kodein.di.a0_2

// Subclasses that capture generic type arguments so they can be resolved at runtime.
class DiKeys {
    /**
     * The type argument is CateringDetailViewModel despite the class name.
     * AccessibilityScreenRefTwo further down carries the same type argument, yet the two are
     * separate classes, so a lookup keyed on the class itself tells them apart while one keyed on
     * the type argument does not.
     */
    class AccessibilityScreenRef : a0_2<CateringDetailViewModel>()
    /**
     * First of eighteen classes in this file whose type argument is v_2, named from
     * NavControllerRef to NavControllerRefEighteen. Adding another needs a new name, since a
     * nested class name can appear only once inside DiKeys.
     */
    class NavControllerRef : a0_2<v_2>()
    /**
     * First of eighteen classes with y_2 as the type argument, running from FragmentRef to
     * FragmentRefEighteen. They differ only in name, so using one in place of another still
     * compiles even if a different one was meant.
     */
    class FragmentRef : a0_2<y_2>()
    /**
     * The recorded type is the nested SelectUsualPassengerDialogFactory, not
     * SelectUsualPassengerDialog itself.
     */
    class DialogRef : a0_2<SelectUsualPassengerDialog.SelectUsualPassengerDialogFactory>()
    class DialogRefTwo : a0_2<DeleteNotificationsDialog.DeleteNotificationsFactory>()
    class MainScreenRef : a0_2<MainViewModel>()
    class FragmentRefTwo : a0_2<y_2>()
    /**
     * AppNavigator is also the type argument of ModelServiceRef, so these two classes have
     * identical supertypes.
     */
    class JourneyRef : a0_2<AppNavigator>()
    class DialogRefThree : a0_2<SelectPassengerDialog.Factory>()
    class DialogRefFour : a0_2<InfoDialog.InfoFactory>()
    /**
     * MainMenuRefTwo repeats MainViewState, and the same pairing holds for StationSelectionRef,
     * BuyPassRef, PassSummaryRef and BaseRef with their Two variants.
     */
    class MainMenuRef : a0_2<MainViewState>()
    class FragmentRefThree : a0_2<y_2>()
    class StationSelectionRef : a0_2<StationSelectionNavigator>()
    class DialogRefFive : a0_2<PassengerDiscountDialog.DialogFactory>()
    class DialogRefSix : a0_2<CloseBuyDialog.Factory>()
    class MainRef : a0_2<MainNavigator>()
    class FragmentRefFour : a0_2<y_2>()
    class TrainListRef : a0_2<ScheduleTrainListScreen>()
    class MainMenuRefTwo : a0_2<MainViewState>()
    class DialogRefSeven : a0_2<PermissionDescriptionDialog.PermissionDescriptionDialogFactory>()
    /**
     * The only class here typed with NavigatorAdapter, which comes from app.navigation rather than
     * app.navigation2, where AppNavigator lives.
     */
    class ServiceRef : a0_2<NavigatorAdapter>()
    class FragmentRefFive : a0_2<y_2>()
    class ExtrasJourneyRef : a0_2<ExtrasJourneyNavigator>()
    class DialogRefEight : a0_2<QrScanDialog.Factory>()
    class DialogRefNine : a0_2<ConfirmModificationsDialog.ConfirmFactory>()
    class LoginRef : a0_2<LoginNavigator>()
    class FragmentRefSix : a0_2<y_2>()
    class AddExtrasCompletedRef : a0_2<AddExtrasCompletedNavigator>()
    /**
     * Typed with SessionListener from app.contracts; ModelServiceRefTwo is the only other class
     * bound to an app.contracts type.
     */
    class TicketCoordinatorRef : a0_2<SessionListener>()
    class DialogRefTen : a0_2<PhonePrefixDialog.PhonePrefixDialogFactory>()
    class ModelServiceRef : a0_2<AppNavigator>()
    class FragmentRefSeven : a0_2<y_2>()
    class BuyCompletedRef : a0_2<BuyCompletedNavigator>()
    class DialogRefEleven : a0_2<ConfirmDialog.Factory>()
    class DialogRefTwelve : a0_2<CalendarDialog.Factory>()
    class StationSelectionRefTwo : a0_2<StationSelectionNavigator>()
    class FragmentRefEight : a0_2<y_2>()
    class UserTravelsRef : a0_2<UserTravelsNavigator>()
    class DialogRefThirteen : a0_2<AddExtrasDialog.Factory>()
    class DialogRefFourteen : a0_2<PassengersDialog.PassengersDialogFactory>()
    class NavControllerRefTwo : a0_2<v_2>()
    class FragmentRefNine : a0_2<y_2>()
    class BuyPassRef : a0_2<BuyPassNavigator>()
    class DialogRefFifteen : a0_2<CateringDetailDialog.Factory>()
    class DialogRefSixteen : a0_2<PromotionalCodeDialog.PromotionalCodeDialogFactory>()
    class NavControllerRefThree : a0_2<v_2>()
    class FragmentRefTen : a0_2<y_2>()
    class PassSummaryRef : a0_2<PassSummaryNavigator>()
    class DialogRefSeventeen : a0_2<TicketDialogFragment.TicketDialogFactory>()
    class DialogRefEighteen : a0_2<WebViewDialog.WebViewDialogFactory>()
    class NavControllerRefFour : a0_2<v_2>()
    class FragmentRefEleven : a0_2<y_2>()
    class PassTrainListRef : a0_2<PassTrainListScreen>()
    class RegisterRef : a0_2<RegisterNavigator>()
    class BuyPassRefTwo : a0_2<BuyPassNavigator>()
    class NavControllerRefFive : a0_2<v_2>()
    class FragmentRefTwelve : a0_2<y_2>()
    class BaseRef : a0_2<BaseActivity>()
    class RegisterPoliciesRef : a0_2<PoliciesNavigator>()
    class DialogRefNineteen : a0_2<PasswordDialog.PasswordDialogFactory>()
    class NavControllerRefSix : a0_2<v_2>()
    class FragmentRefThirteen : a0_2<y_2>()
    class TrainFilterPassRef : a0_2<TrainPassFilterNavigator>()
    /**
     * WebViewContentDialog.WebViewDialogFactory shares its simple name with the factory in
     * DialogRefEighteen but belongs to a different outer class, so the two type arguments are
     * different types.
     */
    class DialogRefTwenty : a0_2<WebViewContentDialog.WebViewDialogFactory>()
    class DialogRefTwentyOne : a0_2<PointCardDialog.PointCardDialogFactory>()
    /**
     * Uses the platform android.app.Activity, a different type argument from the BaseActivity in
     * BaseRef. ActivityRefTwo and ActivityRefThree carry this same argument, three classes in all.
     */
    class ActivityRef : a0_2<Activity>()
    class FragmentRefFourteen : a0_2<y_2>()
    class TicketHomeRef : a0_2<HomeNavigator>()
    class DialogRefTwentyTwo : a0_2<OnlyAccessibilitySeatsDialog.Factory>()
    class DialogRefTwentyThree : a0_2<CancelPassDialog.Factory>()
    class NavControllerRefSeven : a0_2<v_2>()
    class BaseRefTwo : a0_2<BaseActivity>()
    class BuyTicketRef : a0_2<BuyTicketNavigator>()
    class AccessibilityScreenRefTwo : a0_2<CateringDetailViewModel>()
    /**
     * Repeats the type argument of DialogRef. In the same way, DialogRefTwentySix, TwentySeven,
     * TwentyNine, ThirtyOne and ThirtyThree repeat the arguments of DialogRefThree, Five, Eight,
     * Eleven and Thirteen.
     */
    class DialogRefTwentyFour : a0_2<SelectUsualPassengerDialog.SelectUsualPassengerDialogFactory>()
    class ActivityRefTwo : a0_2<Activity>()
    class NavControllerRefEight : a0_2<v_2>()
    /**
     * TrainListNavigator comes from buy.ticket.train_list, while TrainListRef uses
     * ScheduleTrainListScreen and PassTrainListRef uses PassTrainListScreen, so the three
     * train-list classes carry three different type arguments.
     */
    class TicketTrainListRef : a0_2<TrainListNavigator>()
    class DialogRefTwentyFive : a0_2<NoPremiumMenuDialog.Factory>()
    class DialogRefTwentySix : a0_2<SelectPassengerDialog.Factory>()
    class NavControllerRefNine : a0_2<v_2>()
    class ActivityRefThree : a0_2<Activity>()
    class FareSelectionRef : a0_2<FareSelectionNavigator>()
    class InfoRef : a0_2<InfoNavigator>()
    class DialogRefTwentySeven : a0_2<PassengerDiscountDialog.DialogFactory>()
    class NavControllerRefTen : a0_2<v_2>()
    class FragmentRefFifteen : a0_2<y_2>()
    class PassengersDataRef : a0_2<PassengersDataNavigator>()
    class DialogRefTwentyEight : a0_2<HtmlContentDialog.HtmlContentDialogFactory>()
    class DialogRefTwentyNine : a0_2<QrScanDialog.Factory>()
    class NavControllerRefEleven : a0_2<v_2>()
    class FragmentRefSixteen : a0_2<y_2>()
    class TicketSummaryRef : a0_2<SummaryNavigator>()
    class DialogRefThirty : a0_2<ToolbarDialog.Factory>()
    /**
     * The only type argument drawn from the data.manager package; the rest come from the
     * presentation packages, the app packages, the platform or the androidx imports.
     */
    class DataManagerRef : a0_2<CoordinatesManager>()
    class NavControllerRefTwelve : a0_2<v_2>()
    class FragmentRefSeventeen : a0_2<y_2>()
    class PaymentMethodRef : a0_2<PaymentMethodNavigator>()
    /**
     * ModelServiceRef is typed with AppNavigator but this class with ConfirmationChecker, so the
     * shared name prefix says nothing about the type argument.
     */
    class ModelServiceRefTwo : a0_2<ConfirmationChecker>()
    class DialogRefThirtyOne : a0_2<ConfirmDialog.Factory>()
    class NavControllerRefThirteen : a0_2<v_2>()
    class FragmentRefEighteen : a0_2<y_2>()
    class PaymentVerificationRef : a0_2<PaymentVerificationCodeNavigator>()
    class DialogRefThirtyTwo : a0_2<QrInfoDialog.QrInfoDialogFactory>()
    class DialogRefThirtyThree : a0_2<AddExtrasDialog.Factory>()
    class NavControllerRefFourteen : a0_2<v_2>()
    class NavControllerRefFifteen : a0_2<v_2>()
    /**
     * The type argument is BuyTrainFilterScreen from buy.train_filter, while TrainFilterPassRef
     * uses TrainPassFilterNavigator; the similar names do not imply related types.
     */
    class TrainFilterTicketRef : a0_2<BuyTrainFilterScreen>()
    class CateringRef : a0_2<CateringNavigator>()
    class PassSummaryRefTwo : a0_2<PassSummaryNavigator>()
    class NavControllerRefSixteen : a0_2<v_2>()
    class NavControllerRefSeventeen : a0_2<v_2>()
    /**
     * Declaration order inside DiKeys has no effect on behaviour, so new classes can be added
     * anywhere in the body without changing the existing ones.
     */
    class NavControllerRefEighteen : a0_2<v_2>()
}
