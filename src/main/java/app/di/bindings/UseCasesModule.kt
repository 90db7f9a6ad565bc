/*
 * Registers, in a Kodein dependency container, how each domain use case is built. useCasesModule
 * returns a named module whose bind-with-provider entries map each use case type to a private
 * helper. When a consumer asks the container for one of those types, Kodein runs the matching
 * lambda, which passes its binding context to the helper. The helper then calls instance() once
 * per constructor argument to pull collaborators from the same container. Every binding is a
 * provider, so no use case instance is cached or shared: each request builds a new object and
 * repeats its lookups.
 */
package app.di.bindings

import com.zaldenia.ticket.domain.usecase.AddDeletedNotificationsUseCase
import com.zaldenia.ticket.domain.usecase.AddPmrPostVntUsecase
import com.zaldenia.ticket.domain.usecase.AssociatePassUseCase
import com.zaldenia.ticket.domain.usecase.AssociateTicketUseCase
import com.zaldenia.ticket.domain.usecase.BackgroundImageUseCase
import com.zaldenia.ticket.domain.usecase.BuildSearchUriUseCase
import com.zaldenia.ticket.domain.usecase.BuyTicketUseCase
import com.zaldenia.ticket.domain.usecase.CancelAccountUseCase
import com.zaldenia.ticket.domain.usecase.ChangePasswordUseCase
import com.zaldenia.ticket.domain.usecase.ChangePaymentCardUseCase
import com.zaldenia.ticket.domain.usecase.ChangeTicketUseCase
import com.zaldenia.ticket.domain.usecase.CheckSeatSelectionUseCase
import com.zaldenia.ticket.domain.usecase.CheckTokenRemovedUseCase
import com.zaldenia.ticket.domain.usecase.DeleteFrequentTravellersUseCase
import com.zaldenia.ticket.domain.usecase.EditFrequentTravellersUseCase
import com.zaldenia.ticket.domain.usecase.FetchNotificationsWithImagesUseCase
import com.zaldenia.ticket.domain.usecase.FilterTrainsUseCase
import com.zaldenia.ticket.domain.usecase.ForceGetUserUseCase
import com.zaldenia.ticket.domain.usecase.FormalizeTicketUseCase
import com.zaldenia.ticket.domain.usecase.FormalizeTicketUseCase2
import com.zaldenia.ticket.domain.usecase.TraceDataUseCase
import com.zaldenia.ticket.domain.usecase.GetAcceptancesUseCase
import com.zaldenia.ticket.domain.usecase.GetBackgroundImageActualizedUseCase
import com.zaldenia.ticket.domain.usecase.GetCancelAndChangeDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetExtrasUseCase
import com.zaldenia.ticket.domain.usecase.GetFrequentJourneysUseCase
import com.zaldenia.ticket.domain.usecase.GetHomeMessageUseCase
import com.zaldenia.ticket.domain.usecase.GetInfoPMRAssistanceBuyUseCase
import com.zaldenia.ticket.domain.usecase.GetInfoPMRAssistancePassUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalListUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalStringsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.GetPassengersWithFaresUseCase
import com.zaldenia.ticket.domain.usecase.GetPastUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetPayPalInfoUseCase
import com.zaldenia.ticket.domain.usecase.GetPhonePrefixesUseCase
import com.zaldenia.ticket.domain.usecase.GetRecentSearchesUseCase
import com.zaldenia.ticket.domain.usecase.GetSeatSelectionUseCase
import com.zaldenia.ticket.domain.usecase.GetStationsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPassbookUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPdfUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainListPassUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainRouteUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainServicesUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainsUseCase
import com.zaldenia.ticket.domain.usecase.GetTravelFaresUseCase
import com.zaldenia.ticket.domain.usecase.GetUsualPassengersUseCase
import com.zaldenia.ticket.domain.usecase.GetUserCardsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPassesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPoliciesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.InitUseCase
import com.zaldenia.ticket.domain.usecase.IsLoggedInUseCase
import com.zaldenia.ticket.domain.usecase.CheckLocalTicketValidityUseCase
import com.zaldenia.ticket.domain.usecase.JourneyRequestUseCase
import com.zaldenia.ticket.domain.usecase.JourneySearchUseCase
import com.zaldenia.ticket.domain.usecase.JourneysDelayUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase2
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.domain.usecase.LogoutUseCase
import com.zaldenia.ticket.domain.usecase.GetStationScheduleUseCase
import com.zaldenia.ticket.domain.usecase.NearestStationUseCase
import com.zaldenia.ticket.domain.usecase.OpenPaymentCreditCardUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketsByPassUseCase
import com.zaldenia.ticket.domain.usecase.PayExtrasUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoInfoUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoUseCase
import com.zaldenia.ticket.domain.usecase.QueueToFormalizePassesUseCase
import com.zaldenia.ticket.domain.usecase.QueueToPurchaseTicketsUseCase
import com.zaldenia.ticket.domain.usecase.RefreshPropertiesUseCase
import com.zaldenia.ticket.domain.usecase.RequestAppReviewUseCase
import com.zaldenia.ticket.domain.usecase.ResendTwoFactorCodeUseCase
import com.zaldenia.ticket.domain.usecase.SaveNotificationUseCase
import com.zaldenia.ticket.domain.usecase.SaveRecentSearchUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.SessionExpiredUseCase
import com.zaldenia.ticket.domain.usecase.SetRemoveBabyUnderFourUseCase
import com.zaldenia.ticket.domain.usecase.SetShowUpgradeFareUseCase
import com.zaldenia.ticket.domain.usecase.GetShowUpgradeFareUseCase
import com.zaldenia.ticket.domain.usecase.GetPmrPassengersUseCase
import com.zaldenia.ticket.domain.usecase.TicketAnnulmentUseCase
import com.zaldenia.ticket.domain.usecase.TicketLoyaltyUseCase
import com.zaldenia.ticket.domain.usecase.TicketRequestUseCase
import com.zaldenia.ticket.domain.usecase.TrackConversionUseCase
import com.zaldenia.ticket.domain.usecase.TrackingTrainDetailUseCase
import com.zaldenia.ticket.domain.usecase.UpdateFavoriteStationUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import com.zaldenia.ticket.domain.usecase.UpdateUserUseCase

