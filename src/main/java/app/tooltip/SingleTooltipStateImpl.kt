/*
 * Tracks one tooltip's visibility and lets it show only while it holds a shared mutex. show takes
 * the lock if it is free and otherwise queues this instance under its group. hide clears
 * visibility, releases the lock and shows the next queued entry of the same group, or, when
 * showFromQueueOnHide is set, of the first non-empty queue.
 */
package app.tooltip

import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.mutableStateOf
import java.util.PriorityQueue

class SingleTooltipStateImpl(
    private val group: Any,
    private val mutex: Mutex,
    private val initialPriority: () -> Int,
    private val showFromQueueOnHide: Boolean
) : Comparable<SingleTooltipStateImpl> {

    internal var visible = false
    /**
     * Read once on first access, for example when queue ordering compares this entry, so later
     * changes to the lambda's result are ignored.
     */
    internal val priority by lazy { initialPriority() }

    val visibleState = mutableStateOf(false)

    fun show() {
        // tryLock does not suspend, so show returns at once whether it takes the lock or queues
        // itself.
        if (mutex.tryLock()) {
            setVisible(true)
        } else {
            queues.getOrPut(group) { PriorityQueue() }.add(this)
        }
    }

    fun hide() {
        if (visible) {
            setVisible(false)
            if (mutex.isLocked) {
                try {
                    mutex.unlock()
                } catch (e: IllegalStateException) {
                    // The mutex may already have been released
                }

                // PriorityQueue polls its least element; by compareTo a lower priority value is
                // less, so entries with priorities 1 and 3 are shown 1 first.
                queues[group]?.poll()?.also { it.show() }
                    ?: run {
                        if (showFromQueueOnHide) {
                            queues.values.firstOrNull { it.isNotEmpty() }?.poll()?.also { it.show() }
                        }
                    }
            }


        }
    }
    /**
     * Updates the Compose state that drives drawing and the plain flag that hide reads.
     */
    private fun setVisible(value: Boolean) {
        visibleState.value = value
        visible = value
    }

    override fun compareTo(other: SingleTooltipStateImpl): Int =
        if (this.priority > other.priority) 1 else -1

    override fun toString(): String = "SingleTooltipStateImpl(group=$group, mutex=$mutex, priority=$priority, showFromQueueOnHide=$showFromQueueOnHide)"

}
