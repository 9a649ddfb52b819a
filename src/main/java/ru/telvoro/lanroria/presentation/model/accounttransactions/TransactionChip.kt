/*
 * Title resource, string value and other flag shared by the chip enums.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

interface TransactionChip {
    val titleRes: Int
    val value: String
    val isOther: Boolean
}
