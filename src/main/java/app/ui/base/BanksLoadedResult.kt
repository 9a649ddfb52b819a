/*
 * A banks result carrying a loaded bank list entity, printed as BanksList.
 */
package app.ui.base

import banks.BanksResult
import ru.telvoro.valnodexV2.domain.entity.BankListEntity

data class BanksLoadedResult(
    val list: BankListEntity
): BanksResult() {

    override fun toString(): String {
        return "BanksList(list=$list)"
    }
}
