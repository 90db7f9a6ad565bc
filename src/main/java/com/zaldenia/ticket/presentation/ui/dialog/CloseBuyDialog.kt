/*
 * Shows a dialog at the bottom of the window with one message and two buttons, whose texts come
 * from the string resource ids in Data. onCreateView inflates the button-bar binding, and bindData
 * then sets window gravity, animation, texts and click handlers on that binding. Each button click
 * goes to the attached dialogListener, which has to implement Listener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ticket.binding.ButtonBarBinding
import com.zaldenia.ticket.R
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class CloseBuyDialog : SizedDialog<CloseBuyDialog.Data>() {

  /**
   * title, positiveButton and negativeButton are string resource ids, which bindData turns into
   * text with getString.
   */
  data class Data(
      val title: Int,
      val positiveButton: Int,
      val negativeButton: Int,
      override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
      override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
  ) : ProportionProvider {
    companion object {
      /**
       * These defaults apply when a caller passes only the three ids, and the nullable height type
       * also lets a caller pass null instead of 0.275F.
       */
      const val DEFAULT_PROPORTION_WIDTH = 1F
      const val DEFAULT_PROPORTION_HEIGHT = 0.275F
    }
  }

  interface Listener : DialogListener {
    /**
     * onClose has an empty default, so implementers need only handle the two button callbacks.
     */
    override fun onClose() {}
    fun onPositive()
    fun onNegative()
  }

  private lateinit var binding: ButtonBarBinding

  override val cancelable: Boolean = true

  override val layoutId: Int = R.layout.close_buy_dialog

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // The binding is set before super runs, and the view super returns is discarded, so
    // binding.root is what the dialog shows.
    binding = ButtonBarBinding.inflate(inflater, container, false)
    super.onCreateView(inflater, container, savedInstanceState)
    return binding.root
  }

  override fun bindData(data: Data, view: View) {
    // Back presses and outside taps are ignored once bound, so the dialog only closes through one
    // of the two buttons, even though cancelable is true.
    isCancelable = false

    dialog?.window?.setGravity(Gravity.BOTTOM)
    dialog?.window?.setWindowAnimations(R.style.windowAnimation)

    // Both handlers cast dialogListener to Listener when tapped, so a listener of any other type
    // fails the cast at click time.
    binding.secondaryButton.setListener { (dialogListener as Listener).onNegative() }
    binding.primaryButton.setListener { (dialogListener as Listener).onPositive() }

    binding.messageText.setText(getString(data.title))
    binding.primaryButton.setText(getString(data.positiveButton))
    binding.secondaryButton.setText(getString(data.negativeButton))
  }

  class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
    override fun generateDialog(): EmaBaseDialog<*> {
      // Each call returns a new CloseBuyDialog.
      return CloseBuyDialog()
    }
  }

}
