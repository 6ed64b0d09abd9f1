// Stand-in for ML Kit's text recognition (com.google.mlkit), which Maven Central does not serve.
// The recognizer hands the picture's pixels to Tesseract (tess4j with Debian's tesseract-ocr and
// its chi_sim and eng data, or the folder in TESSDATA_PREFIX) on a worker thread and completes a
// play-services Task with the text it reads.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import net.sourceforge.tess4j.Tesseract
import java.awt.image.BufferedImage
import java.io.Closeable
import java.util.concurrent.Executors

/** What a recognizer read. */
class Text(val text: String)

interface TextRecognizer : Closeable {
    fun process(image: InputImage): Task<Text>

    /** Each recognition makes its own Tesseract, so there is nothing held to release. */
    override fun close() {}
}

object TextRecognition {

    private val worker = Executors.newSingleThreadExecutor { Thread(it, "text-recognition").apply { isDaemon = true } }

    @JvmStatic
    fun getClient(options: ChineseTextRecognizerOptions): TextRecognizer = object : TextRecognizer {
        override fun process(image: InputImage): Task<Text> {
            // The picture is read as it lies and rotationDegrees is ignored, while ML Kit uses
            // that rotation to turn the picture upright before it reads the text.
            val bitmap = image.bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = TaskCompletionSource<Text>()
            worker.execute {
                try {
                    val picture = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB)
                    picture.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
                    val tesseract = Tesseract()
                    tesseract.setDatapath(System.getenv("TESSDATA_PREFIX") ?: "/usr/share/tesseract-ocr/5/tessdata")
                    tesseract.setLanguage(options.languages)
                    source.setResult(Text(tesseract.doOCR(picture).trim()))
                } catch (e: Throwable) {
                    source.setException(e as? Exception ?: RuntimeException(e))
                }
            }
            return source.task
        }
    }
}
