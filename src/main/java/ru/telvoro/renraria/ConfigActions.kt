/*
 * Reports an enabled flag and supplies a SelectorFlow through getConfig.
 */
package ru.telvoro.renraria

import app.bridge3.SelectorFlow

interface ConfigActions {
    fun isEnabled(): Boolean
    fun getConfig(): SelectorFlow
}
