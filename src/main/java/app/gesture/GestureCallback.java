/*
 * Callback that receives click, gesture-event and raw touch notifications; every parameter is
 * annotated non-null.
 */
package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import app.event.GestureEvent;
import org.jetbrains.annotations.NotNull;

public interface GestureCallback {
    void onClick(@NotNull View view);


    void onEvent(@NotNull GestureEvent event);

    void onTouch(@NotNull View view, @NotNull MotionEvent motionEvent);


}
