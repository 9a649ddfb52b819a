/*
 * An intent observer that can also register further observers.
 */
package ru.telvoro.core.view

interface ActivityIntentHandler: ActivityIntentObserver {

    fun addObserver(observer: ActivityIntentObserver)
}
