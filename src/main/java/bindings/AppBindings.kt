/*
 * Declares named type tokens for a Kodein dependency container. Each nested class extends
 * TypeReference with one concrete type argument, so the container can recover that type at run
 * time even though generics are erased. AppBindings itself has no state or methods. It only groups
 * the tokens, so callers reach them as, for example, AppBindings.TicketRepositoryBinding(). Many
 * target types have several tokens that differ only by a numeric suffix, and such tokens all stand
 * for one identical type.
 */
package bindings

import android.app.Activity
import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.PdfRepository
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.domain.usecase.AddPmrPostVntUsecase
import com.zaldenia.ticket.domain.usecase.AppStateUseCase
import com.zaldenia.ticket.domain.usecase.AssociatePassUseCase
import com.zaldenia.ticket.domain.usecase.AssociateTicketUseCase
import com.zaldenia.ticket.domain.usecase.BackgroundImageUseCase
import com.zaldenia.ticket.domain.usecase.BuildSearchUriUseCase
import com.zaldenia.ticket.domain.usecase.BuyTicketUseCase
import com.zaldenia.ticket.domain.usecase.CheckSeatSelectionUseCase
import com.zaldenia.ticket.domain.usecase.CheckTokenRemovedUseCase
import com.zaldenia.ticket.domain.usecase.FetchNotificationsWithImagesUseCase
import com.zaldenia.ticket.domain.usecase.ForceGetUserUseCase
import com.zaldenia.ticket.domain.usecase.FormalizeTicketUseCase
import com.zaldenia.ticket.domain.usecase.FrequentPassStationsAdapter
import com.zaldenia.ticket.domain.usecase.GetAcceptancesUseCase
import com.zaldenia.ticket.domain.usecase.GetBackgroundImageActualizedUseCase
import com.zaldenia.ticket.domain.usecase.GetHomeMessageUseCase
import com.zaldenia.ticket.domain.usecase.GetInfoPMRAssistanceBuyUseCase
import com.zaldenia.ticket.domain.usecase.GetInfoPMRAssistancePassUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalStringsUseCase
import com.zaldenia.ticket.domain.usecase.GetPassengersWithFaresUseCase
import com.zaldenia.ticket.domain.usecase.GetPastUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetPayPalInfoUseCase
import com.zaldenia.ticket.domain.usecase.GetRecentSearchesUseCase
import com.zaldenia.ticket.domain.usecase.GetSeatSelectionUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPassbookUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPdfUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainListPassUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainServicesUseCase
import com.zaldenia.ticket.domain.usecase.GetTravelFaresUseCase
import com.zaldenia.ticket.domain.usecase.GetUserCardsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPassesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserPoliciesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserTravelsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.InitUseCase
import com.zaldenia.ticket.domain.usecase.JourneySearchUseCase
import com.zaldenia.ticket.domain.usecase.JourneysDelayUseCase
import com.zaldenia.ticket.domain.usecase.OpenPaymentCreditCardUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoInfoUseCase
import com.zaldenia.ticket.domain.usecase.DraviNoUseCase
import com.zaldenia.ticket.domain.usecase.QueueToFormalizePassesUseCase
import com.zaldenia.ticket.domain.usecase.QueueToPurchaseTicketsUseCase
import com.zaldenia.ticket.domain.usecase.RefreshPropertiesUseCase
import com.zaldenia.ticket.domain.usecase.SaveRecentSearchUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.SessionExpiredUseCase
import com.zaldenia.ticket.domain.usecase.SetShowUpgradeFareUseCase
import com.zaldenia.ticket.domain.usecase.TicketAnnulmentUseCase
import com.zaldenia.ticket.domain.usecase.TicketFlowUseCase
import com.zaldenia.ticket.domain.usecase.UpdateFavoriteStationUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import app.contracts.AppLifecycleHandler
import app.contracts.ConfigStrings
import app.contracts.ConfirmationChecker
import app.contracts.NavigationController
import app.contracts.PreferenceStore
import app.contracts.SuspendRepository
import org.kodein.di.TypeReference

