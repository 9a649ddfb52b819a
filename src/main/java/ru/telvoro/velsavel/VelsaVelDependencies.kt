/*
 * Lists what the module needs from its host: accounts feature actions plus limits,
 * direction-formatting and amount-formatting providers, the last three all typed as
 * BraviTroDependencies.
 */
package ru.telvoro.velsavel

import app.bridge3.TorreTecActionsImpl
import app.bridge3.BraviTroDependencies

public interface VelsaVelDependencies {
    public fun getAccountsFeature():  TorreTecActionsImpl
    public fun getLimitsProvider(): BraviTroDependencies
    public fun getDirectionFormatter(): BraviTroDependencies
    public fun getAmountFormatter(): BraviTroDependencies
}