import org.kodein.di.Kodein
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * Returns a new Module value on each call, and its bindings become usable only after the module is
 * imported into a Kodein container. Kodein refuses a second binding for the same type unless
 * overriding is allowed. Each use case type is therefore bound once here and must not also be
 * bound, untagged, by another module imported into the same container.
 */
fun useCasesModule(): Kodein.Module {
    // The string is the name Kodein holds for this module. The block only records bindings: no
    // provider lambda below runs until a consumer retrieves its type. A constructor argument the
    // container cannot supply therefore shows up as a Kodein exception at that first retrieval,
    // not when the container is built.
    return Kodein.Module("UseCasesModule") {


        // Inside each provider lambda, this is the NoArgSimpleBindingKodein for the retrieval in
        // progress. Passing it to a helper lets the helper resolve constructor arguments from the
        // same container; for SendAnalyticUseCase that means two nested lookups every time the
        // type is requested.
        bind<SendAnalyticUseCase>() with provider { provideSendAnalyticUseCase(this) }
        // Kodein keys each binding by the exact type argument given to bind, so a consumer must
        // ask for InitUseCase itself. Asking for a supertype or interface of it finds no binding.
        bind<InitUseCase>() with provider { provideInitUseCase(this) }
        // Because this is a provider binding, two consumers that each retrieve
        // CheckTokenRemovedUseCase hold two different objects. Only the dependencies resolved into
        // them can be shared, and only if those are bound with a caching scope.
        bind<CheckTokenRemovedUseCase>() with provider { provideCheckTokenRemovedUseCase(this) }

        // Retrieving LoginUseCase runs five nested lookups in provideLoginUseCase. Any of those
        // that are provider-bound are themselves built anew for this single login use case.
        bind<LoginUseCase>() with provider { provideLoginUseCase(this) }
        bind<ResendTwoFactorCodeUseCase>() with provider { provideResendTwoFactorCodeUseCase(this) }

        // The order of bind calls carries no meaning for resolution, since lookups go by type, so
        // these groups can be rearranged without changing what is injected.
        bind<GetUserPoliciesUseCase>() with provider { provideGetUserPoliciesUseCase(this) }

        bind<GetUserUseCase>() with provider { provideGetUserUseCase(this) }
        // ForceGetUserUseCase is a separate type with its own binding. Its helper resolves the
        // same number of arguments as GetUserUseCase's, but the two objects share only what their
        // resolved dependencies share.
        bind<ForceGetUserUseCase>() with provider { provideForceGetUserUseCase(this) }
        bind<CancelAccountUseCase>() with provider { provideCancelAccountUseCase(this) }
        bind<UpdateUserUseCase>() with provider { provideUpdateUserUseCase(this) }
        bind<ChangePasswordUseCase>() with provider { provideChangePasswordUseCase(this) }
        // LogoutUseCase is rebuilt on each retrieval. A screen that retrieves it twice gets two
        // instances, each wired to whatever the container returns for its five dependencies at
        // that moment.
        bind<LogoutUseCase>() with provider { provideLogoutUseCase(this) }

        bind<GetPhonePrefixesUseCase>() with provider { provideGetPhonePrefixesUseCase(this) }
        bind<EditFrequentTravellersUseCase>() with provider { provideEditFrequentTravellersUseCase(this) }
        bind<DeleteFrequentTravellersUseCase>() with provider { provideDeleteFrequentTravellersUseCase(this) }

        // The with infix only accepts a provider whose result is the bound type or a subtype of
        // it. A helper that built the wrong type would fail to compile whether or not it declares
        // its return type.
        bind<GetStationsUseCase>() with provider { provideGetStationsUseCase(this) }
        bind<GetTrainsUseCase>() with provider { provideGetTrainsUseCase(this) }
        // FilterTrainsUseCase is constructed with no arguments, so the container contributes
        // nothing to it beyond a new instance per request.
        bind<FilterTrainsUseCase>() with provider { provideFilterTrainsUseCase(this) }
        bind<GetTrainRouteUseCase>() with provider { provideGetTrainRouteUseCase(this) }
        bind<BuildSearchUriUseCase>() with provider { provideBuildSearchUriUseCase(this) }
        bind<UpdatePassengerPricesUseCase>() with provider { provideUpdatePassengerPricesUseCase(this) }
        // TraceDataUseCase is bound by its own type like the use cases. Consumers must
        // request it as that type.
        bind<TraceDataUseCase>() with provider { provideFrequentPassStationsAdapter(this) }
        bind<GetPassengersWithFaresUseCase>() with provider { provideGetPassengersWithFaresUseCase(this) }
        bind<CheckSeatSelectionUseCase>() with provider { provideCheckSeatSelectionUseCase(this) }
        bind<GetSeatSelectionUseCase>() with provider { provideGetSeatSelectionUseCase(this) }
        bind<GetUserCardsUseCase>() with provider { provideGetUserCardsUseCase(this) }
        // BuyTicketUseCase and OpenPaymentCreditCardUseCase are independent bindings. Retrieving
        // one builds the other only if it appears among the first one's constructor parameters.
        bind<BuyTicketUseCase>() with provider { provideBuyTicketUseCase(this) }
        bind<OpenPaymentCreditCardUseCase>() with provider { provideOpenPaymentCreditCardUseCase(this) }
        bind<GetPayPalInfoUseCase>() with provider { provideGetPayPalInfoUseCase(this) }
        bind<GetTicketDetailsUseCase>() with provider { provideGetTicketDetailsUseCase(this) }
        bind<GetUserTravelsUseCase>() with provider { provideGetUserTravelsUseCase(this) }
        bind<GetTicketPassbookUseCase>() with provider { provideGetTicketPassbookUseCase(this) }
        bind<TicketAnnulmentUseCase>() with provider { provideTicketAnnulmentUseCase(this) }
        // This type is built by provideTicketActionsUseCase. That helper's declared return type,
        // GetPmrPassengersUseCase, is what lets the with infix accept it here.
        bind<GetPmrPassengersUseCase>() with provider { provideTicketActionsUseCase(this) }
        bind<GetUserPassesUseCase>() with provider { provideGetUserPassesUseCase(this) }
        // GetTicketsByPassUseCase comes from providePassDetailsUseCase, which resolves three
        // constructor arguments.
        bind<GetTicketsByPassUseCase>() with provider { providePassDetailsUseCase(this) }
        bind<AssociatePassUseCase>() with provider { provideAssociatePassUseCase(this) }
        bind<GetTrainListPassUseCase>() with provider { provideGetTrainListPassUseCase(this) }
        // The Pass and Buy PMR assistance use cases are two distinct types with separate bindings
        // and helpers, each taking one resolved argument.
        bind<GetInfoPMRAssistancePassUseCase>() with provider { provideGetInfoPMRAssistancePassUseCase(this) }
        bind<GetInfoPMRAssistanceBuyUseCase>() with provider { provideGetInfoPMRAssistanceBuyUseCase(this) }
        // FormalizeTicketUseCase and FormalizeTicketUseCase2, bound further down, are different
        // types; requesting one never yields the other.
        bind<FormalizeTicketUseCase>() with provider { provideFormalizeTicketUseCase(this) }
        bind<GetTicketUseCase>() with provider { provideGetTicketUseCase(this) }
        bind<GetCancelAndChangeDetailsUseCase>() with provider { provideGetCancelAndChangeDetailsUseCase(this) }
        bind<GetUsualPassengersUseCase>() with provider { provideGetUsualPassengersUseCase(this) }
        bind<GetExtrasUseCase>() with provider { provideGetExtrasUseCase(this) }
        bind<NearestStationUseCase>() with provider { provideNearestStationUseCase(this) }
        bind<TicketRequestUseCase>() with provider { provideTicketRequestUseCase(this) }
        bind<ChangeTicketUseCase>() with provider { provideChangeTicketUseCase(this) }
        bind<IsLoggedInUseCase>() with provider { provideIsLoggedInUseCase(this) }
        bind<SetRemoveBabyUnderFourUseCase>() with provider { provideSetRemoveBabyUnderFourUseCase(this) }
        bind<TicketLoyaltyUseCase>() with provider { provideTicketLoyaltyUseCase(this) }
        // GetStationScheduleUseCase is built by provideLoyaltyDetailsUseCase, so search by the
        // helper name, not the type name, to find its wiring.
        bind<GetStationScheduleUseCase>() with provider { provideLoyaltyDetailsUseCase(this) }
        bind<TrackingTrainDetailUseCase>() with provider { provideTrackingTrainDetailUseCase(this) }
        bind<GetLocalTicketDetailsUseCase>() with provider { provideGetLocalTicketDetailsUseCase(this) }
        bind<GetLocalUserTravelsUseCase>() with provider { provideGetLocalUserTravelsUseCase(this) }
        bind<GetLocalUserUseCase>() with provider { provideGetLocalUserUseCase(this) }
        bind<JourneyRequestUseCase>() with provider { provideJourneyRequestUseCase(this) }
        // CheckLocalTicketValidityUseCase is built by provideJourneyDetailsUseCase, which resolves
        // two arguments.
        bind<CheckLocalTicketValidityUseCase>() with provider { provideJourneyDetailsUseCase(this) }
        bind<RequestAppReviewUseCase>() with provider { provideRequestAppReviewUseCase(this) }
        bind<PayExtrasUseCase>() with provider { providePayExtrasUseCase(this) }
        bind<GetLocalStringsUseCase>() with provider { provideGetLocalStringsUseCase(this) }
        bind<AddDeletedNotificationsUseCase>() with provider { provideAddDeletedNotificationsUseCase(this) }
        bind<TrackConversionUseCase>() with provider { provideTrackConversionUseCase(this) }
        bind<SaveNotificationUseCase>() with provider { provideSaveNotificationUseCase(this) }
        bind<GetFrequentJourneysUseCase>() with provider { provideGetFrequentJourneysUseCase(this) }
        bind<GetRecentSearchesUseCase>() with provider { provideGetRecentSearchesUseCase(this) }
        bind<SaveRecentSearchUseCase>() with provider { provideSaveRecentSearchUseCase(this) }
        bind<UpdateFavoriteStationUseCase>() with provider { provideUpdateFavoriteStationUseCase(this) }
        // GetPastUserTravelsUseCase, GetUserTravelsUseCase and GetLocalUserTravelsUseCase are
        // three separate bindings; asking for one never returns another.
        bind<GetPastUserTravelsUseCase>() with provider { provideGetPastUserTravelsUseCase(this) }
        bind<JourneysDelayUseCase>() with provider { provideJourneysDelayUseCase(this) }
        bind<DraviNoInfoUseCase>() with provider { provideDraviNoInfoUseCase(this) }
        bind<DraviNoUseCase>() with provider { provideDraviNoUseCase(this) }
        bind<GetTicketPdfUseCase>() with provider { provideGetTicketPdfUseCase(this) }
        bind<SessionExpiredUseCase>() with provider { provideSessionExpiredUseCase(this) }
        // SetShowUpgradeFareUseCase goes through a helper, while its Get counterpart below is
        // constructed inline. Inside that lambda, instance() is called on the same binding context
        // a helper would receive, so both forms resolve their one argument identically.
        bind<SetShowUpgradeFareUseCase>() with provider { provideSetShowUpgradeFareUseCase(this) }
        // buy-a: the fare selection screen reads whether the upgrade fare dialog is due
        bind<GetShowUpgradeFareUseCase>() with provider { GetShowUpgradeFareUseCase(instance()) }
        bind<BackgroundImageUseCase>() with provider { provideBackgroundImageUseCase(this) }
        bind<GetBackgroundImageActualizedUseCase>() with provider { provideGetBackgroundImageActualizedUseCase(this) }
        // As with every use case here, fields held by QueueToPurchaseTicketsUseCase itself last
        // only as long as that one instance. State meant to outlive a retrieval has to sit in a
        // dependency that the container caches.
        bind<QueueToPurchaseTicketsUseCase>() with provider { provideQueueToPurchaseTicketsUseCase(this) }
        bind<RefreshPropertiesUseCase>() with provider { provideRefreshPropertiesUseCase(this) }
        bind<GetTravelFaresUseCase>() with provider { provideGetTravelFaresUseCase(this) }
        bind<GetTrainServicesUseCase>() with provider { provideGetTrainServicesUseCase(this) }
        bind<GetTicketDetailUseCase>() with provider { provideGetTicketDetailUseCase(this) }
        bind<QueueToFormalizePassesUseCase>() with provider { provideQueueToFormalizePassesUseCase(this) }
        bind<GetAcceptancesUseCase>() with provider { provideGetAcceptancesUseCase(this) }
        bind<JourneySearchUseCase>() with provider { provideJourneySearchUseCase(this) }
        bind<FetchNotificationsWithImagesUseCase>() with provider { provideFetchNotificationsWithImagesUseCase(this) }
        // AssociateTicketUseCase is built by provideNotificationsUseCase, which resolves a single
        // argument.
        bind<AssociateTicketUseCase>() with provider { provideNotificationsUseCase(this) }
        bind<AddPmrPostVntUsecase>() with provider { provideAddPmrPostVntUsecase(this) }
        bind<GetHomeMessageUseCase>() with provider { provideGetHomeMessageUseCase(this) }
        bind<FormalizeTicketUseCase2>() with provider { provideFormalizeTicketUseCase2(this) }
        bind<ChangePaymentCardUseCase>() with provider { provideChangePaymentCardUseCase(this) }
        bind<GetLocalListUseCase>() with provider { provideGetLocalListUseCase(this) }
        bind<LocalQueryUseCase>() with provider { provideLocalQueryUseCase(this) }
        // LocalQueryUseCase and LocalQueryUseCase2 are separate types and bindings, each built
        // with one resolved argument.
        bind<LocalQueryUseCase2>() with provider { provideLocalQueryUseCase2(this) }
    }
}

