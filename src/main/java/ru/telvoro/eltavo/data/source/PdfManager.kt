package ru.telvoro.eltavo.data.source

import app.rx.operators.SingleOperator2
import java.io.FileNotFoundException
import qo.g_2
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity

internal interface PdfManager {

    /**
     * Builds a PDF from a single page photo.
     */
    fun createPdf(passportPhotoEntity: PassportPhotoEntity): g_2

    /**
     * Возвращает файл(Pdf документ)
     */
    @Throws(FileNotFoundException::class)
    fun getPdfFile(): SingleOperator2

    /**
     * Frees what the manager holds; call when finished.
     */
    fun release()
}
