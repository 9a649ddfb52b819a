/*
 * Holds one appraiser company's details, where only id is non-null; @Serializable lets kotlinx
 * serialization encode it, and Parcelable lets Android pass it between components.
 */
package ru.telvoro.sybeza.domain.entity.securedloan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppraiserCompanyInfoEntity(
    val id: String,
    val city: String?,
    val name: String?,
    val address: String?,
    val website: String?,
    val email: String?,
    val phone: String?,
    val terms: String?,
    val badge: String?
) : Parcelable
