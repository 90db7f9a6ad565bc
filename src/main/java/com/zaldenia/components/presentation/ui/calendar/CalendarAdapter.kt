package com.zaldenia.components.presentation.ui.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelBinding2

/**
 * Calendar adapter.
 *
 * @property items The texts to show.
 * @property context
 */
class CalendarAdapter(
	private val items: List<String>,
	private val context: Context,
) : RecyclerView.Adapter<CalendarAdapter.ItemViewHolder>() {

	/**
	 * On bind view holder.
	 *
	 * @param holder The view holder instance.
	 * @param position The position of the item.
	 */
	override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
		// The position comes from RecyclerView and stays below getItemCount, so it always indexes
		// inside items.
		holder.bind(items[position])
	}

	/**
	 * On create view holder.
	 *
	 * @param parent The parent view group.
	 * @param viewType The view type of the new view.
	 * @return The newly created ViewHolder.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
		// The parent is passed only for layout params; attachToRoot is false because RecyclerView
		// attaches the row itself.
		val binding = LabelBinding2.inflate(
			LayoutInflater.from(context),
			parent,
			false,
		)
		// Each holder keeps its binding so bind can reach the label without looking views up
		// again.
		return ItemViewHolder(binding)
	}

	/**
	 * Get items count.
	 *
	 * @return The total number of items.
	 */
	override fun getItemCount(): Int = items.size

	/**
	 * Get item id.
	 *
	 * @param position The position of the item.
	 * @return The unique ID for the item at the given position.
	 */
	override fun getItemId(position: Int): Long = position.toLong()

	/**
	 * Item view holder.
	 *
	 * @property itemBinding
	 */
	// Parametro label binding donde pintar los textos
	class ItemViewHolder(
		private val itemBinding: LabelBinding2,
	) : RecyclerView.ViewHolder(itemBinding.root) {

		/**
		 * Bind.
		 *
		 * @param value The text to bind.
		 */
		fun bind(value: String) {
			// Holders are reused, so every bind must overwrite the text left by the previous item.
			itemBinding.text.text = value
		}
	}
}
