/*
 * Shows a loyalty card's QR code on a screen raised to full brightness, together with the card's
 * tier label, tier colour and card image. Binding the view model stores the window's current
 * brightness and sets it to full, and onPause writes the stored value back. Each
 * LoyaltyCardQRViewState passed to onDataLoaded fills the subtitle, the tier text, the QR view and
 * the logo. Two lookup helpers match the tier string against User.CardLevel values, and any
 * unmatched tier falls back to the normal card. The toolbar's close button forwards to the view
 * model's onBackClicked.
 */
package com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr

import app.booking.model.User
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.getCardColor
import com.zaldenia.ticket.presentation.util.toToolbarAction
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import com.zaldenia.ticket.databinding.FragmentLoyaltyCardQrBinding

class LoyaltyCardQrFragment : BaseFragment<LoyaltyCardQRViewState, LoyaltyCardQRViewModel, UserTravelsNavigator.Destination>() {

    override val layoutId = R.layout.fragment_loyalty_card_qr

    private val binding by viewBinding(FragmentLoyaltyCardQrBinding::bind)
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: LoyaltyCardQRViewModel by instance()
    private lateinit var viewModel: LoyaltyCardQRViewModel

    /**
     * Compares the tier string with each User.CardLevel value in turn, so an unknown or empty tier
     * gets the normal card image; the result is nullable because ContextCompat.getDrawable's is.
     */
    private fun getCardDrawableById(tier: String): Drawable? {
        return when {
            tier == User.CardLevel.NORMAL.value -> ContextCompat.getDrawable(requireContext(), R.drawable.card_normal)
            tier == User.CardLevel.SILVER.value -> ContextCompat.getDrawable(requireContext(), R.drawable.card_silver)
            tier == User.CardLevel.GOLD.value -> ContextCompat.getDrawable(requireContext(), R.drawable.card_gold)
            tier == User.CardLevel.PLATINUM.value -> ContextCompat.getDrawable(requireContext(), R.drawable.card_platinum)
            else -> ContextCompat.getDrawable(requireContext(), R.drawable.card_normal)
        }
    }

    /**
     * Returns a localized tier label rather than a drawable, using the same matching and the same
     * normal fallback as getCardDrawableById.
     */
    private fun getCardDrawableByNameRes(tier: String): String {
        return when {
            tier == User.CardLevel.NORMAL.value -> getString(R.string.card_level_normal)
            tier == User.CardLevel.SILVER.value -> getString(R.string.card_level_silver)
            tier == User.CardLevel.GOLD.value -> getString(R.string.card_level_gold)
            tier == User.CardLevel.PLATINUM.value -> getString(R.string.card_level_platinum)
            else -> getString(R.string.card_level_normal)
        }
    }

    /**
     * Holds the brightness that was in force before the last setScreenBrightness call. Window
     * brightness runs from 0 to 1, and a negative value means the system setting applies.
     */
    private var originalBrightness = 1.0F

    // Stores the window's current brightness before applying the new one
    private fun setScreenBrightness(brightness: Float) {
        val layoutParams = requireActivity().window.attributes
        originalBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = brightness
        // Assigning the params back to the window is what makes it apply the new brightness.
        requireActivity().window.attributes = layoutParams
    }

    private fun setupToolbar(viewModel: LoyaltyCardQRViewModel) {
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { viewModel.onBackClicked() }
        )
    }

    override fun onPause() {
        super.onPause()
        // setScreenBrightness overwrites originalBrightness with the brightness it replaces. For
        // example, a start value of -1 is raised to 1.0 in bindViewModel. Restoring -1 here would
        // then record 1.0, so the saved copy is written back afterwards.
        val savedBrightness = originalBrightness
        setScreenBrightness(savedBrightness)
        originalBrightness = savedBrightness
    }

    override fun bindViewModel(viewModel: LoyaltyCardQRViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Goes to full brightness so the QR is easy to scan; the previous value is kept for
        // onPause.
        setScreenBrightness(1.0F)
        setupToolbar(viewModel)
    }

    override fun onDataLoaded(data: LoyaltyCardQRViewState) {
        super.onDataLoaded(data)

        // orEmpty turns a null tier into an empty string, which falls to the else branch and shows
        // the normal label.
        binding.secondText.text =
            requireContext().getString(R.string.card_level_format, getCardDrawableByNameRes(data.renfeCardLevel.orEmpty()))

        // The label, its colour and the logo image all derive from the same renfeCardLevel
        // string.
        binding.secondText.setTextColor(requireContext().getCardColor(data.renfeCardLevel))

        binding.firstText.text = data.qrViewSubtitle

        // The QR view is only drawn when there is text to encode, and a null type falls back to
        // the string QR.
        data.qrCodeText?.let { qrText ->
            binding.qrView.show(qrText, data.qrType ?: "QR")
        }

        binding.logoImage.setImageDrawable(getCardDrawableById(data.renfeCardLevel.orEmpty()))
    }
}
