/*
 * Models a result as either form error messages or a success holding optional repayment, loan and
 * payment data, usable with kotlinx serialization and Android parcels.
 */
package ru.telvoro.miredor.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
sealed class MireDorEntity : Parcelable {

    @Serializable
    @Parcelize
    data class Error(@SerialName("_form") val form: List<String>) : MireDorEntity()

    @Serializable
    @Parcelize
    data class Success(
        val repaymentProperties: RepaymentPropertiesEntity?,
        val loanProperties: LoanPropertiesEntity?,
        val paymentList: List<PaymentEntity>?
    ) : MireDorEntity()

}
