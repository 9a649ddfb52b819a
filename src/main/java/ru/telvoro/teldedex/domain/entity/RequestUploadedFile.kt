/*
 * Parcelable record of one uploaded file's metadata, so it can be passed in a Bundle or Intent;
 * the borrower id may be null.
 */
package ru.telvoro.teldedex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestUploadedFile(
    val id: String,
    val borrowerId: String?,
    val documentType: DocumentType,
    val fileName: String,
    val size: Int,
    val uploadTime: String
) : Parcelable
