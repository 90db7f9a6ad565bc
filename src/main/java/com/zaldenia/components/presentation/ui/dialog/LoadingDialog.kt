/*
 * Shows a blocking loading dialog whose caption shows the optional message. The view binding is
 * inflated in onCreateView before the base class runs, and bindData then fills the caption from
 * Data. Provider gives the base dialog provider a fresh LoadingDialog each time it asks, and Data
 * also carries width and height proportions.
 */
package com.zaldenia.components.presentation.ui.dialog

import app.ui.binding.GuidelineTextBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

import dialogcontract.ProportionProvider

/**
 * A state dialog to show a loading indicator with an optional message
 */
class LoadingDialog : EmaBaseDialog<LoadingDialog.Data>() {
    @LayoutRes
    override val layoutId = R.layout.loading_dialog
    /**
     * Assigned in onCreateView, so bindData works only after the view has been created.
     */
    private lateinit var viewBinding: GuidelineTextBinding

    override fun bindData(
        data: Data,
        view: View,
    ) {
        // Set on every bind, so back presses and outside taps never dismiss the dialog.
        isCancelable = false

        // A null message hides the caption entirely instead of leaving empty space.
        data.message?.let { message ->
            viewBinding.captionText.text = message
            viewBinding.captionText.visibility = View.VISIBLE
        } ?: run { viewBinding.captionText.visibility = View.GONE }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned before the base onCreateView call, so the binding already exists by the time
        // that call returns.
        viewBinding = GuidelineTextBinding.inflate(inflater, container, false)

        super.onCreateView(inflater, container, savedInstanceState)

        // The binding's root is returned rather than any view from the base call.
        return viewBinding.root
    }

    companion object {
        /**
         * Used as the defaults for Data's height and width proportions.
         */
        const val defaultProportionHeight: Float = 1F
        const val defaultProportionWidth: Float = 1F
    }

    /**
     * Provider that creates the dialog
     */
    class Provider(
        fragmentManager: FragmentManager,
    ) : EmaBaseDialogProvider(
            fragmentManager,
        ) {
        /**
         * Each request gets a new dialog instance.
         */
        override fun generateDialog(): LoadingDialog = LoadingDialog()
    }

    /**
     * Data definition for this dialog
     */
    data class Data(
        val title: String? = null,
        val message: String? = null,
        override val proportionHeight: Float? = defaultProportionHeight,
        override val proportionWidth: Float? = defaultProportionWidth,
    ) : ProportionProvider
}