/**
 * Each provider.instance() call infers its reified type from the constructor parameter in that
 * position, so the number of calls must equal the constructor's arity. Reordering parameters of
 * different types needs no change here, but adding a parameter needs one more call.
 */
private fun provideSendAnalyticUseCase(provider: NoArgSimpleBindingKodein<*>) =
    SendAnalyticUseCase(
        provider.instance(),
        provider.instance()
    )

/**
 * No tag is passed to instance(), so if two constructor parameters share a type, both receive
 * whatever the untagged binding for that type returns. That is the same object for a cached
 * binding and two objects for a provider.
 */
private fun provideInitUseCase(provider: NoArgSimpleBindingKodein<*>) =
    InitUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

/**
 * Three lookups run per retrieval. A failure in any of them aborts construction, and the exception
 * propagates to whoever requested CheckTokenRemovedUseCase.
 */
private fun provideCheckTokenRemovedUseCase(provider: NoArgSimpleBindingKodein<*>) =
    CheckTokenRemovedUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

/**
 * Arguments are resolved left to right before the constructor runs, so a LoginUseCase is never
 * created with a partial set of collaborators.
 */
private fun provideLoginUseCase(provider: NoArgSimpleBindingKodein<*>) =
    LoginUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideResendTwoFactorCodeUseCase(provider: NoArgSimpleBindingKodein<*>) =
    ResendTwoFactorCodeUseCase(
        provider.instance()
    )

