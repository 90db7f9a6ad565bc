/*
 * Base class for custom views built from a view binding.
 */
package es.galvadex.easymvvm.android.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * Custom view whose content is a view binding. The binding is created and the XML attributes
 * are read while the view is constructed; setup runs once, after the subclass is initialised
 * (when inflation finishes or the view is first attached), and sets viewsSetup.
 */
abstract class BaseBindingView<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    protected lateinit var binding: VB

    protected var viewsSetup = false
        private set

    /** The styleable read from the XML attributes, or null when the view has none. */
    abstract fun getAttributes(): IntArray?

    abstract fun createBinding(context: Context): VB

    abstract fun setupAttributes(ta: TypedArray)

    abstract fun setup(mainLayout: View)

    init {
        // This runs inside the base constructor, before subclass property initialisers.
        // createBinding and setupAttributes must therefore not read the subclass's own fields.
        binding = createBinding(context)
        // Attributes are resolved against defStyle as the default style attribute, with no default
        // style resource.
        getAttributes()?.let { styleable ->
            val ta = context.obtainStyledAttributes(attrs, styleable, defStyle, 0)
            try {
                setupAttributes(ta)
            } finally {
                // Recycling in finally returns the TypedArray even if setupAttributes throws.
                ta.recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
    }

    private fun setupViews() {
        // Both inflation and attachment call this method, but setup runs only once. A view created
        // in code gets its setup when it is attached.
        if (viewsSetup) return
        setup(binding.root)
        viewsSetup = true
    }
}
