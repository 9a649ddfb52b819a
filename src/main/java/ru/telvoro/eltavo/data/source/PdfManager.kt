/*
 * Contract for turning a passport photo into a PDF, getting the resulting file back and releasing
 * held resources.
 */
package ru.telvoro.eltavo.data.source

import app.rx.operators.SingleOperator2
import java.io.FileNotFoundException
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity
import io.reactivex.Observable

internal interface PdfManager {

    /**
     * The type of the emitted items is left unspecified.
     */
    fun createPdf(passportPhotoEntity: PassportPhotoEntity): Observable<*>

    /**
     * Возвращает файл(Pdf документ)
     */
    @Throws(FileNotFoundException::class)
    fun getPdfFile(): SingleOperator2

    fun release()
}
