/*
 * Supplies six FeatureDependencies2 objects, one each for network, config, PDF, routing, analytics
 * and deeplink access.
 */
package ru.telvoro.elvaria

import app.bridge3.FeatureDependencies2

interface RestructuringDependencies {

    fun getNetwork(): FeatureDependencies2
    fun getConfig(): FeatureDependencies2
    fun getPdf(): FeatureDependencies2
    fun getRouter(): FeatureDependencies2
    fun getAnalytics(): FeatureDependencies2
    fun getDeeplink(): FeatureDependencies2
}
