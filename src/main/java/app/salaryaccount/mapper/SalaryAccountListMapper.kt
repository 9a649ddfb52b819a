/*
 * Maps a salary account list entity to a SimpleLce. The account-data case returns its accounts
 * unchanged. The empty case becomes a ResultHolder wrapping a successful empty list.
 */
package app.salaryaccount.mapper

import gartero.ui.util.ResultHolder
import kotlin.Result
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity

class SalaryAccountListMapper() : CoreMapper<SalaryAccountListEntity, SimpleLce<*>> {

    //- Functions

    fun toSimpleLce(from: SalaryAccountListEntity): SimpleLce<*> {
        return when (from) {
            is SalaryAccountListEntity.AccountData -> {
                from.accounts
            }

            // Empty is treated as a success with no items rather than as an error.
            SalaryAccountListEntity.Empty -> {
                val emptyList = emptyList<Any>()
                val resultSuccess = Result.success(emptyList)
                ResultHolder(resultSuccess)
            }
        }
    }

    /**
     * map only forwards to toSimpleLce, so both entry points give identical results.
     */
    override fun map(from: SalaryAccountListEntity): SimpleLce<*> {
        return toSimpleLce(
            from = from
        )
    }
}
