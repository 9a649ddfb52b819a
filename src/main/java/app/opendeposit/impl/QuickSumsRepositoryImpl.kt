/*
 * Returns fixed preset amounts for a currency id: three for roubles, four for dollars and euros,
 * and an empty list for any other currency.
 */
package app.opendeposit.impl

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.telratec.domain.repo.QuickSumsRepository

internal class QuickSumsRepositoryImpl : QuickSumsRepository {
    /**
     * Each call builds a new list, so a caller can change it without affecting other callers.
     */
    override fun getQuickSums(currencyId: String): ArrayList<Double> {
        return when {
            Currency.Factory.isRub(currencyId) -> arrayListOf(10_000.0, 50_000.0, 100_000.0)

            Currency.Factory.isUsd(currencyId) -> arrayListOf(50.0, 100.0, 300.0, 500.0)

            Currency.Factory.isEuro(currencyId) -> arrayListOf(50.0, 100.0, 300.0, 500.0)

            else -> arrayListOf()
        }
    }
}
