/*
 * Holds the widget's transfer items, each a loading placeholder, a to-myself or to-others entry,
 * or a last transfer built from a LastTransferDto. fromDto parses the phone, shortens the name,
 * and keeps only a debit account's cba.
 */
package ru.telvoro.transferbyphonewidget.domain.entity

import android.net.Uri
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.transferbyphonewidget.data.network.dto.LastTransferDto

data class WidgetZenbeTraEntity(val transfers: List<Transfer>) {

    /**
     * Sealed, so a when over the items can cover every case without an else branch.
     */
    sealed interface Transfer {
        object Loading : Transfer
        object ToMySelf : Transfer
        object ToOthers : Transfer
        /**
         * photoUri defaults to null, while account must always be passed, even as null.
         */
        data class LastTransfer(
            val name: String,
            val phoneNumber: PhoneNumber,
            val bankId: String,
            val photoUri: Uri? = null,
            val account: Account?,
        ) : Transfer {
            companion object {
                private const val ROLE_DEBIT = "DEBIT"

                fun fromDto(dto: LastTransferDto): LastTransfer? {
                    // An unparseable phone number drops the whole transfer by returning null.
                    val phoneNumber = PhoneNumber.parseOrNull(dto.phoneNumber) ?: return null
                    val fioDto = dto.pam
                    val name = getNameFromPam(fioDto)
                    val bankId = dto.bankInfo.bankId
                    // Takes the first account whose role is "DEBIT"; with none, account is null.
                    val account = dto.accounts.find { it.role == ROLE_DEBIT }?.let {
                        Account(
                            cba = it.cba,
                        )
                    }
                    // photoUri is always null when the transfer is built here.
                    return LastTransfer(
                        name = name,
                        phoneNumber = phoneNumber,
                        bankId = bankId,
                        photoUri = null,
                        account = account,
                    )
                }

                // Shortens a full name to its first word and the initial of its last word
                private fun getNameFromPam(pam: String): String {
                    // Example: "  Ivan Petrov " becomes ["Ivan", "Petrov"], giving "Ivan P."; a
                    // middle word, as in "Anna Maria Smith", is dropped, giving "Anna S.".
                    val splitted = pam.trim().split("\\s+".toRegex())
                    return when (splitted.size) {
                        0 -> ""
                        // A single word is returned unchanged.
                        1 -> splitted.first()
                        else -> "${splitted.first()} ${splitted.last().first()}."
                    }
                }
            }
        }
    }
}
