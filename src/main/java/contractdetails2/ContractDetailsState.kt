/*
 * Immutable screen state holding the contract's info rows and document rows.
 */
package contractdetails2

import ru.telvoro.core.mvvm.CoreViewState

internal data class ContractDetailsState(
    val infoModels: List<ContractInfoModel>,
    val documents: List<DocumentModel>,
) : CoreViewState
