/*
 * Holds the details of a transfer as an immutable value that can be put in an Android Bundle or
 * Intent, with the destination bank's details in a nested value that travels inside the same
 * parcel.
 */
package ru.telvoro.businessmodel.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionSwiftToMyselfRepeatInfo(
    val template: Boolean,
    val abroad: Boolean,
    val srcAccountId: Long,
    val recipientTypeId: String,
    val resident: Boolean,
    val clientToClient: Boolean,
    val dstAccountInter: String?,
    val dstAccountCba: String?,
    val dstAccountIBAN: String?,
    val dstName: String,
    val dstAddress: String,
    val currencyId: String,
    val purposeId: Int,
    val amount: Double,
    val commissionMode: String,
    val dstBank: DstBank,
    val purposeNote: String,
    val controlNote: String,
    val code407: String,
    val typeId: String,
) : Parcelable {

    /**
     * Must itself be Parcelable so the outer class's generated parcel code can write and restore
     * this property.
     */
    @Parcelize
    data class DstBank(
        val codeType: String,
        val code: String,
        val name: String,
        val country: String,
        val location: String,
        val city: String,
        val branchNameAddress: String
    ) : Parcelable
}
