package ru.telvoro.quickactions

/**
 * A2A действие.
 */
interface A2AActions {

    /**
     * Takes no arguments and returns nothing, so the caller gets no outcome back.
     */
    fun triggerA2a()
}
