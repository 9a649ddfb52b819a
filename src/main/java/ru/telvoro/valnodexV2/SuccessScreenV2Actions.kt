/*
 * Contract for the success screen: an event flow, plus suspending loading from screen parameters.
 */
package ru.telvoro.valnodexV2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    val successEvents: Flow<*>
    suspend fun loadSuccessScreen(params: SuccessScreenParams): Any?
}
