/*
 * Function object that turns an inflated fragment view into its FragmentPersonalDataEditBinding,
 * for use wherever a view-to-binding function is expected.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import android.view.View
import com.zaldenia.ticket.databinding.FragmentPersonalDataEditBinding

object ViewBindingFunction : Function1<View, FragmentPersonalDataEditBinding> {
    override fun invoke(view: View): FragmentPersonalDataEditBinding = FragmentPersonalDataEditBinding.bind(view)
}
