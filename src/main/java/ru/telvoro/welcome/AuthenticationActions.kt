/*
 * Suspending authentication for a given AuthFlowType that returns an untyped, possibly null
 * result.
 */
package ru.telvoro.welcome

import ru.telvoro.businessmodel.authentication.AuthFlowType

interface AuthenticationActions {
    suspend fun authenticate(
        type: AuthFlowType,
    ): Any?
}
