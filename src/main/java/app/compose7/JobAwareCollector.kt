@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose7

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineStart
import kotlin.jvm.internal.Ref
import app.coroutines12.CoroutineLauncher

/**
 * Реализация [FlowCollector], который контролирует выполнение сборов
 * из потока и отменяет предыдущий сбор, если поступило новое значение.
 *
 * Класс работает следующим образом:
 * - Сохраняет ссылку на текущий [Job] (задачу).
 * - При получении нового значения из потока (в методе [emit]) отменяет предыдущую задачу, если она существует,
 *   и дожидается её завершения.
 * - Запускает новую задачу для обработки полученного значения.
 *
 * @param jobRef ссылка на текущую задачу [Job], которая контролирует выполнение сбора.
 * @param scope корутин-скоуп, в котором будет выполняться задача.
 * @param block функция-обработчик, которая будет вызвана для обработки нового значения.
 */
class JobAwareCollector(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: suspend (Any?) -> Unit
): FlowCollector<Any?> {
    /**
     * On the first value jobRef is null, so nothing is cancelled.
     */
    override suspend fun emit(value: Any?) {
        /* Cancel the previous job and wait for it to finish */
        jobRef.element?.let {
            // join after cancel waits until the previous job has ended, so its block has stopped
            // before the next value's block is launched.
            it.cancel(AnchoredDragFinishedSignal())
            it.join()
        }
        // Kind 0 gives the new job the same signal class as the cancel above.
        jobRef.element = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, SignalEmitLambda(block, value, scope, 0), 1)
    }
}
