/*
 * Pairs an id with either a Bitmap or the error that produced no image.
 */
package app.pdf.model

import android.graphics.Bitmap

data class PdfModel(
    val id: String,
    val bitmap: Result<Bitmap>,
)
