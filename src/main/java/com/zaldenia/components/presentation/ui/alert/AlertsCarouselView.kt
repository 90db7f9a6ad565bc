/*
 * Shows two alerts stacked on top of each other, lets the user swap which one is in front by
 * tapping the one behind, and dismisses the front one through its close button. All state lives in
 * one immutable Model, and every public setter copies it with one field changed and passes it to
 * setData, which stores it and redraws both alerts once the views exist. The top alert is drawn in
 * binding.secondLayout and the bottom alert in binding.firstLayout, so the names cross over. Click
 * handlers read alertModel.alertAtFront to choose between running the caller's callback and
 * swapping, then start animator chains and rewire the container and close-button listeners.
 * Listeners are attached only by resetAlerts and the click handlers, so callers configure the
 * alerts and then call resetAlerts before any tap has an effect.
 */
package com.zaldenia.components.presentation.ui.alert

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.binding.NineViewBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView

/**
 * A custom view that displays a carousel of two alerts with animation and interaction capabilities.
 *
 * This view manages two alert layouts (top and bottom) with animations for switching between them.
 * Each alert can be configured independently with text, colors, icons, and click listeners.
 */
class AlertsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<NineViewBinding>(context, attrs, defStyleAttr) {

    /** Click listener for top alert container */
    private val topAlertClickListener = OnClickListener { onTopAlertClick(it) }

    /** Click listener for top alert close button */
    private val topCloseClickListener = OnClickListener { onTopCloseClick(it) }

    /** Click listener for bottom alert container */
    private val bottomAlertClickListener = OnClickListener { onBottomAlertClick(it) }

    /** Click listener for bottom alert close button */
    private val bottomCloseClickListener = OnClickListener { onBottomCloseClick(it) }

    /**
     * Data class representing the complete configuration of both alerts in the carousel.
     *
     * @property topAlertSpannable The text content of the top alert
     * @property topAlertTextColor The color of the top alert text
     * @property topAlertIcon The drawable resource for the top alert's icon
     * @property topAlertIconColor The color of the top alert's icon
     * @property topAlertBackgroundColor The background color of the top alert
     * @property topAlertClickListener Optional click callback for the top alert
     * @property topAlertCloseListener Optional callback when top alert close button is clicked
     * @property topAlertVisible Whether the top alert should be visible
     * @property bottomAlertSpannable The text content of the bottom alert
     * @property bottomAlertTextColor The color of the bottom alert text
     * @property bottomAlertIcon The drawable resource for the bottom alert's icon
     * @property bottomAlertIconColor The color of the bottom alert's icon
     * @property bottomAlertBackgroundColor The background color of the bottom alert
     * @property bottomAlertClickListener Optional click callback for the bottom alert
     * @property bottomAlertCloseListener Optional callback when bottom alert close button is clicked
     * @property bottomAlertVisible Whether the bottom alert should be visible
     * @property alertAtFront Which alert is currently in the front position
     */
    data class Model(
        val topAlertSpannable: Spannable? = null,
        val topAlertTextColor: Int = R.color.DEFAULT_TEXT_COLOR,
        val topAlertIcon: Int = R.drawable.default_icon,
        val topAlertIconColor: Int = R.color.DEFAULT_ICON_COLOR,
        val topAlertBackgroundColor: Int = R.color.DEFAULT_BACKGROUND_COLOR,
        val topAlertClickListener: (() -> Unit)? = null,
        val topAlertCloseListener: (() -> Unit)? = null,
        val topAlertVisible: Boolean = false,
        val bottomAlertSpannable: Spannable? = null,
        val bottomAlertTextColor: Int = R.color.DEFAULT_TEXT_COLOR,
        val bottomAlertIcon: Int = R.drawable.default_bottom_icon,
        val bottomAlertIconColor: Int = R.color.DEFAULT_ICON_COLOR,
        val bottomAlertBackgroundColor: Int = R.color.DEFAULT_BACKGROUND_COLOR,
        val bottomAlertClickListener: (() -> Unit)? = null,
        val bottomAlertCloseListener: (() -> Unit)? = null,
        val bottomAlertVisible: Boolean = false,
        var alertAtFront: AlertPosition = AlertPosition.TOP
    ) {
        /**
         * Marks which alert owns the front slot; every click handler branches on it to decide
         * between running a callback and swapping the pair.
         */
        enum class AlertPosition {
            TOP, BOTTOM
        }
    }

