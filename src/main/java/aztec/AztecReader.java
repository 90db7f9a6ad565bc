/*
 * Decodes an Aztec symbol from a binary bitmap in up to two attempts with one detector, first
 * calling detector.b with false and then with true. It keeps the points of whichever attempt
 * succeeds and forwards them to an optional callback from the hints. It then builds a Result
 * tagged AZTEC with the current time and passes the byte segments and error correction level to
 * result.j only when they are non-null. reset has nothing to clear, since the reader has no
 * fields.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    @Override
    public Result a(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        Detector detector = new Detector(image.b());
        // After the first attempt, either decoderResult is set or exactly one of the two exception
        // variables is. Any other exception type escapes at once with no second attempt.
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        NotFoundException notFoundException = null;
        FormatException formatException = null;

        try {
            AztecDetectorResult detectorResult = detector.b(false);
            points = detectorResult.b();
            decoderResult = (new Decoder()).c(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }

        int i;
        // retry as mirrored symbol; report the first failure if both attempts fail
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorResult = detector.b(true);
                points = detectorResult.b();
                decoderResult = (new Decoder()).c(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // At most one of these two is non-null, so their order does not matter here. The
                // second failure e is thrown only when the first attempt recorded no exception.
                if (notFoundException != null) {
                    throw notFoundException;
                }

                if (formatException != null) {
                    throw formatException;
                }

                throw e;
            }
        }

        // hints may be null, as c passes it. A value under NEED_RESULT_POINT_CALLBACK that is not
        // a ResultPointCallback fails the cast with ClassCastException.
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // The points come from the attempt that produced decoderResult, because a failing
                // second attempt throws before reaching here; each is passed to rpcb.a in array
                // order.
                ResultPoint[] foundPoints = points;
                int length = points.length;

                for(i = 0; i < length; ++i) {
                    ResultPoint point = foundPoints[i];
                    rpcb.a(point);
                }
            }
        }

        Result result = new Result(decoderResult.j(), decoderResult.g(), decoderResult.e(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List byteSegments = decoderResult.a();
        // Each metadata key is added only when its value is non-null, so a Result may carry
        // neither, one or both.
        if (byteSegments != null) {
            result.j(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.j(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public Result c(BinaryBitmap image) throws NotFoundException, FormatException {
        // Null hints mean no point callback; the decoding steps are otherwise identical.
        return a(image, null);
    }

    @Override
    public void reset() {
    }
}
