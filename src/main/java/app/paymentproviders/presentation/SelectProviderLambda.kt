/*
 * Suspend function of two neighbouring items that returns a fixed item or null. Each invoke makes
 * a new instance holding both neighbours and evaluates it at once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentproviders.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem

/**
 * Yields [item] at an edge of the list: after the last element for mode 0,
 * before the first element otherwise.
 */
internal class SelectProviderLambda(
    @JvmField val item: UiProviderItem,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Int,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var before: UiProviderItem? = null
    @JvmField var after: UiProviderItem? = null

    override fun invoke(before: Any?, after: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val lambda = SelectProviderLambda(item, continuation as Continuation<Any?>, mode)
        lambda.before = before as UiProviderItem?
        lambda.after = after as UiProviderItem?
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val before = this.before
        val after = this.after
        result.throwOnFailure()
        // Example: mode 0 with before = X and after = null returns item, and mode 1 with before =
        // null and after = Y returns item. When both are null, every mode returns null.
        return when (mode) {
            0 -> if (after == null && before != null) item else null
            else -> if (before == null && after != null) item else null
        }
    }
}
