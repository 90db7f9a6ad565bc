package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import android.view.View
import com.zaldenia.ticket.databinding.FragmentLargeFamilyBinding

/**
 * Creates the binding for the root view of the large family screen
 */
internal object LargeFamilyBindingFactory :
    (@JvmSuppressWildcards View) -> FragmentLargeFamilyBinding {

    /**
     * Binds an existing view without inflating, so the view must come from the
     * fragment_large_family layout.
     */
    override fun invoke(view: View): FragmentLargeFamilyBinding {
        return FragmentLargeFamilyBinding.bind(view)
    }

}
