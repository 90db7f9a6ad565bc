/*
 * Builds the Kodein module that one activity contributes to dependency injection: it binds the
 * activity itself, its NavController and FragmentManager, the main and splash view models, the
 * screen navigators and the factories for the app's dialogs. activityModule creates the named
 * module and passes its builder to bindActivityDependencies, which registers the bindings. Each
 * binding is either a singleton, whose lambda runs once on the first retrieval and is then reused
 * by the container, or a provider, whose lambda runs again on every retrieval. The instance()
 * calls inside the lambdas are resolved by parameter type only when a lambda runs, so the order of
 * the bind calls does not matter.
 */
package app.di

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.zaldenia.components.presentation.ui.dialog.LoadingDialog
import com.zaldenia.ticket.data.manager.CoordinatesManager
import com.zaldenia.ticket.data.manager.QueueItManager
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail.CateringDetailViewModel
import com.zaldenia.ticket.presentation.base.BaseActivity
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedNavigator as BuyNavigation
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassNavigator
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryNavigator as SummaryProvider
import com.zaldenia.ticket.presentation.ui.buy.pass.train_filter.TrainPassFilterNavigator
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.PassTrainListScreen
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.PassengerDataNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.LargeFamilyCardNavigator as LargeFamilyAddCardNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection.PassengerFareNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeNavigator as PaymentVerificationNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryNavigator
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListNavigator
import com.zaldenia.ticket.presentation.ui.buy.train_filter.BuyTrainFilterScreen as BuyTrainFilterNavigator
import com.zaldenia.ticket.presentation.ui.dialog.AccessibilityWarningDialog
import com.zaldenia.ticket.presentation.ui.dialog.AddExtrasDialog
import com.zaldenia.ticket.presentation.ui.dialog.CalendarDialog
import com.zaldenia.ticket.presentation.ui.dialog.CancelPassDialog
import com.zaldenia.ticket.presentation.ui.dialog.CateringDetailDialog
import com.zaldenia.ticket.presentation.ui.dialog.CloseBuyDialog
import com.zaldenia.ticket.presentation.ui.dialog.ConfirmDialog
import com.zaldenia.ticket.presentation.ui.dialog.ConfirmModificationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.DeleteNotificationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.FrequentPassStationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.HtmlContentDialog
import com.zaldenia.ticket.presentation.ui.dialog.InfoDialog
import com.zaldenia.ticket.presentation.ui.dialog.InformationDialog
import com.zaldenia.ticket.presentation.ui.dialog.LogoutDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.NoPremiumMenuDialog
import com.zaldenia.ticket.presentation.ui.dialog.OldTicketExtrasDialog
import com.zaldenia.ticket.presentation.ui.dialog.OnlyAccessibilitySeatsDialog
import com.zaldenia.ticket.presentation.ui.dialog.PasswordDialog
import com.zaldenia.ticket.presentation.ui.dialog.PassengerDiscountDialog
import com.zaldenia.ticket.presentation.ui.dialog.PassengersDialog
import com.zaldenia.ticket.presentation.ui.dialog.PermissionDescriptionDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.dialog.PointCardDialog
import com.zaldenia.ticket.presentation.ui.dialog.PoliciesDialog
import com.zaldenia.ticket.presentation.ui.dialog.PromotionalCodeDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrInfoDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrScanDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectPassengerDialog
import com.zaldenia.ticket.presentation.ui.dialog.SelectUsualPassengerDialog
import com.zaldenia.ticket.presentation.ui.dialog.TicketDialogFragment
import com.zaldenia.ticket.presentation.ui.dialog.ToolbarDialog
import com.zaldenia.ticket.presentation.ui.dialog.UpdateAppDialog
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.dialog.UpgradeFareDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewDialog
import com.zaldenia.ticket.presentation.ui.extras.ExtrasNavigator
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedNavigator as ExtrasCompletedNavigation
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyNavigator as ExtrasJourneyNavigation
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleNavigator
import com.zaldenia.ticket.presentation.ui.info.InfoNavigator
import com.zaldenia.ticket.presentation.ui.login.LoginNavigator
import com.zaldenia.ticket.presentation.ui.main.MainNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesNavigator as PoliciesNavigation
import com.zaldenia.ticket.presentation.ui.register.register.RegisterNavigator as RegisterNavigation
import com.zaldenia.ticket.presentation.ui.schedule.station_selection.StationSelectionNavigator
import com.zaldenia.ticket.presentation.ui.splash.SplashViewModel
import com.zaldenia.ticket.presentation.ui.schedule.train_list.ScheduleTrainListScreen
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator as UserTravelsNavigation
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail.ChangeTicketDetailNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection.PassengerTypeSelectionNavigator
import app.navigation2.AppNavigator as NavigationService
import app.navigation.NavigatorAdapter as NavigatorProvider
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Takes the activity as a parameter, so each call yields a module whose lambdas capture that
 * particular activity. A module built for another activity captures that one instead.
 */
