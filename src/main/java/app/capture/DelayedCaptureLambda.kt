/*
 * Builds a mode-0 WindowCaptureLambda, which copies a width×height area of the window, and passes
 * it with the limit to TimeoutHelper.runWithTimeout. It returns that helper's result unchanged and
 * does not use the scope argument.
 */
package app.capture

import android.view.Window
import app.coroutines12.TimeoutHelper
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

/**
 * Обёртка захвата с таймаутом 2 секунды.
 * [width] — ширина, [height] — высота, [window] — захватываемое окно.
 */
class DelayedCaptureLambda(
    val width: Int,
    val height: Int,
    val window: Window
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val timeout = 2.toDuration(DurationUnit.SECONDS)
        val capture = WindowCaptureLambda(width, height, window, 0)
        return TimeoutHelper.runWithTimeout(timeout, capture)
    }
}