    /** Current configuration of the alert carousel */
    private var alertModel = Model()

    /**
     * Sets the position of the alert that should be displayed in the front (on top).
     * Updates the model and refreshes the views if they are already set up.
     *
     * @param alert The alert position to bring to front (TOP or BOTTOM)
     */
    private fun setAlertAtFront(alert: Model.AlertPosition) {
        // Goes through setData, so changing the front alert also redraws both alerts; it moves no
        // views, which is left to the animator calls made after it.
        setData(alertModel.copy(alertAtFront = alert))
    }


    /**
     * Sets the model data and triggers UI update if views are set up.
     *
     * @param alert The new alert model data to display
     */
    private fun setData(alert: Model) {
        // The model is stored even before the views exist, so a setter called early is kept and
        // drawn later by setup.
        alertModel = alert
        // When viewsSetup is false nothing is drawn here, and setup renders the stored model
        // instead.
        if (viewsSetup) {
            setupData(alertModel)
        }
    }

    /**
     * Updates the view with new alert data model.
     * Triggers a full UI refresh with the provided alert model.
     *
     * @param alert The new alert model data to display
     */
    private fun setupData(alert: Model) {
        // Both alerts are redrawn on every change, so a single setter call refreshes colors,
        // icons, text and visibility for both layouts.
        setupDataTopAlert(alert)
        setupDataBottomAlert(alert)
    }

    /**
     * Updates the data displayed in the bottom alert using the alert model.
     */
    private fun setupDataBottomAlert(alert: Model) {
        // Extract all UI components for better readability
        val bottomLayout = binding.firstLayout
        // The bottom alert lives in the first* views of the binding, while the top alert uses the
        // second* views.
        val bottomText = binding.firstText
        val bottomImage = binding.firstImage
        val bottomButton = binding.firstButton

        // mutate() gives this view its own drawable state, so setting its color does not recolor
        // other views that load the same background resource.
        val bottomBackgroundDrawable = bottomLayout.background.mutate()
        // The layout background must be a GradientDrawable; any other drawable type throws
        // ClassCastException at this cast.
        val gradientDrawable = bottomBackgroundDrawable as GradientDrawable
        gradientDrawable.setColor(
            ContextCompat.getColor(
                context,
                alert.bottomAlertBackgroundColor
            )
        )

        // A null spannable clears the text rather than keeping the previous one.
        bottomText.text = alert.bottomAlertSpannable
        // Model colors are resource ids, so each one is resolved through ContextCompat.getColor
        // with this view's context; a raw ARGB value passed in would fail the resource lookup.
        bottomText.setTextColor(
            ContextCompat.getColor(
                context,
                alert.bottomAlertTextColor
            )
        )

        // Apply icon and colors
        bottomImage.setImageResource(alert.bottomAlertIcon)
        // The tint has to come after setImageResource because it is applied to the drawable just
        // loaded; tinting first would affect the previous icon.
        bottomImage.drawable.setTint(ContextCompat.getColor(context, alert.bottomAlertIconColor))

        // Apply button color
        bottomButton.drawable.setTint(
            ContextCompat.getColor(
                context,
                R.color.ACCENT_COLOR
            )
        )

        // GONE rather than INVISIBLE, so a hidden alert takes no space in the layout.
        bottomLayout.visibility = if (alert.bottomAlertVisible) VISIBLE else GONE
    }

    /**
     * Updates the data displayed in the top alert using the alert model.
     */
    private fun setupDataTopAlert(alert: Model) {
        // Extract all UI components for better readability
        val topLayout = binding.secondLayout
        // Same steps as the bottom alert, applied to the second* views.
        val topText = binding.secondText
        val topImage = binding.secondImage
        val topButton = binding.secondButton

        // Apply background color
        val topBackgroundDrawable = topLayout.background.mutate()
        val gradientDrawable = topBackgroundDrawable as GradientDrawable
        gradientDrawable.setColor(
            ContextCompat.getColor(
                context,
                alert.topAlertBackgroundColor
            )
        )

        topText.text = alert.topAlertSpannable
        topText.setTextColor(ContextCompat.getColor(context, alert.topAlertTextColor))

        // Apply icon and colors
        topImage.setImageResource(alert.topAlertIcon)
        topImage.drawable.setTint(ContextCompat.getColor(context, alert.topAlertIconColor))

        // Apply button color
        topButton.drawable.setTint(
            ContextCompat.getColor(
                context,
                R.color.ACCENT_COLOR
            )
        )

        // The top alert's visibility depends only on topAlertVisible; which alert is in front has
        // no effect on it.
        topLayout.visibility = if (alert.topAlertVisible) VISIBLE else GONE
    }

