/*
 * Base dialog provider that replaces null show data with a default ScaleConfig, so dialogs fall
 * back to full-screen proportions; subclasses supply the dialog itself.
 */
package com.zaldenia.ticket.presentation.base

import androidx.fragment.app.FragmentManager
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

abstract class BaseDialogFragment(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {

  override fun show(data: Any?, tag: String?) {
    super.show(data ?: ScaleConfig(), tag)
  }

  abstract override fun generateDialog(): EmaBaseDialog<*>
}
