/*
 * Declares three getters that supply bridge dependency objects from app.bridge3 to this module.
 */
package ru.telvoro.velvitia

import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies4
import app.bridge3.LoanDependencies

interface BeltaTixDependencies {
    fun getAnalytics2(): AppDependencies3
    fun getNetworkFeature(): AppDependencies4
    fun getNavigationFeature(): LoanDependencies
}
