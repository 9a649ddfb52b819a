/*
 * Declares three shared dependencies the promotions feature needs, all typed AppDependencies2.
 */
package ru.telvoro.promotions

import app.bridge3.AppDependencies2

interface PromotionsDependencies {

    fun sharedDependencyD(): AppDependencies2
    fun sharedDependencyE(): AppDependencies2
    fun sharedDependencyJ(): AppDependencies2
}