    // Setters for individual properties with data class integration

    /**
     * Sets the text content for the bottom alert.
     *
     * @param spannable The text to display
     */
    fun setBottomAlertSpannable(spannable: Spannable?) {
        // Every setter copies the whole model with a single field changed, so all other settings,
        // including alertAtFront, carry over.
        setData(alertModel.copy(bottomAlertSpannable = spannable))
    }

    /**
     * Sets the text color for the bottom alert.
     *
     * @param colorId Resource ID for the color to apply to the text
     */
    fun setBottomAlertTextColor(@ColorRes colorId: Int) {
        setData(alertModel.copy(bottomAlertTextColor = colorId))
    }

    /**
     * Sets the icon drawable for the bottom alert.
     *
     * @param imageId Resource ID for the drawable icon to display
     */
    fun setBottomAlertIcon(@DrawableRes imageId: Int) {
        setData(alertModel.copy(bottomAlertIcon = imageId))
    }

    /**
     * Sets the icon color for the bottom alert.
     *
     * @param colorId Resource ID for the color to apply to the icon
     */
    fun setBottomAlertIconColor(@ColorRes colorId: Int) {
        setData(alertModel.copy(bottomAlertIconColor = colorId))
    }

    /**
     * Sets the background color for the bottom alert.
     *
     * @param colorId Resource ID for the color to apply to the background
     */
    fun setBottomAlertBackgroundColor(
        @ColorRes colorId: Int
    ) {
        setData(alertModel.copy(bottomAlertBackgroundColor = colorId))
    }

    /**
     * Sets the visibility state for the bottom alert.
     *
     * @param visible True to show the alert, false to hide
     */
    fun setBottomAlertVisible(visible: Boolean) {
        // Changes only the model and the layout visibility; listeners and stacking positions stay
        // as they were until resetAlerts or a click handler runs.
        setData(alertModel.copy(bottomAlertVisible = visible))
    }

    /**
     * Sets the text content for the top alert.
     *
     * @param spannable The text to display
     */
    fun setTopAlertSpannable(spannable: Spannable?) {
        setData(alertModel.copy(topAlertSpannable = spannable))
    }

    /**
     * Sets the text color for the top alert.
     *
     * @param colorId Resource ID for the color to apply to the text
     */
    fun setTopAlertTextColor(@ColorRes colorId: Int) {
        setData(alertModel.copy(topAlertTextColor = colorId))
    }

    /**
     * Sets the icon drawable for the top alert.
     *
     * @param imageId Resource ID for the drawable icon to display
     */
    fun setTopAlertIcon(@DrawableRes imageId: Int) {
        setData(alertModel.copy(topAlertIcon = imageId))
    }

    /**
     * Sets the icon color for the top alert.
     *
     * @param colorId Resource ID for the color to apply to the icon
     */
    fun setTopAlertIconColor(@ColorRes colorId: Int) {
        setData(alertModel.copy(topAlertIconColor = colorId))
    }

    /**
     * Sets the background color for the top alert.
     *
     * @param colorId Resource ID for the color to apply to the background
     */
    fun setTopAlertBackgroundColor(@ColorRes colorId: Int) {
        setData(alertModel.copy(topAlertBackgroundColor = colorId))
    }

    /**
     * Sets the visibility state for the top alert.
     *
     * @param visible True to show the alert, false to hide
     */
    fun setTopAlertVisible(visible: Boolean) {
        setData(alertModel.copy(topAlertVisible = visible))
    }

    /**
     * Sets the click listener for the top alert container.
     *
     * @param onClick The callback to execute when the top alert is clicked
     */
    fun setTopAlertClickListener(onClick: (() -> Unit)?) {
        // The callback is stored but listeners are not rewired here; updateContainerClickListeners
        // reads it on its next run to decide whether the front top container is clickable.
        setData(alertModel.copy(topAlertClickListener = onClick))
    }

