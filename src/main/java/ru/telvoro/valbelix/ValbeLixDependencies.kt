/*
 * Declares three getters named for dispatchers, error handling and logging, and all three return
 * the same CardDetailsActions2 type.
 */
package ru.telvoro.valbelix

import app.bridge3.CardDetailsActions2

interface ValbeLixDependencies {

    fun getDispatchers(): CardDetailsActions2

    fun getErrorHandler(): CardDetailsActions2

    fun getLogger(): CardDetailsActions2

}
