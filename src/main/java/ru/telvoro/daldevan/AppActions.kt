/*
 * Declares a single callback that module code invokes to end the current feature flow.
 */
package ru.telvoro.daldevan

interface AppActions {

    /**
     * Завершить фичу.
     */
    fun finishFlow()

}
