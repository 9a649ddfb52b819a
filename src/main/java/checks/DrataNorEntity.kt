/*
 * Carries DrataNor2's fetched account list to its map step; toString labels it AccountsEntity.
 */
package checks

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

data class DrataNorEntity(val accounts: List<Account>): NecessaryCheck.CheckEntity {

    override fun toString(): String {
        return "AccountsEntity(accounts=$accounts)"
    }
}
