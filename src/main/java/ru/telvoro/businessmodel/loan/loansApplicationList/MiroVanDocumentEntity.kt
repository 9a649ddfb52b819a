package ru.telvoro.businessmodel.loan.loansApplicationList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A document of a loan application or offer; its callers show it by [name] and open it by [id].
 */
@Parcelize
@Serializable
data class MiroVanDocumentEntity(
    val id: String,
    val name: String,
) : Parcelable
