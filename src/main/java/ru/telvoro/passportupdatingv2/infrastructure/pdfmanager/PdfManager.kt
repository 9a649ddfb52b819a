package ru.telvoro.passportupdatingv2.infrastructure.pdfmanager

import java.io.File
import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity

interface PdfManager {
    fun addPhoto(photo: PassportPhotoEntity)
    /**
     * The written PDF file, or the failure that stopped writing it.
     */
    fun generatePdf(): Result<File>
    fun clear()
}
