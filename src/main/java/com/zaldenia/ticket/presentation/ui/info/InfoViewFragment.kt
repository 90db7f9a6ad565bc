/*
 * Builds an info screen that shows the app version and a fixed list of contact, social, web and
 * legal entries, each opening an outside target when tapped. The navigator and view model seed
 * come from Kodein. When bindViewModel runs, it keeps the view model and fills the list once.
 * onDataLoaded then rewrites the version text for each state it receives. Every row's click lambda
 * hands a hard-coded phone number, email address or web address to AppSettingsLauncher, together
 * with the fragment's context.
 */
package com.zaldenia.ticket.presentation.ui.info

import com.zaldenia.components.presentation.ui.infoList.InfoListItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.util.getAppVersionName
import com.zaldenia.ticket.databinding.FragmentInfoBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import launcher.AppSettingsLauncher
import org.kodein.di.generic.instance

class InfoViewFragment : BaseFragment<InfoViewState, InfoViewModel, InfoNavigator.InfoDestination>() {

    override val layoutId: Int = R.layout.fragment_info

    /**
     * The binding is built from the fragment's view through the viewBinding delegate, so it is
     * only valid while that view exists, which is when both methods below use it.
     */
    private val binding: FragmentInfoBinding by viewBinding(FragmentInfoBinding::bind)

    /**
     * The instance() delegate resolves this from the Kodein container on first access, not at
     * construction.
     */
    override val navigator: InfoNavigator by instance()

    override val viewModelSeed: InfoViewModel by instance()

    /**
     * Kept so later code can reach the ready view model; it stays null until bindViewModel
     * runs.
     */
    private var viewModel: InfoViewModel? = null

    /**
     * The list is built here rather than in onDataLoaded, so it is set once per ready view model
     * instead of on every state render.
     */
    override fun bindViewModel(viewModel: InfoViewModel) {
        // The base setup runs first; only then is the reference stored and the list filled.
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupListItems()
    }

    override fun onDataLoaded(data: InfoViewState) {
        super.onDataLoaded(data)

        // The state passed in is not read here; the version name comes from getAppVersionName and
        // is formatted into info_app_version, so every state delivery writes the same text again.
        binding.firstText.setText(getString(R.string.info_app_version, getAppVersionName(requireContext())))
    }

    /**
     * The four HeaderItem rows split the list into contact, social, web and legal groups, shown in
     * the order listed. requireContext is evaluated inside each lambda when the row is tapped, not
     * when the list is built, so a tap after the fragment is detached throws.
     */
    private fun setupListItems() = with(binding) {
        infoList.setListItems(
            listOf(
                InfoListItem.HeaderItem(textRes = R.string.info_contact_title),
                InfoListItem.ResourceItem(textRes = R.string.info_phone, iconRes = R.drawable.ic_phone) {
                    // The number is passed as a plain digit string with no country prefix.
                    AppSettingsLauncher.call(requireContext(), "555010100")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_email, iconRes = R.drawable.ic_email) {
                    // The subject comes from string resources, so it follows the device locale,
                    // while the address stays fixed.
                    AppSettingsLauncher.sendEmail(requireContext(), "infoapps@rail.example", getString(R.string.info_email_subject))
                },
                InfoListItem.ResourceItem(textRes = R.string.info_contact_web, iconRes = R.drawable.ic_contact) {
                    // From here on, each row differs only in the address handed to openUrl.
                    AppSettingsLauncher.openUrl(requireContext(), "https://www.rail.example/es/es/ayuda/contactar")
                },
                InfoListItem.HeaderItem(textRes = R.string.info_social_title),
                InfoListItem.ResourceItem(textRes = R.string.info_facebook, iconRes = R.drawable.ic_facebook) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://www.facebook.com/ExampleRail/")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_x, iconRes = R.drawable.ic_x) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://x.com/ExampleRail?s=09")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_youtube, iconRes = R.drawable.ic_youtube) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://youtube.com/user/examplerail")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_instagram, iconRes = R.drawable.ic_instagram) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://instagram.com/examplerail?igshid=t2vskqzddq2u")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_tiktok, iconRes = R.drawable.ic_tiktok) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://www.tiktok.com/@examplerail")
                },
                InfoListItem.HeaderItem(textRes = R.string.info_web_title),
                InfoListItem.ResourceItem(textRes = R.string.info_web, iconRes = R.drawable.ic_web) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://www.rail.example/")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_travel, iconRes = R.drawable.ic_travel) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://travel.rail.example/")
                },
                InfoListItem.ResourceItem(textRes = R.string.info_real_time, iconRes = R.drawable.ic_real_time) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://tiempo-real.largorecorrido.rail.example")
                },
                InfoListItem.HeaderItem(textRes = R.string.info_legal_title),
                InfoListItem.ResourceItem(textRes = R.string.info_privacy_policy, iconRes = R.drawable.ic_privacy) {
                    AppSettingsLauncher.openUrl(requireContext(), "https://www.rail.example/es/es/ayuda/informacion-legal-viajeros/privacidad-cookies/privacidad-apps/politica-de-privacidad-app")
                }
            )
        )
    }

}
