package pdf.export

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.FileAlreadyExistsException
import kotlin.io.use
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity
import ru.telvoro.passportupdatingv2.domain.entity.PdfPageEntity
import ru.telvoro.passportupdatingv2.infrastructure.exception.FileSizeOutOfLimitException
import ru.telvoro.passportupdatingv2.infrastructure.pdfmanager.PdfManager

/**
 * Управляет процессом создания PDF документа из фотографий страниц паспорта
 */
class PdfPhotoManager(
        internal val context: Context
) : PdfManager {

    /**
     * The first access deletes any PDF left at this path, so a new instance starts from an empty
     * file. Later accesses reuse the same File and delete nothing.
     */
    private val outputFile: File by lazy {
        generateCv2()
    }

    /**
     * Pages are keyed by page type, so a second photo of the same type replaces the first.
     * ConcurrentHashMap does not keep insertion order, so page order in the PDF is not guaranteed.
     */
    private val pdfPages = ConcurrentHashMap<PageTypeEntity, PdfPageEntity>()

    /**
     * Добавляет фотографию в PDF документ, предварительно сжимая её в JPEG.
     * Страница получает размер исходного изображения.
     *
     * @param photoEntity фото страницы паспорта
     */
    override fun addPhoto(photoEntity: PassportPhotoEntity) {
        val pageInfo = PdfDocument.PageInfo.Builder(
                photoEntity.bitmap.width,
                photoEntity.bitmap.height,
                1
        ).create()
        val baos = ByteArrayOutputStream()
        // This is a lossy JPEG round trip at quality 20, so the page stores the degraded bitmap
        // rather than the original. Width and height stay the same, so pageInfo still matches.
        photoEntity.bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        val byteArray = baos.toByteArray()
        val compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        pdfPages[photoEntity.pageType] = PdfPageEntity(
                pageInfo,
                compressedBitmap
        )
    }

    /**
     * Создает и записывает страницы в PDF документ.
     * Используйте функцию после того как все необходимые фото будут добавлены в PDF документ.
     */
    override fun generatePdf(): Result<File> {
        // A file that already exists is never overwritten. A second generatePdf() without clear() in
        // between returns FileAlreadyExistsException.
        val output: FileOutputStream? = if (!outputFile.exists()) {
            FileOutputStream(outputFile)
        } else null
        return output?.use { stream ->
            compileCv2(stream)
        } ?: Result.failure(FileAlreadyExistsException(file = outputFile))
    }

    /**
     * Записывает добавленные страницы в PDF документ и проверяет размер файла
     *
     * @return выходной файл PDF'ы, результат обернутый в [Result]
     */
    private fun compileCv2(stream: FileOutputStream): Result<File> {
        val cv2 = PdfDocument()
        return try {
            pdfPages.values.forEach { page ->
                val mutablePage = cv2.startPage(page.pageInfo)
                val pCanvas = mutablePage.canvas
                pCanvas.drawBitmap(page.bitmap, 0f, 0f, null)
                cv2.finishPage(mutablePage)
            }
            cv2.writeTo(stream)
            cv2.close()
            // The size is read only after writeTo, so an oversized file is still written and stays
            // on disk.
            if (outputFile.length() < MAX_FILE_SIZE)
                Result.success(outputFile)
            else Result.failure(FileSizeOutOfLimitException())
        } catch (e: Exception) {
            cv2.close()
            Result.failure(e)
        }
    }

    /**
     * Создание файла для записи PDF'ы
     *
     * @return файл PDF'ы
     */
    private fun generateCv2(): File {
        val cv2File = File(context.cacheDir, "${context.packageName}_passport.pdf")
        if (cv2File.exists()) cv2File.delete()
        return cv2File
    }

    /**
     * Очищает сгенерированные файлы PDF'ы
     */
    override fun clear() {
        if (outputFile.exists()) outputFile.delete()
    }

    companion object {

        /**
         * This is a decimal limit: 20,000,000 bytes, smaller than 20 MiB (20,971,520).
         */
        private const val MAX_FILE_SIZE = 20000000L // Лимит в байтах: 20 МБ
    }
}
