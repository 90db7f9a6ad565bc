/*
 * Turns each Destination value into a concrete screen change. A Destination's navigate override
 * casts the given navigator to AppNavigator and calls the matching private open method, which
 * nested classes can reach. Most open methods either wrap arguments in a view state, turn it into
 * a bundle with toBundle, and navigate to a graph action id, or navigate by id alone when there is
 * nothing to pass. One path skips the nav graph entirely and starts a system settings activity
 * through the held Activity.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController
import app.booking.model.TravellerInfo
import app.booking.model.User
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.login.LoginNavigator
import com.zaldenia.ticket.presentation.ui.login.LoginViewState
import com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller.EditFrequentTravellerViewState
import com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr.LoyaltyCardQRViewState
import com.zaldenia.ticket.presentation.ui.profile.my_profile.MyProfileViewState
import com.zaldenia.ticket.presentation.ui.profile.personal_data.PersonalDataViewState
import com.zaldenia.ticket.presentation.ui.profile.personal_data_edit.PersonalDataEditViewState
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

/**
 * Holds the NavController that every in-graph move goes through, plus an Activity that only the
 * app settings path uses, for its package name and to start the intent.
 */
class AppNavigator(override var navController: NavController, val actitity: Activity) : Navigator<AppNavigator.Destination> {

    private fun openStart() {
        navigate(R.id.start_nav_graph)
    }

    /**
     * The caller's MyProfileViewState is passed through unchanged as the screen's bundle.
     */
    private fun openMyProfile(myProfileViewState: MyProfileViewState) {
        val bundle = toBundle(myProfileViewState)
        navigate(R.id.my_profile_to_nav_graph, bundle)
    }

    /**
     * The destination's isRoundTrip value arrives here as isEditMode and is copied into the view
     * state as is.
     */
    private fun openFrequentTravellerEdit(
        isEditMode: Boolean, frequentTraveller: TravellerInfo?
    ) {
        // A null traveller leaves frequentTraveller at the view state's constructor default
        // instead of passing null explicitly, so the editor opens with whatever that default
        // provides.
        val viewState = if (frequentTraveller != null) {
            EditFrequentTravellerViewState(
                frequentTraveller = frequentTraveller, isEditMode = isEditMode
            )
        } else {
            EditFrequentTravellerViewState(
                isEditMode = isEditMode
            )
        }
        val bundle = toBundle(viewState)
        navigate(R.id.edit_frequent_travellers_to_nav_graph, bundle)
    }

    private fun openFrequentTravellers() {
        navigate(R.id.frequent_travellers_to_nav_graph)
    }

    private fun openAddTraveller() {
        navigate(R.id.add_traveller_to_nav_graph)
    }

    private fun openAbout() {
        navigate(R.id.about_to_nav_graph)
    }

    private fun openNotifications() {
        navigate(R.id.notifications_to_nav_graph)
    }

    /**
     * The user may be null; it is stored in the view state unchecked, so the personal data screen
     * receives the null as well.
     */
    private fun openPersonalData(user: User?) {
        val viewState = PersonalDataViewState(user = user)
        val bundle = toBundle(viewState)
        navigate(R.id.personal_data_to_nav_graph, bundle)
    }

    private fun openProfileHelp() {
        navigate(R.id.profile_help_to_nav_graph)
    }

    /**
     * Leaves the nav graph and opens the system details page for this app, identified by a
     * package: URI built from the Activity's package name.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + actitity.packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK starts the settings screen in a task of its own rather than on top of this
        // app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        actitity.startActivity(intent)
    }

    private fun openPersonalDataReadOnly(user: User?) {
        // Uses the same PersonalDataViewState as openPersonalData, but with readOnly set and a
        // separate graph action. Both flags and ids must change together.
        val viewState = PersonalDataViewState(user = user, readOnly = true)
        val bundle = toBundle(viewState)
        navigate(R.id.personal_data_read_only_to_nav_graph, bundle)
    }

    private fun openLanguage() {
        navigate(R.id.language_to_nav_graph)
    }

    /**
     * Same nullable-user pattern as the other personal data screens, but this one uses its own
     * PersonalDataEditViewState type and graph action.
     */
    private fun openPersonalDataEdit(user: User?) {
        val viewState = PersonalDataEditViewState(user = user)
        val bundle = toBundle(viewState)
        navigate(R.id.personal_data_edit_to_nav_graph, bundle)
    }

