package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Q_2;

import app.annotations3.ElementMarker;
import app.support3.ScanTypes;

@ElementMarker
public interface ScanResult {

    @ElementMarker
    @Q_2
    ScanTypes.FormatFamily getFormatFamily();

    @ElementMarker
    @Q_2
    String getText();

    @ElementMarker
    @Q_2
    ScanTypes.ParsedType getParsedType();

    @ElementMarker
    @Q_2
    ScanTypes.Symbology getSymbology();

    @ElementMarker
    @Q_2
    Rect getBoundingBox();

    @ElementMarker
    @Q_2
    String getDisplayText();

    @ElementMarker
    int getOrientation();

    @ElementMarker
    int getFormat();

    @ElementMarker
    @Q_2
    ScanTypes.Url getUrl();

    @ElementMarker
    @Q_2
    ScanTypes.Subtype getSubtype();

    @ElementMarker
    @Q_2
    ScanTypes.Feature getFeature();

    /**
     * getRawBytes and getCornerPoints return arrays. Whether a caller may modify them depends on
     * the implementing class.
     */
    @ElementMarker
    @Q_2
    byte[] getRawBytes();

    @ElementMarker
    @Q_2
    Point[] getCornerPoints();

    @ElementMarker
    @Q_2
    ScanTypes.SecondaryType getSecondaryType();

    @ElementMarker
    @Q_2
    ScanTypes.TertiaryType getTertiaryType();

    @ElementMarker
    @Q_2
    ScanTypes.Extras getExtras();
}