/**
 * GetUserUseCase and ForceGetUserUseCase below each take five resolved arguments. When either
 * constructor changes, keep that helper's instance() count in step with it.
 */
private fun provideGetUserUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetUserUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideForceGetUserUseCase(provider: NoArgSimpleBindingKodein<*>) =
    ForceGetUserUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetUserPoliciesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetUserPoliciesUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideCancelAccountUseCase(provider: NoArgSimpleBindingKodein<*>) =
    CancelAccountUseCase(
        provider.instance()
    )

/**
 * UpdateUserUseCase and ChangePasswordUseCase each take two resolved arguments, and both are
 * rebuilt on each retrieval.
 */
private fun provideUpdateUserUseCase(provider: NoArgSimpleBindingKodein<*>) =
    UpdateUserUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideChangePasswordUseCase(provider: NoArgSimpleBindingKodein<*>) =
    ChangePasswordUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideLogoutUseCase(provider: NoArgSimpleBindingKodein<*>) =
    LogoutUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetPhonePrefixesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetPhonePrefixesUseCase(
        provider.instance()
    )

private fun provideEditFrequentTravellersUseCase(provider: NoArgSimpleBindingKodein<*>) =
    EditFrequentTravellersUseCase(
        provider.instance()
    )

/**
 * Editing and deleting frequent travellers are separate use cases, each given one resolved
 * argument.
 */
