/*
 * Binds a fixed list of label/value rows into item_personal_data views, then passes each item with
 * its row binding to the accessibility manager.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data

import com.zaldenia.ticket.domain.manager.AccessibilityManager
import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.ItemPersonalDataBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class PersonalDataAdapter(
    override val listItems: List<PersonalDataItem>,
    private val accessibilityManager: AccessibilityManager
): BaseRecyclerAdapter<PersonalDataItem>() {
    override val layoutId: Int = R.layout.item_personal_data

    override fun View.bindItem(item: PersonalDataItem, position: Int) {
        // Wraps the row view the base adapter supplies, so binding reuses the existing views
        // instead of inflating new ones.
        val binding = ItemPersonalDataBinding.bind(this)
        binding.textA.setText(item.label)
        binding.textB.setText(item.value)
        accessibilityManager.showPersonalData(item, binding)
    }
}
