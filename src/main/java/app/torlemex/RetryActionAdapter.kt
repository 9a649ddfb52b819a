/*
 * Wraps a plain Kotlin lambda as a retry action whose run calls it. Its equality and hash follow
 * the wrapped function, so two adapters around the same function compare equal.
 */
package app.torlemex

import kotlin.jvm.internal.FunctionAdapter
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class RetryActionAdapter(private val function: () -> Unit) :
    ContactsBanksFlowEvent.BanksEvent.Retry.RetryAction, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is ContactsBanksFlowEvent.BanksEvent.Retry.RetryAction &&
        other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun run() {
        function()
    }
}
