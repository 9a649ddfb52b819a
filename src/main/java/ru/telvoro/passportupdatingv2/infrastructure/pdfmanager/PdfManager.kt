package ru.telvoro.passportupdatingv2.infrastructure.pdfmanager

import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity

interface PdfManager {
    fun addPhoto(photo: PassportPhotoEntity)
    /**
     * Returns Any, so callers need a type check or cast.
     */
    fun generatePdf(): Any
    fun clear()
}