private fun provideDeleteFrequentTravellersUseCase(provider: NoArgSimpleBindingKodein<*>) =
    DeleteFrequentTravellersUseCase(
        provider.instance()
    )

/**
 * An explicit return type starts here and recurs in many helpers below. It pins the helper's
 * result, so the binding above and this function must name the same type.
 */
private fun provideGetStationsUseCase(provider: NoArgSimpleBindingKodein<*>): GetStationsUseCase =
    GetStationsUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetTrainsUseCase(provider: NoArgSimpleBindingKodein<*>): GetTrainsUseCase =
    GetTrainsUseCase(provider.instance())

/**
 * Nothing is resolved here because the constructor takes no arguments, so this construction cannot
 * fail on a missing binding.
 */
private fun provideFilterTrainsUseCase(provider: NoArgSimpleBindingKodein<*>): FilterTrainsUseCase =
    FilterTrainsUseCase()

private fun provideGetTrainRouteUseCase(provider: NoArgSimpleBindingKodein<*>): GetTrainRouteUseCase =
    GetTrainRouteUseCase(provider.instance())

/**
 * Like FilterTrainsUseCase, BuildSearchUriUseCase is created without any resolved dependency.
 */
private fun provideBuildSearchUriUseCase(provider: NoArgSimpleBindingKodein<*>): BuildSearchUriUseCase =
    BuildSearchUriUseCase()

private fun provideUpdatePassengerPricesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    UpdatePassengerPricesUseCase(provider.instance())

/**
 * This helper returns a TraceDataUseCase and serves the TraceDataUseCase binding. Search by the
 * type, not by this function's name, to find where that use case is wired.
 */
private fun provideFrequentPassStationsAdapter(provider: NoArgSimpleBindingKodein<*>) =
    TraceDataUseCase(provider.instance())

private fun provideGetPassengersWithFaresUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetPassengersWithFaresUseCase(provider.instance())

