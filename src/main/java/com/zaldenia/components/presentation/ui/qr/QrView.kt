/*
 * Shows a text string as a QR or Aztec barcode image in the bound image view. Callers go through
 * show, which stores the text and type in the model; setData draws at once only after the base
 * view reports its views are set up, and otherwise setup draws the stored model later. setupData
 * picks the barcode format from the type string, and encode turns the text into a ZXing bit matrix
 * and paints it into a bitmap. Null or blank text, or any other type, leaves the current image in
 * place.
 */
package com.zaldenia.components.presentation.ui.qr

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ImageBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import es.galvadex.easymvvm.android.ui.BaseBindingView
import java.util.EnumMap

class QrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseBindingView<ImageBinding>(context, attrs, defStyleAttr) {

    /**
     * BLACK and WHITE are opaque ARGB colours, SIZE is the width and height in pixels asked of the
     * writer, and the type strings are matched exactly against codeType.
     */
    private companion object {
        private const val BLACK = 0xFF000000.toInt()
        private const val WHITE = 0xFFFFFFFF.toInt()
        private const val SIZE = 250

        private const val QR_TYPE = "QR"
        private const val AZTEC_TYPE = "AZTEC"
    }

    data class Model(
        val text: String? = null,
        val codeType: String? = null
    )

    /**
     * Keeps the last request so setup can draw it once the views exist; the default holds nulls
     * and draws nothing.
     */
    private var model = Model()

    private fun showAztec(text: String?) {
        if (!text.isNullOrBlank()) {
            binding.image.setImageBitmap(encode(text, BarcodeFormat.AZTEC))
        }
    }

    // Renders the encoded matrix pixel by pixel, dark modules in black and the rest in white
    private fun encode(text: String, format: BarcodeFormat): Bitmap {
        val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        // Sets the border the writer leaves around the symbol to 1.
        hints[EncodeHintType.MARGIN] = 1

        val writer = MultiFormatWriter()
        // The writer may return other dimensions than SIZE, so the bitmap takes its size from the
        // matrix. A WriterException from encoding is not caught and leaves encode.
        val matrix = writer.encode(text, format, SIZE, SIZE, hints)

        val width = matrix.width
        val height = matrix.height

        // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
            for (x in 0 until width) {
                for (y in 0 until height) {
                    setPixel(x, y, if (matrix[x, y]) BLACK else WHITE)
                }
            }
        }
    }

    private fun showQr(text: String?) {
        if (!text.isNullOrBlank()) {
            binding.image.setImageBitmap(encode(text, BarcodeFormat.QR_CODE))
        }
    }

    private fun setData(model: Model) {
        this.model = model
        if (this@QrView.viewsSetup) setupData(model)
    }

    private fun setupData(model: Model) {
        // The match is case-sensitive: "QR" draws a QR code, while "qr" draws nothing.
        if (model.codeType == QR_TYPE) showQr(model.text)
        else if (model.codeType == AZTEC_TYPE) showAztec(model.text)
    }

    override fun getAttributes(): IntArray? {
        return null
    }

    override fun createBinding(context: Context): ImageBinding =
        ImageBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Both fields of the model are replaced on each call.
     */
    fun show(text: String, codeType: String?) {
        setData(model.copy(text = text, codeType = codeType))
    }

    override fun setup(mainLayout: View) {
        setupData(model)
    }

    override fun setupAttributes(ta: TypedArray) {}
}
