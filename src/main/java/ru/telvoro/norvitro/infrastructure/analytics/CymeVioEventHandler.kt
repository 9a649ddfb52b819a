/*
 * Analytics contract with two events, one for the widget being shown and one for it being closed.
 */
package ru.telvoro.norvitro.infrastructure.analytics

interface CymeVioEventHandler {

    fun trackWidgetShown()

    fun trackWidgetClosed()

}
