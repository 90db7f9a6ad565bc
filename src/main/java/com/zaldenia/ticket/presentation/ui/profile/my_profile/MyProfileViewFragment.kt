/*
 * Renders the user profile screen: a loyalty-card header, a menu list of profile sections, two
 * success alerts, a notification badge and a logout confirmation dialog. `bindViewModel` runs the
 * one-time setup: it stores the view model, builds the menu, attaches the header and logout click
 * handlers, and configures the password alert. After that, `onDataLoaded` redraws the header,
 * badge and alerts from each new `MyProfileViewState`. `onMessageEvent` opens the logout dialog
 * when it receives `ACTION_SHOW_DIALOG`. Every handler that reads the `viewModel` field relies on
 * `bindViewModel` having run first.
 */
package com.zaldenia.ticket.presentation.ui.profile.my_profile

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.infoList.InfoListItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentMyProfileBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.LogoutDialog
import app.navigation2.AppNavigator
import com.zaldenia.ticket.presentation.util.getCardDrawable
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.booking.model.User
import org.kodein.di.generic.instance

class MyProfileViewFragment : BaseFragment<MyProfileViewState, MyProfileViewModel, AppNavigator.Destination>() {

    companion object {
        /**
         * `onMessageEvent` compares incoming event codes with this value and opens the logout
         * dialog when they match.
         */
        const val ACTION_SHOW_DIALOG = 1
        /**
         * The badge shows exact counts up to this limit. For example, 99 notifications show "99",
         * while 100 or more show `BADGE_OVERFLOW_TEXT`.
         */
        const val MAX_BADGE_COUNT = 99
        const val BADGE_OVERFLOW_TEXT = "+99"
    }

    override val layoutId: Int = R.layout.fragment_my_profile

    private val binding by viewBinding(FragmentMyProfileBinding::bind)
    /**
     * Assigned only in `bindViewModel`. The click, alert and dialog handlers read this field, so
     * reaching them before binding throws `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: MyProfileViewModel
    override val navigator: AppNavigator by instance()
    override val viewModelSeed: MyProfileViewModel by instance()
    private val logoutDialog: LogoutDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()


    /**
     * The base class binding runs first, then the field is stored, and only then are listeners
     * attached that depend on it.
     */
    override fun bindViewModel(viewModel: MyProfileViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupListItems(viewModel)
        bindClickListeners()
        setupChangePasswordAlert(viewModel)
    }

    private fun bindClickListeners() = binding.apply {
        headerLayout.setOnClickListener { onHeaderClicked() }
        // The long-press handler returns true, so a long press is consumed and does not also fire
        // the header click.
        headerLayout.setOnLongClickListener { onHeaderLongClicked() }
        // Starts the logout path through the view model. The dialog itself appears only when
        // `onMessageEvent` later receives `ACTION_SHOW_DIALOG`.
        leftIcon.setOnClickListener { onLogoutClicked() }
    }

    /**
     * Passes the activity so the view model has a context for the clipboard. Returning true marks
     * the long press as handled.
     */
    private fun onHeaderLongClicked(): Boolean {
        viewModel.copyCardNumberToClipboard(requireActivity())
        return true
    }

    private fun onHeaderClicked() {
        viewModel.openLoyaltyCard()
    }

    private fun onLogoutClicked() {
        viewModel.sendSingleEvent()
    }

    /**
     * Only the alert's style, text and action are set here. Its visibility is switched on each
     * state update in `onDataLoaded`.
     */
    private fun setupChangePasswordAlert(viewModel: MyProfileViewModel) {
        binding.cvMyProfileChangePasswordAlert.setType(AlertView.AlertType.AlertStyle.SuccessAlertStyle())
        binding.cvMyProfileChangePasswordAlert.setText(getString(R.string.password_changed_alert))
        binding.cvMyProfileChangePasswordAlert.setListener { onChangePasswordAction(viewModel) }
    }

    private fun onChangePasswordAction(viewModel: MyProfileViewModel) {
        viewModel.clearAlerts()
    }

