/*
 * A toolbar view that keeps one immutable Model of title, three optional buttons, their
 * descriptions and an end-loading flag, and draws it onto an inflated ItemTrainBinding. Every
 * setter or property copies the model with one field changed and passes it to setData, which
 * stores it and redraws only once the base view reports its views are set up; setup then draws
 * whatever was stored earlier. Each redraw rebinds every view from the model, so no earlier draw
 * leaves state behind, except the title text.
 */
package com.zaldenia.components.presentation.ui.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldenia.components.R
import app.ui.binding.ItemTrainBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<ItemTrainBinding>(context, attrs, defStyleAttr) {

    /**
     * Replaced by setData on every change and never mutated; it keeps changes made before setup so
     * they can be drawn later.
     */
    private var model: Model = Model()

    data class Model(
        val title: String? = null,
        val startButton: Button? = null,
        val endButton: Button? = null,
        val actionEndButton: Button? = null,
        val endButtonContentDescription: String? = null,
        val startButtonContentDescription: String? = null,
        val actionEndButtonContentDescription: String? = null,
        val showEndButtonLoading: Boolean = false
    ) {
        // We define two types of buttons: TextButton and IconButton
        sealed class Button(open val action: (() -> Unit)?) {

            /**
             * Drawn as text in titleText or subtitleText; as actionEndButton it is not drawn and
             * that slot is hidden.
             */
            class TextButton(
                val text: String? = null,
                override val action: (() -> Unit)?
            ) : Button(action)

            /**
             * The only kind the action end slot draws; its text also feeds the word label that
             * showWord sets under the icon.
             */
            class IconButton(
                val icon: Drawable? = null,
                // The word shown under the icon (its art is a placeholder shape); its description too
                val text: String? = null,
                override val action: (() -> Unit)?
            ) : Button(action)
        }
    }

    /**
     * Draws the model collected so far, including changes made while viewsSetup was still false.
     */
    override fun setup(mainLayout: View) {
        setupData(model)
    }

    override fun setupAttributes(ta: TypedArray) {
    }

    /**
     * The layout is attached to this view as it is inflated.
     */
    override fun createBinding(context: Context): ItemTrainBinding =
        ItemTrainBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getAttributes(): IntArray? {
        return null
    }

    /**
     * Each setter changes one field through copy and keeps the rest, then redraws the whole
     * toolbar.
     */
    fun setTitle(title: String?) {
        setData(model.copy(title = title))
    }

    fun setStartButton(startActionButton: Model.Button?) {
        setData(model.copy(startButton = startActionButton))
    }

    fun setEndButton(endActionButton: Model.Button?) {
        setData(model.copy(endButton = endActionButton))
    }

    fun setActionEndButton(actionButton: Model.Button?) {
        setData(model.copy(actionEndButton = actionButton))
    }

    fun setEndButtonLoadingVisibility(showEndIconLoading: Boolean) {
        setData(model.copy(showEndButtonLoading = showEndIconLoading))
    }

    fun setContentDescriptionStartButton(description: String?) {
        setData(model.copy(startButtonContentDescription = description))
    }

    fun setContentDescriptionEndButton(description: String?) {
        setData(model.copy(endButtonContentDescription = description))
    }

    fun setContentDescriptionActionEndButton(description: String?) {
        setData(model.copy(actionEndButtonContentDescription = description))
    }

    /**
     * Before setup the model is only stored; setup draws it later.
     */
    private fun setData(newModel: Model) {
        model = newModel
        if (viewsSetup) {
            setupData(newModel)
        }
    }

    /**
     * The sections run in order, and the word labels come last because they read icon visibility
     * and descriptions set above.
     */
    private fun setupData(model: Model) = with(binding) {
        // title
        model.title?.let {
            // A null title leaves the text from an earlier draw in place instead of clearing it.
            footerText.text = it
        }

        // start button
        when (val startButton = model.startButton) {
            is Model.Button.TextButton -> {
                titleText.text = startButton.text
                titleText.visibility = View.VISIBLE
                titleText.setOnClickListener {
                    startButton.action?.invoke()
                }
                // For text buttons the model's start description is ignored; the text fills a
                // format string instead.
                setTextContentDescription(titleText, startButton)
                iconOne.visibility = View.INVISIBLE
            }

            is Model.Button.IconButton -> {
                iconOne.setImageDrawable(startButton.icon)
                iconOne.visibility = View.VISIBLE
                iconOne.setOnClickListener {
                    startButton.action?.invoke()
                }
                setStartIconContentDescription(iconOne, model.startButtonContentDescription)

                titleText.visibility = View.INVISIBLE
            }

            // INVISIBLE rather than GONE, so the empty slot keeps its space in the layout.
            null -> {
                titleText.visibility = View.INVISIBLE
                iconOne.visibility = View.INVISIBLE
            }
        }

        // end button
        when (val endButton = model.endButton) {
            is Model.Button.TextButton -> {
                subtitleText.text = endButton.text
                subtitleText.visibility = View.VISIBLE
                subtitleText.setOnClickListener {
                    endButton.action?.invoke()
                }
                setTextContentDescription(subtitleText, endButton)

                iconTwo.visibility = View.INVISIBLE
            }

            is Model.Button.IconButton -> {
                iconTwo.setImageDrawable(endButton.icon)
                iconTwo.visibility = View.VISIBLE
                // The listener reads the model given to this draw; a change to the loading flag
                // redraws and installs a new listener.
                iconTwo.setOnClickListener {
                    // Clicks are ignored while the end button is loading
                    if (!model.showEndButtonLoading) {
                        endButton.action?.invoke()
                    }
                }
                setEndIconContentDescription(iconTwo, model.endButtonContentDescription)

                subtitleText.visibility = View.INVISIBLE
            }

            null -> {
                subtitleText.visibility = View.INVISIBLE
                iconTwo.visibility = View.INVISIBLE
            }
        }

        // action end button
        when (val actionButton = model.actionEndButton) {
            is Model.Button.IconButton -> {
                // A TextButton here falls to the else branch and is hidden like null.
                iconThree.visibility = View.VISIBLE
                iconThree.setImageDrawable(actionButton.icon)
                iconThree.setOnClickListener {
                    actionButton.action?.invoke()
                }
                setActionEndIconContentDescription(iconThree, model.actionEndButtonContentDescription)
            }

            else -> {
                // GONE, unlike the start and end slots, so the missing action button gives up its
                // space.
                iconThree.visibility = View.GONE
            }
        }
        // progressbar end button
        progressBar.visibility = if (model.showEndButtonLoading) View.VISIBLE else View.GONE
        // The end icon dims to 0.3 while loading, matching the clicks it then ignores.
        if (model.showEndButtonLoading) {
            iconTwo.alpha = DISABLED_ALPHA
        } else {
            iconTwo.alpha = ENABLED_ALPHA
        }
        // Each icon button's word, under its shape, shown with its icon
        showWord(iconOne, R.id.iconOneWord, model.startButton, model.startButtonContentDescription)
        showWord(iconTwo, R.id.iconTwoWord, model.endButton, model.endButtonContentDescription)
        showWord(iconThree, R.id.iconThreeWord, model.actionEndButton, model.actionEndButtonContentDescription)
    }

    /**
     * Shows the word of an icon button on the lower part of its icon; the icon is described by the
     * same word unless the caller gave it a description of its own, which is then the word.
     */
    private fun showWord(icon: ImageView, wordId: Int, button: Model.Button?, description: String?) {
        // Non-icon buttons give null; a blank description falls back to the text. For example,
        // IconButton(text = "Menu") with description null gives "Menu", and with description
        // "Back" gives "Back".
        val word = (button as? Model.Button.IconButton)?.let { description?.ifBlank { null } ?: it.text }
        // Throws if the layout has no view with this id.
        val label = binding.root.findViewById<TextView>(wordId)!!
        label.text = word
        // The label shows only beside a visible icon, so a TextButton or a null button leaves it
        // GONE.
        label.visibility = if (word != null && icon.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Replaces the default description set earlier with the word; a blank non-null description
        // is left on the icon even though the word came from text.
        if (word != null && description == null) icon.contentDescription = word
    }

    /**
     * The description is the textButtonDescription resource formatted with the button's text.
     */
    private fun setTextContentDescription(view: TextView, button: Model.Button.TextButton) {
        view.contentDescription = context.getString(
            R.string.textButtonDescription,
            button.text
        )
    }

    /**
     * The caller's description wins; otherwise the startIconDescription resource is used.
     */
    private fun setStartIconContentDescription(view: ImageView, description: String?) {
        view.contentDescription = description ?: view.context.getString(
            R.string.startIconDescription
        )
    }

    private fun setEndIconContentDescription(view: ImageView, description: String?) {
        view.contentDescription = description ?: view.context.getString(
            R.string.endIconDescription
        )
    }

    /**
     * No resource default is looked up for this icon, unlike the start and end icons.
     */
    private fun setActionEndIconContentDescription(view: ImageView, description: String?) {
        view.contentDescription = description ?: ""
    }

    companion object {
        /**
         * Alpha for the end icon when not loading; DISABLED_ALPHA below is used while loading.
         */
        const val ENABLED_ALPHA = 1f
        const val DISABLED_ALPHA = 0.3f
    }

    /**
     * The title and the start and end buttons as properties, for callers that assign them; each
     * goes through its setter.
     */
    var title: String?
        get() = model.title
        /**
         * The property setter would take the JVM name setTitle, which the function above already
         * has, so it is exposed as assignTitle; the other properties do the same.
         */
        @JvmName("assignTitle")
        set(value) = setTitle(value)

    var startButton: Model.Button?
        get() = model.startButton
        @JvmName("assignStartButton")
        set(value) = setStartButton(value)

    var endButton: Model.Button?
        get() = model.endButton
        @JvmName("assignEndButton")
        set(value) = setEndButton(value)

    var actionEndButton: Model.Button?
        get() = model.actionEndButton
        @JvmName("assignActionEndButton")
        set(value) = setActionEndButton(value)
}