// Type tokens used to resolve generic bindings in the dependency container.
class AppBindings {
    /**
     * Subclassing is what lets the token work. A superclass's type argument is kept in the class
     * metadata, so TypeReference can read GetRecentSearchesUseCase back from this class's generic
     * superclass. Every token here is a Kotlin nested class, not an inner one. That means it can
     * be constructed without any AppBindings instance.
     */
    class GetRecentSearchesUseCaseBinding : TypeReference<GetRecentSearchesUseCase>()
    class OpenPaymentCreditCardUseCaseBinding : TypeReference<OpenPaymentCreditCardUseCase>()
    class SetShowUpgradeFareUseCaseBinding : TypeReference<SetShowUpgradeFareUseCase>()
    /**
     * This is the first of fifteen TicketRepository tokens in this class. Each one captures
     * exactly the same type argument, so whichever of them a caller builds, the type it carries is
     * TicketRepository.
     */
    class TicketRepositoryBinding : TypeReference<TicketRepository>()
    class UserTravelRepositoryBinding : TypeReference<UserTravelRepository>()
    /**
     * Kotlin does not allow two classes with one name in the same scope, so a repeated target type
     * gets a numeric suffix. The suffix counts repeats per type. UserTravelRepositoryBinding2 is
     * therefore the second UserTravelRepository token, not a token for some other type.
     */
    class UserTravelRepositoryBinding2 : TypeReference<UserTravelRepository>()
    class SendAnalyticUseCaseBinding : TypeReference<SendAnalyticUseCase>()
    class SaveRecentSearchUseCaseBinding : TypeReference<SaveRecentSearchUseCase>()
    class GetPayPalInfoUseCaseBinding : TypeReference<GetPayPalInfoUseCase>()
    class BackgroundImageUseCaseBinding : TypeReference<BackgroundImageUseCase>()
    class TicketRepositoryBinding2 : TypeReference<TicketRepository>()
    class UserTravelRepositoryBinding3 : TypeReference<UserTravelRepository>()
    class TicketRepositoryBinding3 : TypeReference<TicketRepository>()
    class BuildSearchUriUseCaseBinding : TypeReference<BuildSearchUriUseCase>()
    class UpdateFavoriteStationUseCaseBinding : TypeReference<UpdateFavoriteStationUseCase>()
    class InitUseCaseBinding : TypeReference<InitUseCase>()
    /**
     * The declaration is wrapped over two lines only for width. It declares a token exactly like
     * its one-line neighbours.
     */
    class GetBackgroundImageActualizedUseCaseBinding :
        TypeReference<GetBackgroundImageActualizedUseCase>()

    /**
     * Kotlin requires type arguments on every generic class used in a supertype. Since
     * SuspendRepository is written bare here, it takes no type parameters, and the same holds for
     * every other target in this class. The captured type is therefore always a plain class, never
     * a parameterized type.
     */
    class SuspendRepositoryBinding : TypeReference<SuspendRepository>()
    class UserTravelRepositoryBinding4 : TypeReference<UserTravelRepository>()
    /**
     * This is the first of four AppLifecycleHandler tokens. The other three are
     * AppLifecycleHandlerBinding2, AppLifecycleHandlerBinding3 and AppLifecycleHandlerBinding4,
     * and all four capture the same type.
     */
    class AppLifecycleHandlerBinding : TypeReference<AppLifecycleHandler>()
    class UpdatePassengerPricesUseCaseBinding : TypeReference<UpdatePassengerPricesUseCase>()
    class GetPastUserTravelsUseCaseBinding : TypeReference<GetPastUserTravelsUseCase>()
    class GetTicketDetailsUseCaseBinding : TypeReference<GetTicketDetailsUseCase>()
    class QueueToPurchaseTicketsUseCaseBinding :
        TypeReference<QueueToPurchaseTicketsUseCase>()

