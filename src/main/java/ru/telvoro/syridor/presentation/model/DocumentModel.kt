/*
 * Holds one document's id and display data, so it can travel in Android bundles and as
 * kotlinx-serialized data.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DocumentModel(
    val id: String,
    val name: String?,
    val nameResId: Int? = null,
    val documentType: DocumentType? = null,
    val loanApplicationId: String? = null
) : Parcelable