fun activityModule(activity: BaseActivity): Kodein.Module {
    // The name identifies the module when it is imported, and Kodein refuses to import a module
    // whose name is already imported into the same container, so one container cannot take this
    // module twice.
    return Kodein.Module(name = "ActivityModule") {
        // Here this is the module's Kodein.Builder. It is passed both as the extension receiver
        // and as the builder argument, so both refer to the same object and the bindings land in
        // this module.
        bindActivityDependencies(this, activity)
    }
}

/**
 * Registers the activity-scoped bindings on builder. Nothing is constructed here: each lambda is
 * stored and evaluated only when something retrieves its type. A dependency that nothing binds
 * therefore shows up as a Kodein NotFoundException at retrieval time, not when this function runs.
 */
private fun Kodein.Builder.bindActivityDependencies(builder: Kodein.Builder, activity: BaseActivity) {
    // Main
    builder.bind<BaseActivity>() with singleton { activity }
    // The singleton lambda reads activity.navController on the first request only, and later
    // requests get that same NavController. The FragmentManager below is read again on each
    // request.
    builder.bind<NavController>() with singleton { activity.navController }
    // This is a provider, so each request returns whatever supportFragmentManager the activity
    // reports at that moment instead of a cached one.
    builder.bind<FragmentManager>() with provider { activity.supportFragmentManager }
    builder.bind<MainViewModel>() with singleton {
        // Each of the seven instance() calls resolves from the container by the type of the
        // matching MainViewModel constructor parameter. If those parameter types change, each new
        // type needs a binding reachable from this container.
        MainViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    // A singleton with no dependencies: every class that injects MainViewState in this container
    // shares the one object created on the first request, so changes made through it are seen by
    // all of them.
    builder.bind<MainViewState>() with singleton { MainViewState() }
    // Splash: the launcher's view model, one per injection.
    builder.bind<SplashViewModel>() with provider { SplashViewModel(instance(), instance(), instance()) }
    // A provider, so each injection gets its own CateringDetailViewModel and no state carries over
    // between two retrievals.
    builder.bind<CateringDetailViewModel>() with provider { CateringDetailViewModel(instance()) }
    // MainNavigator is a singleton built from two resolved dependencies, so all requesters share
    // one navigator for the life of the container.
    builder.bind<MainNavigator>() with singleton { MainNavigator(instance(), instance()) }

    // Services
    builder.bind<NavigatorProvider>() with singleton { NavigatorProvider(instance()) }

    // Login
    builder.bind<LoginNavigator>() with singleton { LoginNavigator(instance()) }

    // Services
    builder.bind<NavigationService>() with singleton { NavigationService(instance(), instance()) }

    // Schedule
    builder.bind<StationSelectionNavigator>() with singleton { StationSelectionNavigator(instance()) }
    // ScheduleTrainListScreen is bound as a singleton in the same way as the navigators around it,
    // and it resolves its single argument by type.
    builder.bind<ScheduleTrainListScreen>() with singleton { ScheduleTrainListScreen(instance()) }

    // Extras
    builder.bind<ExtrasJourneyNavigation>() with singleton { ExtrasJourneyNavigation(instance()) }
    // ExtrasCompletedNavigation and ExtrasJourneyNavigation are import aliases. The binding key is
    // the real class behind each alias, AddExtrasCompletedNavigator and ExtrasJourneyNavigator, so
    // code elsewhere must request those classes.
    builder.bind<ExtrasCompletedNavigation>() with singleton { ExtrasCompletedNavigation(instance()) }
    // BuyNavigation is the alias of BuyCompletedNavigator and takes two resolved arguments. As a
    // singleton it is created once and then reused.
    builder.bind<BuyNavigation>() with singleton { BuyNavigation(instance(), instance()) }
    // UserTravelsNavigation aliases UserTravelsNavigator. Like the extras navigators above it is a
    // singleton, while the buy-pass and buy-ticket navigators below are providers.
    builder.bind<UserTravelsNavigation>() with singleton { UserTravelsNavigation(instance(), instance()) }

    // Buy pass
    builder.bind<BuyPassNavigator>() with provider { BuyPassNavigator(instance()) }
    // SummaryProvider is the import alias of PassSummaryNavigator, so this binding is keyed on
    // PassSummaryNavigator and not on any dialog provider type.
    builder.bind<SummaryProvider>() with provider { SummaryProvider(instance()) }
    // The buy-pass navigators are providers: each request constructs a fresh object, so two
    // screens that inject the same type get different instances.
    builder.bind<PassTrainListScreen>() with provider { PassTrainListScreen(instance()) }
    builder.bind<TrainPassFilterNavigator>() with provider { TrainPassFilterNavigator(instance()) }

    // Buy ticket
    builder.bind<HomeNavigator>() with provider { HomeNavigator(instance(), activity) }
    // Unlike the other navigators, HomeNavigator receives the module's activity parameter directly
    // instead of through instance(). It is the same object that the BaseActivity singleton
    // returns.
    builder.bind<BuyTicketNavigator>() with provider { BuyTicketNavigator(instance()) }
    // TrainListNavigator takes two resolved dependencies, while each of the other buy-ticket
    // navigators in this block takes one.
    builder.bind<TrainListNavigator>() with provider { TrainListNavigator(instance(), instance()) }
    builder.bind<FareSelectionNavigator>() with provider { FareSelectionNavigator(instance()) }
    builder.bind<PassengersDataNavigator>() with provider { PassengersDataNavigator(instance()) }
    builder.bind<SummaryNavigator>() with provider { SummaryNavigator(instance()) }
    builder.bind<PaymentMethodNavigator>() with provider { PaymentMethodNavigator(instance()) }
    // PaymentVerificationNavigator aliases PaymentVerificationCodeNavigator, which is the type a
    // consumer must request.
    builder.bind<PaymentVerificationNavigator>() with provider { PaymentVerificationNavigator(instance()) }
    // BuyTrainFilterNavigator here aliases BuyTrainFilterScreen, so the key is that screen class
    // even though the local name ends in Navigator.
    builder.bind<BuyTrainFilterNavigator>() with provider { BuyTrainFilterNavigator(instance()) }
    builder.bind<LargeFamilyNavigator>() with provider { LargeFamilyNavigator(instance()) }
    builder.bind<PassengerFareNavigator>() with provider { PassengerFareNavigator(instance()) }
    // LargeFamilyAddCardNavigator aliases LargeFamilyCardNavigator from the add_card package. That
    // is a different class from LargeFamilyNavigator above, so the two bindings do not collide.
    builder.bind<LargeFamilyAddCardNavigator>() with provider { LargeFamilyAddCardNavigator(instance()) }
    builder.bind<SeatSelectionNavigator>() with provider { SeatSelectionNavigator(instance()) }
    builder.bind<PassengerDataNavigator>() with provider { PassengerDataNavigator(instance()) }
    builder.bind<ExtrasNavigator>() with provider { ExtrasNavigator(instance()) }
    // PassengerTypeSelectionNavigator and ChangeTicketDetailNavigator come from the cancel and
    // change ticket packages, but they are bound here as providers like the buy-ticket navigators.
    builder.bind<PassengerTypeSelectionNavigator>() with provider { PassengerTypeSelectionNavigator(instance()) }
    builder.bind<ChangeTicketDetailNavigator>() with provider { ChangeTicketDetailNavigator(instance()) }
    builder.bind<ExtrasSaleNavigator>() with provider { ExtrasSaleNavigator(instance()) }
    builder.bind<AssistanceNavigator>() with provider { AssistanceNavigator(instance()) }

    // Error
    builder.bind<NativeErrorDialog>() with provider { NativeErrorDialog(activity) }

    // Confirm
    builder.bind<NativeConfirmationDialog>() with provider { NativeConfirmationDialog(activity) }

    // Loading
    builder.bind<LoadingDialog.Provider>() with provider { LoadingDialog.Provider(instance()) }

    // Logout
    builder.bind<LogoutDialog.Provider>() with provider { LogoutDialog.Provider(instance()) }
    // PoliciesDialog.Provider is keyed on the Provider class nested in PoliciesDialog. That key is
    // distinct from the PoliciesNavigation singleton bound further down, because each dialog's
    // nested Provider is its own type.
    builder.bind<PoliciesDialog.Provider>() with provider { PoliciesDialog.Provider(instance()) }

    // Delete notifications
    builder.bind<DeleteNotificationsDialog.Provider>() with provider {
        // As with the other dialog factories, a new DeleteNotificationsDialog.Provider is built on
        // every request from one dependency resolved by type.
        DeleteNotificationsDialog.Provider(instance())
    }

    // Info
    builder.bind<InfoDialog.Provider>() with provider { InfoDialog.Provider(instance()) }

    // Update app (asked for by every screen's base fragment)
    builder.bind<UpdateAppDialog.Provider>() with provider { UpdateAppDialog.Provider(instance()) }

    // Close
    builder.bind<CloseBuyDialog.Provider>() with provider { CloseBuyDialog.Provider(instance()) }

    // Permissions
    builder.bind<PermissionDescriptionDialog.Provider>() with provider {
        PermissionDescriptionDialog.Provider(instance())
    }

    // Modifications
    builder.bind<ConfirmModificationsDialog.Provider>() with provider {
        // ConfirmModificationsDialog exposes a ConfirmFactory. It is a different type from
        // ConfirmDialog.Provider bound further down, so the two do not clash.
        ConfirmModificationsDialog.Provider(instance())
    }

    // Calendar
    builder.bind<CalendarDialog.Provider>() with provider { CalendarDialog.Provider(instance()) }

    // Upgrade fare (fare selection)
    builder.bind<UpgradeFareDialog.Provider>() with provider { UpgradeFareDialog.Provider(instance()) }

    // Information dialog
    builder.bind<InformationDialog.Provider>() with provider { InformationDialog.Provider(instance()) }

    // PassengersDialog
    builder.bind<PassengersDialog.Provider>() with provider {
        // Multi-line or not, each dialog factory lambda does the same work: it resolves one
        // argument and returns a new Provider.
        PassengersDialog.Provider(instance())
    }

    // PromotionInfo Dialog
    builder.bind<PromotionalCodeDialog.Provider>() with provider {
        PromotionalCodeDialog.Provider(instance())
    }

    // Webview Dialog
    builder.bind<WebViewDialog.Provider>() with provider { WebViewDialog.Provider(instance()) }

    // PasswordDialog
    builder.bind<PasswordDialog.Provider>() with provider { PasswordDialog.Provider(instance()) }

    // PointCardDialog
    builder.bind<PointCardDialog.Provider>() with provider {
        PointCardDialog.Provider(instance())
    }

    // CancelPassDialog
    builder.bind<CancelPassDialog.Provider>() with provider { CancelPassDialog.Provider(instance()) }

    // UsualPassengerDialog
    builder.bind<SelectUsualPassengerDialog.Provider>() with provider {
        SelectUsualPassengerDialog.Provider(instance())
    }

    // SelectPassengerDialog
    builder.bind<SelectPassengerDialog.Provider>() with provider { SelectPassengerDialog.Provider(instance()) }

    // Passenger discount
    builder.bind<PassengerDiscountDialog.Provider>() with provider {
        PassengerDiscountDialog.Provider(instance())
    }

    // Qr
    builder.bind<QrScanDialog.Provider>() with provider { QrScanDialog.Provider(instance()) }

    // Services
    builder.bind<CoordinatesManager>() with provider { CoordinatesManager(instance()) }

    // ConfirmDialog.Provider has no section comment of its own. It is created anew on each
    // request, like the other dialog factories.
    builder.bind<ConfirmDialog.Provider>() with provider { ConfirmDialog.Provider(instance()) }

    // AddExtrasDialog.Provider follows the same pattern: a fresh provider on each request, built
    // from one dependency resolved by type.
    builder.bind<AddExtrasDialog.Provider>() with provider { AddExtrasDialog.Provider(instance()) }

    // CateringDetailDialog
    builder.bind<CateringDetailDialog.Provider>() with provider { CateringDetailDialog.Provider(instance()) }

    // TicketDialog
    builder.bind<TicketDialogFragment.Provider>() with provider {
        // TicketDialogFragment's nested Provider is bound like the other dialog factories, with
        // one new instance per request.
        TicketDialogFragment.Provider(instance())
    }

    // Register
    builder.bind<RegisterNavigation>() with singleton { RegisterNavigation(instance()) }
    // PoliciesNavigation aliases PoliciesNavigator from the register package and takes two
    // resolved dependencies. Like RegisterNavigation, it is a singleton, so both are shared for
    // the life of the container.
    builder.bind<PoliciesNavigation>() with singleton { PoliciesNavigation(instance(), instance()) }

    // WebView
    builder.bind<WebViewContentDialog.Provider>() with provider {
        WebViewContentDialog.Provider(instance())
    }

    // Only accessibility seats
    builder.bind<OnlyAccessibilitySeatsDialog.Provider>() with provider {
        OnlyAccessibilitySeatsDialog.Provider(instance())
    }

    // No Premium
    builder.bind<NoPremiumMenuDialog.Provider>() with provider { NoPremiumMenuDialog.Provider(instance()) }

    // Info
    builder.bind<InfoNavigator>() with singleton { InfoNavigator(instance()) }

    // Html dialog
    builder.bind<HtmlContentDialog.Provider>() with provider {
        HtmlContentDialog.Provider(instance())
    }

    // Bound by provider with one resolved dependency, like the other dialog factories in this
    // function.
    builder.bind<PhonePrefixDialog.Provider>() with provider {
        PhonePrefixDialog.Provider(instance())
    }

    // Services
    builder.bind<QueueItManager>() with singleton { QueueItManager(instance()) }

    // Qr information dialog
    builder.bind<QrInfoDialog.Provider>() with provider { QrInfoDialog.Provider(instance()) }

    // Catering
    builder.bind<CateringNavigator>() with provider { CateringNavigator(instance()) }

    // OldEventDialog
    builder.bind<OldTicketExtrasDialog.Provider>() with provider {
        // OldTicketExtrasDialog.Provider sits under the OldEventDialog label, but the binding key
        // is the OldTicketExtrasDialog.Provider type whatever that label says.
        OldTicketExtrasDialog.Provider(instance())
    }

    // ToolbarDialog
    builder.bind<ToolbarDialog.Provider>() with provider { ToolbarDialog.Provider(instance()) }

    // Warning dialog
    builder.bind<WarningsDialog.Provider>() with provider { WarningsDialog.Provider(instance()) }

    // Accessibility warning
    builder.bind<AccessibilityWarningDialog.Provider>() with provider { AccessibilityWarningDialog.Provider(instance()) }

    // Stations dialog
    builder.bind<FrequentPassStationsDialog.Provider>() with provider {
        // This is the last binding in the function. Because the lambdas resolve their dependencies
        // lazily, a new binding can go anywhere in this list. Binding a type that is already
        // bound, here or in another module of the same container, makes building the container
        // fail unless overriding is allowed.
        FrequentPassStationsDialog.Provider(instance())
    }
}
