/*
 * Provides a settings SelectorFlow and a call that clears those settings.
 */
package ru.telvoro.dorlevan

import app.bridge3.SelectorFlow

interface BraleLorActions {
    fun getSettingsFlow(): SelectorFlow

    fun clearSettings()
}
