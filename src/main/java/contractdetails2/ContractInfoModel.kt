/*
 * One labelled detail row, and copyable is set only for the contract number.
 */
package contractdetails2

internal data class ContractInfoModel(
    val description: String,
    val title: String,
    val copyable: Boolean,
)
