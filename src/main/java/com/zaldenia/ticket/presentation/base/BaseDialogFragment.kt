package com.zaldenia.ticket.presentation.base

import androidx.fragment.app.FragmentManager
import config.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.e_2
import es.galvadex.easymvvm.android.ui.dialog.f_2

abstract class BaseDialogFragment(fragmentManager: FragmentManager) : f_2(fragmentManager) {

  override fun a(proportionProvider: ProportionProvider?, tag: String?) {
    // A null provider falls back to a default ScaleConfig, so the parent never receives null here.
    super.a(proportionProvider ?: ScaleConfig(), tag)
  }

  abstract override fun e(): e_2<*>
}
