package app.torlemex

import kotlin.jvm.internal.FunctionAdapter
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

/**
 * Wraps a retry lambda so that events holding it can be compared.
 */
class RetryActionAdapter(private val function: () -> Unit) :
    ContactsBanksFlowEvent.BanksEvent.Retry.RetryAction, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equal only when both wrap the same function object; two separately created lambdas compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean = other is ContactsBanksFlowEvent.BanksEvent.Retry.RetryAction &&
        other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun run() {
        function()
    }
}
