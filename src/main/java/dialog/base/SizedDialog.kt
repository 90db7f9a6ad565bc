package dialog.base

import android.graphics.Point
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

import es.galvadex.easymvvm.android.ui.dialog.e_2

import u4.ProportionProvider

/**
 * Base class for dialogs that need to be sized as percentage of the screen size
 * It needs to implement and override [ProportionProvider] with the proportions it needs.
 * It will override the height and width of the resultant modal.
 * If the proportion it's null, then it will be ignored and will use Dialog measures
 */
abstract class SizedDialog<T : ProportionProvider> : e_2<T>() {

    override fun N1() {
        super.N1()

        // Posted to the decor view so sizing runs after the window is attached and insets are
        // available.
        s3()?.window?.decorView?.post {
            s3()?.window?.let { dialogWindow ->
                val width: Int
                val height: Int

                // From API level 30 the current window metrics give the bounds; older levels fall
                // back to the deprecated display size.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    val windowMetrics = z2().getSystemService(WindowManager::class.java).currentWindowMetrics
                    val bounds = windowMetrics.bounds
                    val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(windowMetrics.windowInsets, dialogWindow.decorView)
                    val lb = windowInsets.getInsets(WindowInsetsCompat.Type.i())
                    width = bounds.width()
                    // Top and bottom insets are subtracted from the height, while the width keeps
                    // its full value.
                    height = bounds.height() - lb.top - lb.bottom
                } else {
                    val display = x2().windowManager.defaultDisplay
                    val point = Point()
                    display.getSize(point)
                    val insets = WindowInsetsCompat.toWindowInsetsCompat(x2().window.decorView.rootWindowInsets)
                    val lb = insets.getInsets(WindowInsetsCompat.Type.i())
                    width = point.x
                    height = point.y - lb.top - lb.bottom
                }

                // A null proportion leaves the full measured size; for example, 0.5 of a 2000 px
                // height gives 1000, and the fraction is truncated.
                val heightRate = J3()?.heightProportion()
                val finalHeight = heightRate?.let { (height * it).toInt() } ?: height

                val widthRate = J3()?.widthProportion()
                val finalWidth = widthRate?.let { (width * it).toInt() } ?: width

                dialogWindow.setLayout(finalWidth, finalHeight)
            }
        }
    }
}
