/*
 * Exposes one accessor that returns an ErrorMessageParser to implementing components.
 */
package ru.telvoro.rmobile.di.modules

import ru.telvoro.rmobile.utils.ErrorMessageParser

interface ApplicationModule {
    fun getApplicationHelper(): ErrorMessageParser
}
