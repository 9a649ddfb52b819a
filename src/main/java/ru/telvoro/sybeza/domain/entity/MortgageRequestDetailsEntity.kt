/*
 * Groups a request's status, optional update time, comment and approved terms, credit program and
 * revise flag, both serializable and Parcelable.
 */
package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MortgageRequestDetailsEntity(
    val status: RequestStatusEntity,
    val updateAt: String?,
    val comment: String?,
    val approvedTerm: ApprovedTermEntity?,
    val flow: MortgageRequestEntity.FlowEntity? = null,
    val creditProgram: MortgageRequestEntity.CreditProgram,
    val ableToRevise: Boolean = false
) : Parcelable
