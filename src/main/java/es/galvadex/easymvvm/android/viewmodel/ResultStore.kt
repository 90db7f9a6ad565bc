/*
 * A plain mutable map: setResult writes to it, and notifyResults removes each entry it delivers.
 */
package es.galvadex.easymvvm.android.viewmodel

import androidx.lifecycle.ViewModel
import es.galvadex.easymvvm.android.extra.ExtraArgs

/**
 * Results posted by the screens of one activity, by code, until the screen that listens for that
 * code resumes and takes them. Kept by the activity, shared by its screens' view models.
 */
class ResultStore : ViewModel() {
    val results = mutableMapOf<Int, ExtraArgs>()
}
