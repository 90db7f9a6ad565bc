package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import app.event.GestureEvent;
import k5.l_2;

/**
 * Receiver for view clicks, touch events and gesture events.
 */
public interface GestureCallback {
    void onClick(@l_2 View view);


    void onEvent(@l_2 GestureEvent event);

    /**
     * Gets both the touched view and the raw motion event.
     */
    void onTouch(@l_2 View view, @l_2 MotionEvent motionEvent);


}
