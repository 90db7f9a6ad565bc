/*
 * Renders a compact list of at most three train types, each row showing a remote image, a bundled
 * product drawable or the capitalized type name. getItemCount caps the row count at TYPE_COUNT,
 * and the row position itself serves as the view type. Positions 0 and 1 are ordinary entries,
 * position 1 also shows a separator, and position 2 summarizes the rest. For entries with an image
 * URL, the image loader gets three callbacks: one shows the image view, and the other two both
 * fall back to bindTrainType, which picks the local drawable or the text.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.getProductDrawable
import ticket.binding.DetailItemBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.contracts.ImageLoader2
import app.text2.capitalizeWords

class TrainTypeListAdapter(
    override val listItems: List<Pair<String, String>>,
    private val remoteImageManager: ImageLoader2
) : BaseRecyclerAdapter<Pair<String, String>>() {

    companion object {
        // View types; TYPE_COUNT is also the maximum number of rows shown
        const val TYPE_ITEM = 0
        const val TYPE_SEPARATOR = 1
        const val TYPE_MORE = 2
        const val TYPE_COUNT = 3

        /**
         * Passed as the first loader callback; it only makes the image view visible again after
         * bindItem hid it.
         */
        private fun showTrainTypeImage(layout: DetailItemBinding) {
            with(layout) {
                ivTrainTypeImage.isVisible = true
            }
        }

        /**
         * This and bindTrainTypeError end in the same bindTrainType call, so either callback
         * leaves the row with the local drawable or the type name.
         */
        private fun bindTrainTypeSuccess(
            adapter: TrainTypeListAdapter,
            layout: DetailItemBinding,
            trainType: String
        ) {
            adapter.bindTrainType(
                layout,
                context = layout.root.context,
                trainType
            )
        }

        private fun bindTrainTypeError(
            adapter: TrainTypeListAdapter,
            layout: DetailItemBinding,
            trainType: String
        ) {
            adapter.bindTrainType(
                layout,
                context = layout.root.context,
                trainType
            )
        }
    }

    override val layoutId: Int get() = R.layout.detail_item

    

    override fun View.bindItem(item: Pair<String, String>, pos: Int) {
        val layout = DetailItemBinding.bind(this)
        with(layout) {
            // Position, not data, decides the layout: only the row at position 1 gets the
            // separator.
            clTrainTypeSeparator.isVisible = pos == TYPE_SEPARATOR
            // Every content view is hidden first so a reused row keeps nothing from an earlier
            // bind; the branches below turn on only what this row needs.
            ivTrainTypeImage.isVisible = false
            tvTrainTypeText.isVisible = false
            tvTrainTypeMoreText.isVisible = false

            when (pos) {
                TYPE_ITEM, TYPE_SEPARATOR -> {
                    val trainType = item.first
                    val imageUrl = item.second
                    if (!imageUrl.isNullOrEmpty()) {
                        // Inside with(layout), this is the binding, so the callbacks act on this
                        // row's views; the adapter is passed explicitly as
                        // this@TrainTypeListAdapter.
                        remoteImageManager.loadImageFromUrl(
                            imageUrl,
                            ivTrainTypeImage,
                            { showTrainTypeImage(this) },
                            { bindTrainTypeSuccess(this@TrainTypeListAdapter, this, trainType) },
                            { bindTrainTypeError(this@TrainTypeListAdapter, this, trainType) }
                        )
                    } else {
                        bindTrainType(layout, context = root.context, trainType)
                    }
                }

                TYPE_MORE -> {
                    // The third row stands for every entry not shown: size minus TYPE_COUNT plus
                    // one, that is size minus 2. With 5 types, rows 0 and 1 show two of them and
                    // this row reports 3; with exactly 3 types it reports 1.
                    tvTrainTypeMoreText.text =
                        resources.getString(
                            R.string.moreTrainsCount,
                            countItems() - TYPE_COUNT + 1
                        )
                    tvTrainTypeMoreText.isVisible = true
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Longer lists still show three rows and shorter lists show all of theirs, so the summary
        // row exists only when there are at least three entries.
        return listItems.size.coerceAtMost(TYPE_COUNT)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            TYPE_ITEM -> TYPE_ITEM
            TYPE_SEPARATOR -> TYPE_SEPARATOR
            else -> TYPE_MORE
        }
    }

    private fun countItems(): Int {
        return listItems.size
    }

    /**
     * When getProductDrawable finds nothing for the type, the capitalized name is shown in the
     * text view instead of an image.
     */
    private fun bindTrainType(layout: DetailItemBinding, context: Context, trainType: String) {
        with(layout) {
            val trainDrawable = context.getProductDrawable(trainType)
            if (trainDrawable != null) {
                ivTrainTypeImage.apply {
                    setImageDrawable(trainDrawable)
                    isVisible = true
                }
            } else {
                tvTrainTypeText.apply {
                    text = trainType.capitalizeWords()
                    isVisible = true
                }
            }
        }
    }

}

// The row's views under the names this list reads.
private val DetailItemBinding.clTrainTypeSeparator get() = secondLayout
private val DetailItemBinding.ivTrainTypeImage get() = firstIcon
private val DetailItemBinding.tvTrainTypeText get() = titleText
private val DetailItemBinding.tvTrainTypeMoreText get() = subtitleText
