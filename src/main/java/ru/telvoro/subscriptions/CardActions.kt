/*
 * Exposes an untyped flow tied to a given request key.
 */
package ru.telvoro.subscriptions

import kotlinx.coroutines.flow.Flow

public interface CardActions {
    public fun observeCard(requestKey: Long): Flow<*>
}
