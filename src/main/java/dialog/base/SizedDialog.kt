package dialog.base

import android.graphics.Point
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog

import dialogcontract.ProportionProvider

/**
 * Base class for dialogs that need to be sized as percentage of the screen size
 * It needs to implement and override [ProportionProvider] with the proportions it needs.
 * It will override the height and width of the resultant modal.
 * If the proportion it's null, then it will be ignored and will use Dialog measures
 */
abstract class SizedDialog<T : ProportionProvider> : EmaBaseDialog<T>() {

    override fun onResume() {
        super.onResume()

        // Posted to the decor view so sizing runs after the window is attached and insets are
        // available.
        dialog?.window?.decorView?.post {
            dialog?.window?.let { dialogWindow ->
                val width: Int
                val height: Int

                // From API level 30 the current window metrics give the bounds; older levels fall
                // back to the deprecated display size.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    val windowMetrics = requireContext().getSystemService(WindowManager::class.java)!!.currentWindowMetrics
                    val bounds = windowMetrics.bounds
                    val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(windowMetrics.windowInsets, dialogWindow.decorView)
                    val lb = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    width = bounds.width()
                    // Top and bottom insets are subtracted from the height, while the width keeps
                    // its full value.
                    height = bounds.height() - lb.top - lb.bottom
                } else {
                    val display = requireActivity().windowManager.defaultDisplay
                    val point = Point()
                    display.getSize(point)
                    val insets = WindowInsetsCompat.toWindowInsetsCompat(requireActivity().window.decorView.rootWindowInsets)
                    val lb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    width = point.x
                    height = point.y - lb.top - lb.bottom
                }

                // A null proportion keeps the dialog's own layout size; for example, 0.5 of a 2000 px
                // height gives 1000, and the fraction is truncated.
                val heightRate = currentData?.heightProportion()
                val finalHeight = heightRate?.let { (height * it).toInt() } ?: dialogWindow.attributes.height

                val widthRate = currentData?.widthProportion()
                val finalWidth = widthRate?.let { (width * it).toInt() } ?: dialogWindow.attributes.width

                dialogWindow.setLayout(finalWidth, finalHeight)
            }
        }
    }
}