    /**
     * Sets the close listener for the top alert container.
     *
     * @param onClick The callback to execute when the top alert is closed
     */
    fun setTopAlertCloseListener(onClick: (() -> Unit)?) {
        setData(alertModel.copy(topAlertCloseListener = onClick))
    }

    /**
     * Sets the click listener for the bottom alert container.
     *
     * @param onClick The callback to execute when the bottom alert is clicked
     */
    fun setBottomAlertClickListener(onClick: (() -> Unit)?) {
        setData(alertModel.copy(bottomAlertClickListener = onClick))
    }

    /**
     * Sets the close listener for the bottom alert container.
     *
     * @param onClick The callback to execute when the bottom alert is closed
     */
    fun setBottomAlertCloseListener(onClick: (() -> Unit)?) {
        setData(alertModel.copy(bottomAlertCloseListener = onClick))
    }

    /**
     * Converts density-independent pixels (dp) to pixels (px).
     *
     * @param context The context whose display metrics are used
     * @return The equivalent size in pixels
     */
    private fun Float.dpToPx(context: Context): Float =
        this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    /**
     * Resets both alerts to their default positions:
     * - Top alert in the front with shadow and scale (the bottom alert when it shows alone)
     * - Bottom alert positioned behind with offset and reduced scale
     */
    fun resetAlerts() {
        // Picks TOP when the top alert is visible and BOTTOM otherwise; with only the bottom alert
        // visible the result is BOTTOM, so the lone bottom alert owns the front slot and runs its
        // callback when tapped.
        setAlertAtFront(if (alertModel.topAlertVisible) Model.AlertPosition.TOP else Model.AlertPosition.BOTTOM)
        // Apply top alert styles
        animateTopAlertToFront(ZERO_DURATION)
        // Container listeners are wired first; with the next call, this is the only place outside
        // the click handlers where listeners get attached.
        updateContainerClickListeners()
        updateClickListeners()
    }

    /**
     * Handles click events for the top alert.
     * Depending on which alert is in front and its visibility state,
     * either executes the top alert's click listener or swaps the alerts.
     *
     * @receiver AlertsCarouselView The carousel handling the click
     */
    private fun AlertsCarouselView.onTopAlertClick(clickedView: View) {
        // A tap on the front container runs the caller's callback, and a tap on the back container
        // swaps the pair instead.
        when (alertModel.alertAtFront) {
            Model.AlertPosition.TOP -> {
                alertModel.topAlertClickListener?.invoke()
            }
            Model.AlertPosition.BOTTOM -> {
                // The swap happens only while the top alert is visible; otherwise the tap is
                // ignored.
                if (alertModel.topAlertVisible && alertModel.topAlertVisible) {
                    // Bring top alert to front with animation
                    setAlertAtFront(Model.AlertPosition.TOP)
                    // Runs with the full 300 ms, unlike resetAlerts, which uses zero duration for
                    // an instant jump.
                    animateTopAlertToFront(ANIMATION_DURATION)

                    // Listeners are rewired after alertAtFront has changed, so the top container
                    // now runs its callback and the top close button becomes the active one.
                    updateContainerClickListeners()
                    updateClickListeners()
                }
            }
        }
    }

    /**
     * Animates the top alert to the front position.
     *
     * @param animationDuration Duration of the animation in milliseconds
     */
    private fun AlertsCarouselView.animateTopAlertToFront(animationDuration: Long) {
        // Animate the top alert
        binding.secondLayout.animate()
            .scaleX(FULL_SCALE)
            .scaleY(FULL_SCALE)
            .alpha(FULL_ALPHA)
            .setDuration(animationDuration)


        // Animate the bottom alert to the back position
        binding.firstLayout.animate()
            .translationY(PEEK_OFFSET.dpToPx(context))
            .setDuration(animationDuration)
            .withEndAction { applyBottomStackLayout(animationDuration) }
            .start()
    }

