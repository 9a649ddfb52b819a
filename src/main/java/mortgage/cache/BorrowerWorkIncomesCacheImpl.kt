/*
 * Holds the last saved borrower work-income list in one in-memory field and overwrites it on each
 * save; appNumber is not stored, and saving null clears the value.
 */
package mortgage.cache

import ru.telvoro.sybeza.data.cache.BorrowerWorkIncomesCache
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity

class BorrowerWorkIncomesCacheImpl : BorrowerWorkIncomesCache {
    private var incomes: List<MortgageBorrowerWorkIncomeEntity>? = null

    override fun saveWorkIncomes(appNumber: String, workIncomes: List<MortgageBorrowerWorkIncomeEntity>?) {
        incomes = workIncomes
    }
}
