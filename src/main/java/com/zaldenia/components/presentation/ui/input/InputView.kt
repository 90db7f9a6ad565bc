/*
 * Implements a form text field whose state lives in an immutable Model. Each public setter copies
 * the model with one field changed and hands it to setData, which stores it and, when viewsSetup
 * is true, re-renders everything through setupData. setupData reattaches listeners, applies the
 * status background, syncs the text, switches between labelText and errorText, and then locks or
 * unlocks editing. Typed text flows back through filterTextChange, which trims or strips spaces
 * before notifying the model listener. XML attributes set the input type, length cap and allowed
 * characters directly on the field, and the password input type adds a trailing icon that toggles
 * masking.
 */
package com.zaldenia.components.presentation.ui.input

import kotlin.Function0 as NoArgAction
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zaldenia.components.R
import app.ui.binding.FormButtonBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.math.min

open class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBindingView<FormButtonBinding>(context, attrs, defStyleAttr) {

    // Store the hint from attributes
    private var attrHint: String? = null

    /**
     * Setters never change this in place; they replace it with a copy, so each render works from
     * one complete snapshot.
     */
    private var model: Model = Model(hint = attrHint)

    // Input type and key listener of the field while it is editable, kept while it is locked
    private var editableInputType: Int = 0
    private var editableKeyListener: KeyListener? = null

    var status: Model.Status
        get() = model.status
        /**
         * The JvmName keeps the generated setter from clashing with the setStatus function, which
         * has the same JVM signature; text, helperText, maxLength and disableSpaces follow the
         * same pattern.
         */
        @JvmName("assignStatus") set(value) = setStatus(value)

    /**
     * The getter reads the live field, not model.text, so it returns what the user typed even when
     * the model holds null or an older value.
     */
    var text: String
        get() = binding.inputField.text.toString()
        @JvmName("assignText") set(value) = setText(value)

    override fun createBinding(context: Context): FormButtonBinding =
        FormButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getAttributes(): IntArray? = R.styleable.InputView

    /**
     * The inputType attribute is read twice: this copy defaults to 0 and only feeds
     * setAllowedChars, while the value passed to setInputType defaults to SINGLE_LINE.
     */
    override fun setupAttributes(ta: TypedArray) {
        val inputType = ta.getInt(R.styleable.InputView_inputType, 0)

        // Read and store the hint
        setAttrHint(ta.getString(R.styleable.InputView_hint))

        setInputType(
            ta.getInteger(
                R.styleable.InputView_inputType,
                SINGLE_LINE,
            ),
        )
        setMaxLength(ta.getInt(R.styleable.InputView_maxLength, Int.MAX_VALUE))
        // Runs after setInputType, so when allowed characters are given, its key listener and raw
        // type override what setInputType set.
        setAllowedChars(
            ta.getString(R.styleable.InputView_allowedChars),
            inputType,
        )
    }

    override fun setup(mainLayout: View) {
        // The floating hint starts hidden; setupData and the focus listener show it once there is
        // text or focus.
        binding.errorText.isInvisible = true
        setupData(model)
    }

    fun clear() {
        setText("")
    }

    /**
     * A null string leaves the key listener and input type unchanged. Setting a key listener also
     * changes the field's input type to the listener's, so the raw type is applied afterward to
     * pick the keyboard without replacing the listener.
     */
    fun setAllowedChars(allowedChars: String?, inputType: Int) {
        allowedChars?.also {
            binding.inputField.keyListener = DigitsKeyListener.getInstance(it)
            binding.inputField.setRawInputType(inputType)
        }
    }

    fun setFocusedHint(focusedHint: String?) {
        setData(model.copy(focusedHint = focusedHint))
    }

    fun setHelperText(helperText: String?) {
        setData(model.copy(helperText = helperText))
    }

    fun setHelperTextColor(@ColorInt helperTextColor: Int?) {
        setData(model.copy(helperTextColor = helperTextColor))
    }

    fun setHint(hint: String?) {
        setData(model.copy(hint = hint))
    }

    fun setListener(listener: ((String) -> Unit)?) {
        setData(this.model.copy(listener = listener))
    }

    fun setMaxLength(maxLenght: Int) {
        // Replaces the whole filter array, so any other input filter on the field is dropped.
        binding.inputField.filters = arrayOf(InputFilter.LengthFilter(maxLenght))
    }

    /**
     * Sets the click listener for the input field.
     * While a listener is set, the field is clickable and not editable.
     *
     * @param listener The function to be called when the field is clicked
     */
    fun setOnClickListener(listener: NoArgAction<Unit>?) {
        setData(model.copy(clickListener = listener))
    }

    /**
     * Sets the text selection in the input field
     *
     * @param index The position to place the cursor at
     */
    fun setSelection(index: Int) {
        binding.inputField.setSelection(index)
    }

    fun setShowBoldLabel(showBoldLabel: Boolean) {
        setData(model.copy(showBoldLabel = showBoldLabel))
    }

    fun setStatus(status: Model.Status) {
        setData(model.copy(status = status))
    }

    fun setText(text: String?) {
        setData(model.copy(text = text))
    }

