/*
 * Builds an analytics parameter map, keyed by name with nullable values, from an account.
 */
package ru.telvoro.accountclose.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface CreateDefaultAnalyticParamsInteractor {
    fun createAnalyticParams(sourceAccount: Account): Map<String, Any?>
}
