/*
 * Shows a start and end price, each either as a tappable full label or as an input area with an
 * EditText, and turns a Model into that view state. Public setters copy the held Model with
 * changed fields and pass it to setData, which runs setupData once views exist. setupData writes
 * both texts, enablement, helper text, status colours and cursor, and installs the watchers that
 * send edits to the model's listeners. Other watchers switch between label and input area when the
 * text changes off focus. Focus handlers clear a field on entry, format it as euros on exit, then
 * call validatePriceRange to order the two prices.
 */
package com.zaldenia.components.presentation.ui.selector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zaldenia.components.R
import app.ui.binding.FormBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.jvm.JvmOverloads
import app.text2.IndexFormatter
import app.text2.formatEuro

class PricesSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<FormBinding>(context, attrs, defStyleAttr) {

    /**
     * A snapshot of everything setupData renders. Setters never mutate it; they replace it with
     * copy(), and the watchers call the listeners held by the snapshot they were built with.
     */
    data class Model(
        val startPrice: String? = null,
        val endPrice: String? = null,
        val helperText: String? = null,
        val isClickable: Boolean = false,
        val status: PriceStatus = PriceStatus.Normal(),
        val startPriceListener: ((String) -> Unit)? = null,
        val endPriceListener: ((String) -> Unit)? = null
    ) {
        /**
         * Colour resources per state: textColor tints the helper text, while strokeColor and
         * backgroundColor paint the border and fill of the layout background.
         */
        sealed class PriceStatus(
            @ColorRes val textColor: Int,
            @ColorRes val strokeColor: Int,
            @ColorRes val backgroundColor: Int
        ) {
            /**
             * Statuses are classes rather than objects, so each Normal() is a new instance; the
             * code here tests them only with is, never by equality.
             */
            class Normal : PriceStatus(
                textColor = R.color.DEFAULT_TEXT_COLOR,
                strokeColor = R.color.DEFAULT_STROKE_COLOR,
                backgroundColor = R.color.DEFAULT_BACKGROUND_COLOR
            )

            /**
             * The only status that setupData treats as blocking input; it also swaps in the
             * disabled background.
             */
            class Disabled : PriceStatus(
                textColor = R.color.DEFAULT_TEXT_COLOR,
                strokeColor = R.color.DEFAULT_STROKE_COLOR,
                backgroundColor = R.color.DISABLED_BACKGROUND_COLOR
            )

            /**
             * Error changes helper text and border colour but keeps the default fill.
             */
            class Error : PriceStatus(
                textColor = R.color.ERROR_TEXT_COLOR,
                strokeColor = R.color.ERROR_STROKE_COLOR,
                backgroundColor = R.color.DEFAULT_BACKGROUND_COLOR
            )
        }
    }

    /**
     * Starts with defaults, so setup renders empty prices and Normal status unless a setter ran
     * before the views were set up.
     */
    private var model = Model()
    /**
     * Keeps the watcher currently attached for the model, so setupData can detach it before adding
     * a new one; without this, each setter call would stack another watcher and the listeners
     * would fire repeatedly.
     */
    private var startPriceWatcher: TextWatcher? = null
    private var endPriceWatcher: TextWatcher? = null
    private val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun getAttributes(): IntArray? = R.styleable.PricesSelectorView

    /**
     * Listeners go first so that the visibility watchers already exist when setupData sets the
     * texts. For example, a null start price gives empty text, which shows the full label and
     * hides the input area.
     */
    override fun setup(mainLayout: View) {
        setupListeners()
        setupData(model)
    }

    private fun setupListeners() {
        setupClickListeners()
        addPriceTextWatchers()
        setupFocusListeners()
        setupFocusListeners()
        setupEditorActions()
    }

