/*
 * Declares a single action, restartApp, which implementers use to restart the application.
 */
package ru.telvoro.rcapitalstrategyoperations

interface AppActions {

    /**
     * Рестартует приложение
     */
    fun restartApp()

}
