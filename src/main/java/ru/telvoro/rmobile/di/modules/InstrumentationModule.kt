/*
 * Exposes one accessor that returns an ApplicationInstrumentation to implementing components.
 */
package ru.telvoro.rmobile.di.modules

import ru.telvoro.rmobile.utils.ApplicationInstrumentation

interface InstrumentationModule {
    fun getInstrumentation(): ApplicationInstrumentation
}
