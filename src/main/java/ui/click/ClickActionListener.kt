/*
 * Two click listeners. One starts a fixed Intent from a stored Context. The other drops repeat
 * taps on the same view within a second before calling a wrapped action.
 */
package ui.click

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

class ClickActionListener : View.OnClickListener {
    private val context: Context
    private val intent: Intent

    constructor(context: Context, intent: Intent) {
        this.context = context
        this.intent = intent
    }

    /**
     * Only ActivityNotFoundException is swallowed; any other exception from startActivity reaches
     * the caller.
     */
    override fun onClick(view: View?) {
        try {
            this.context.startActivity(this.intent)
        } catch (e: ActivityNotFoundException) {
            // Нет приложения для обработки intent, нажатие игнорируется
        }
    }

}

/**
 * Пропускает повторное нажатие на тот же view, если с прошлого прошло не больше секунды
 */
class DebouncedOnClickListener : View.OnClickListener {
    private val actualOnClick: (View) -> Unit

    /**
     * Weak keys let views that are gone be garbage-collected without explicit removal.
     */
    private val clickHistory = WeakHashMap<View, Long>()

    constructor(actualOnClick: (View) -> Unit) {
        this.actualOnClick = actualOnClick
    }

    override fun onClick(view: View) {
        val previousClickTimestamp = clickHistory[view] ?: 0L
        val currentTimestamp = SystemClock.uptimeMillis()

        // The time is stored before the check, so even a skipped tap restarts the window. After a
        // click accepted at 5000 ms, taps at 5800 and 6600 are both dropped, because each is 800
        // ms after the previous one.
        clickHistory[view] = currentTimestamp

        // A missing entry reads as 0, which marks the first click on this view.
        val isNewClick = previousClickTimestamp == 0L
        val timeToPreviousClick = abs(currentTimestamp - previousClickTimestamp)
        // The comparison is strictly greater, so a tap exactly 1000 ms later is still dropped.
        val isDebounceInterval = timeToPreviousClick > 1000L

        if (isNewClick || isDebounceInterval) {
            actualOnClick(view)
        }
    }
}
