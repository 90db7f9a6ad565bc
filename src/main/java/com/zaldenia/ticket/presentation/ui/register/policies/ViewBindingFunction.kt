/*
 * Function object passed to the viewBinding delegate that binds the inflated policies view to
 * FragmentPoliciesBinding.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import android.view.View
import com.zaldenia.ticket.databinding.FragmentPoliciesBinding

object ViewBindingFunction : Function1<View, FragmentPoliciesBinding> {
    override fun invoke(view: View): FragmentPoliciesBinding = FragmentPoliciesBinding.bind(view)
}
