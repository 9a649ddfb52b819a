/*
 * Holds the list of transfer options, each one case of the sealed Transfer type.
 */
package ru.telvoro.brimemex.domain.entity

import android.net.Uri

import ru.telvoro.businessmodel.phone.PhoneNumber

data class AccountZenbeTraEntity(
    val transfers: List<Transfer>,
) {
    /**
     * Four cases: two fixed transfer kinds, a recent contact transfer and Loading.
     */
    sealed interface Transfer {
        data object TransferYourSelf : Transfer

        data object TransferToOthers : Transfer

        /**
         * photoUri defaults to null, but account must be passed even when null.
         */
        data class TransferLast(
            val name: String,
            val phoneNumber: PhoneNumber,
            val bankId: String,
            val photoUri: Uri? = null,
            val account: Account?,
        ) : Transfer {
            data class Account(
                val number: String
            )
        }

        data object Loading : Transfer
    }
}
