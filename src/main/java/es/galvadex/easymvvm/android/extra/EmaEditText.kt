/*
 * Edit text that reports each text change to a replaceable callback.
 */
package es.galvadex.easymvvm.android.extra

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

open class EmaEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    var emaTextWatcherListener: ((String?) -> Unit)? = null

    init {
        // The callback is read at every change, so it can be swapped or cleared at any time.
        doAfterTextChanged { emaTextWatcherListener?.invoke(it?.toString()) }
    }
}
