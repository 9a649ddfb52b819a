/*
 * Entry point: a Flow of untyped events, and a suspending call that shows the success screen for
 * the given params.
 */
package ru.telvoro.successscreenv2

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

public interface SuccessScreenV2Api {
    public fun getEvents(): Flow<Any?>

    public suspend fun showSuccessScreen(params: SuccessScreenParams)
}
