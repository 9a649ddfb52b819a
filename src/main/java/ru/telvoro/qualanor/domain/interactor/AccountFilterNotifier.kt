/*
 * Pairs a Flow2 stream of Unit filter signals with a filter reset.
 */
package ru.telvoro.qualanor.domain.interactor

import app.flow.Flow2

interface AccountFilterNotifier {
    fun getFilterState(): Flow2<Unit>

    fun resetFilter()
}
