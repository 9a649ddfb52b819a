/*
 * Keeps one PDF file, passport.pdf, in the app's cache directory. createPdf and getPdfFile hand
 * the photo or an output stream, together with this manager, to callback adapters, while release
 * deletes the file if it exists.
 */
package app.talrino

import android.content.Context
import app.util.CallbackAdapter
import app.util.DispatchingListener
import app.rx.operators.b
import app.rx.operators.d_2
import ru.telvoro.eltavo.data.source.PdfManager
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import io.reactivex.Observable

internal class TalriNoManager(val context: Context) : PdfManager {

    /**
     * Lazy, so the cache directory is read on first access, and every later call uses the same
     * File.
     */
    val pdfFile by lazy { File(context.cacheDir, "passport.pdf") }
    val photoCache = mutableMapOf<Long, PassportPhotoEntity>()

    override fun release() {
        if (pdfFile.exists()) {
            pdfFile.delete()
        }
    }

    override fun createPdf(photo: PassportPhotoEntity): Observable<*> {
        return Observable.create(CallbackAdapter(5, photo, this))
    }

    /**
     * The exception comes from the FileOutputStream constructor when the file cannot be created or
     * opened for writing.
     */
    @Throws(FileNotFoundException::class)
    override fun getPdfFile(): d_2 {
        // An already existing PDF gets no new output stream
        val stream: FileOutputStream? = if (pdfFile.exists()) null else FileOutputStream(pdfFile)
        return d_2(1, b(CallbackAdapter(4, stream, this), 0), DispatchingListener(13, this, stream))
    }
}
