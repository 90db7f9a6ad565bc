package com.zaldenia.ticket.presentation.ui.profile.personal_data

import app.contracts.ViewCallbacks
import android.view.View
import com.zaldenia.ticket.R
import ticket.binding.ItemPersonalDataBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

class PersonalDataAdapter(
    private val listItems: List<PersonalDataItem>,
    private val accessibilityManager: ViewCallbacks
): BaseRecyclerAdapter<PersonalDataItem>() {
    override fun N(): Int = R.layout.item_personal_data

    override fun O(): List<PersonalDataItem> = listItems

    /**
     * The binding is rebuilt from the given view on every call, so no per-row state is kept in the
     * adapter.
     */
    override fun L(view: View, item: PersonalDataItem, position: Int) {
        val binding = ItemPersonalDataBinding.bind(view)
        binding.labelText.setText(item.label)
        binding.valueText.setText(item.value)
        // This runs after both texts are set, so anything the callback changes on the binding
        // overrides them.
        accessibilityManager.showPersonalData(item, binding)
    }
}