    class TicketRepositoryBinding4 : TypeReference<TicketRepository>()
    class UserTravelRepositoryBinding5 : TypeReference<UserTravelRepository>()
    class TicketRepositoryBinding5 : TypeReference<TicketRepository>()
    /**
     * A token records only a type. Whatever kind of class FrequentPassStationsAdapter is, it is
     * captured the same way as the use cases and repositories around it.
     */
    class FrequentPassStationsAdapterBinding : TypeReference<FrequentPassStationsAdapter>()
    class GetUserPoliciesUseCaseBinding : TypeReference<GetUserPoliciesUseCase>()
    class GetUserTravelsUseCaseBinding : TypeReference<GetUserTravelsUseCase>()
    class RefreshPropertiesUseCaseBinding : TypeReference<RefreshPropertiesUseCase>()
    /**
     * These three consecutive TicketRepository tokens (suffixes 6, 7 and 8) still capture one
     * single type. The order of declarations in this class has no effect, because each token is
     * identified by its own class name.
     */
    class TicketRepositoryBinding6 : TypeReference<TicketRepository>()
    class TicketRepositoryBinding7 : TypeReference<TicketRepository>()
    class TicketRepositoryBinding8 : TypeReference<TicketRepository>()
    class GetPassengersWithFaresUseCaseBinding : TypeReference<GetPassengersWithFaresUseCase>()
    class JourneysDelayUseCaseBinding : TypeReference<JourneysDelayUseCase>()
    class GetTicketPassbookUseCaseBinding : TypeReference<GetTicketPassbookUseCase>()
    class GetUserUseCaseBinding : TypeReference<GetUserUseCase>()
    class UserTravelRepositoryBinding6 : TypeReference<UserTravelRepository>()
    class TicketRepositoryBinding9 : TypeReference<TicketRepository>()
    class TicketRepositoryBinding10 : TypeReference<TicketRepository>()
    class CheckSeatSelectionUseCaseBinding : TypeReference<CheckSeatSelectionUseCase>()
    class DraviNoInfoUseCaseBinding : TypeReference<DraviNoInfoUseCase>()
    class TicketAnnulmentUseCaseBinding : TypeReference<TicketAnnulmentUseCase>()
    class GetTravelFaresUseCaseBinding : TypeReference<GetTravelFaresUseCase>()
    class AppLifecycleHandlerBinding2 : TypeReference<AppLifecycleHandler>()
    class UserTravelRepositoryBinding7 : TypeReference<UserTravelRepository>()
    class UserTravelRepositoryBinding8 : TypeReference<UserTravelRepository>()
    class GetSeatSelectionUseCaseBinding : TypeReference<GetSeatSelectionUseCase>()
    class DraviNoUseCaseBinding : TypeReference<DraviNoUseCase>()
    class AssociateTicketUseCaseBinding : TypeReference<AssociateTicketUseCase>()
    class GetTrainServicesUseCaseBinding : TypeReference<GetTrainServicesUseCase>()
    /**
     * This is the first of four PreferenceStore tokens. The others carry the suffixes 2, 3 and 4,
     * and all four capture the same type.
     */
    class PreferenceStoreBinding : TypeReference<PreferenceStore>()
    /**
     * Activity is the Android framework class, and it is captured just like the app's own types.
     * The token fixes only the type to look up. Which Activity instance comes back depends
     * entirely on the binding the container holds for that type.
     */
    class ActivityBinding : TypeReference<Activity>()
    class ConfirmationCheckerBinding : TypeReference<ConfirmationChecker>()
    class GetUserCardsUseCaseBinding : TypeReference<GetUserCardsUseCase>()
    class GetTicketPdfUseCaseBinding : TypeReference<GetTicketPdfUseCase>()
    class GetUserPassesUseCaseBinding : TypeReference<GetUserPassesUseCase>()
    class GetTicketDetailUseCaseBinding : TypeReference<GetTicketDetailUseCase>()
    class TicketRepositoryBinding11 : TypeReference<TicketRepository>()
    class PreferenceStoreBinding2 : TypeReference<PreferenceStore>()
    class PreferenceStoreBinding3 : TypeReference<PreferenceStore>()
    class BuyTicketUseCaseBinding : TypeReference<BuyTicketUseCase>()
    class SessionExpiredUseCaseBinding : TypeReference<SessionExpiredUseCase>()
    class TicketFlowUseCaseBinding : TypeReference<TicketFlowUseCase>()
    class QueueToFormalizePassesUseCaseBinding : TypeReference<QueueToFormalizePassesUseCase>()
    class UserTravelRepositoryBinding9 : TypeReference<UserTravelRepository>()
    class TicketRepositoryBinding12 : TypeReference<TicketRepository>()
    class UserTravelRepositoryBinding10 : TypeReference<UserTravelRepository>()
    /**
     * This is the second OpenPaymentCreditCardUseCase token. Callers construct tokens by class
     * name, so renaming or deleting any numbered token breaks every caller that uses that name,
     * even when a sibling token captures the same type.
     */
    class OpenPaymentCreditCardUseCaseBinding2 :
        TypeReference<OpenPaymentCreditCardUseCase>()

