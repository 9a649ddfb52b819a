/*
 * Read-only lookup of fund accounts grouped by fund id, with count checks built on one shared
 * lookup.
 */
package ru.telvoro.ixveren.domain.entity

import ru.telvoro.businessmodel.cylafen.fund.Fund

class FundAccountsEntity(
    private val accountsByFundId: Map<String, List<FundAccountEntity>> = emptyMap()
) {
    /**
     * A null fund or an id missing from the map gives an empty list.
     */
    fun getAccountsFor(fund: Fund?): List<FundAccountEntity> {
        return fund?.id?.let {
            accountsByFundId[it]
        }.orEmpty()
    }

    /**
     * With two accounts this is true and the other two checks are false.
     */
    fun hasMultipleAccountsFor(fund: Fund?): Boolean {
        return getAccountsFor(fund).size > 1
    }

    fun hasSingleAccountFor(fund: Fund?): Boolean {
        return getAccountsFor(fund).size == 1
    }

    fun hasNoAccountsFor(fund: Fund?): Boolean {
        return getAccountsFor(fund).isEmpty()
    }
}