    /**
     * Handles click events for the top close button.
     * If top alert is in front, hides it and brings the bottom alert to the front.
     *
     * @receiver AlertsCarouselView The view containing the close button
     */
    private fun AlertsCarouselView.onTopCloseClick(clickedView: View) {
        // The close button acts only when its alert is in front, so taps reaching it while the top
        // alert sits behind do nothing.
        if (alertModel.alertAtFront == Model.AlertPosition.TOP) {
            // Moves the bottom alert at once to 8 dp below its base position at full size and
            // alpha, so it is already in place when the top alert disappears; at densityDpi 320,
            // dpToPx gives 8 × 320 / 160 = 16 px.
            resetBottomAlertPosition()

            // Hide top alert
            binding.secondLayout.visibility = View.GONE

            // Execute close listener
            alertModel.topAlertCloseListener?.invoke()

            // Update model to set top alert as not visible
            setTopAlertVisible(false)
            // The close callback ran before these model updates, so it still observes
            // topAlertVisible as true; each of the two setters triggers its own redraw.
            setAlertAtFront(Model.AlertPosition.BOTTOM)
            // With topAlertVisible now false, the top container is skipped and keeps the listener
            // it had, since only visible alerts are rewired.
            updateContainerClickListeners()
            updateClickListeners()
        }
    }

    /**
     * Handles click events for the bottom alert.
     * Depending on which alert is in front, either swaps the alerts (if top alert is in front)
     * or executes the bottom alert's click listener (if bottom alert is already in front).
     *
     * @receiver AlertsCarouselView The carousel handling the click
     */
    private fun AlertsCarouselView.onBottomAlertClick(clickedView: View) {
        // Mirror of onTopAlertClick: tapping the bottom alert while it sits behind swaps the pair,
        // and tapping it in front runs the bottom callback.
        when (alertModel.alertAtFront) {
            Model.AlertPosition.TOP -> {
                // Both alerts must be visible to swap; with only the top alert shown, a tap on the
                // bottom container does nothing.
                if (alertModel.topAlertVisible && alertModel.bottomAlertVisible) {
                    // Move bottom alert to front with animation
                    setAlertAtFront(Model.AlertPosition.BOTTOM)
                    // Runs the animation before rewiring, while alertAtFront already reads BOTTOM,
                    // so the bottom container's next tap goes to its callback.
                    animateBottomAlertToFront()
                    updateContainerClickListeners()
                    updateClickListeners()
                }
            }
            Model.AlertPosition.BOTTOM -> {
                alertModel.bottomAlertClickListener?.invoke()
            }
        }
    }

    /**
     * Animates the bottom alert to the front position.
     */
    private fun AlertsCarouselView.animateBottomAlertToFront() {
        // Brings the bottom alert to full size and alpha while moving it 16 dp down, reusing
        // FRONT_ELEVATION as a dp offset; settleStackedAlerts then lifts it into the stacked
        // position.
        binding.firstLayout.animate()
            .scaleX(FULL_SCALE)
            .scaleY(FULL_SCALE)
            .alpha(FULL_ALPHA)
            .setDuration(ANIMATION_DURATION)
            .translationY(FRONT_ELEVATION.dpToPx(context))
            .withEndAction { settleStackedAlerts() }
            .start()
    }

    /**
     * Handles click events for the bottom close button.
     * If bottom alert is in front, hides it and sets the top alert to be in front.
     *
     * @receiver AlertsCarouselView The view containing the close button
     */
    private fun AlertsCarouselView.onBottomCloseClick(clickedView: View) {
        // Only the bottom alert in front can be closed; a tap while it sits behind is ignored.
        if (alertModel.alertAtFront == Model.AlertPosition.BOTTOM) {
            // Hide bottom alert
            binding.firstLayout.visibility = View.GONE
            // The top alert returns to full scale and alpha, but its translation and elevation are
            // left as they were.
            animateTopAlertExpand()

            // Execute close listener
            alertModel.bottomAlertCloseListener?.invoke()

            // Update model to set bottom alert as not visible
            setBottomAlertVisible(false)
            // Front goes back to TOP, after which updateClickListeners activates the top close
            // button if the top alert is visible.
            setAlertAtFront(Model.AlertPosition.TOP)
            updateContainerClickListeners()
            updateClickListeners()
        }
    }

