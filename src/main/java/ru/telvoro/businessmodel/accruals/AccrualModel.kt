/*
 * Holds one accrual's payment details as a Parcelable value and derives from them the amount due
 * now and a category. getAmount chooses between the discounted and full amounts by the current
 * clock. isSbp is true exactly when isFns, isZhku and isEns are all false.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AccrualModel(
    val uin: String,

    val state: AccrualStatusModel,

    val dstBic: String,

    val dstCba: String,

    val fullAmount: Double,

    val discountAmount: Double?,

    val articleCode: String,

    val billDate: Date?,

    val currency: CurrencyModel,

    val discountDate: Date?,

    val identifier: AccrualIdentifierModel,

    val kbk: String,

    val location: String,

    val locationCoordinates: LocationCoordinatesModel?,

    val note: String,

    val payerStatus: String,

    val type: AccrualTypeModel,

    val validUntil: Date?,

    val chargeSource: String?,

    val paymentHeader: String = "",

    val payeeName: String = "",

    val legalAct: String? = null,

    val discountSize: String? = null,

    val discountString: String? = null,

    val payerName: String? = null,

    val payerInn: String? = null,

    val payerIdentifier: PayerIdentifierModel? = null,

    val photoIds: List<String> = emptyList(),

    val accrualHeader: String,

    val fnsId: Long? = null,

    val paymentInformationGuid: String? = null,

    val dstSvrcAccountNumber: String? = null,

    val dstKpp: String? = null,

    val dstInn: String? = null,

    val oktmo: String? = null,

    val taxDocument: TaxDocumentModel? = null,

    val debtor: DebtorModel? = null

) : Parcelable {

    /**
     * Returns discountAmount only while both discount fields are set and now is strictly before
     * discountDate. For example, a discountDate of tomorrow yields the discount, while one already
     * reached yields fullAmount. Results can change between calls as the clock moves.
     */
    fun getAmount(): Double {
        val systemDate = Date(System.currentTimeMillis())
        return if (discountAmount != null && discountDate != null && systemDate.before(discountDate)) {
            discountAmount
        } else {
            fullAmount
        }
    }

    fun isZhku(): Boolean {
        return identifier.type.id == "0402"
    }

    fun isEns(): Boolean {
        return uin == "0"
    }

    fun isFns(): Boolean {
        return fnsId != null
    }

    fun isSbp(): Boolean {
        return !isFns() && !isZhku() && !isEns()
    }

    /**
     * A uin of "0" makes isEns true and this false, and a blank uin makes both false.
     */
    fun isUin(): Boolean {
        return uin.isNotBlank() && uin != "0"
    }
}
