/*
 * Describes a transfer direction label by its string resource id: fixed From and To labels, or a
 * Custom label carrying any other resource.
 */
package ru.telvoro.businessmodel.transfersenderrecipient

import androidx.annotation.StringRes
import ru.telvoro.businessmodel.R

sealed class TransferDirectionTitle(
    @StringRes open val titleRes: Int,
) {

    data object From : TransferDirectionTitle(R.string.businessmodel_transfer_direction_from)

    data object To : TransferDirectionTitle(R.string.businessmodel_transfer_direction_to)

    /**
     * Custom overrides titleRes and passes the same id up to the parent.
     */
    class Custom(@StringRes override val titleRes: Int) : TransferDirectionTitle(titleRes)
}
