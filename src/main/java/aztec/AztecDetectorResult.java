/*
 * Extends the library DetectorResult with three values fixed at construction: whether the symbol
 * is compact, its data block count and its layer count. The bit matrix and points pass straight to
 * the superclass, and getCodeWords returns the data block count.
 */
package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDetectorResult extends DetectorResult {
    private final boolean compact;
    private final int nbDatablocks;
    private final int nbLayers;

    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

    public int getLayers() {
        return this.nbLayers;
    }

    public int getCodeWords() {
        return this.nbDatablocks;
    }

    public boolean isCompact() {
        return this.compact;
    }
}
