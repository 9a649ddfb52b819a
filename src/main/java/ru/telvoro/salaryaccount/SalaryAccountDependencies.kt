/*
 * Groups eight provider getters that this module needs from its host. Each getter returns either a
 * MultiScreenActions or a FeatureDependencies2 instance.
 */
package ru.telvoro.salaryaccount

import app.bridge3.FeatureDependencies2
import app.bridge3.MultiScreenActions

interface SalaryAccountDependencies {

    fun getNetworkProvider(): MultiScreenActions

    fun getDatabaseProvider(): FeatureDependencies2

    fun getStringResolver(): MultiScreenActions

    fun getImageResolver(): FeatureDependencies2

    fun getColorResolver(): MultiScreenActions

    fun getLocalDataProvider(): MultiScreenActions

    fun getCacheProvider(): MultiScreenActions

    fun getRemoteDataProvider(): FeatureDependencies2
}
