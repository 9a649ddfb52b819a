/*
 * Supplies AlleDex with host collaborators: a navigation-actions component, five separately named
 * getters returning AppDependencies6, and a DadataActionsImpl3 instance.
 */
package ru.telvoro.alledex

import app.bridge3.AppDependencies6
import app.bridge3.DadataActionsImpl3
import app.bridge3.MainNavigationActions

interface AlleDexDependencies {
    fun getAlleDexComponent(): MainNavigationActions

    fun getDependencyE(): AppDependencies6

    fun getDependencyL(): AppDependencies6

    fun getDependencyP(): AppDependencies6

    fun getDependencyS(): AppDependencies6

    fun getDependencyV(): AppDependencies6

    fun getDependencyE0(): DadataActionsImpl3
}
