/*
 * Contract with one suspending operation that refreshes widgets and returns nothing.
 */
package ru.telvoro.valvorio.domain.interactor

interface RefreshWidgetUseCase {
    /**
     * Refreshes widgets
     */
    suspend fun refreshWidget()
}
