/*
 * Pairs products carrying settings with the retail accounts, which come wrapped in SimpleLce
 * rather than as a plain list.
 */
package ru.telvoro.balanceV2.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class ProductWithSettingsEntity(
    val productsWithSettings: List<ProductWithSettings>,
    val retailAccounts: SimpleLce<List<Account>>
)
