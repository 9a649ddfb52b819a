/*
 * Pairs an operation id with its fund documents, both serializable and Parcelable, so instances
 * can travel between Android components.
 */
package ru.telvoro.ixveren.domain.entity.refill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.cylafen.fund.Fund

@Serializable
@Parcelize
data class IxroLorInfoEntity(
    val operationId: String,
    val documents: List<Fund.FundDocument>
): Parcelable
