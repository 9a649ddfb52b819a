/*
 * Holds one proposition's details as a single immutable record: its dates, texts and state, the
 * client's contact fields, an optional preapproved loan and the loan product with option packs.
 * Because it is Parcelable, it can be written to a Parcel and rebuilt from one.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor's properties, so any new
 * parameter is included automatically and must be a type Parcelize can write. Since
 * preapprovedLoan defaults to null, callers may leave it out.
 */
@Parcelize
data class VelleLinDetailsEntity constructor(
    val id: Int,
    val propositionLongId: String?,
    val propositionId: Long,
    val propositionType: Int,
    val dateStart: String,
    val dateEnd: String,
    val shortDescription: String,
    val title: String,
    val header: String?,
    val body: String,
    val footer: String?,
    val commentary: String?,
    val stateId: PropositionState,
    val stateDate: String?,
    val propositionRedirect: Int,
    val employeeEmail: String,
    val promotionId: Int?,
    val firstName: String,
    val middleName: String?,
    val phone: String,
    val phoneChanged: Boolean?,
    val email: String,
    val emailChanged: Boolean?,
    val emailSend: Boolean?,
    val category: String,
    val responsibleEmployee: String?,
    val sync: Int?,
    val picture: String?,
    val redirect: Int?,
    val lpc: String?,
    val gpc: String?,
    val offerType: String?,
    val productType: String?,
    val link: String?,
    val firstExamination: String?,
    val preapprovedLoan: PreapprovedLoanEntity? = null,
    val loanProduct: LoanProductWithOptionPacksEntity,
    val localPropositionType: LocalPropositionType
) : Parcelable
