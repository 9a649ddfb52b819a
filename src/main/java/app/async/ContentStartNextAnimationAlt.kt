/*
 * Behaves like ContentStartNextAnimation: running it launches a coroutine in the scope that sets
 * each listed flag to true.
 */
package app.async

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentStartNextAnimationAlt(
    val scope: CoroutineScope,
    val list: List<MutableState<Boolean>>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            list.forEach { it.value = true }
        }
    }
}
