package ui.text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that invokes a callback after the text has changed.
 *
 * @property afterTextChanged The callback that will be actioned.
 */
class AfterTextChangedWatcher(private val afterTextChanged: (Editable?) -> Unit) : TextWatcher
{
    // Left empty: only the after-change event reaches the callback.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    {
    }

    override fun afterTextChanged(s: Editable?)
    {
        // Receives the same Editable the framework passes, which may still change later.
        afterTextChanged.invoke(s)
    }
}
