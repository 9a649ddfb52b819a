/*
 * Supplies two BrokerDependencies sets, one for market and one for bonds.
 */
package ru.telvoro.ralroro

import app.bridge3.BrokerDependencies

interface RalroRoDependencies {

    fun getMarketDependencies(): BrokerDependencies

    fun getBondDependencies(): BrokerDependencies
}
