/*
 * Pairs a bitmap with the PdfDocument.PageInfo for one PDF page.
 */
package ru.telvoro.passportupdatingv2.domain.entity

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument

data class PdfPageEntity(
    val pageInfo: PdfDocument.PageInfo,
    val bitmap: Bitmap,
)
