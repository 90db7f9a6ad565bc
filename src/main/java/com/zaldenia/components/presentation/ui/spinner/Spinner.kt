/*
 * A form dropdown view that keeps its whole visible state in one immutable Model and redraws
 * itself from that model. Each public setter copies the model with one field changed and passes it
 * to setData, which stores the copy and runs setupData. setupData wires the listeners, applies
 * texts and status colors, then calls setIcons, which finishes by calling setupSpinner to rebuild
 * the adapter and restore the saved selection. Item lists carry a hint row at index 0. Choosing
 * any later row hides the spinner, shows a header with that row's label, and reports the index
 * minus one together with the row's value.
 */
package com.zaldenia.components.presentation.ui.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.binding.SpinnerFormBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView

class Spinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<SpinnerFormBinding>(context, attrs, defStyleAttr) {


    /**
     * Invoked only from ItemSelectedListener; while null, selections change the view but report
     * nothing.
     */
    var listener: ((id: Int?, value: Any?) -> Unit)? = null
    /**
     * Chooses DropdownAdapter over a plain ArrayAdapter in setupSpinner; setCustomAdapter rebuilds
     * the adapter as soon as it changes.
     */
    private var customAdapter: Boolean = false
    /**
     * Current state: setters replace it with copies, and ItemSelectedListener writes the chosen
     * position back so later rebuilds restore it.
     */
    private var data: Model = Model()

    /**
     * A null positionSpinner leaves the selection to the new adapter; the tint fields are passed
     * to ContextCompat.getColor, so they are read as color resources.
     */
    data class Model(
        val items: List<Item> = ArrayList(),
        val positionSpinner: Int? = null,
        val status: Status = Status.Enabled(),
        val hintText: String? = null,
        val helperText: String? = null,
        @DrawableRes val startIcon: Int? = null,
        @DrawableRes val startIconTint: Int? = null,
        @DrawableRes val endIcon: Int? = null,
        @DrawableRes val endIconTint: Int? = null
    ) {
        // Each subtype is a fixed triple of color resource IDs; Warning changes text and stroke
        // but keeps the default background, while Disabled also blocks clicks and grays icons
        // elsewhere.
        sealed class Status(val textColor: Int, val strokeColor: Int, val backgroundColor: Int) {
            class Enabled : Status(
                R.color.DEFAULT_TEXT_COLOR,
                R.color.DEFAULT_STROKE_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR
            )

            class Disabled : Status(
                R.color.DEFAULT_TEXT_COLOR,
                R.color.DEFAULT_STROKE_COLOR,
                R.color.DISABLED_BACKGROUND_COLOR
            )

            class Warning : Status(
                R.color.WARNING_TEXT_COLOR,
                R.color.WARNING_STROKE_COLOR,
                R.color.DEFAULT_BACKGROUND_COLOR
            )
        }
    }

    /**
     * The only path by which setters change state, so every setter call redoes the full setup,
     * including a new adapter.
     */
    private fun setData(model: Model) {
        data = model
        setupData(model)
    }

    /**
     * mutate() lets the color and stroke change without touching other views that share the same
     * background drawable; the cast requires contentLayout's background to be a GradientDrawable.
     */
    @SuppressLint("ResourceType")
    private fun setupData(model: Model) {
        val binding = binding
        // The listener captures this same model, so its item list matches the adapter that
        // setupSpinner builds later in this pass.
        setUpListeners(model)
        binding.label1.text = model.helperText
        binding.label2.text = model.hintText
        // Only label1 (helper text) follows the status text color; label2 keeps its own.
        binding.label1.setTextColor(ContextCompat.getColor(context, model.status.textColor))
        (binding.contentLayout.background.mutate() as GradientDrawable).setColor(
            ContextCompat.getColor(
                context, model.status.backgroundColor
            )
        )
        // The header takes the same background as the content box, so the header shown after a
        // selection matches it.
        binding.headerLayout.setBackgroundColor(
            ContextCompat.getColor(
                context, model.status.backgroundColor
            )
        )

        (binding.contentLayout.background.mutate() as GradientDrawable).setStroke(
            resources.getDimensionPixelSize(R.dimen.STROKE_WIDTH),
            ContextCompat.getColor(context, model.status.strokeColor)
        )
        // Chains on to setupSpinner, so a pass always runs colors, then icons, then the adapter.
        setIcons(model)
    }

