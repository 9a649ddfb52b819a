package app.banner3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Тело DisposableEffect: подписывает [LifecycleEventCallback] варианта [event]
 * на жизненный цикл [lifecycleOwner] и возвращает результат эффекта.
 */
internal class LifecycleEffectFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val onLifecycleEvent: (Any?) -> Unit,
    private val event: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Any event value other than 0 or 1 takes the last branch. Each branch builds the
     * LifecycleEventCallback variant with the same number and adds it as an observer before
     * returning a result that removes it again on dispose.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (event) {
            0 -> {
                val observer = LifecycleEventCallback(0, onLifecycleEvent)
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            1 -> {
                val observer = LifecycleEventCallback(1, onLifecycleEvent)
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            else -> {
                // Variant 2 is passed explicitly, so callbacks built here never carry any other
                // "else" value.
                val observer = LifecycleEventCallback(2, onLifecycleEvent)
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
    }
}
