/*
 * Picks one salary account from a list through selectAccount, using fixed rule and mapping
 * arguments. Empty maps to Empty.
 */
package app.bridge3

import app.compose7.MappingFunction
import app.salaryrule.SalaryAccountRule
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity

internal class SalaryAccountMapper : CoreMapper<SalaryAccountListEntity, SalaryAccountEntity> {

    override fun map(from: SalaryAccountListEntity): SalaryAccountEntity = with(from) {
        // This when is an expression with no else branch, so it must cover every subtype. Adding a
        // new subtype breaks compilation here.
        when (this) {
            is SalaryAccountListEntity.AccountData -> accounts.selectAccount(
                SalaryAccountRule(10),
                MappingFunction(14),
                MappingFunction(15),
            )
            SalaryAccountListEntity.Empty -> SalaryAccountEntity.Empty
        }
    }
}
