/*
 * Passes a stream error to the receiving ConversationDialogDetailsPresenter's handleError; a
 * receiver of another type throws ClassCastException.
 */
package app.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

class MessageErrorHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(throwable: Any?) =
        (receiver as ConversationDialogDetailsPresenter).handleError(throwable as Throwable)
}
