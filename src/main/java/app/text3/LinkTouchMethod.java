/*
 * Link movement method for TextViews. Below API 35, a touch goes to link handling only when it
 * lands within a line's horizontal bounds. Otherwise the selection is cleared and the touch falls
 * back to plain Touch scrolling. getInstance creates one shared instance on first call and reuses
 * it afterwards.
 */
package app.text3;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.Nullable;
import androidx.core.os.BuildCompat;

public class LinkTouchMethod extends LinkMovementMethod {
    private static LinkTouchMethod liTM;

    private LinkTouchMethod() {
    }

    @NonNull
    public static LinkTouchMethod getInstance() {
        if (liTM == null)
            liTM = new LinkTouchMethod();
        return liTM;
    }

    @OptIn(markerClass = BuildCompat.PrereleaseSdkCheck.class)
    @Override
    public boolean onTouchEvent(@Nullable TextView widget, @Nullable Spannable buffer, @Nullable MotionEvent event) {
        // From API 35 on, all handling goes to LinkMovementMethod unchanged.
        if (!(android.os.Build.VERSION.SDK_INT >= 35)) {
            // Action 1 is MotionEvent.ACTION_UP and 0 is ACTION_DOWN; other actions, such as
            // moves, go straight to the parent class.
            int acEv = event.getAction();
            if (acEv == 1 || acEv == 0) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates by removing padding and then
                // adding the scroll offset. Example: a touch at x 50 with left padding 10 and
                // scrollX 5 gives a layout x of 45.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                // A touch above or below the laid-out text skips the line lookup and is treated as
                // a miss.
                if (y >= 0 && y <= layout.getHeight()) {
                    int line = layout.getLineForVertical(y);
                    // Only a touch between the line's left and right edges counts, so a tap in the
                    // blank space after a short line does not open a link.
                    if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line))
                        return super.onTouchEvent(widget, buffer, event);
                    Selection.removeSelection(buffer);
                    return Touch.onTouchEvent(widget, buffer, event);
                }
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
