/*
 * Supplies the cells of a tab grid from a mutable list. The item whose id equals selectedItemId is
 * coloured as selected and the rest as unselected. Each getView inflates a fresh cell, binds its
 * text, click, tint and text colour, and reports the cell to accessibilityListener. replaceItems
 * copies in a new list and notifies the grid. The other public fields are changed by assignment
 * and take effect on the next getView.
 */
package com.zaldenia.components.presentation.ui.selector

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zaldenia.components.R
import app.ui.binding.HintTextBinding

class TabSelectorAdapter(
    val items: MutableList<TabSelectorView.Model.Item>,
    val context: Context,
    var selectedItemId: Int? = null,
    var unselectedTabColor: Int? = null,
    var accessibilityListener: ((View, String, Boolean) -> Unit)?
) : BaseAdapter() {

    override fun getItem(position: Int): TabSelectorView.Model.Item {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        // convertView is ignored, so every call builds a new cell.
        val binding = HintTextBinding.inflate(layoutInflater, parent, false)

        items[position].let { item ->
            binding.hintText.text = item.text
            binding.hintText.setOnClickListener {
                // The listener is read from the current list at click time
                items[position].onClick?.invoke(item.id)
            }

            binding.hintText.background.invalidateSelf()
            // unselectedTabColor goes to getColor, so it holds a colour resource id and not a
            // colour value. When it is null, the default background resource applies.
            binding.hintText.background.setTint(
                (if(item.id == selectedItemId) {
                    R.color.ACCENT_COLOR
                } else {
                    unselectedTabColor ?: R.color.DEFAULT_BACKGROUND_COLOR
                }).let {
                    context.getColor(it)
                }
            )
            binding.hintText.setTextColor(
                context.getColor(
                    if(item.id == selectedItemId) {
                        R.color.SELECTED_TEXT_COLOR
                    } else {
                        R.color.UNSELECTED_TEXT_COLOR
                    }
                )
            )
            // Runs on every bind, so it runs again for each cell rebuilt after
            // notifyDataSetChanged.
            accessibilityListener?.invoke(binding.root, item.text, item.id == selectedItemId)
        }

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<TabSelectorView.Model.Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
