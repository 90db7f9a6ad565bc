/*
 * Serves as the base for the app's activities: it injects the activity module, pins the font scale
 * to 1, discards all saved instance state, and turns any exception from startActivity into a
 * logged stack trace plus an error dialog.
 */
package com.zaldenia.ticket.presentation.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.di.activityModule
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import org.kodein.di.Kodein

abstract class BaseActivity : EmaBaseActivity() {

  private fun showErrorDialog() {
    NativeErrorDialog(this).apply {
      setDescription(getString(R.string.error_message))
      show()
    }
  }

  override fun injectActivityModule(kodein: Kodein.MainBuilder): Kodein.Module = activityModule(this)

  // This must be used to don't be affected by the accessibility settings
  override fun attachBaseContext(newBase: Context?) {
    if (newBase != null) {
      // A copy is changed so the incoming configuration is left untouched; only fontScale is
      // overridden, and a null context is passed through as is.
      val overrideConfiguration = Configuration(newBase.resources.configuration)
      overrideConfiguration.fontScale = 1.0f

      super.attachBaseContext(newBase.createConfigurationContext(overrideConfiguration))
    } else {
      super.attachBaseContext(newBase)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Clearing after super drops everything written so far, so a recreated activity receives an
    // empty bundle.
    outState.clear()
  }

  override fun startActivity(intent: Intent?) {
    try {
      // Covers cases such as ActivityNotFoundException when no app handles the intent, so the
      // screen shows an error instead of crashing.
      super.startActivity(intent)
    } catch (exception: Exception) {
      exception.printStackTrace()
      showErrorDialog()
    }
  }

  override fun startActivity(intent: Intent?, options: Bundle?) {
    try {
      super.startActivity(intent, options)
    } catch (exception: Exception) {
      exception.printStackTrace()
      showErrorDialog()
    }
  }
}
