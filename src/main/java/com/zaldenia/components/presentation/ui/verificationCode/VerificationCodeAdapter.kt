/*
 * Renders one editable digit cell per entry of a nullable Int array and keeps that array in step
 * with what the user types. getView builds each cell, enables only the cell meant for input,
 * colors it from the current status, and wires the text, delete-key, long-press paste and
 * accessibility hooks. Typed text is written straight into the array and reported through the
 * listener. A pasted code is built as a new array and only reported. The owner changes status,
 * listeners and codes through the setters, and setCodes redraws the cells.
 */
package com.zaldenia.components.presentation.ui.verificationCode

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.zaldenia.components.R
import com.zaldenia.components.presentation.ui.verificationCode.VerificationCodeView.Model
import app.ui.binding.SearchFieldBinding
import ui.text.SpanChangedWatcher
import app.text2.IndexFormatter
import app.text2.keepDigits

@Suppress("unused")
class VerificationCodeAdapter(
    private val context: Context,
    private var code: Array<Int?>,
    private var status: Model.Status,
    private var listener: ((Array<Int?>) -> Unit)?,
    private var accessibilityListener: ((View, String) -> Unit)?
) : BaseAdapter() {

    /**
     * CODE_LENGTH only controls how pasted text is padded or cut; getCount takes the number of
     * cells from the array size. MIN_COUNT is the same zero as START.
     */
    companion object {
        const val CODE_LENGTH = 6
        const val START = 0
        const val MIN_COUNT = START
        const val STEP = 1
        const val PAD_CHAR = '0'
    }

    override fun getCount(): Int {
        return code.size
    }

    override fun getItem(position: Int): Int? {
        return code[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new binding is inflated on every call and convertView is not reused, so each call attaches
     * its own listeners to a new EditText.
     */
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)

        val binding = SearchFieldBinding.inflate(inflater, parent, false)
        val editText = binding.input
        editText.apply {
            code[position]?.let { setText("${it}") }
            // The first matching branch wins. With [1, 2, null, null, null, null], indexOfFirst
            // gives 2, so only cell 2 is enabled and focused. With all six filled, indexOfFirst is
            // -1 and only the last cell is enabled. When the status is Locked, every branch leaves
            // its cell disabled.
            when (position) {
                code.indexOfFirst { it == null } -> {
                    isEnabled = status !is Model.Status.Locked
                    requestFocus()
                }
                code.lastIndex -> {
                    if (code[code.lastIndex] != null) {
                        isEnabled = status !is Model.Status.Locked
                        requestFocus()
                    } else {
                        isEnabled = false
                    }
                }
                else -> {
                    isEnabled = false
                }
            }
            // The status is read only here, so setStatus without a redraw leaves existing cells in
            // their old colors.
            styleCell(this)
        }.apply {
            attachSelectionWatcher(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Empty or non-numeric text stores null. The array is changed in place, and
                    // that same instance is passed to the listener.
                    code[position] = p0.toString().toIntOrNull()
                    listener?.invoke(code)
                }
            })
            // onDeleteKey returns false, so the EditText still runs its own delete handling on
            // this cell.
            setOnKeyListener { _, keyCode, event -> onDeleteKey(position, keyCode, event) }
            // Returning true consumes the long press, so the EditText's own long-press handling
            // does not run.
            setOnLongClickListener { onPasteLongClick() }
            // accessibility
            accessibilityListener?.invoke(
                this,
                IndexFormatter.label(position).toString()
            )
        }

        return binding.root
    }

    fun getAccessibilityListener() = accessibilityListener

    fun getListener() = listener

    fun getStatus() = status

    fun setAccessibilityListener(listener: ((View, String) -> Unit)?) {
        accessibilityListener = listener
    }

    fun setListener(listener: ((Array<Int?>) -> Unit)?) {
        this.listener = listener
    }

    fun setStatus(status: Model.Status) {
        this.status = status
    }

    /**
     * The reference is stored without copying, so later edits in getView write into the caller's
     * array.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCodes(code: Array<Int?>) {
        this.code = code
        notifyDataSetChanged()
    }

    /**
     * The watcher sits as a span at offset 0 of the Editable. Each span change it reports moves
     * the cursor to the end, which keeps the caret after the digit.
     */
    private fun attachSelectionWatcher(text: EditText) {
        SpanChangedWatcher { sp, _, _, _, _, _ -> moveSelectionToEnd(text, sp) }
            .apply { text.text.setSpan(this, START, START, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
    }

    private fun moveSelectionToEnd(text: EditText, sp: Spannable?) {
        sp?.let { text.setSelection(it.length) }
    }

    /**
     * The cell background must be a GradientDrawable or the cast throws. The fill comes from
     * backgroundRes and the stroke color from textRes.
     */
    private fun styleCell(text: EditText) {
        (text.background as GradientDrawable)
            .apply { setColor(ContextCompat.getColor(text.context, status.backgroundRes)) }
        (text.background as GradientDrawable)
            .apply {
                setStroke(
                    text.context.resources.getDimensionPixelSize(R.dimen.STROKE_WIDTH),
                    ContextCompat.getColor(text.context, status.textRes)
                )
            }
    }

    /**
     * Only ACTION_DOWN of the delete key acts, so the matching ACTION_UP does not clear a second
     * cell. The parameter code holds the key code and shadows the array, which is why the array is
     * reached as this.code.
     */
    private fun onDeleteKey(position: Int, code: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && code == KeyEvent.KEYCODE_DEL) {
            // A non-empty cell is cleared by the EditText itself, and afterTextChanged then stores
            // null. Only an empty cell reaches back to clear another cell, and position 0 never
            // does.
            if (this.code[position] == null && position > START) {
                this.code[IndexFormatter.previous(position)] = null
                listener?.invoke(this.code)
            }
        }
        return false
    }

    private fun onPasteLongClick(): Boolean {
        pasteFromClipboard()
        return true
    }

    /**
     * Un pegado en un [View] puede traer cualquier cosa. En este caso, primero se quitan todos los
     * caracteres no numéricos. Después, si quedan menos caracteres que la longitud del código, se
     * "rellena con ceros por la izquierda". Si, por el contrario, hay más caracteres, se cortan los
     * caracteres sobrantes para quedarnos con los primeros [CODE_LENGTH].
     */
    private fun pasteFromClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipString = clipboard
            .primaryClip?.let { clip ->
                if (clip.itemCount > START) {
                    // Only the first clip item is used, and its text passes through keepDigits
                    // before the length checks.
                    val first = clip.getItemAt(START)
                        .text
                        .toString()
                        .keepDigits()
                    // If keepDigits yields "1234", it is padded to "001234". "12345678" is cut to
                    // "123456". Exactly six digits, or an empty string, pass unchanged.
                    when {
                        first.isNotEmpty() && first.length < CODE_LENGTH -> {
                            first.padStart(CODE_LENGTH, PAD_CHAR)
                        }
                        first.length > CODE_LENGTH -> {
                            first.substring(START, CODE_LENGTH)
                        }
                        else -> {
                            first
                        }
                    }
                } else {
                    ""
                }
            }
            ?: ""
        with(clipString) {
            // An empty result, from no clip, no items or no digits left, reports nothing.
            if (length > MIN_COUNT) {
                indices
                    .toList()
                    .map {
                        // Each character becomes one Int, so "001234" yields [0, 0, 1, 2, 3, 4].
                        this[it]
                            .toString()
                            .toInt()
                    }
                    .toTypedArray<Int?>()
                    .let {
                        // The pasted array only goes to the listener. The adapter's own array and
                        // cells stay as they were until the owner calls setCodes.
                        listener?.invoke(it)
                    }
            }
        }
    }
}
