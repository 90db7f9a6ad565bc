/*
 * Explains why the app needs a location, calendar, camera or file permission, using one layout
 * with an animation, a caption, a subtitle and an action button. onCreateView must run first
 * because it assigns the binding that every later step reads. bindData then wires the toolbar and
 * the action button to a Listener, and fills the texts and the animation according to Data.type.
 * Cancelling is switched off through the cancelable property, and Provider creates fresh instances
 * for the dialog framework.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.LottieToolbarBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import es.galvadex.easymvvm.android.ui.dialog.DialogState
import app.booking.model.PermissionType

class PermissionDescriptionDialog : SizedDialog<PermissionDescriptionDialog.Data>() {

    private lateinit var binding: LottieToolbarBinding

    override val layoutId: Int = R.layout.lottie_toolbar

    override val cancelable: Boolean = false

    private fun setupToolbar() {
        // The end button reports onContinue, not onClose. dialogListener must implement Listener,
        // because the hard cast throws a ClassCastException otherwise.
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE_TEXT.toToolbarAction(
                requireContext(),
                {
                    (dialogListener as Listener).onContinue()
                }
            )
        )
    }

    override fun bindData(data: Data, view: View) {
        // The toolbar is wired here rather than in onCreateView, so it is set up again each time
        // data is bound.
        setupToolbar()
        // Whatever the permission type, the action button reports onSettings; only its label
        // changes per type below.
        binding.actionButton.setListener {
            (dialogListener as Listener).onSettings()
        }

        // Each branch sets the same four views from type-specific resources; for example, CAMERA
        // picks the camera caption, animation, subtitle and button text. Any other type leaves
        // whatever the layout itself shows untouched.
        when (data.type) {
            PermissionType.LOCATION -> {
                binding.captionText.text = getString(R.string.permission_location_caption)
                binding.animationView.setAnimation(R.raw.permission_location)
                binding.subtitleText.text = getString(R.string.permission_location_subtitle)
                binding.actionButton.setText(getString(R.string.permission_location_button))
            }

            PermissionType.CALENDAR -> {
                binding.captionText.text = getString(R.string.permission_calendar_caption)
                binding.animationView.setAnimation(R.raw.permission_calendar)
                binding.subtitleText.text = getString(R.string.permission_calendar_subtitle)
                binding.actionButton.setText(getString(R.string.permission_calendar_button))
            }

            PermissionType.CAMERA -> {
                binding.captionText.text = getString(R.string.permission_camera_caption)
                binding.animationView.setAnimation(R.raw.permission_camera)
                binding.subtitleText.text = getString(R.string.permission_camera_subtitle)
                binding.actionButton.setText(getString(R.string.permission_camera_button))
            }

            PermissionType.FILE -> {
                binding.captionText.text = getString(R.string.permission_file_caption)
                binding.animationView.setAnimation(R.raw.permission_location)
                binding.subtitleText.text = getString(R.string.permission_file_subtitle)
                binding.actionButton.setText(getString(R.string.permission_file_button))
            }

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before super.onCreateView and its root is returned, so the view
        // produced by super is not used.
        binding = LottieToolbarBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * With all defaults this is a location dialog at proportions 1.0 by 1.0. proportionWidth is
     * non-null here, while proportionHeight stays nullable.
     */
    data class Data(
        val type: PermissionType = PermissionType.LOCATION,
        override val proportionWidth: Float = DEFAULT_WIDTH,
        override val proportionHeight: Float? = DEFAULT_HEIGHT
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_WIDTH = 1.0f
            const val DEFAULT_HEIGHT = 1.0f
        }
    }

    /**
     * onClose is redeclared from DialogListener, but this dialog's own views call only onSettings
     * and onContinue.
     */
    interface Listener : DialogListener {
        override fun onClose()

        fun onSettings()
        fun onContinue()
    }

    class Provider(
        fragmentManager: FragmentManager
    ) : EmaBaseDialogProvider(fragmentManager) {
        /**
         * Returns a new dialog on every call.
         */
        override fun generateDialog(): DialogState<*> {
            return PermissionDescriptionDialog()
        }
    }
}

// The layout's views under the names this dialog gives them.
private val LottieToolbarBinding.toolbar get() = toolbarView
/**
 * actionButton is backed by the layout's btnBack view, so the settings action is attached to that
 * view.
 */
private val LottieToolbarBinding.actionButton get() = btnBack
private val LottieToolbarBinding.captionText get() = tvTitle
private val LottieToolbarBinding.subtitleText get() = tvSubtitle
private val LottieToolbarBinding.animationView get() = lottie
