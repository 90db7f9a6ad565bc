/*
 * A MaterialCardView that implements CircularRevealWidget by forwarding the widget calls to one
 * CircularRevealHelper created for this view. draw and isOpaque go through the helper once it
 * exists, while c and d return the card's own drawing and opacity without it. The getters and
 * setters for reveal info, scrim color and overlay drawable forward straight to the helper.
 */
package tellerel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {
    @NonNull
    private final CircularRevealHelper revealHelper;

    public CircularRevealCardView(Context context) {
        // Passes null attributes on to the two-argument constructor, so both construction paths
        // create the helper.
        this(context, (AttributeSet)null);
    }

    public CircularRevealCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned only after super(context, attrs) returns, so any override reached from the
        // superclass constructor still sees null here.
        this.revealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void a() {
        this.revealHelper.a();
    }

    @Override
    public void b() {
        this.revealHelper.b();
    }

    @Override
    public void c(Canvas canvas) {
        // Draws with MaterialCardView's own draw, skipping the helper path that the draw override
        // takes.
        super.draw(canvas);
    }

    @Override
    public boolean d() {
        // Reports MaterialCardView's own opacity, bypassing the helper that the isOpaque override
        // consults.
        return super.isOpaque();
    }

    // the helper may still be null while the super constructor runs
    @Override
    public void draw(Canvas canvas) {
        if (this.revealHelper != null) {
            this.revealHelper.c(canvas);
        } else {
            super.draw(canvas);
        }

    }

    @Override
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        // This and the getters and setters below carry no null check, so they need the helper to
        // exist already.
        return this.revealHelper.g();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealHelper.h();
    }

    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return this.revealHelper.j();
    }

    @Override
    public boolean isOpaque() {
        // Same null guard as draw: until the helper exists, opacity comes from the card itself.
        return this.revealHelper != null ? this.revealHelper.l() : super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        this.revealHelper.m(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int circularRevealScrimColor) {
        this.revealHelper.n(circularRevealScrimColor);
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        this.revealHelper.o(revealInfo);
    }
}