    private fun setupListItems(viewModel: MyProfileViewModel) {
        binding.infoList.setNestedScrollingFlag(true)
        // Messages from the list's accessibility callback are sent to `copyToClipboard`, which
        // only shows a snackbar through `accessibilityManager`.
        binding.infoList.setAccessibilityListener { view, message ->
            copyToClipboard(view, message)
        }

        // The order shown here is the order on screen: a titled header with two rows, a titled
        // header with four rows, an untitled header, the help alert row, and a closing untitled
        // header. Each row's lambda captures the view model passed to this method.
        binding.infoList.setListItems(
            listOf(
                InfoListItem.HeaderItem(R.string.my_profile_account_header),
                InfoListItem.ResourceItem(R.string.my_profile_notifications, R.drawable.ic_profile) {
                    onOpenNotifications(viewModel)
                },
                InfoListItem.ResourceItem(R.string.my_profile_language, R.drawable.ic_language) {
                    onOpenLanguage(viewModel)
                },
                InfoListItem.HeaderItem(R.string.my_profile_settings_header),
                InfoListItem.ResourceItem(R.string.my_profile_settings, R.drawable.ic_settings) {
                    onOpenSettings(viewModel)
                },
                InfoListItem.ResourceItem(R.string.my_profile_address, R.drawable.ic_address) {
                    onOpenAddress(viewModel)
                },
                InfoListItem.ResourceItem(R.string.my_profile_payments, ComponentsR.drawable.ic_payments) {
                    onOpenPayments(viewModel)
                },
                InfoListItem.ResourceItem(R.string.my_profile_favorites, R.drawable.ic_favorites) {
                    onOpenFavorites(viewModel)
                },

                InfoListItem.HeaderItem(null),
                InfoListItem.AlertItem(R.string.my_profile_help, R.drawable.ic_help) {
                    onOpenHelp(viewModel)
                },
                InfoListItem.HeaderItem(null)
            )
        )
    }

    private fun onOpenSettings(viewModel: MyProfileViewModel) {
        viewModel.openAppSettings()
    }

    private fun onOpenAddress(viewModel: MyProfileViewModel) {
        viewModel.openPersonalData()
    }

    private fun onOpenPayments(viewModel: MyProfileViewModel) {
        viewModel.openPayments()
    }


    private fun onOpenFavorites(viewModel: MyProfileViewModel) {
        viewModel.openFrequentTravellers()
    }

    private fun onOpenHelp(viewModel: MyProfileViewModel) {
        viewModel.openProfileHelp()
    }

    private fun onOpenNotifications(viewModel: MyProfileViewModel) {
        viewModel.openNotifications()
    }

    private fun onOpenLanguage(viewModel: MyProfileViewModel) {
        viewModel.openAbout()
    }

    /**
     * The view and text are forwarded unchanged to `accessibilityManager.showSnackbar`.
     */
    private fun copyToClipboard(view: View, text: String) {
        accessibilityManager.showSnackbar(view, text)
    }

