package ru.telvoro.sollabex

import dependencies.DigitalRubleAnalyticsDependencies
import app.bridge3.BraviTroDependencies
import dependencies.DigitalRubleNavigationDependencies

/**
 * Core, UI and resource getters share the type BraviTroDependencies, so the compiler cannot
 * catch two of them being swapped.
 */
interface SollaBexDependencies {
    fun getCoreDependencies(): BraviTroDependencies

    fun getUiDependencies(): BraviTroDependencies

    fun getNavigationDependencies(): DigitalRubleNavigationDependencies

    fun getAnalyticsDependencies(): DigitalRubleAnalyticsDependencies

    fun getResourceDependencies(): BraviTroDependencies
}
