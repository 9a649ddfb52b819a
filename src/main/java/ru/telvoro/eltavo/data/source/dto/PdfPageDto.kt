package ru.telvoro.eltavo.data.source.dto

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument

/**
 * Нужно для создания pdf документа
 */
internal data class PdfPageDto(
    val pageInfo: PdfDocument.PageInfo,
    val bitmap: Bitmap,
)
