/*
 * Turns a bank list into the top-banks model: the first bank that isPreferableBank accepts goes
 * first, then at most ten other SBP banks ordered by SortComparator, then every popular bank in
 * list order.
 */
package app.brinolin.contacts

import app.payment2.SortComparator
import app.brinolin.banks.isPreferableBank
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankListEntity
import ru.telvoro.valnodexV2.presentation.mapper.BankListEntityToBanksMapper
import ru.telvoro.valnodexV2.presentation.model.BankModel
import ru.telvoro.valnodexV2.presentation.model.TopBanksModel

internal class BankListToTopBanksMapper : BankListEntityToBanksMapper {

    override fun invoke(
        from: BankListEntity,
        onlyActualPreferableBanks: Boolean
    ): TopBanksModel {
        val defaultBank =
            from.bankList.find { isPreferableBank(it.id) }
        // With onlyActualPreferableBanks set and no preferable bank in the list, the result is an
        // empty bank list with base contacts enabled rather than a partial list.
        if (onlyActualPreferableBanks && defaultBank == null) {
            return TopBanksModel(
                isBaseContactsEnabled = true,
                banks = emptyList()
            )
        }
        // All preferable banks are left out here, so the bank placed first is not listed again
        // among the SBP banks.
        val otherSbpBanks = from.bankList
            .filter { it is BankEntity.SbpPopularBank.SbpBank && !isPreferableBank(it.id) }
            .sortedWith(SortComparator())
        val popularBanks = from.bankList
            .filterIsInstance<BankEntity.SbpPopularBank.PopularBank>()

        val banks = ArrayList<BankModel>()
        defaultBank?.let { banks.add(toBankModel(it)) }

        // Only the first ten sorted SBP banks are kept; popular banks have no cap.
        otherSbpBanks.take(10).forEach {
            banks.add(toBankModel(it))
        }

        popularBanks.forEach {
            banks.add(toBankModel(it))
        }
        return TopBanksModel(
            isBaseContactsEnabled = false,
            banks = banks
        )
    }

    private fun toBankModel(bank: BankEntity.SbpPopularBank): BankModel =
        BankModel(
            id = bank.id,
            name = bank.name,
            recipientName = bank.recipientName,
            logoUrl = bank.bankLogo,
            defaultBank = bank.default,
            channels = bank.channels
        )

}
