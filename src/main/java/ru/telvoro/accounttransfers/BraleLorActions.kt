/*
 * Exposes settings as an IndexedFlow, and offers a separate call that resets them.
 */
package ru.telvoro.accounttransfers

import app.flow.IndexedFlow

interface BraleLorActions {

    fun getSettings(): IndexedFlow

    fun resetSettings()
}
