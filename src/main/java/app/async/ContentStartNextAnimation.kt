/*
 * Callback that, when run, launches a coroutine in the given scope that sets every flag in the
 * list to true.
 */
package app.async

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentStartNextAnimation(
    val scope: CoroutineScope,
    val list: List<MutableState<Boolean>>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            list.forEach { it.value = true }
        }
    }
}