    /**
     * Converts the input text to uppercase as it changes
     *
     * @param onTextChanged Callback to be notified when text changes
     */
    fun setUppercaseListener(onTextChanged: (String) -> Unit) {
        // Each call adds another watcher; earlier ones stay attached.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The setText below fires afterTextChanged on this same watcher again; the flag
                // makes that nested call return at once.
                if (isUpdating) return

                isUpdating = true
                val originalText: String = s.toString()
                val upperText = originalText.uppercase()

                val selectionPosition = binding.inputField.selectionStart

                // Rewrites only when uppercasing changed something, then puts the cursor back at
                // its old place clamped to the new length.
                if (originalText != upperText && upperText.isNotEmpty()) {
                    binding.inputField.setText(upperText)
                    binding.inputField.setSelection(min(selectionPosition, upperText.length))
                }

                // With the model holding the uppercased text, setupData finds it equal to the
                // field and skips a second rewrite.
                setData(model.copy(text = upperText))

                onTextChanged.invoke(upperText)
                isUpdating = false
            }
        })
    }

    protected fun setupData(data: Model) {
        with(binding) {
            // Listeners are reattached on every render; the text listener is installed only once
            // the model has a listener.
            attachListeners()
            contentPanel.background = ContextCompat.getDrawable(context, data.status.backgroundRes)
            // Null text leaves the field untouched. A non-empty text equal to the field is not
            // written again, so the cursor stays put, while an empty text always clears the field.
            data.text?.let {
                if (inputField.text.isNullOrEmpty() || it.isEmpty() || it != inputField.text.toString()) {
                    inputField.setTextKeepState(it)
                }
                // With text, errorText shows and labelText hides; with empty text labelText comes
                // back only when neither this view nor a child has focus.
                if (it.isNotEmpty()) {
                    errorText.isVisible = true
                    labelText.isInvisible = true
                } else if (!hasFocus()) {
                    errorText.isInvisible = true
                    labelText.isVisible = true
                }
            }

            setupHelpText(data)
            setupEditText(data)
            setupBoldLabel(data)

            // errorText shows focusedHint when set, otherwise the plain hint; labelText always
            // shows the plain hint.
            errorText.text = data.focusedHint ?: data.hint
            labelText.text = data.hint
        }
    }

    private fun setAttrHint(hint: String?) {
        attrHint = hint
    }

    private fun setData(data: Model) {
        // When viewsSetup is false the model is only stored; setup renders it later through
        // setupData.
        model = data
        if (viewsSetup) setupData(data)
    }

    private fun setInputType(inputType: Int) {
        with(binding) {
            inputField.inputType = inputType

            // Only an exact match with the text-class password type shows the toggle icon,
            // starting masked; other password variants get no icon.
            if (inputType == PASSWORD_INPUT_TYPE) {
                trailingIcon.isVisible = true
                trailingIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.password_hidden_icon) as Drawable,
                )
                trailingIcon.setOnClickListener { togglePasswordVisibility(binding, this@InputView, it) }
            }
        }
    }

    private fun setupBoldLabel(inputModel: Model) {
        with(binding) {
            if (inputModel.showBoldLabel) {
                labelText.typeface = Typeface.DEFAULT_BOLD
                errorText.typeface = Typeface.DEFAULT_BOLD
            } else {
                labelText.typeface = Typeface.DEFAULT
                errorText.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun setupEditText(inputModel: Model) {
        with(binding.inputField) {
            // Disabled status and a click listener both lock the field. Locking sets inputType to
            // 0, so the editable type and key listener are saved only while inputType is non-zero,
            // and later renders of a locked field cannot overwrite them with 0.
            val locked = inputModel.status is Model.Status.DisabledStatus || inputModel.clickListener != null
            if (locked && inputType != 0) {
                editableInputType = inputType
                editableKeyListener = keyListener
            } else if (!locked && inputType == 0 && editableInputType != 0) {
                // Back to editable: the key listener and input type kept before locking return.
                keyListener = editableKeyListener
                // Applied after the key listener, since setting the listener changes the input
                // type. Enabling focus in touch mode also makes the field focusable again.
                setRawInputType(editableInputType)
                isFocusableInTouchMode = true
                isEnabled = true
                setOnClickListener(null)
            }
            if (inputModel.status is Model.Status.DisabledStatus) {
                inputType = 0
                isFocusable = false
                isEnabled = false
            }

            // Handle click behavior if a click listener is set
            val clickListener = inputModel.clickListener
            // With a click listener the field takes no focus, so a tap runs the action instead of
            // starting text entry.
            if (clickListener != null) {
                inputType = 0
                isClickable = true
                isFocusable = false
                setOnClickListener {
                    invokeClickAction(clickListener)
                }
            }
        }
    }

    private fun setupHelpText(inputModel: Model) {
        with(binding) {
            helperText.text = inputModel.helperText
            // An explicit helper color wins; otherwise the status supplies it, ERROR_TEXT_COLOR
            // for ErrorStatus.
            helperText.setTextColor(inputModel.helperTextColor ?: context.getColor(inputModel.status.textColorRes))
            // Null and empty helper text both hide the spacer.
            spacer.isVisible = helperText.text?.isNotEmpty() == true
        }
    }

    private fun attachListeners() {
        with(binding) {
            // A new focus listener replaces the old one, so re-renders don't stack them.
            inputField.setOnFocusChangeListener { view, hasFocus -> updateHintVisibility(hasFocus) }
            if (model.listener != null) {
                inputField.emaTextWatcherListener = {
                    filterTextChange(it)
                }
            }
        }
    }

    /**
     * Losing focus with an empty field shows labelText and hides errorText; gaining focus, or
     * losing it with text present, does the reverse.
     */
    private fun updateHintVisibility(hasFocus: Boolean) {
        if (!hasFocus && binding.inputField.text.isNullOrEmpty()) {
            binding.errorText.isInvisible = true
            binding.labelText.isVisible = true
        } else {
            binding.errorText.isVisible = true
            binding.labelText.isInvisible = true
        }
    }
    private fun filterTextChange(s: String?) {
        val newText: String = s.orEmpty()
        var filterText: String

        // Blank input such as three spaces empties the field and reports an empty string; the
        // field is rewritten only when not already empty, which avoids another text change.
        if (newText.isBlank()) {
            if (binding.inputField.text.toString() != "") {
                binding.inputField.setTextKeepState("")
            }
            model.listener?.invoke("")
            return
        }

        // With disableSpaces, "a b " becomes "ab". Otherwise only leading whitespace
        // is removed, so it stays "a b ".
        if (this.model.disableSpaces) {
            // Remove all whitespaces
            filterText = newText.filterNot { it.isWhitespace() }
        } else {
            filterText = newText.trimStart()
        }

        // Writes back only when filtering changed the text and moves the cursor to the end; the
        // listener gets the filtered text either way.
        if (filterText != binding.inputField.text.toString()) {
            binding.inputField.setTextKeepState(filterText)
            binding.inputField.setSelection(filterText.length)
        }

        // The listener is read from the current model at call time, so one set through setListener
        // applies from the next change.
        model.listener?.invoke(filterText)
    }

    fun setDisableSpaces(disableSpaces: Boolean) {
        setData(model.copy(disableSpaces = disableSpaces))
    }

    // Helper method to invoke the click action safely
    private fun invokeClickAction(listener: NoArgAction<Unit>?) {
        listener?.invoke()
    }

    // The helper text, the length cap and the space blocking as properties, over their setters.
    var helperText: String?
        get() = model.helperText
        @JvmName("assignHelperText") set(value) = setHelperText(value)

    /**
     * Reads the first LengthFilter, or Int.MAX_VALUE when there is none, matching the attribute
     * default.
     */
    var maxLength: Int
        get() = binding.inputField.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: Int.MAX_VALUE
        @JvmName("assignMaxLength") set(value) = setMaxLength(value)

    var disableSpaces: Boolean
        get() = model.disableSpaces
        @JvmName("assignDisableSpaces") set(value) = setDisableSpaces(value)

    data class Model(
        val text: String? = null,
        val helperText: String? = null,
        @ColorInt val helperTextColor: Int? = null,
        val status: Status = Status.NeutralStatus(),
        val listener: ((String) -> Unit)? = null,
        val clickListener: NoArgAction<Unit>? = null,
        val focusedHint: String? = null,
        val hint: String? = null,
        val showBoldLabel: Boolean = false,
        val disableSpaces: Boolean = false,
    ) {
        // textColorRes is a color resource for the helper text, backgroundRes a drawable for the content panel
        sealed class Status(val textColorRes: Int, val backgroundRes: Int) {
            /**
             * Statuses are classes, not objects, so code tells them apart with is checks rather
             * than equality.
             */
            class DisabledStatus :
                Status(
                    R.color.DEFAULT_TEXT_COLOR,
                    R.drawable.disabled_icon,
                )

            class NeutralStatus :
                Status(
                    R.color.DEFAULT_TEXT_COLOR,
                    R.drawable.neutral_icon,
                )

            class ErrorStatus :
                Status(
                    R.color.ERROR_TEXT_COLOR,
                    R.drawable.error_icon,
                )
        }
    }

    companion object {
        const val SINGLE_LINE = InputType.TYPE_CLASS_TEXT

        private const val PASSWORD_INPUT_TYPE = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        private fun togglePasswordVisibility(binding: FormButtonBinding, inputView: InputView, view: View) {
            // The selection is read before the transformation method is swapped and restored at
            // the end, so toggling masking keeps the cursor where it was.
            val selectionStart = binding.inputField.selectionStart
            val selectionEnd = binding.inputField.selectionEnd

            with(binding.inputField) {
                transformationMethod =
                    if (transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            binding.trailingIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    inputView.context,
                    if ((binding.inputField.transformationMethod is PasswordTransformationMethod)) {
                        R.drawable.password_hidden_icon
                    } else {
                        R.drawable.password_visible_icon
                    },
                ),
            )

            binding.inputField.setSelection(selectionStart, selectionEnd)
        }
    }
}
