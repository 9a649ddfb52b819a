/*
 * Declares one request call taking a string token and a MultiStateSuspendLambda, returning an
 * untyped Any.
 */
package ru.telvoro.digitalbublenotifications

import app.coroutines2.MultiStateSuspendLambda

interface BravitroCommonapiActions {

    fun sendCommonApiRequest(idempotencyToken : String, data : MultiStateSuspendLambda) : Any

}
