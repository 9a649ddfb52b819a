/*
 * Dependencies the module needs: two TransferLimitRepository sources and a ConnectionProvider.
 */
package ru.telvoro.zaldemex

import shared.ConnectionProvider
import shared.TransferLimitRepository

interface ZaldeMexDependencies {

    fun getLimitsRepository(): TransferLimitRepository

    fun getLimitsStorage(): TransferLimitRepository

    fun getConnectionProvider(): ConnectionProvider
}
