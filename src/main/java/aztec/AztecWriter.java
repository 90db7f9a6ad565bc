/*
 * Encodes text as an Aztec symbol and renders it into a BitMatrix of at least the requested size.
 * a reads optional hints for charset, error correction percent and layer count, falling back to
 * ISO-8859-1, 33 and 0; b calls it with no hints. encodeWithCharset rejects any format but AZTEC,
 * converts the text to bytes and passes them to Encoder.e. renderMatrix then scales the symbol by
 * a whole factor and centers it.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {
    private static BitMatrix encodeWithCharset(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int arrayLayers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        } else {
            // String.getBytes with a Charset replaces characters that the charset cannot represent
            // with its replacement bytes rather than throwing; null contents throws
            // NullPointerException.
            AztecCode aztec = Encoder.e(contents.getBytes(charset), eccPercent, arrayLayers);
            return renderMatrix(aztec, width, height);
        }
    }

    @Override
    public BitMatrix a(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int arrayLayers = 0;
        if (hints != null) {
            // Each hint value goes through toString before use, so a String or an Integer both
            // work for the numeric hints. A non-numeric value throws NumberFormatException, and an
            // unknown charset name throws from Charset.forName.
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                arrayLayers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }

        return encodeWithCharset(contents, format, width, height, charset, eccPercent, arrayLayers);
    }

    @Override
    public BitMatrix b(String contents, BarcodeFormat format, int width, int height) {
        return a(contents, format, width, height, null);
    }

    // scales the symbol by a whole factor and centers it in the requested size
    private static BitMatrix renderMatrix(AztecCode matrix, int width, int height) {
        BitMatrix input = matrix.c();
        if (input == null) {
            throw new IllegalStateException();
        } else {
            int inputWidth = input.m();
            int inputHeight = input.i();
            // A request smaller than the symbol is raised to the symbol's own size, so the output
            // can be larger than asked and multiple is then 1.
            int outputWidth = Math.max(width, inputWidth);
            int outputHeight = Math.max(height, inputHeight);
            // Taking the smaller ratio keeps every module square. Example: a 23 by 23 symbol in
            // 100 by 80 gives multiple min(4, 3) = 3, left padding (100 - 69) / 2 = 15 and top
            // padding (80 - 69) / 2 = 5.
            int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
            int leftPadding = (outputWidth - inputWidth * multiple) / 2;
            int topPadding = (outputHeight - inputHeight * multiple) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);
            int inputY = 0;

            // Input advances one cell per step and output advances multiple pixels, so cell (x, y)
            // maps to the block whose corner is (leftPadding + x·multiple, topPadding +
            // y·multiple). r is called with that corner and multiple as both sizes only where f
            // returns true.
            for(int outputY = topPadding; inputY < inputHeight; outputY += multiple) {
                int inputX = 0;

                for(int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
                    if (input.f(inputX, inputY)) {
                        output.r(outputX, outputY, multiple, multiple);
                    }

                    ++inputX;
                }

                ++inputY;
            }

            return output;
        }
    }
}
