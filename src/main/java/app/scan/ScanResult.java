/*
 * Declares a read-only view of one scan result with sixteen getters and no setters or defaults,
 * each marked ElementMarker like the interface itself. Every getter returns a nullable value
 * except getOrientation and getFormat, which return primitive ints, so callers must null-check
 * every other result before using it.
 */
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import app.annotations3.ElementMarker;
import app.support3.ScanTypes;

@ElementMarker
public interface ScanResult {

    @ElementMarker
    @Nullable
    ScanTypes.FormatFamily getFormatFamily();

    @ElementMarker
    @Nullable
    String getText();

    @ElementMarker
    @Nullable
    ScanTypes.ParsedType getParsedType();

    @ElementMarker
    @Nullable
    ScanTypes.Symbology getSymbology();

    @ElementMarker
    @Nullable
    Rect getBoundingBox();

    /**
     * Separate from getText, and both are nullable, so one can be present while the other is null.
     */
    @ElementMarker
    @Nullable
    String getDisplayText();

    @ElementMarker
    int getOrientation();

    @ElementMarker
    int getFormat();

    @ElementMarker
    @Nullable
    ScanTypes.Url getUrl();

    @ElementMarker
    @Nullable
    ScanTypes.Subtype getSubtype();

    @ElementMarker
    @Nullable
    ScanTypes.Feature getFeature();

    @ElementMarker
    @Nullable
    byte[] getRawBytes();

    @ElementMarker
    @Nullable
    Point[] getCornerPoints();

    @ElementMarker
    @Nullable
    ScanTypes.SecondaryType getSecondaryType();

    @ElementMarker
    @Nullable
    ScanTypes.TertiaryType getTertiaryType();

    @ElementMarker
    @Nullable
    ScanTypes.Extras getExtras();
}
