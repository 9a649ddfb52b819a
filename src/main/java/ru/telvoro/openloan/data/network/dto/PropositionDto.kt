/*
 * Holds one proposition record in a form that kotlinx.serialization can encode and decode and that
 * Android can pass between components as a Parcelable. Nested loan data comes in as
 * PreapprovedLoanDto and a list of LoanAmountRangeDto, and the companion object names string state
 * values and integer type codes.
 */
package ru.telvoro.openloan.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel code from the constructor properties, so the nested DTO types
 * must be Parcelable as well as Serializable. When decoding, a field with a default may be left
 * out, but calculationInfo has no default and must be present.
 */
@Parcelize
@Serializable
data class PropositionDto (

    val id: Int,

    val propositionId: Long,

    val propositionLongId: String,

    val propositionType: Int,

    val gpc: String,

    val lpc: String,

    val dateStart: String? = null,

    val dateEnd: String? = null,

    val shortDescription: String,

    val title: String? = null,

    val header: String? = null,

    val body: String? = null,

    val link: String? = null,

    val footer: String? = null,

    val commentary: String? = null,

    val stateId: String? = null,

    val stateDate: String? = null,

    val propositionRedirect : Int = 0,

    val employeeEmail : String? = null,

    val promotionId : Int = 0,

    val firstName: String? = null,

    val middleName : String? = null,

    val phone : String? = null,

    val phoneChanged: Boolean = false,

    val email : String? = null,

    val emailChanged: Boolean = false,

    val category: String? = null,

    val  responsibleEmployee: String? = null,

    val picture: String? = null,

    val  preapprovedLoan: PreapprovedLoanDto? = null,

    val redirect : Int = 0,

    val  emailSend: Boolean = false,

    val sync : Int = 0,

    val offerType : String? = null,

    val productType: String? = null,

    val calculationInfo: List<LoanAmountRangeDto>?

) : Parcelable {

    /**
     * These are plain constants. Nothing in this class checks stateId or propositionType against
     * them.
     */
    companion object {
        const val NEW = "NEW"
        const val READ = "READ"
        const val ACCEPTED = "ACCEPTED"
        const val REJECTED = "REJECTED"

        /**
         * These integers match the Int type of propositionType, unlike the state names above.
         */
        const val TYPE_WITH_ACTION = 0
        const val TYPE_INFORMATIONAL = 1
        const val TYPE_PREAPPROVED_LOAN = 2
    }

}