    class SetShowUpgradeFareUseCaseBinding2 : TypeReference<SetShowUpgradeFareUseCase>()
    class AssociatePassUseCaseBinding : TypeReference<AssociatePassUseCase>()
    class GetAcceptancesUseCaseBinding : TypeReference<GetAcceptancesUseCase>()
    /**
     * This is the first of three NavigationController tokens. The others are
     * NavigationControllerBinding2 and NavigationControllerBinding3, and each captures the same
     * type.
     */
    class NavigationControllerBinding : TypeReference<NavigationController>()
    class PreferenceStoreBinding4 : TypeReference<PreferenceStore>()
    class UserTravelRepositoryBinding11 : TypeReference<UserTravelRepository>()
    class GetPayPalInfoUseCaseBinding2 : TypeReference<GetPayPalInfoUseCase>()
    class BackgroundImageUseCaseBinding2 : TypeReference<BackgroundImageUseCase>()
    class GetTrainListPassUseCaseBinding : TypeReference<GetTrainListPassUseCase>()
    class JourneySearchUseCaseBinding : TypeReference<JourneySearchUseCase>()
    /**
     * JourneyCache comes from the repository package, as do TicketRepository, UserTravelRepository
     * and PdfRepository. This is its only token in this class.
     */
    class JourneyCacheBinding : TypeReference<JourneyCache>()
    class TicketRepositoryBinding13 : TypeReference<TicketRepository>()
    class TicketRepositoryBinding14 : TypeReference<TicketRepository>()
    class InitUseCaseBinding2 : TypeReference<InitUseCase>()
    class GetBackgroundImageActualizedUseCaseBinding2 :
        TypeReference<GetBackgroundImageActualizedUseCase>()

    class GetInfoPMRAssistancePassUseCaseBinding :
        TypeReference<GetInfoPMRAssistancePassUseCase>()

    class FetchNotificationsWithImagesUseCaseBinding :
        TypeReference<FetchNotificationsWithImagesUseCase>()

    /**
     * This is the last of the fifteen TicketRepository tokens. Another token for this type would
     * need a suffix not yet taken, such as 16, to avoid a name clash with the existing classes.
     */
    class TicketRepositoryBinding15 : TypeReference<TicketRepository>()
    class UserTravelRepositoryBinding12 : TypeReference<UserTravelRepository>()
    class NavigationControllerBinding2 : TypeReference<NavigationController>()
    class GetTicketDetailsUseCaseBinding2 : TypeReference<GetTicketDetailsUseCase>()
    class QueueToPurchaseTicketsUseCaseBinding2 :
        TypeReference<QueueToPurchaseTicketsUseCase>()

    class CheckTokenRemovedUseCaseBinding : TypeReference<CheckTokenRemovedUseCase>()
    class AppStateUseCaseBinding : TypeReference<AppStateUseCase>()
    class UserTravelRepositoryBinding13 : TypeReference<UserTravelRepository>()
    class NavigationControllerBinding3 : TypeReference<NavigationController>()
    class GetLocalStringsUseCaseBinding : TypeReference<GetLocalStringsUseCase>()
    class GetUserTravelsUseCaseBinding2 : TypeReference<GetUserTravelsUseCase>()
    class RefreshPropertiesUseCaseBinding2 : TypeReference<RefreshPropertiesUseCase>()
    class GetInfoPMRAssistanceBuyUseCaseBinding :
        TypeReference<GetInfoPMRAssistanceBuyUseCase>()

    /**
     * The token captures AddPmrPostVntUsecase exactly as imported. Its class name must match the
     * imported type's spelling only in the type argument, not in the token's own name.
     */
    class AddPmrPostVntUsecaseBinding : TypeReference<AddPmrPostVntUsecase>()
    class AppLifecycleHandlerBinding3 : TypeReference<AppLifecycleHandler>()
    class AppLifecycleHandlerBinding4 : TypeReference<AppLifecycleHandler>()
    class UserTravelRepositoryBinding14 : TypeReference<UserTravelRepository>()
    class GetTicketPassbookUseCaseBinding2 : TypeReference<GetTicketPassbookUseCase>()
    class GetUserUseCaseBinding2 : TypeReference<GetUserUseCase>()
    class FormalizeTicketUseCaseBinding : TypeReference<FormalizeTicketUseCase>()
    class GetHomeMessageUseCaseBinding : TypeReference<GetHomeMessageUseCase>()
    class ConfigStringsBinding : TypeReference<ConfigStrings>()
    /**
     * This is the last of the fifteen UserTravelRepository tokens. Like TicketRepository, this
     * type has more tokens than any other in this class.
     */
    class UserTravelRepositoryBinding15 : TypeReference<UserTravelRepository>()
    class PdfRepositoryBinding : TypeReference<PdfRepository>()
    class TicketAnnulmentUseCaseBinding2 : TypeReference<TicketAnnulmentUseCase>()
    class GetTravelFaresUseCaseBinding2 : TypeReference<GetTravelFaresUseCase>()
    class GetTicketUseCaseBinding : TypeReference<GetTicketUseCase>()
    /**
     * A token holds nothing beyond its captured type, so building one is cheap. Every instance of
     * the same token class yields the same type, because that type is read from the class rather
     * than passed in. Adding a new target means adding one more line of this form and importing
     * the target type above.
     */
    class ForceGetUserUseCaseBinding : TypeReference<ForceGetUserUseCase>()
}
