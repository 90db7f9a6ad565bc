/*
 * Shows a fixed list of allergens in a RecyclerView, with one inflated icon-and-text row per
 * entry. Each holder writes the allergen name into its text view. It then either hands the icon
 * URL to the image loader for the row's image view or, when there is no URL, sets the local
 * placeholder drawable directly. The adapter holds the list as given and has no way to change it,
 * so the item count is simply its size.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ticket.binding.IconTextBinding
import com.zaldenia.ticket.R
import app.contracts.ImageLoader2
import app.booking.model.Allergen

class AllergenAdapter(
    private val allergens: List<Allergen>,
    private val remoteImageManager: ImageLoader2,
) : RecyclerView.Adapter<AllergenAdapter.AllergenViewHolder>() {

    inner class AllergenViewHolder(
        private val binding: IconTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(allergen: Allergen) {
            binding.textView.text = allergen.allergenName
            loadIcon(allergen.allergenIco)
        }

        // Falls back to the placeholder icon when there is no URL or the remote load does not succeed.
        private fun loadIcon(iconUrl: String?) {
            val drawable = R.drawable.allergen_placeholder
            if (!iconUrl.isNullOrEmpty()) {
                // The callback passed right after the image view does nothing, so in that case the
                // view keeps whatever the loader put into it. The two callbacks after it both
                // reset the same placeholder drawable.
                remoteImageManager.loadImageFromUrl(iconUrl, binding.imageView, ::noOpCallback, {
                    showPlaceholderOnError(drawable)
                }, {
                    showPlaceholderOnCancel(drawable)
                })
            } else {
                // Setting the placeholder here also replaces any icon left over when a recycled
                // holder is rebound to an allergen without a URL.
                setPlaceholderIcon(drawable)
            }
        }

        private fun showPlaceholderOnError(placeholderIconResId: Int) {
            setPlaceholderIcon(placeholderIconResId)
        }

        private fun showPlaceholderOnCancel(placeholderIconResId: Int) {
            setPlaceholderIcon(placeholderIconResId)
        }

        private fun setPlaceholderIcon(placeholderIconResId: Int) {
            binding.imageView.setImageResource(placeholderIconResId)
        }

        private fun noOpCallback() {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AllergenViewHolder(
            IconTextBinding.inflateWithParent(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Indexing the list directly is valid because getItemCount reports exactly allergens.size.
     */
    override fun onBindViewHolder(holder: AllergenViewHolder, position: Int) =
        holder.bind(allergens[position])

    override fun getItemCount() = allergens.size
}