    @SuppressLint("ResourceType")
    private fun setIcons(model: Model) {
        val binding = binding

        // An icon with no drawable ID is GONE and takes no space.
        if (model.startIcon != null) {
            binding.iconStart.setImageDrawable(ContextCompat.getDrawable(context, model.startIcon))
            if (model.startIconTint != null) {
                binding.iconStart.setColorFilter(
                    ContextCompat.getColor(
                        context, model.startIconTint
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            // Applied after the custom tint, so when disabled the gray filter replaces any tint.
            if (model.status is Model.Status.Disabled) {
                binding.iconStart.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.DISABLED_ICON_COLOR
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            binding.iconStart.visibility = View.VISIBLE
        } else {
            binding.iconStart.visibility = View.GONE
        }
        if (model.endIcon != null) {
            binding.iconEnd.setImageDrawable(ContextCompat.getDrawable(context, model.endIcon))
            if (model.endIconTint != null) {
                binding.iconEnd.setColorFilter(
                    ContextCompat.getColor(context, model.endIconTint), PorterDuff.Mode.SRC_IN
                )
            }
            if (model.status is Model.Status.Disabled) {
                binding.iconEnd.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.DISABLED_ICON_COLOR
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            binding.iconEnd.visibility = View.VISIBLE
        } else {
            binding.iconEnd.visibility = View.GONE
        }
        setupSpinner(model)
    }

    private fun setUpListeners(model: Model) {
        val binding = binding
        // A click anywhere on the view opens the dropdown through the inner spinner, unless the
        // captured status is Disabled.
        setOnClickListener { view: View? -> handleClick(model, binding, view) }
        binding.spinner.onItemSelectedListener =
            ItemSelectedListener(binding, model, spinner = this)
    }

    /**
     * Reads items from the model snapshot of the pass that created it, but writes the position
     * into the spinner's live data.
     */
    class ItemSelectedListener(
        private val binding: SpinnerFormBinding, private val model: Model, private val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Assigns data directly instead of calling setData, so no full rebuild runs from
            // inside the selection callback.
            spinner.data = spinner.data.copy(positionSpinner = position)
            // Position 0 is the hint row. With items [hint, A, B], picking B (position 2) shows
            // "B" in label3 and calls listener(1, B.value).
            if (position > 0) {
                // INVISIBLE rather than GONE keeps the spinner's space in the layout while the
                // header is shown.
                binding.spinner.visibility = View.INVISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                binding.label3.text = model.items[position].toString()
                spinner.listener?.let {
                    // The cast requires every row past the hint to be a SpinnerItem.
                    it(
                        position - 1, (model.items[position] as SpinnerItem).value
                    )
                }
            } else {
                // Choosing the hint row restores the bare spinner and reports the cleared
                // selection as two nulls.
                binding.spinner.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
                spinner.listener?.let {
                    it(null, null)
                }
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {
        }
    }

    private fun handleClick(model: Model, binding: SpinnerFormBinding, view: View?) {
        // Disabled status turns the click into a no-op.
        if (model.status !is Model.Status.Disabled) {
            binding.spinner.performClick()
        }
    }

    private fun setupSpinner(model: Model) {
        val spinnerView = binding.spinner
        // Disabled status turns off focus, enabling and clicking on the inner spinner together.
        spinnerView.isFocusable = model.status !is Model.Status.Disabled
        spinnerView.isEnabled = model.status !is Model.Status.Disabled
        spinnerView.isClickable = model.status !is Model.Status.Disabled
        val items = model.items
        spinnerView.visibility = View.VISIBLE
        // A new adapter is built on every pass from model.items.
        val adapter: ArrayAdapter<Item> = if (customAdapter) {
            DropdownAdapter(
                items, spinnerView.context, R.layout.spinner_item
            )
        } else {
            ArrayAdapter<Item>(spinnerView.context, R.layout.spinner_item, items)
        }
        spinnerView.adapter = (adapter)
        // Restores the stored raw position, which counts the hint row.
        if (model.positionSpinner != null) {
            spinnerView.setSelection(model.positionSpinner)
        }
    }

    /**
     * Rebuilds only the adapter and selection; colors and icons stay as they are.
     */
    fun setCustomAdapter(use: Boolean) {
        this.customAdapter = use
        setupSpinner(data)
    }

    /**
     * No styleable attributes are read, and setupAttributes is empty to match.
     */
    override fun getAttributes(): IntArray? {
        return null
    }

    class DropdownAdapter(
        items: List<Item>, context: Context, layout: Int
    ) : ArrayAdapter<Item>(context, layout, items) {
        // Position 0 holds the hint: shown dimmed and not selectable.
        override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
        ): View {
            val dropDownView = super.getDropDownView(position, convertView, parent)

            if (position == 0) {
                // Resetting alpha and enabled in both branches matters because convertView may be
                // a recycled hint row.
                dropDownView.alpha = 0.5f
                dropDownView.isEnabled = false
            } else {
                dropDownView.alpha = 1f
                dropDownView.isEnabled = true
            }

            return dropDownView
        }

        /**
         * Keeps the hint row from being chosen in the dropdown.
         */
        override fun isEnabled(position: Int): Boolean {
            return position != 0
        }

    }

    /**
     * Base type for rows; ArrayAdapter shows each row's toString().
     */
    open class Item

    override fun createBinding(context: Context): SpinnerFormBinding {
        // Inflates the layout straight into this view.
        return SpinnerFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setupAttributes(ta: TypedArray) {

    }

    /**
     * Takes the raw adapter position, where 0 is the hint; for example, 1 selects the first real
     * item.
     */
    fun setSelectedPosition(position: Int) {
        setData(data.copy(positionSpinner = position))
    }

    fun setItems(hintText: String, items: MutableList<Item>) {
        // Inserts the hint into the caller's own list, so passing the same list again adds a
        // second hint row.
        items.add(0, SpinnerItem(hintText))
        setData(data.copy(items = items, hintText = hintText))
    }

    fun setEndIcon(@DrawableRes icon: Int?) {
        setData(data.copy(endIcon = icon))
    }

    fun setEndIconTint(@DrawableRes tint: Int) {
        setData(data.copy(endIconTint = tint))
    }

    fun setHelperText(text: String?) {
        setData(data.copy(helperText = text))
    }

    fun setStartIcon(@DrawableRes iconStart: Int) {
        setData(data.copy(startIcon = iconStart))
    }

    fun setStartIconTint(@DrawableRes iconStart: Int) {
        setData(data.copy(startIconTint = iconStart))
    }

    /**
     * Disabled also disables the inner spinner and grays both icons.
     */
    fun setStatus(status: Model.Status) {
        setData(data.copy(status = status))
    }

    override fun setup(mainLayout: View) {
        // The first pass runs on the default model: no items, Enabled status and both icons GONE.
        setupData(data)
    }

    companion object {
        const val MODE_SINGLE: Int = 0
        const val MODE_MULTI: Int = 1
    }
}

/**
 * Sets the listener that hears the chosen index (hint row not counted) and value, or two nulls.
 */
fun Spinner.setListener(listener: (id: Int?, value: Any?) -> Unit) {
    this.listener = listener
}
