/*
 * Touch and click callbacks for a view; onTouch returns nothing, so it cannot report consuming the
 * event.
 */
package view.touch;

import android.view.MotionEvent;
import android.view.View;

public interface ViewTouchListener {
    void onTouch(View v, MotionEvent event);
    void onClick(View v);
}
