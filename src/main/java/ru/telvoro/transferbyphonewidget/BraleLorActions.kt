/*
 * Lets callers trigger a settings refresh and observe settings through an untyped flow.
 */
package ru.telvoro.transferbyphonewidget

import kotlinx.coroutines.flow.Flow

interface BraleLorActions {

    fun refreshSettings()

    fun settingsFlow(): Flow<*>
}