private fun provideCheckSeatSelectionUseCase(provider: NoArgSimpleBindingKodein<*>) =
    CheckSeatSelectionUseCase(provider.instance())

private fun provideGetSeatSelectionUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetSeatSelectionUseCase(provider.instance())

private fun provideGetUserCardsUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetUserCardsUseCase(provider.instance())

private fun provideBuyTicketUseCase(provider: NoArgSimpleBindingKodein<*>) =
    BuyTicketUseCase(provider.instance())

/**
 * OpenPaymentCreditCardUseCase takes two resolved arguments, looked up in parameter order.
 */
private fun provideOpenPaymentCreditCardUseCase(provider: NoArgSimpleBindingKodein<*>) =
    OpenPaymentCreditCardUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideGetPayPalInfoUseCase(provider: NoArgSimpleBindingKodein<*>): GetPayPalInfoUseCase =
    GetPayPalInfoUseCase(provider.instance())

/**
 * Three lookups run per retrieval. If any of the three types is provider-bound, a fresh object of
 * it is built for each GetTicketDetailsUseCase.
 */
private fun provideGetTicketDetailsUseCase(provider: NoArgSimpleBindingKodein<*>): GetTicketDetailsUseCase =
    GetTicketDetailsUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetUserTravelsUseCase(provider: NoArgSimpleBindingKodein<*>): GetUserTravelsUseCase =
    GetUserTravelsUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetTicketPassbookUseCase(provider: NoArgSimpleBindingKodein<*>): GetTicketPassbookUseCase =
    GetTicketPassbookUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideTicketAnnulmentUseCase(provider: NoArgSimpleBindingKodein<*>): TicketAnnulmentUseCase =
    TicketAnnulmentUseCase(
        provider.instance(),
        provider.instance()
    )

/**
 * Two arguments are resolved inline. The declared return type makes this function's output match
 * the GetPmrPassengersUseCase binding.
 */
private fun provideTicketActionsUseCase(provider: NoArgSimpleBindingKodein<*>): GetPmrPassengersUseCase =
    GetPmrPassengersUseCase(provider.instance(), provider.instance())

private fun provideGetUserPassesUseCase(provider: NoArgSimpleBindingKodein<*>): GetUserPassesUseCase =
    GetUserPassesUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

/**
 * Returns a GetTicketsByPassUseCase built from three resolved arguments.
 */
private fun providePassDetailsUseCase(provider: NoArgSimpleBindingKodein<*>): GetTicketsByPassUseCase =
    GetTicketsByPassUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideAssociatePassUseCase(provider: NoArgSimpleBindingKodein<*>): AssociatePassUseCase =
    AssociatePassUseCase(provider.instance())

private fun provideGetTrainListPassUseCase(provider: NoArgSimpleBindingKodein<*>): GetTrainListPassUseCase =
    GetTrainListPassUseCase(provider.instance())

/**
 * Distinct from the Buy variant just below, even though both take one argument of whatever type
 * their constructors declare.
 */
private fun provideGetInfoPMRAssistancePassUseCase(provider: NoArgSimpleBindingKodein<*>): GetInfoPMRAssistancePassUseCase =
    GetInfoPMRAssistancePassUseCase(provider.instance())

private fun provideGetInfoPMRAssistanceBuyUseCase(provider: NoArgSimpleBindingKodein<*>): GetInfoPMRAssistanceBuyUseCase =
    GetInfoPMRAssistanceBuyUseCase(provider.instance())

/**
 * Only the first formalize use case is built here; FormalizeTicketUseCase2 has its own helper near
 * the end.
 */
private fun provideFormalizeTicketUseCase(provider: NoArgSimpleBindingKodein<*>): FormalizeTicketUseCase =
    FormalizeTicketUseCase(provider.instance())

private fun provideGetTicketUseCase(provider: NoArgSimpleBindingKodein<*>): GetTicketUseCase =
    GetTicketUseCase(provider.instance())

private fun provideGetCancelAndChangeDetailsUseCase(provider: NoArgSimpleBindingKodein<*>): GetCancelAndChangeDetailsUseCase =
    GetCancelAndChangeDetailsUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideGetUsualPassengersUseCase(provider: NoArgSimpleBindingKodein<*>): GetUsualPassengersUseCase =
    GetUsualPassengersUseCase(provider.instance())

/**
 * GetExtrasUseCase resolves three arguments, while PayExtrasUseCase, bound separately, resolves
 * one. Retrieving both builds two independent objects.
 */
private fun provideGetExtrasUseCase(provider: NoArgSimpleBindingKodein<*>): GetExtrasUseCase =
    GetExtrasUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

/**
 * NearestStationUseCase resolves one argument. The container decides whether that is a cached or
 * new object, according to how that argument's type is bound.
 */
private fun provideNearestStationUseCase(provider: NoArgSimpleBindingKodein<*>): NearestStationUseCase =
    NearestStationUseCase(provider.instance())

private fun provideTicketRequestUseCase(provider: NoArgSimpleBindingKodein<*>): TicketRequestUseCase =
    TicketRequestUseCase(provider.instance())

