/*
 * Opens a success screen from SuccessScreenParams as a suspending call with an untyped result, and
 * exposes an untyped flow to observe.
 */
package ru.telvoro.subscriptions

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

public interface SuccessScreenActions {
    public suspend fun openSuccessScreen(
        params: SuccessScreenParams,
    ): Any

    public fun observeSuccessScreen(): Flow<*>
}
