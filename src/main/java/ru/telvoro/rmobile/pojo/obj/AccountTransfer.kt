/*
 * Parcelable transfer between two accounts, with a factory that rebuilds a transfer from earlier
 * DataAccountTransfer data.
 */
package ru.telvoro.rmobile.pojo.obj

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountTransfer(
        val sourceAccountId: Long = 0, val destAccountId: Long = 0,
        val overdueAmount: Double = 0.0, val sourceAmount: Double = 0.0
) : Parcelable {

    companion object {

        /**
         * A repeat keeps the amount only when it was in source currency and otherwise uses 0.0;
         * overdueAmount always stays 0.0.
         */
        fun repeatTransfer(data: DataAccountTransfer) =
                AccountTransfer(data.srcAccountId,
                        createDestAccountId(data.dstAccountId, data.srcAccountId),
                        sourceAmount = if (data.isAmountInSrcCurrency) data.amount.toDouble() else 0.0)

        /**
         * Source 7 and destination 7 gives 0, clearing a destination equal to the source; a
         * destination of 0 or below passes through unchanged.
         */
        private fun createDestAccountId(destAccountId: Long, sourceAccountId: Long): Long =
                if (destAccountId > 0 && destAccountId == sourceAccountId) 0 else destAccountId

    }
}
