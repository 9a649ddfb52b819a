/*
 * Describes one side of a transfer for display, as an account or a bank, with an optional title
 * and description and a required footer.
 */
package ru.telvoro.businessmodel.transfersenderrecipient

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
sealed class TransferUnitModel(
    open val title: String?,
    open val description: String?,
    open val footer: String,
) {
    @Immutable
    data class AccountTransferModel(
        override val title: String?,
        override val description: String? = null,
        override val footer: String
    ) : TransferUnitModel(
        title = title,
        description = description,
        footer = footer,
    )

    /**
     * A bank entry has no description of its own, so it always passes null to the parent.
     */
    @Immutable
    data class BankTransferModel(
        override val title: String?,
        override val footer: String,
        val backgroundColor: Int?,
        val icon: BankIcon
    ) : TransferUnitModel(
        title = title,
        description = null,
        footer = footer,
    ) {
        /**
         * The bank icon is either a local resource id or a URL to load.
         */
        sealed class BankIcon {
            data class Res(val iconRes: Int) : BankIcon()
            data class Url(val url: String) : BankIcon()
        }
    }
}