private fun provideChangeTicketUseCase(provider: NoArgSimpleBindingKodein<*>): ChangeTicketUseCase =
    ChangeTicketUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideIsLoggedInUseCase(provider: NoArgSimpleBindingKodein<*>): IsLoggedInUseCase =
    IsLoggedInUseCase(provider.instance())

private fun provideSetRemoveBabyUnderFourUseCase(provider: NoArgSimpleBindingKodein<*>): SetRemoveBabyUnderFourUseCase =
    SetRemoveBabyUnderFourUseCase(provider.instance())

private fun provideTicketLoyaltyUseCase(provider: NoArgSimpleBindingKodein<*>): TicketLoyaltyUseCase =
    TicketLoyaltyUseCase(provider.instance())

/**
 * The trailing comma after the last argument is allowed by Kotlin and changes nothing; the two
 * arguments resolve as in the helpers without it.
 */
private fun provideLoyaltyDetailsUseCase(provider: NoArgSimpleBindingKodein<*>): GetStationScheduleUseCase =
    GetStationScheduleUseCase(
        provider.instance(),
        provider.instance(),
    )

private fun provideTrackingTrainDetailUseCase(provider: NoArgSimpleBindingKodein<*>): TrackingTrainDetailUseCase =
    TrackingTrainDetailUseCase(
        provider.instance(),
        provider.instance(),
    )

private fun provideGetLocalTicketDetailsUseCase(provider: NoArgSimpleBindingKodein<*>): GetLocalTicketDetailsUseCase =
    GetLocalTicketDetailsUseCase(provider.instance())

private fun provideGetLocalUserTravelsUseCase(provider: NoArgSimpleBindingKodein<*>): GetLocalUserTravelsUseCase =
    GetLocalUserTravelsUseCase(provider.instance())

private fun provideGetLocalUserUseCase(provider: NoArgSimpleBindingKodein<*>): GetLocalUserUseCase =
    GetLocalUserUseCase(provider.instance())

private fun provideJourneyRequestUseCase(provider: NoArgSimpleBindingKodein<*>): JourneyRequestUseCase =
    JourneyRequestUseCase(provider.instance())

/**
 * Returns CheckLocalTicketValidityUseCase, the type bound to this helper above, built from two
 * resolved arguments.
 */
private fun provideJourneyDetailsUseCase(provider: NoArgSimpleBindingKodein<*>): CheckLocalTicketValidityUseCase =
    CheckLocalTicketValidityUseCase(
        provider.instance(),
        provider.instance(),
    )

/**
 * RequestAppReviewUseCase gets two collaborators. Because it is provider-bound, its own fields
 * carry no state from one retrieval to the next.
 */
private fun provideRequestAppReviewUseCase(provider: NoArgSimpleBindingKodein<*>): RequestAppReviewUseCase =
    RequestAppReviewUseCase(
        provider.instance(),
        provider.instance(),
    )

private fun providePayExtrasUseCase(provider: NoArgSimpleBindingKodein<*>): PayExtrasUseCase =
    PayExtrasUseCase(provider.instance())

private fun provideGetLocalStringsUseCase(provider: NoArgSimpleBindingKodein<*>): GetLocalStringsUseCase =
    GetLocalStringsUseCase(provider.instance())

private fun provideAddDeletedNotificationsUseCase(provider: NoArgSimpleBindingKodein<*>): AddDeletedNotificationsUseCase =
    AddDeletedNotificationsUseCase(provider.instance())

private fun provideTrackConversionUseCase(provider: NoArgSimpleBindingKodein<*>): TrackConversionUseCase =
    TrackConversionUseCase(
        provider.instance(),
        provider.instance(),
    )

private fun provideSaveNotificationUseCase(provider: NoArgSimpleBindingKodein<*>): SaveNotificationUseCase =
    SaveNotificationUseCase(provider.instance())

/**
 * GetFrequentJourneysUseCase resolves three arguments, while GetRecentSearchesUseCase and
 * SaveRecentSearchUseCase below each resolve one.
 */
private fun provideGetFrequentJourneysUseCase(provider: NoArgSimpleBindingKodein<*>): GetFrequentJourneysUseCase =
    GetFrequentJourneysUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetRecentSearchesUseCase(provider: NoArgSimpleBindingKodein<*>): GetRecentSearchesUseCase =
    GetRecentSearchesUseCase(provider.instance())

private fun provideSaveRecentSearchUseCase(provider: NoArgSimpleBindingKodein<*>): SaveRecentSearchUseCase =
    SaveRecentSearchUseCase(provider.instance())

private fun provideUpdateFavoriteStationUseCase(provider: NoArgSimpleBindingKodein<*>): UpdateFavoriteStationUseCase =
    UpdateFavoriteStationUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideGetPastUserTravelsUseCase(provider: NoArgSimpleBindingKodein<*>): GetPastUserTravelsUseCase =
    GetPastUserTravelsUseCase(provider.instance())

private fun provideJourneysDelayUseCase(provider: NoArgSimpleBindingKodein<*>): JourneysDelayUseCase =
    JourneysDelayUseCase(
        provider.instance(),
        provider.instance()
    )

