/*
 * Shows a message dialog from the image_text layout. Its label becomes the description view and
 * its image the dismiss view, and both are set before the base class builds the view. A nested
 * provider makes a new instance for each request.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.ImageTextBinding

class InformationDialog : MessageDialog() {

    override val layoutId: Int = R.layout.image_text

    private lateinit var binding: ImageTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageTextBinding.inflate(inflater, container, false).apply {
            descriptionView = label
            dismissView = image
        }
        // Data the dialog already holds is bound to the new root before the base onCreateView
        // runs. When there is none, nothing is bound.
        currentData?.let { bindData(it, binding.root) }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): InformationDialog {
            return InformationDialog()
        }
    }
}