    override fun createBinding(context: Context): FormBinding =
        FormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A missing attribute yields null, and the hint setters then leave the layout's own text in
     * place.
     */
    override fun setupAttributes(ta: TypedArray) {
        setStartPriceHint(ta.getString(R.styleable.PricesSelectorView_startPriceHint))
        setEndPriceHint(ta.getString(R.styleable.PricesSelectorView_endPriceHint))
    }

    private fun setupEditorActions() {
        with(binding) {
            etPricesSelectorStartPriceInput.setOnEditorActionListener { view, actionId, event ->
                onStartEditorAction(this, view, actionId, event)
            }
            etPricesSelectorEndPriceInput.setOnEditorActionListener { view, actionId, event ->
                onEndEditorAction(this, view, actionId, event)
            }
        }
    }

    /**
     * IME_ACTION_DONE clears focus, which runs the exit branch of onStartFocusChanged (euro
     * formatting and range check). Returning false leaves the action unconsumed, so the widget's
     * default handling still runs.
     */
    private fun onStartEditorAction(
        binding: FormBinding,
        textView: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etPricesSelectorStartPriceInput.clearFocus()
        }
        return false
    }

    /**
     * Same as onStartEditorAction, for the end field.
     */
    private fun onEndEditorAction(
        binding: FormBinding,
        textView: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etPricesSelectorEndPriceInput.clearFocus()
        }
        return false
    }

    /**
     * These watchers act only while their field lacks focus, so they react to texts set by
     * setupData, by exit formatting or by a swap. While the user types, deleting everything keeps
     * the input area visible.
     */
    private fun addPriceTextWatchers() {
        with(binding) {
            etPricesSelectorStartPriceInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!binding.etPricesSelectorStartPriceInput.hasFocus()) {
                        updateLabelVisibility(
                            tvPricesSelectorStartPriceFullLabel,
                            clPricesSelectorStartPriceArea,
                            s
                        )
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            etPricesSelectorEndPriceInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!binding.etPricesSelectorEndPriceInput.hasFocus()) {
                        updateLabelVisibility(
                            tvPricesSelectorEndPriceFullLabel,
                            clPricesSelectorEndPriceArea,
                            s
                        )
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Exactly one of the two views is visible: "" shows the label and hides the field, and any
     * non-empty text does the reverse.
     */
    private fun updateLabelVisibility(label: View, field: View, s: Editable?) {
        label.visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
        field.visibility = if (!s.toString().isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupFocusListeners() {
        with(binding) {
            etPricesSelectorStartPriceInput.setOnFocusChangeListener { view, hasFocus ->
                onStartFocusChanged(this, view, hasFocus)
            }
            etPricesSelectorEndPriceInput.setOnFocusChangeListener { view, hasFocus ->
                onEndFocusChanged(this, view, hasFocus)
            }
        }
    }

    /**
     * An empty field does nothing here, not even validation. On entry a length limit is set and
     * the text is cleared, so the user types a new value. On exit the limit is dropped and the
     * typed value is rewritten through formatEuro.
     */
    private fun onStartFocusChanged(binding: FormBinding, view: View, hasFocus: Boolean) {
        val text = binding.etPricesSelectorStartPriceInput.text
        if (text.isNotEmpty()) {
            if (hasFocus) {
                binding.etPricesSelectorStartPriceInput.filters = arrayOf(
                    InputFilter.LengthFilter(
                        context.resources.getInteger(R.integer.price_max_length)
                    )
                )

                // The field is focused now, so the visibility watcher leaves the input area shown,
                // while the model watcher passes the empty text to startPriceListener.
                binding.etPricesSelectorStartPriceInput.text = null

            } else {
                // Filters are emptied first because setText applies them, and the length limit
                // could otherwise cut the formatted text, which is longer than the digits typed.
                binding.etPricesSelectorStartPriceInput.filters = arrayOf()
                binding.etPricesSelectorStartPriceInput.setText(
                    binding.etPricesSelectorStartPriceInput.text.toString().formatEuro()
                )
            }
            // After the entry branch this field is empty, so no swap can happen; only the exit
            // branch can reorder the prices.
            validatePriceRange()
        }
    }

    /**
     * Mirrors onStartFocusChanged for the end field, with the same filter, clear and formatting
     * order.
     */
    private fun onEndFocusChanged(binding: FormBinding, view: View, hasFocus: Boolean) {
        val text = binding.etPricesSelectorEndPriceInput.text
        if (text.isNotEmpty()) {
            if (hasFocus) {
                binding.etPricesSelectorEndPriceInput.filters = arrayOf(
                    InputFilter.LengthFilter(
                        context.resources.getInteger(R.integer.price_max_length)
                    )
                )
                binding.etPricesSelectorEndPriceInput.text = null
            } else {
                binding.etPricesSelectorEndPriceInput.filters = arrayOf()
                binding.etPricesSelectorEndPriceInput.setText(
                    binding.etPricesSelectorEndPriceInput.text.toString().formatEuro()
                )
            }
            validatePriceRange()
        }
    }

    // Swaps both prices when the end price is lower than the start price.
    private fun validatePriceRange() {
        val start = binding.etPricesSelectorStartPriceInput.text.toString()
        val end = binding.etPricesSelectorEndPriceInput.text.toString()

        if (!start.isNullOrBlank() && !end.isNullOrBlank()) {
            // Only runs when both field texts are non-blank. The number is the text before the
            // first space, so a start of "50 €" and an end of "20 €" compare as 50 and 20.
            val endValue = end.split(" ").firstOrNull() ?: DEFAULT_PRICE
            val startValue = start.split(" ").firstOrNull() ?: DEFAULT_PRICE

            // The leading token must be a plain whole number; anything else, such as "12,50",
            // leaves the prices as they are.
            val endNumber = endValue.toIntOrNull() ?: return
            val startNumber = startValue.toIntOrNull() ?: return

            // Equal numbers are left alone. With start 50 and end 20, start becomes
            // formatEuro("20") and end becomes formatEuro("50"), and both setText calls also reach
            // the model listeners.
            if (endNumber < startNumber) {
                binding.etPricesSelectorStartPriceInput.setText(endNumber.toString().formatEuro())
                binding.etPricesSelectorEndPriceInput.setText(startNumber.toString().formatEuro())
            }
        }

    }

    /**
     * Whether these labels respond is decided by setupData's isClickable rule.
     */
    private fun setupClickListeners() {
        with(binding) {
            tvPricesSelectorStartPriceFullLabel.setOnClickListener { view -> onStartPriceClick(this, view) }
            tvPricesSelectorEndPriceFullLabel.setOnClickListener { view -> onEndPriceClick(this, view) }
        }
    }

    private fun onStartPriceClick(binding: FormBinding, view: View) {
        binding.showStartPriceInput(view)
    }

    private fun onEndPriceClick(binding: FormBinding, view: View) {
        binding.showEndPriceInput(view)
    }

    /**
     * requestFocus runs onStartFocusChanged, which clears any existing text; SHOW_IMPLICIT asks
     * for the keyboard as a non-explicit request.
     */
    private fun FormBinding.showStartPriceInput(view: View) {
        tvPricesSelectorStartPriceFullLabel.visibility = View.GONE
        clPricesSelectorStartPriceArea.visibility = View.VISIBLE
        etPricesSelectorStartPriceInput.requestFocus()
        inputMethodManager.showSoftInput(etPricesSelectorStartPriceInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Bound to the Model it was built with, so later copies never reach it; setupData builds a
     * fresh one for each model. It forwards programmatic changes too, such as clearing on entry,
     * euro formatting and swaps.
     */
    private class FirstPriceTextWatcher(private val priceModel: Model) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            priceModel.startPriceListener?.invoke(s.toString())
        }
    }

    /**
     * Same as FirstPriceTextWatcher, but forwards to endPriceListener.
     */
    private class SecondPriceTextWatcher(private val priceModel: Model) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            priceModel.endPriceListener?.invoke(s.toString())
        }
    }

    /**
     * Mirrors showStartPriceInput for the end field.
     */
    private fun FormBinding.showEndPriceInput(view: View) {
        tvPricesSelectorEndPriceFullLabel.visibility = View.GONE
        clPricesSelectorEndPriceArea.visibility = View.VISIBLE
        etPricesSelectorEndPriceInput.requestFocus()
        inputMethodManager.showSoftInput(etPricesSelectorEndPriceInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * While viewsSetup is false, only the stored model changes; setup later renders it through
     * setupData(model).
     */
    private fun setData(priceModel: Model) {
        model = priceModel
        if (viewsSetup) {
            setupData(priceModel)
        }
    }

    /**
     * A null hint changes nothing; otherwise the same text goes to the hint label and to the
     * tappable full label.
     */
    private fun setStartPriceHint(startPriceHint: String?) {
        startPriceHint?.let {
            binding.startPriceHintLabel.text = it
            binding.tvPricesSelectorStartPriceFullLabel.text = it
        }
    }

    private fun setEndPriceHint(endPriceHint: String?) {
        endPriceHint?.let {
            binding.endPriceHintLabel.text = it
            binding.tvPricesSelectorEndPriceFullLabel.text = it
        }
    }

    /**
     * Selections are read before setText, which moves the cursor, so setCursorPosition can restore
     * them afterwards.
     */
    private fun setupData(priceModel: Model) {
        with(binding) {
            val startInitialSelection = etPricesSelectorStartPriceInput.selectionStart
            val startFinalSelection = etPricesSelectorStartPriceInput.selectionEnd

            val endInitialSelection = etPricesSelectorEndPriceInput.selectionStart
            val endFinalSelection = etPricesSelectorEndPriceInput.selectionEnd

            // Labels are clickable, and inputs focusable and enabled, only when status is not
            // Disabled and isClickable is false. For example, Normal with isClickable true blocks
            // them, and Disabled blocks them either way.
            tvPricesSelectorStartPriceFullLabel.isClickable =
                priceModel.status !is Model.PriceStatus.Disabled && !priceModel.isClickable
            tvPricesSelectorEndPriceFullLabel.isClickable =
                priceModel.status !is Model.PriceStatus.Disabled && !priceModel.isClickable

            // setText runs before the watcher is replaced, so this change is reported to the
            // watcher built from the previous model.
            etPricesSelectorStartPriceInput.setText(priceModel.startPrice)
            etPricesSelectorStartPriceInput.isFocusable =
                priceModel.status !is Model.PriceStatus.Disabled && !priceModel.isClickable
            etPricesSelectorStartPriceInput.isEnabled =
                priceModel.status !is Model.PriceStatus.Disabled && !priceModel.isClickable
            // A null watcher means the first run, with nothing to remove.
            startPriceWatcher?.let { etPricesSelectorStartPriceInput.removeTextChangedListener(it) }
            startPriceWatcher = FirstPriceTextWatcher(priceModel).also {
                etPricesSelectorStartPriceInput.addTextChangedListener(it)
            }

            etPricesSelectorEndPriceInput.setText(priceModel.endPrice)
            etPricesSelectorEndPriceInput.isFocusable =
                priceModel.status !is Model.PriceStatus.Disabled && !priceModel.isClickable
            etPricesSelectorEndPriceInput.isEnabled =
                priceModel.status !is Model.PriceStatus.Disabled && !priceModel.isClickable
            endPriceWatcher?.let { etPricesSelectorEndPriceInput.removeTextChangedListener(it) }
            endPriceWatcher = SecondPriceTextWatcher(priceModel).also {
                etPricesSelectorEndPriceInput.addTextChangedListener(it)
            }

            helperTextLabel.text = priceModel.helperText
            // Both the helper text colour and the background colours come from status, and the
            // layout background is cast to GradientDrawable without a check.
            helperTextLabel.setTextColor(ContextCompat.getColor(context, priceModel.status.textColor))
            (layout.background as GradientDrawable).setColor(
                ContextCompat.getColor(context, priceModel.status.backgroundColor)
            )
            (layout.background as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(R.dimen.STROKE_WIDTH),
                ContextCompat.getColor(context, priceModel.status.strokeColor)
            )

            // Runs after both setText calls so that the restored selection applies to the final
            // texts.
            setCursorPosition(
                priceModel.startPrice,
                startInitialSelection,
                startFinalSelection,
                etPricesSelectorStartPriceInput
            )
            setCursorPosition(
                priceModel.endPrice,
                endInitialSelection,
                endFinalSelection,
                etPricesSelectorEndPriceInput
            )
        }

        // The descriptions use fixed label strings, not the price texts, so refreshing them on
        // every setupData gives the same result each time.
        updateContentDescriptions()
    }

    /**
     * Each label's description is price_description_format filled with start_price_label or
     * end_price_label.
     */
    private fun updateContentDescriptions() {
        with(context) {
            binding.tvPricesSelectorStartPriceFullLabel.contentDescription = context.getString(
                R.string.price_description_format,
                context.getString(R.string.start_price_label)
            )
            binding.tvPricesSelectorEndPriceFullLabel.contentDescription = getString(
                R.string.price_description_format,
                getString(R.string.end_price_label)
            )
        }
    }

    // Restores the previous selection when it still fits the new text.
    private fun setCursorPosition(
        text: String?,
        initialCusor: Int,
        finalCusor: Int,
        input: EditText
    ) {
        val sLength = text?.length
        // Null or empty text puts the cursor at 0.
        if (text.isNullOrEmpty()) {
            input.setSelection(0)
        } else if (sLength != null && initialCusor <= sLength && finalCusor <= sLength) {
            // For example, a previous selection of 3..5 on a new text of length 4 fails the check,
            // since 5 > 4, and goes to the else branch.
            input.setSelection(initialCusor, finalCusor)
        } else {
            // When the old selection no longer fits, the position comes from
            // IndexFormatter.cursorIndex applied to the new length.
            input.setSelection(IndexFormatter.cursorIndex(sLength ?: 0))
        }
    }

    /**
     * The new listeners take effect only when setupData installs fresh watchers; before setup they
     * are only stored.
     */
    fun setPriceListeners(startPrice: ((String) -> Unit)?, endPrice: ((String) -> Unit)?) {
        val modelStatus = model.copy(
            startPriceListener = startPrice,
            endPriceListener = endPrice
        )
        setData(modelStatus)
    }

    /**
     * Like every setter here, this runs setupData again, which rewrites both price texts from the
     * model, so text typed but not sent back through setPriceTexts is replaced.
     */
    fun setPriceTexts(startPrice: String?, endPrice: String?) {
        val modelStatus = model.copy(
            startPrice = startPrice,
            endPrice = endPrice
        )
        setData(modelStatus)
    }

    /**
     * true blocks the labels and disables both inputs, and false enables them unless status is
     * Disabled.
     */
    fun setPricesClickable(pricesClickable: Boolean) {
        val modelStatus = model.copy(
            isClickable = pricesClickable
        )
        setData(modelStatus)
    }

    /**
     * Only the text changes here; its colour still follows status.
     */
    fun setHelperText(helperText: String?) {
        val modelStatus = model.copy(helperText = helperText)
        setData(modelStatus)
    }

    /**
     * The new status recolours the helper text and the background, and Disabled also blocks input.
     */
    fun setStatus(status: Model.PriceStatus) {
        val modelStatus = model.copy(status = status)
        setData(modelStatus)
    }

    companion object {
        /**
         * Fallback token used by validatePriceRange.
         */
        const val DEFAULT_PRICE = "0"
    }

}
