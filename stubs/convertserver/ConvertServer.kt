// Stand-in for the maker's document-conversion server (the "product-matrix/convert_pdf" service),
// which is not to be had here. A small HTTP server on 127.0.0.1 that converts for real, at text
// level: Word, Excel and PowerPoint to PDF and back, with Apache POI and PDFBox. Runs and tests
// start it and point the app's base-URL setting at baseUrl.
//
// POST <baseUrl>product-matrix/convert_pdf?type=N with the document as the body; the answer is the
// converted document, or 400 with a reason. Types, as the home page numbers them: 2 Word→PDF,
// 7 Excel→PDF, 6 PPT→PDF, 1 PDF→Word, 4 PDF→Excel, 3 PDF→PPT.
package convertserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.apache.fontbox.ttf.TrueTypeCollection
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDFont
import org.apache.pdfbox.pdmodel.font.PDType0Font
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.ooxml.POIXMLDocument
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFTextShape
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.awt.geom.Rectangle2D
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ConvertServer private constructor(private val server: HttpServer) : Closeable {

    /** Where the service answers, ending in a slash. */
    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port + "/"

    override fun close() = server.stop(0)

    companion object {
        const val PATH = "/product-matrix/convert_pdf"

        fun start(): ConvertServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext(PATH, ::handle)
            server.start()
            return ConvertServer(server)
        }

        private fun handle(exchange: HttpExchange) {
            exchange.use {
                val type = it.requestURI.query?.split('&')?.firstOrNull { p -> p.startsWith("type=") }?.substringAfter('=')?.toIntOrNull()
                val (status, body) = try {
                    if (it.requestMethod != "POST" || type == null) throw IllegalArgumentException("POST a document with ?type=")
                    200 to Converter.convert(type, it.requestBody.readBytes())
                } catch (e: Exception) {
                    400 to (e.message ?: e.javaClass.simpleName).toByteArray()
                }
                it.sendResponseHeaders(status, body.size.toLong())
                it.responseBody.write(body)
            }
        }
    }
}

object Converter {

    fun convert(type: Int, input: ByteArray): ByteArray = when (type) {
        2 -> pdf(listOf(XWPFDocument(ByteArrayInputStream(input)).use { doc -> doc.paragraphs.map { it.text } }))
        7 -> pdf(listOf(XSSFWorkbook(ByteArrayInputStream(input)).use { book ->
            val format = DataFormatter()
            book.flatMap { sheet -> sheet.map { row -> row.joinToString("    ") { format.formatCellValue(it) } } }
        }))
        6 -> pdf(XMLSlideShow(ByteArrayInputStream(input)).use { show ->
            show.slides.map { slide -> slide.shapes.filterIsInstance<XSLFTextShape>().flatMap { it.text.lines() } }
        })
        1 -> write(XWPFDocument()) { doc -> pdfPages(input).flatten().forEach { doc.createParagraph().createRun().setText(it) } }
        4 -> write(XSSFWorkbook()) { book ->
            val sheet = book.createSheet()
            pdfPages(input).flatten().forEachIndexed { r, line ->
                val row = sheet.createRow(r)
                line.trim().split(Regex("\\s{2,}|\t")).forEachIndexed { c, cell -> row.createCell(c).setCellValue(cell) }
            }
        }
        3 -> write(XMLSlideShow()) { show ->
            pdfPages(input).forEach { lines ->
                val box = show.createSlide().createTextBox()
                box.anchor = Rectangle2D.Double(40.0, 40.0, 640.0, 460.0)
                box.text = lines.joinToString("\n")
            }
        }
        else -> throw IllegalArgumentException("unknown conversion type $type")
    }

    /** The text lines of each page. */
    private fun pdfPages(input: ByteArray): List<List<String>> = Loader.loadPDF(input).use { doc ->
        val stripper = PDFTextStripper()
        (1..doc.numberOfPages).map { page ->
            stripper.startPage = page
            stripper.endPage = page
            stripper.getText(doc).lines().filter { it.isNotBlank() }
        }
    }

    private fun <T : POIXMLDocument> write(document: T, fill: (T) -> Unit): ByteArray = document.use {
        fill(it)
        ByteArrayOutputStream().also { out -> it.write(out) }.toByteArray()
    }

    /** One or more A4 pages for each group of lines. */
    private fun pdf(groups: List<List<String>>): ByteArray = PDDocument().use { doc ->
        val fonts = if (CJK_FONT.exists()) TrueTypeCollection(CJK_FONT) else null
        fonts.use {
            var font: PDFont = PDType1Font(Standard14Fonts.FontName.HELVETICA)
            fonts?.processAllFonts { if (font is PDType1Font) font = PDType0Font.load(doc, it, true) }
            val size = 12f
            val margin = 50f
            for (lines in groups) {
                var page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
                var stream = PDPageContentStream(doc, page)
                var y = page.mediaBox.height - margin
                for (line in lines.flatMap { it.replace('\t', ' ').chunked(60) }.ifEmpty { listOf("") }) {
                    if (y < margin) {
                        stream.close()
                        page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
                        stream = PDPageContentStream(doc, page)
                        y = page.mediaBox.height - margin
                    }
                    stream.beginText()
                    stream.setFont(font, size)
                    stream.newLineAtOffset(margin, y)
                    stream.showText(line)
                    stream.endText()
                    y -= size * 1.5f
                }
                stream.close()
            }
            ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
        }
    }

    /** Debian's WenQuanYi Micro Hei covers Chinese and Latin; without it only Latin text works. */
    private val CJK_FONT = File("/usr/share/fonts/truetype/wqy/wqy-microhei.ttc")
}
