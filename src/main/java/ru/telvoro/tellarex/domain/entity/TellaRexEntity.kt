/*
 * Holds one proposition record as an immutable data class and offers a module-internal check that
 * sorts records by their numeric type code. Parcelize builds the Parcel write and read code from
 * the constructor properties, so the record can be put into Android Bundles and Intents. The
 * optional product and offer fields default to null, so a caller can build a record without them.
 */
package ru.telvoro.tellarex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loanapplication.tellaRex.LocalPropositionType
import ru.telvoro.businessmodel.loanapplication.tellaRex.PreapprovedCreditCardEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PreapprovedLoanEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioEntity

/**
 * Returns true only when the type code is 1 or 5.
 */
internal fun TellaRexEntity.hasInformationalPropositionType(): Boolean =
    propositionType?.let {
        // For example, propositionType 5 gives true and 2 gives false.
        it == 1 || it == 5
    } ?: false

/**
 * Any property added here must itself be Parcelable or another type that Parcelize supports.
 */
@Parcelize
data class TellaRexEntity(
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
    val preapprovedCreditCard: PreapprovedCreditCardEntity? = null,
    val preapprovedLoan: PreapprovedLoanEntity? = null,
    val loanProduct: LoanProductEntity? = null,
    val creditCardProduct: CreditCardProductEntity? = null,
    val assetManagementProduct: RendaRioEntity? = null,
    val localPropositionType: LocalPropositionType,
    val offerLpc: String? = null,
    val offerGpc: String? = null,
    val propositionLimit: String? = null,
) : Parcelable