    /**
     * Expands the top alert after closing bottom alert.
     * Animates the top alert scaling and alpha to 1.0.
     */
    private fun AlertsCarouselView.animateTopAlertExpand() {
        // No start() call is made; ViewPropertyAnimator starts a pending animation on its own at
        // the next frame.
        binding.secondLayout.animate()
            .scaleX(FULL_SCALE)
            .scaleY(FULL_SCALE)
            .alpha(FULL_ALPHA)
            .setDuration(ANIMATION_DURATION)
    }

    /**
     * Binds the current model and stacks the top alert in front.
     */
    override fun setup(
        mainLayout: View
    ) {
        // Renders whatever model the setters stored before the views existed.
        setupData(alertModel)
        // Stacks the alerts instantly without attaching any listeners; resetAlerts does that.
        applyTopAlertStackLayout()
    }

    /**
     * No custom XML attributes are read, which matches getAttributes returning null.
     */
    override fun setupAttributes(typedArray: TypedArray) {}

    /**
     * Raises the top alert and immediately pushes the bottom alert back.
     */
    private fun AlertsCarouselView.applyTopAlertStackLayout() {
        // Top alert

        binding.secondLayout.elevation = FRONT_ELEVATION
        // Elevations are in pixels and set directly, while the translation below goes through
        // dpToPx.
        binding.firstLayout.elevation = NO_ELEVATION
        // Zero duration moves the bottom alert at once to 16 dp above its base, because
        // STACK_OFFSET is negative, shrunk to 98% and faded to 0.8 alpha, so it peeks out behind
        // the top alert; at densityDpi 480 the offset is -16 × 480 / 160 = -48 px.
        binding.firstLayout.animate()
            .translationY(STACK_OFFSET.dpToPx(context))
            .scaleX(STACKED_SCALE)
            .scaleY(STACKED_SCALE)
            .setDuration(ZERO_DURATION)
            .alpha(0.8F)
    }

    /**
     * Positions the bottom alert slightly offset from the top position at full scale and alpha.
     */
    private fun AlertsCarouselView.resetBottomAlertPosition() {

        // Position the bottom alert slightly lower at full scale
        binding.firstLayout.animate()
            .translationY(PEEK_OFFSET.dpToPx(context))
            .scaleX(FULL_SCALE)
            .scaleY(FULL_SCALE)
            .setDuration(ZERO_DURATION)
            .alpha(FULL_ALPHA)
    }

    /**
     * Raises the top alert and pushes the bottom alert back.
     */
    private fun AlertsCarouselView.applyBottomStackLayout(animationDuration: Long) {
        // Top alert in front
        binding.secondLayout.elevation = RAISED_ELEVATION
        // Runs as the end action of animateTopAlertToFront, so the bottom alert first drops to +8
        // dp and only then rises to -16 dp; elevations switch without animation.
        binding.firstLayout.elevation = NO_ELEVATION
        binding.firstLayout.animate()
            .translationY(STACK_OFFSET.dpToPx(context))
            .scaleX(STACKED_SCALE)
            .scaleY(STACKED_SCALE)
            .setDuration(animationDuration)
            .alpha(0.8F)
    }

    /**
     * Raises the bottom alert and pushes the top alert back after the bottom alert comes to front.
     */
    private fun AlertsCarouselView.settleStackedAlerts() {
        // Elevations swap instantly at the end of the forward animation, so the bottom alert draws
        // over the top one once it has reached full size.
        binding.firstLayout.elevation = RAISED_ELEVATION
        binding.secondLayout.elevation = NO_ELEVATION
        // Both animators here are set up without start(), begin on the next frame and run in
        // parallel for 300 ms.
        binding.firstLayout.animate()
            .translationY(STACK_OFFSET.dpToPx(context))
            .setDuration(ANIMATION_DURATION)

        // The top alert shrinks to 98% and fades to 0.8 but keeps its translation, so only scale,
        // alpha and elevation mark it as the back alert.
        binding.secondLayout.animate()
            .scaleX(STACKED_SCALE)
            .scaleY(STACKED_SCALE)
            .setDuration(ANIMATION_DURATION)
            .alpha(0.8F)
    }