    private fun openLoyaltyCard(user: User) {
        // Without a loyalty card there is no QR screen to open
        user.renfeCard?.let {
            // Copies three card fields into the QR view state: the card number becomes the
            // subtitle and the level's value is passed rather than the level itself.
            val viewState = LoyaltyCardQRViewState(
                qrViewSubtitle = it.cardNumber,
                qrCodeText = it.qrCodeText,
                renfeCardLevel = it.level.value
            )
            val bundle = toBundle(viewState)
            navigate(R.id.loyalty_card_qr_to_nav_graph, bundle)
        }
    }

    private fun openPayments() {
        navigate(R.id.payments_card_to_nav_graph)
    }

    /**
     * Both actions travel to the login screen inside its view state bundle, so that screen decides
     * where to go after a cancel or a success.
     */
    private fun openLoginWithCallbacks(
        onCancelNavigation: LoginNavigator.Action,
        onSuccessNavigation: LoginNavigator.Action
    ) {
        val viewState = LoginViewState(
            onCancelNavigation = onCancelNavigation,
            onSuccessNavigation = onSuccessNavigation
        )
        val bundle = toBundle(viewState)
        navigate(R.id.login_to_nav_graph, bundle)
    }

    /**
     * Every subclass casts the navigator to AppNavigator before calling it, so handing any
     * destination to a different BaseNavigator implementation fails with a ClassCastException at
     * that cast.
     */
    sealed class Destination : NavDestination {
        /**
         * Objects carry no arguments, and one shared instance serves every navigation to that
         * screen.
         */
        object StartDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openStart()
            }
        }

        class MyProfileDestination(val state: MyProfileViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openMyProfile(state)
            }
        }

        /**
         * The traveller defaults to null, which opens the editor without a preset traveller.
         */
        class FrequentTravellerEditDestination(
            val isRoundTrip: Boolean, val traveler: TravellerInfo? = null
        ) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openFrequentTravellerEdit(
                    isRoundTrip, traveler
                )
            }
        }

        object FrequentTravellersDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openFrequentTravellers()
            }
        }

        object AddTravellerDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openAddTraveller()
            }
        }

        object AboutDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openAbout()
            }
        }

        object NotificationsDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openNotifications()
            }
        }

        class PersonalDataDestination(val user: User?) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openPersonalData(user)
            }
        }

        object ProfileHelpDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openProfileHelp()
            }
        }

        /**
         * Unlike the other destinations, this one does not change the nav back stack; it only
         * launches an external activity.
         */
        object AppSettingsDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openAppSettings()
            }
        }

        /**
         * Routes through the read-only variant, which sets readOnly in the view state and uses its
         * own action id.
         */
        class PersonalDataReadOnlyDestination(val user: User?) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openPersonalDataReadOnly(user)
            }
        }

        object LanguageDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openLanguage()
            }
        }

        class PersonalDataEditDestination(val user: User?) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openPersonalDataEdit(user)
            }
        }

        /**
         * Requires a non-null user, but navigation still does nothing when that user has no
         * loyalty card.
         */
        class LoyaltyCardDestination(val user: User) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openLoyaltyCard(user)
            }
        }

        /**
         * Navigates straight to the accountCancelled id with no bundle, with no private open
         * method in between.
         */
        object AccountCancelledDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).navigate(R.id.accountCancelled)
            }
        }

        object PaymentsDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openPayments()
            }
        }

        /**
         * Both callbacks are required, so a login started this way always defines an outcome for
         * both cancel and success.
         */
        class LoginWithCallbacksDestination(
            val onCancelNavigation: LoginNavigator.Action,
            val onSuccessNavigation: LoginNavigator.Action
        ) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AppNavigator).openLoginWithCallbacks(
                    onCancelNavigation, onSuccessNavigation
                )
            }
        }
    }
}
