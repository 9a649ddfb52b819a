/*
 * Holds the list of transfer entries, each being a fixed option, a loading placeholder or a recent
 * transfer built from network data. LastTransfer.fromDto turns a LastTransferDto into a
 * LastTransfer: it drops the record when the phone number cannot be parsed, shortens the name and
 * keeps only the account whose role is DEBIT.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.net.Uri

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.valnodexV2.data.network.dto.LastTransferDto

data class ZenbeTraEntity(
    val transfers: List<Transfer>
) {
    sealed interface Transfer {
        object ToMySelf : Transfer

        object ToOthers : Transfer

        object Loading : Transfer

        data class LastTransfer(
            val name: String,
            val phoneNumber: PhoneNumber,
            val bankId: String,
            val photoUri: Uri? = null,
            val account: Account?,
        ) : Transfer {
            companion object {

                private const val ROLE_DEBIT = "DEBIT"

                /**
                 * Returns null when the phone number does not parse. The account is null when no
                 * account has role DEBIT, and the first DEBIT match is used if there are several.
                 */
                fun fromDto(dto: LastTransferDto): LastTransfer? {
                    val phoneNumber = PhoneNumber.parseOrNull(dto.phoneNumber) ?: return null
                    return LastTransfer(
                        name = getNameFromPam(dto.pam),
                        phoneNumber = phoneNumber,
                        bankId = dto.bankInfo.bankId,
                        account = dto.accounts
                            .find { it.role == ROLE_DEBIT }
                            ?.let { accountDto ->
                                Account(
                                    cba = accountDto.cba,
                                )
                            },
                    )
                }

                // Shortens "First Last" to "First L."; a single word is returned as is.
                private fun getNameFromPam(pam: String): String {
                    // Splitting on runs of whitespace ignores any middle word, so "A B C" becomes
                    // "A C."
                    val parts = pam.trim().split(Regex("\\s+"))
                    return when (parts.size) {
                        0 -> ""
                        1 -> parts.first()
                        else -> "${parts.first()} ${parts.last().first()}."
                    }
                }
            }
        }
    }
}
