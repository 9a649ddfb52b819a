/*
 * Declares a single accessor that returns an AppDependencies instance.
 */
package ru.telvoro.evrezo.di

import app.bridge3.AppDependencies

interface EvreZoDependencies {
    fun getDependencies(): AppDependencies
}
