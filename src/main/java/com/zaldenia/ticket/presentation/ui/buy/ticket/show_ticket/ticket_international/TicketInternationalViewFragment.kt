/*
 * Shows an international ticket PDF from the view state as zoomable page images, one page at a
 * time. When the base class delivers data, onDataLoaded hides the progress bar and passes the
 * bytes to renderPages, which returns a lazily rendering list. showPages stores that list and sets
 * the two arrow images to move currentPage, and showPage draws the page, the counter and the arrow
 * tints. bindViewModel must run before onError or the close button can reach the view model.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.content.ContextCompat
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import java.io.File
import org.kodein.di.generic.instance
import ticket.binding.ZoomableTicketBinding

class TicketInternationalViewFragment : BaseFragment<TicketInternationalViewState, TicketInternationalViewModel, NavigatorAdapter.Destination>() {

    /**
     * Set in bindViewModel; closeScreen reads it, and a lateinit read before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TicketInternationalViewModel
    private val binding: ZoomableTicketBinding by viewBinding(ZoomableTicketBinding::bind)

    override val navigator by instance<NavigatorAdapter>()
    override val viewModelSeed by instance<TicketInternationalViewModel>()
    /**
     * Zero-based index into pages, kept within 0..lastIndex by the arrow click handlers.
     */
    private var currentPage: Int = 0
    /**
     * Assigned only in showPages, so showPage must not run before it.
     */
    private lateinit var pages: List<Bitmap>

    private fun closeScreen() = viewModel.requestClose()

    companion object {
        // Multiplier from PDF page units to bitmap pixels.
        val renderScale: Float = 5.0f
    }

    override fun bindViewModel(viewModel: TicketInternationalViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupToolbar(viewModel)
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        // Any load failure leaves the screen by navigating back.
        closeScreen()
    }

    override fun onDataLoaded(data: TicketInternationalViewState) {
        super.onDataLoaded(data)
        binding.progressBar.visibility = View.GONE

        // A null ticket leaves the progress bar hidden and no page shown.
        data.ticketInternational?.let { showPages(renderPages(it, renderScale)) }
    }

    // Writes the PDF to the cache directory and returns a list that renders each page into a
    // bitmap when it is read.
    private fun renderPages(pdfBytes: ByteArray, scale: Float): List<Bitmap> {
        // The fixed name means each load overwrites the previous file, and every later page read
        // reopens this same file.
        val tempFile = File(requireContext().cacheDir, "ticket_international.pdf")
        tempFile.writeBytes(pdfBytes)

        val fileDescriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(fileDescriptor)
        // This renderer is opened only to read the page count and is closed at once, so the list
        // keeps no renderer open between reads.
        val pageCount = renderer.pageCount
        renderer.close()
        fileDescriptor.close()

        // Each page bitmap is ARGB_8888 at 5x the PDF point size, so a 595x842 page becomes
        // 2975x4210 pixels, about 50 MB per page; pages are therefore rendered one at a time.
        return object : AbstractList<Bitmap>() {
            override val size: Int = pageCount

            override fun get(index: Int): Bitmap {
                // Each read opens its own descriptor and renderer and closes both in finally, even
                // when rendering throws, so reading the same index twice renders it twice.
                val pageDescriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
                val pageRenderer = PdfRenderer(pageDescriptor)
                try {
                    return pageRenderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(
                            (page.width * scale).toInt(),
                            (page.height * scale).toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        // With null clip and transform, the whole page is drawn scaled to fill the
                        // bitmap.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                } finally {
                    pageRenderer.close()
                    pageDescriptor.close()
                }
            }
        }
    }

    private fun setupToolbar(viewModel: TicketInternationalViewModel) {
        binding.toolbarView.setTitle(requireContext().getString(R.string.ticket_international_title))
        binding.toolbarView.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                viewModel.requestClose()
            }
        )
    }

    private fun showPages(pages: List<Bitmap>) {
        this.pages = pages
        currentPage = 0
        // Reading page 0 renders it; an empty PDF gives getOrNull a null, so nothing is shown.
        showPage(currentPage)

        // firstImage steps forward and stops at the last page.
        binding.firstImage.setOnClickListener {
            if (currentPage < this.pages.lastIndex) {
                currentPage++
                showPage(currentPage)
            }
        }

        // secondImage steps back and stops at page 0.
        binding.secondImage.setOnClickListener {
            if (currentPage > 0) {
                currentPage--
                showPage(currentPage)
            }
        }
    }

    private fun showPage(index: Int) {
        // Indexing the list is what renders the page bitmap.
        val page = pages.getOrNull(index) ?: return
        binding.zoomableImage.setImageBitmap(page)
        // The counter is one-based: index 0 of a 3-page ticket passes 1 and 3.
        binding.messageText.setText(getString(R.string.ticket_international_page_counter, index + 1, pages.size))

        val enabledTint = ContextCompat.getColor(requireContext(), R.color.page_arrow_enabled)
        val disabledTint = ContextCompat.getColor(requireContext(), R.color.page_arrow_disabled)

        binding.secondImage.setColorFilter(if (index == 0) disabledTint else enabledTint)
        // With one page, index 0 is also lastIndex, so both arrows are tinted disabled.
        binding.firstImage.setColorFilter(if (index == pages.lastIndex) disabledTint else enabledTint)
    }

    override val layoutId: Int = R.layout.fragment_view_ticket_international
}
