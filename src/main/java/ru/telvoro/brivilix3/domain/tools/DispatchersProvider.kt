package ru.telvoro.brivilix3.domain.tools

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

/**
 * Интерфейс, обеспечивающий доступ к различным диспетчерам для выполнения асинхронных задач.
 *
 * Этот интерфейс определяет основные диспетчеры, используемые для выполнения корутин:
 * - диспетчер для задач, связанных с вводом/выводом (IO),
 * - и диспетчер для выполнения операций на главном потоке (UI).
 *
 */
interface DispatchersProvider {
    /**
     * Dispatcher for blocking input/output work, which should stay off the main dispatcher.
     */
    val io: Dispatcher
    /**
     * Dispatcher for work that must run on the UI thread.
     */
    val main: Dispatcher
}
