/*
 * Lists what the module needs from outside: four providers returning the same action type, plus a
 * separate feature-flag provider.
 */
package ru.telvoro.brarelin

import app.bridge3.BraviTroActions2
import app.bridge3.BraviTroCbrpmActionsStub2

interface BrareLinDependencies {
    fun provideCacheDispatcher(): BraviTroActions2
    fun provideIoDispatcher(): BraviTroActions2
    fun provideMainDispatcher(): BraviTroActions2
    fun provideNetworkClient(): BraviTroActions2
    fun provideFeatureFlags(): BraviTroCbrpmActionsStub2
}
