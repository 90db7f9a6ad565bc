/*
 * Shows the detail screen for one catering menu. When the base fragment delivers a loaded view
 * state, the fragment sets the toolbar title and close button, renders the HTML details text,
 * decodes an inline Base64 image, and lists allergens through an adapter that also gets the
 * injected remote image manager. The view model passed to bindViewModel is kept for the toolbar's
 * click handler.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.FragmentCateringDetailBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import com.zaldenia.ticket.presentation.util.RemoteImageManager
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

class CateringDetailViewFragment : BaseFragment<CateringDetailViewState, CateringDetailViewModel, CateringNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_catering_detail

    private val binding by viewBinding { FragmentCateringDetailBinding.bind(it) }

    /**
     * Assigned in bindViewModel; reading it before that throws because it is lateinit.
     */
    private lateinit var viewModel: CateringDetailViewModel

    override val navigator: CateringNavigator by instance()

    /**
     * Null or empty input returns early and leaves the view's current image unchanged. A malformed
     * Base64 string makes decode throw, which is caught and printed, so the previous image stays.
     */
    private fun setBase64Image(imageView: ImageView, base64: String?) {
        if (base64.isNullOrEmpty()) return

        try {

            val imageBytes = Base64.decode(base64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            imageView.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val viewModelSeed: CateringDetailViewModel by instance()

    private val remoteImageManager: RemoteImageManager by instance()

    override fun bindViewModel(viewModel: CateringDetailViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
    }

    override fun onDataLoaded(data: CateringDetailViewState) {
        super.onDataLoaded(data)

        setupToolbar(data)

        with(binding) {

            firstText.text = data.menuDetail?.details?.toSpannedHtml()

            data.menuDetail?.imageBase64?.let { base64 ->
                setBase64Image(image, base64)
            }

            val allergens = data.menuDetail?.allergens.orEmpty()
            // Hides the allergen header when there are no allergens, including when menuDetail is
            // null and orEmpty yields an empty list.
            secondText.isVisible = allergens.isNotEmpty()

            // Each data load builds a new layout manager and adapter, so the list shows only the
            // latest state's allergens.
            list.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            list.adapter = AllergenAdapter(
                allergens = allergens,
                remoteImageManager = remoteImageManager
            )

        }

    }

    private fun setupToolbar(data: CateringDetailViewState) {
        binding.toolbar.setTitle(data.menuDetail?.name)
        // The click handler reads the stored view model only when pressed, so bindViewModel must
        // have run by then.
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE
                .toToolbarAction(requireContext()) { viewModel.retry() }
        )
    }

}
