/*
 * Groups an application id with its documents, declared Parcelable, kotlinx-serializable and
 * java.io.Serializable.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DocumentParams (
    val appId: String,
    val docs: List<DocumentModel>,
    val isAlternativeOffer: Boolean = false
) : Parcelable, java.io.Serializable