/**
 * DraviNoInfoUseCase resolves two arguments and DraviNoUseCase below resolves one; they are
 * separate types with separate bindings.
 */
private fun provideDraviNoInfoUseCase(provider: NoArgSimpleBindingKodein<*>): DraviNoInfoUseCase =
    DraviNoInfoUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideDraviNoUseCase(provider: NoArgSimpleBindingKodein<*>): DraviNoUseCase =
    DraviNoUseCase(provider.instance())

/**
 * Three lookups run per GetTicketPdfUseCase. A missing binding for any of them fails this
 * retrieval only, not other use cases.
 */
private fun provideGetTicketPdfUseCase(provider: NoArgSimpleBindingKodein<*>): GetTicketPdfUseCase =
    GetTicketPdfUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

/**
 * Helpers from here on leave the return type to inference, but the bind call's type argument still
 * constrains what the provider may return.
 */
private fun provideSessionExpiredUseCase(provider: NoArgSimpleBindingKodein<*>) =
    SessionExpiredUseCase(provider.instance())

private fun provideSetShowUpgradeFareUseCase(provider: NoArgSimpleBindingKodein<*>) =
    SetShowUpgradeFareUseCase(provider.instance())

/**
 * BackgroundImageUseCase resolves five arguments, the largest count in this file. The login, both
 * get-user, logout and notifications-with-images helpers resolve five as well.
 */
private fun provideBackgroundImageUseCase(provider: NoArgSimpleBindingKodein<*>) =
    BackgroundImageUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetBackgroundImageActualizedUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetBackgroundImageActualizedUseCase(provider.instance())

/**
 * QueueToPurchaseTicketsUseCase and QueueToFormalizePassesUseCase each resolve three arguments and
 * are built anew per retrieval.
 */
private fun provideQueueToPurchaseTicketsUseCase(provider: NoArgSimpleBindingKodein<*>) =
    QueueToPurchaseTicketsUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance())

/**
 * RefreshPropertiesUseCase resolves three arguments on every retrieval, so each repeated retrieval
 * repeats the lookups.
 */
private fun provideRefreshPropertiesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    RefreshPropertiesUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetTravelFaresUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetTravelFaresUseCase(provider.instance())

/**
 * GetTrainServicesUseCase is constructed without arguments, so its retrieval cannot fail on an
 * unresolved dependency.
 */
private fun provideGetTrainServicesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetTrainServicesUseCase()

/**
 * GetTicketDetailUseCase is a different type from GetTicketDetailsUseCase above; each has its own
 * binding and helper.
 */
private fun provideGetTicketDetailUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetTicketDetailUseCase(
        provider.instance(),
        provider.instance()
    )

private fun provideQueueToFormalizePassesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    QueueToFormalizePassesUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

private fun provideGetAcceptancesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetAcceptancesUseCase(provider.instance())

private fun provideJourneySearchUseCase(provider: NoArgSimpleBindingKodein<*>) =
    JourneySearchUseCase(provider.instance())

/**
 * FetchNotificationsWithImagesUseCase resolves five arguments in parameter order. As with every
 * helper, a change to its constructor's parameter count must be mirrored here.
 */
private fun provideFetchNotificationsWithImagesUseCase(provider: NoArgSimpleBindingKodein<*>) =
    FetchNotificationsWithImagesUseCase(
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance(),
        provider.instance()
    )

/**
 * Returns an AssociateTicketUseCase from one resolved argument; this is the helper the
 * AssociateTicketUseCase binding calls.
 */
private fun provideNotificationsUseCase(provider: NoArgSimpleBindingKodein<*>) =
    AssociateTicketUseCase(
        provider.instance()
    )

private fun provideAddPmrPostVntUsecase(provider: NoArgSimpleBindingKodein<*>) =
    AddPmrPostVntUsecase(
        provider.instance()
    )

private fun provideGetHomeMessageUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetHomeMessageUseCase(
        provider.instance()
    )

/**
 * Builds FormalizeTicketUseCase2 with one resolved argument, independently of
 * provideFormalizeTicketUseCase.
 */
private fun provideFormalizeTicketUseCase2(provider: NoArgSimpleBindingKodein<*>) =
    FormalizeTicketUseCase2(
        provider.instance()
    )

private fun provideChangePaymentCardUseCase(provider: NoArgSimpleBindingKodein<*>) =
    ChangePaymentCardUseCase(provider.instance())

private fun provideGetLocalListUseCase(provider: NoArgSimpleBindingKodein<*>) =
    GetLocalListUseCase(provider.instance())

private fun provideLocalQueryUseCase(provider: NoArgSimpleBindingKodein<*>) =
    LocalQueryUseCase(provider.instance())

/**
 * Like LocalQueryUseCase above, this resolves one argument and runs once per retrieval.
 */
private fun provideLocalQueryUseCase2(provider: NoArgSimpleBindingKodein<*>) =
    LocalQueryUseCase2(provider.instance())
