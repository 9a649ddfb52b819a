/*
 * Parcelable list of deal documents, each holding an id, a description and a file name.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealDocumentsModel(
    val documents: List<Document>
) : Parcelable {
    /**
     * Documents must be parcelable too, or the outer list cannot be written to a Parcel.
     */
    @Parcelize
    data class Document(
        val id: String,
        val description: String,
        val fileName: String
    ) : Parcelable
}