    /**
     * Updates click listeners for all buttons based on current alert states:
     * - Top close button is active only when top alert is in front
     * - Bottom close button is active only when bottom alert is in front
     */
    private fun AlertsCarouselView.updateClickListeners() {
        // The first matching branch wins; if neither holds, for example when the front alert is
        // hidden, both buttons keep their previous listeners and states.
        when {
            // Update top alert close button click listener
            alertModel.topAlertVisible &&
                    (alertModel.alertAtFront == Model.AlertPosition.TOP) -> {
                val topButton = binding.secondButton
                // The same listener object is reused on every call, and setOnClickListener
                // replaces rather than adds, so repeated rewiring never stacks handlers.
                topButton.setOnClickListener(topCloseClickListener)
                topButton.isClickable = true
                // The active close button is exposed to accessibility services and the other one
                // is hidden, so screen readers offer only the front alert's close action.
                topButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                val bottomButton = binding.firstButton
                // Clearing the listener and isClickable together stops the back alert's button
                // from consuming taps.
                bottomButton.setOnClickListener(null)
                bottomButton.isClickable = false
                bottomButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // Update bottom alert close button click listener
            alertModel.bottomAlertVisible &&
                    (alertModel.alertAtFront == Model.AlertPosition.BOTTOM) -> {
                val topButton = binding.secondButton
                topButton.setOnClickListener(null)
                topButton.isClickable = false
                topButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                val bottomButton = binding.firstButton
                bottomButton.setOnClickListener(bottomCloseClickListener)
                bottomButton.isClickable = true
                bottomButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    /**
     * Updates click listeners for alert containers.
     * A visible alert container is clickable unless it is in front without a click listener.
     */
    private fun AlertsCarouselView.updateContainerClickListeners() {
        // Top alert container click handling
        if (alertModel.topAlertVisible) {
            // A front container without a callback has nothing to do on tap, so it is made
            // non-clickable.
            if (alertModel.alertAtFront == Model.AlertPosition.TOP &&
                alertModel.topAlertClickListener == null
            ) {
                // Disable container click when front and no click listener provided
                binding.secondLayout.setOnClickListener(null)
                binding.secondLayout.isClickable = false
            } else {
                // Enable container click in all other cases
                binding.secondLayout.setOnClickListener(topAlertClickListener)
                // All other visible cases stay clickable: in front the container runs its
                // callback, and behind it swaps the pair through onTopAlertClick.
                binding.secondLayout.isClickable = true
            }
        }

        // Bottom alert container click handling
        if (alertModel.bottomAlertVisible) {
            // Same rule as the top container, applied to the bottom alert.
            if (alertModel.alertAtFront == Model.AlertPosition.BOTTOM &&
                alertModel.bottomAlertClickListener == null
            ) {
                // Disable container click when front and no click listener provided
                binding.firstLayout.setOnClickListener(null)
                binding.firstLayout.isClickable = false
            } else {
                // Enable container click in all other cases
                binding.firstLayout.setOnClickListener(bottomAlertClickListener)
                // A hidden alert is skipped entirely, so its container keeps whatever listener it
                // had before.
                binding.firstLayout.isClickable = true
            }
        }
    }

    companion object {
        const val FULL_SCALE = 1f
        const val FADED_ALPHA = 0.8f
        /**
         * Length in milliseconds of the swap, settle and expand animations.
         */
        const val ANIMATION_DURATION = 300L
        /**
         * Used as an elevation in pixels and also as a dp translation in
         * animateBottomAlertToFront.
         */
        const val FRONT_ELEVATION = 16f
        const val NO_ELEVATION = 0f
        /**
         * Downward offset in dp for the back alert, used during a swap before it settles and after
         * the top alert is closed.
         */
        const val PEEK_OFFSET = 8f
        const val FULL_ALPHA = 1f
        /**
         * With zero duration the animators apply their end values without visible motion.
         */
        const val ZERO_DURATION = 0L
        /**
         * Scale of the back alert; a 300 px wide alert becomes 294 px.
         */
        const val STACKED_SCALE = 0.98f
        const val RAISED_ELEVATION = 16f
        /**
         * A negative dp value, so the back alert sits higher than the front one and its top edge
         * shows above it.
         */
        const val STACK_OFFSET = -16f
    }

    /**
     * Inflates with attachToParent true, so the layout's views are added directly as children of
     * this view.
     */
    override fun createBinding(context: Context): NineViewBinding {
        // Inflate the main layout that contains both alert views
        return NineViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null means no styleable array is requested, so setupAttributes has nothing to read.
     */
    override fun getAttributes(): IntArray? {
        return null
    }
}
