/*
 * Stores balance data and products and reads the balance back; only the product save and the read
 * suspend.
 */
package ru.telvoro.balanceV2.domain.repo

import app.banner3.BalanceProductsCoroutine

interface BalanceRepo {

    fun saveBalance(balance: BalanceProductsCoroutine): Any?

    suspend fun saveProducts(products: ArrayList<*>): Any?

    suspend fun getBalance(): Any?
}
