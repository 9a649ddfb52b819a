/*
 * Reacts to each emitted page index by updating carousel state that lives in shared MutableState
 * objects. When isVisible is true, it reports the index with the current wasShown and isPending
 * values and sets hasShownOnce. It then adds one to dismissCount if wasShown was false, resets
 * wasShown, and hands any pendingEntity to onDismissed. onShown reads wasShown before it is
 * cleared, so it sees the flag from before this emission.
 */
package app.banner3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

/**
 * Сборщик номеров страниц: при [isVisible] сообщает о показе через [onShown], считает
 * смены страниц без [wasShown] в [dismissCount] и передаёт отложенный баннер в [onDismissed].
 */
internal class BannerEmitCollector(
    private val onShown: (actualIndex: Int, wasShown: Boolean, bannerCount: Boolean) -> Unit,
    private val isVisible: MutableState<Boolean>,
    private val wasShown: MutableState<Boolean>,
    private val isPending: MutableState<Boolean>,
    private val hasShownOnce: MutableState<Boolean>,
    private val dismissCount: androidx.compose.runtime.MutableIntState,
    private val pendingEntity: MutableState<ElbeVelEntity?>,
    private val onDismissed: (actualIndex: Int, elbeVel: ElbeVelEntity) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val shouldShow = isVisible.value
        if (shouldShow) {
            onShown(value, wasShown.value, isPending.value)
            hasShownOnce.value = true
        }
        // Example: two emissions with nothing setting wasShown in between add 2 to dismissCount,
        // because the reset below makes the second one count as well.
        val wasDismissed = !wasShown.value
        if (wasDismissed) {
            dismissCount.intValue = dismissCount.intValue + 1
        }
        wasShown.value = false
        val pending = pendingEntity.value
        if (pending != null) {
            // The entity is cleared before the callback, so each pending entity reaches
            // onDismissed only once, on the first emission after it was set.
            pendingEntity.value = null
            onDismissed(value, pending)
        }
    }
}
