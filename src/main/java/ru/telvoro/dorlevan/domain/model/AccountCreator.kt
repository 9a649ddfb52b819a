/*
 * Rebuilds a TransactionListConfig.Account from a Parcel by reading its four fields in a fixed
 * order, and supplies sized null-filled arrays for Parcelable array handling.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.telvoro.businessmodel.account.AccountType

class AccountCreator : Parcelable.Creator<TransactionListConfig.Account> {
    /**
     * The string must name an AccountType constant or valueOf throws, and a null string fails at
     * the !! check.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Account = TransactionListConfig.Account(
        accountId = source.readLong(),
        accountType = AccountType.valueOf(source.readString()!!),
        isShowCreditPaymentAmount = source.readInt() != 0,
        color = source.readInt()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Account?> = arrayOfNulls(size)
}
