/*
 * Shows a ticket's seat info, ID number and QR code, and forces the window to full brightness
 * while this screen is bound so the code is easy to scan. The earlier brightness is saved first
 * and written back in onPause. Dependencies come from the Kodein container, and the toolbar's
 * close button forwards to the view model.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item.qr

import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentQrBinding
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import es.galvadex.easymvvm.android.extension.viewBinding
import com.zaldenia.ticket.presentation.util.toToolbarAction
import org.kodein.di.generic.instance
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class QrFragment :
    BaseFragment<QrContent, QRViewModel, UserTravelsNavigator.Destination>() {

    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: QRViewModel by instance()
    private val binding: FragmentQrBinding by viewBinding(FragmentQrBinding::bind)

    /**
     * Brightness captured before forcing 1.0; if onPause runs before bindViewModel, 1f is
     * restored.
     */
    private var savedBrightness: Float = 1f

    /**
     * Reassigning the window attributes makes the window apply the changed brightness.
     */
    private fun setWindowBrightness(screenBrightness: Float) {
        val lp = requireActivity().window.attributes
        lp.screenBrightness = screenBrightness
        requireActivity().window.attributes = lp
    }

    override fun bindViewModel(viewModel: QRViewModel) {
        super.bindViewModel(viewModel)
        // Read before the next line overwrites it, or the restore would write back 1.0.
        savedBrightness = requireActivity().window.attributes.screenBrightness
        setWindowBrightness(1.0f)
        bindToolbar(viewModel)
    }

    private fun bindToolbar(viewModel: QRViewModel) {
        binding.incToolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                context = requireContext(),
                action = { viewModel.onCloseClicked() }
            )
        )
    }

    override val layoutId: Int = R.layout.fragment_qr

    override fun onDataLoaded(data: QrContent) {
        super.onDataLoaded(data)

        binding.tvSeatInfo.text = data.seatInfo
        binding.tvIdNumber.text = data.idNumber
        // Without a QR code the view is left as is, while seat and ID text are still set.
        data.qrCode?.let {
            binding.qrView.show(it, data.qrType)
        }
    }

    override fun onPause() {
        super.onPause()
        setWindowBrightness(savedBrightness)
    }

}
