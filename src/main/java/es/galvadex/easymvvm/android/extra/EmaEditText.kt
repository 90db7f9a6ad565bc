package es.galvadex.easymvvm.android.extra

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

open class EmaEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    var emaTextWatcherListener: ((String?) -> Unit)? = null

    // The text last told to the listener: writing the same text again (as a re-render does) tells
    // nothing, so a listener that updates the state that re-renders the field does not loop.
    private var lastText: String? = null

    init {
        doAfterTextChanged { text -> text?.toString().takeIf { it != lastText }?.let { lastText = it; emaTextWatcherListener?.invoke(it) } }
    }
}
