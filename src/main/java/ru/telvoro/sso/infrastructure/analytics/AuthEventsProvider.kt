/*
 * Sends auth events and exposes them as a SharedFlow, which any number of collectors can observe
 * at once.
 */
package ru.telvoro.sso.infrastructure.analytics

import kotlinx.coroutines.flow.SharedFlow

import ru.telvoro.businessmodel.authentication.AuthEvent

interface AuthEventsProvider {

    fun sendAuthEvent(event: AuthEvent)

    fun get(): SharedFlow<AuthEvent>

}
