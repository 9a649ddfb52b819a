/*
 * A single suspending load from SuccessScreenParams that returns a nullable, untyped result.
 */
package ru.telvoro.galvelix

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    suspend fun loadSuccessScreen(
        params: SuccessScreenParams,
    ): Any?
}
