package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import android.view.View
import ticket.binding.FragmentEditPassengerDataBinding

/**
 * Creates the binding for the root view of the edit passenger data screen
 */
internal object EditPassengerBindingFactory :
    (@JvmSuppressWildcards View) -> FragmentEditPassengerDataBinding {

    /**
     * Binds an already inflated view and does not inflate anything, so the view must come from the
     * fragment_edit_passenger_data layout.
     */
    override fun invoke(view: View): FragmentEditPassengerDataBinding {
        return FragmentEditPassengerDataBinding.bind(view)
    }
}
