package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.DialogState
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.ButtonTextBinding

/**
 * Fragmento de diálogo genérico con un botón de acción.
 */
class TicketDialogFragment : SizedDialog<TicketDialogFragment.Data>() {

    companion object {
        /**
         * Identificador de layout genérico.
         */
        private val LAYOUT_ID = R.layout.ticket_dialog

    }

    /**
     * Both proportions default to 1.0, the full available height and width. Null is allowed by
     * ProportionProvider.
     */
    data class Data(
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_HEIGHT = 1.0f
            const val DEFAULT_PROPORTION_WIDTH = 1.0f
        }
    }

    /**
     * DialogFactory para crear instancias de [TicketDialogFragment].
     */
    class Provider(fragmentManager: FragmentManager) :
        EmaBaseDialogProvider(fragmentManager) {
        /**
         * Crea el diálogo ticket.
         */
        override fun generateDialog(): DialogState<*> = TicketDialogFragment()
    }

    interface TicketActionListener : DialogListener {
        fun onTicketAction()
        /**
         * Default no-op so implementers only need onTicketAction. The action button never calls
         * onDialogAction.
         */
        override fun onClose() {
            // Default no-op
        }
    }

    /**
     * Assigned in onCreateView. It must not be read before the view is inflated.
     */
    private lateinit var binding: ButtonTextBinding

    override fun isCancelable(): Boolean = true

    /**
     * Devuelve el layout base del diálogo.
     */
    override val layoutId = LAYOUT_ID

    /**
     * Configura el botón de acción cuando se muestra el diálogo.
     */
    override fun bindData(data: Data, view: View) {
        // Clears any loading state left from an earlier bind before the button is wired.
        isCancelable = false
        // Listeners that are not a TicketActionListener are ignored, so the tap does nothing for
        // them.
        binding.actionButton.setListener {
            (dialogListener as? TicketActionListener)?.onTicketAction()
        }
    }

    /**
     * Infla el layout de ticket y lo integra en el diálogo.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated before super.onCreateView so the binding exists for the base class. Its
        // returned view is discarded in favour of binding.root.
        binding = ButtonTextBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

}
