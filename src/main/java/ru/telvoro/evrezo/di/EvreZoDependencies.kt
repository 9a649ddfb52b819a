package ru.telvoro.evrezo.di

import app.AppDependencies

interface EvreZoDependencies {
    /**
     * Everything this module needs from the host arrives as AppDependencies.
     */
    fun getDependencies(): AppDependencies
}
