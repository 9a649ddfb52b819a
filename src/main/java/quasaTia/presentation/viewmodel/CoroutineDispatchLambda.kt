/*
 * Routes each new amount to one of two view models, chosen by kind.
 */
package quasaTia.presentation.viewmodel

import bravitro.selling.viewmodel.SellingViewModel
import ru.telvoro.core.mvvm.BaseViewModel

/**
 * Передаёт новое значение суммы вью-модели: kind 0 — пополнение, иначе — продажа.
 */
class CoroutineDispatchLambda(
    val target: BaseViewModel,
    val kind: Int
) : suspend (Double) -> Unit {

    override suspend fun invoke(amount: Double) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when kind is 0 but target is not a
                // QuasaTiaViewModel. The refresh runs as a new coroutine rather than inside this
                // call.
                val r = target as QuasaTiaViewModel
                r.launchCoroutine(block = RefreshBalanceLambda(r, amount))
            }
            else -> {
                val v = target as SellingViewModel
                v.onAmountChanged(amount)
            }
        }
    }
}