    /**
     * `onDataLoaded` calls this on every state that has a user. When the flag is false it only
     * hides the alert. When true, it starts the countdown and then sets the alert's text, style
     * and tap action.
     */
    private fun showCopiedAlert(show: Boolean) {
        binding.cvMyProfileCardCopiedAlert.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // The countdown length is taken from the reading time of the same string the alert
            // displays, so the duration follows the text length.
            viewModel.startAlertCopiedCardCountdown(
                getString(R.string.card_copied_alert).getReadingTimeMillis()
            )
            binding.cvMyProfileCardCopiedAlert.setText(getString(R.string.card_copied_alert))
            binding.cvMyProfileCardCopiedAlert.setType(AlertView.AlertType.AlertStyle.SuccessAlertStyle())
            binding.cvMyProfileCardCopiedAlert.setListener { onCopiedAlertAction() }
        }
    }

    private fun onCopiedAlertAction() {
        viewModel.clearAlerts()
    }

    /**
     * The listener is attached after `show` returns. Confirming hands off to the view model, and
     * cancelling only dismisses the dialog.
     */
    private fun showLogoutDialog() {
        logoutDialog.show(
            LogoutDialog.Data(
                title = R.string.logout_dialog_title,
                positiveButton = R.string.logout_dialog_description,
                negativeButton = R.string.logout_dialog_button
            )
        )
        logoutDialog.setListener(object : LogoutDialog.Listener{
            override fun onClose() {
                super.onClose()
            }

            override fun onConfirm() {
                viewModel.onActionLogoutAccept()
            }

            override fun onCancel() {
                // Cancelling closes the dialog without notifying the view model.
                logoutDialog.dismiss()
            }
        })
    }

    /**
     * With zero notifications both badge views are hidden. For example, 5 notifications show "5",
     * and 150 show "+99".
     */
    private fun updateNotificationBadge(state: MyProfileViewState) {
        val notifications = state.notifications
        if (notifications.notifications.isNotEmpty()) {
            binding.notificationNumberCircle.visibility = View.VISIBLE
            binding.notificationNumber.visibility = View.VISIBLE

            // Counts above the limit are shown as a fixed overflow label
            if (notifications.notifications.size > MAX_BADGE_COUNT) {
                binding.notificationNumber.text = BADGE_OVERFLOW_TEXT
            } else {
                // The count's digits are used as the format string, so the result is the same
                // digits unchanged.
                binding.notificationNumber.text = String.format(
                    notifications.notifications.size.toString()
                )
            }
        } else {
            binding.notificationNumberCircle.visibility =  View.GONE
            binding.notificationNumber.visibility = View.GONE
        }
    }

    override fun onDataLoaded(data: MyProfileViewState) {
        super.onDataLoaded(data)
        // The alert's visibility follows the flag on every state. A countdown is started only
        // while the flag is true, with its length taken from the reading time of the alert text.
        binding.cvMyProfileChangePasswordAlert.visibility =  if (data.showChangePasswordSuccessAlert) View.VISIBLE else View.GONE
        if (data.showChangePasswordSuccessAlert) {
            viewModel.startAlertCountdown(
                getString(R.string.password_changed_alert).getReadingTimeMillis()
            )
        }

        // Every state update closes the logout dialog, including one emitted while the dialog is
        // still open.
        logoutDialog.dismiss()

        // The header, badge and copied-card alert are updated only when the state has a user. With
        // a null user, only `showReservation` below runs.
        data.user?.let { user ->
            if (user.name.isNullOrEmpty()) {
                binding.bottomText.text = data.user.email
                binding.avatarImage.setIcon(R.drawable.ic_profile)
            } else {
                binding.bottomText.text = getString(
                    R.string.my_profile_full_name,
                    data.user.name,
                    data.user.firstLastName.orEmpty(),
                    data.user.secondLastName.orEmpty()
                )
                // The initials are the first character of the name plus the first character of
                // `firstLastName`, if present. For example, a name starting with M and no
                // `firstLastName` gives "M" and "".
                binding.avatarImage.setText(getString(
                    R.string.my_profile_initials,
                    data.user.name?.first().toString(),
                    (data.user.firstLastName?.first() ?: "").toString(),
                ))
            }

            // With a card, the header shows the level label, card number, points and a
            // level-specific background chosen by `card.level.value`. Without one, it switches to
            // no-card colours, an empty-card background, hidden icons and an accent-tinted
            // `leftIcon`.
            user.renfeCard?.let { card ->
                val level = when (card.level) {
                    User.CardLevel.NORMAL -> getString(R.string.card_level_normal)
                    User.CardLevel.SILVER -> getString(R.string.card_level_silver)
                    User.CardLevel.GOLD -> getString(R.string.card_level_gold)
                    User.CardLevel.PLATINUM -> getString(R.string.card_level_platinum)
                }

                binding.middleText.text = getString(
                    R.string.my_profile_card_info,
                    level,
                    card.cardNumber
                )
                // `basePoints` is passed both as the plural quantity, which selects the wording,
                // and as the number placed into the text.
                binding.footerText.text = resources.getQuantityString(
                    R.plurals.card_points,
                    card.basePoints,
                    card.basePoints
                )

                binding.bodyLayout.background = requireContext().getCardDrawable(
                    card.level.value
                )

            } ?: run {
                binding.middleText.setTextColor(requireContext().getColor(R.color.no_card_text))
                binding.bottomText.setTextColor(requireContext().getColor(R.color.no_card_text))
                binding.middleText.text = getString(R.string.my_profile_no_card)
                binding.bodyLayout.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_card_empty
                )
                binding.rightIcon.visibility = View.GONE
                binding.centerIcon.visibility = View.GONE
                binding.footerText.visibility = View.GONE
                binding.leftIcon.setColorFilter(
                    ContextCompat.getColor(requireContext(), ComponentsR.color.ACCENT_COLOR),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Both calls sit inside the user block, so the badge and copied-card alert keep their
            // previous state whenever the user is null.
            updateNotificationBadge(data)
            showCopiedAlert(data.showCardCopiedAlert)
        }

        // This runs on every state, whether or not a user is present.
        accessibilityManager.showReservation(binding)
    }

    /**
     * Only `ACTION_SHOW_DIALOG` is handled here. Every other code is passed to the base fragment.
     */
    override fun onMessageEvent(data: UiEvent) {
        when (data.code) {
            ACTION_SHOW_DIALOG -> {
                showLogoutDialog()
            }

            else -> {
                super.onMessageEvent(data)
            }
        }
    }

}
