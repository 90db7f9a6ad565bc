/*
 * Turns a subclass's list and one row layout into RecyclerView rows: onCreateViewHolder inflates
 * layoutId for each holder, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind, which runs the subclass's bindItem extension on the row's root view. The item
 * count always reads listItems live, so replaceListItems changes that same list in place and then
 * tells the RecyclerView to redraw.
 */
package es.galvadex.easymvvm.android.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over [listItems]: every row inflates [layoutId] and is bound by
 * [bindItem] through its [ViewHolder].
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<T>>() {

    abstract val listItems: List<T>

    abstract val layoutId: Int

    abstract fun View.bindItem(item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(listItems[position], position) { item, pos -> bindItem(item, pos) }
    }

    override fun getItemCount(): Int = listItems.size

    /**
     * Replaces the rows with [items]; the adapter must have been given a mutable list.
     */
    @Suppress("UNCHECKED_CAST")
    fun replaceListItems(items: List<T>) {
        (listItems as MutableList<T>).apply {
            clear()
            addAll(items)
        }
        // Without this call the RecyclerView keeps showing the old rows, because it has not been
        // told which ones changed; every visible row is rebound.
        notifyDataSetChanged()
    }

    class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: T, position: Int, binder: View.(T, Int) -> Unit) {
            itemView.binder(item, position)
        }
    }
}
