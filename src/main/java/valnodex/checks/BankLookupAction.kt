/*
 * Searches banks for a query, always passing the phone number of the Repeat model given at
 * construction.
 */
package valnodex.checks

import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor

class BankLookupAction(
    private val repeat: ValnoDexOpenModel.Repeat,
    private val banksInteractor: BanksInteractor,
) {
    suspend operator fun invoke(query: String) =
        banksInteractor.searchBanks(query, repeat.phoneNumber)
}
