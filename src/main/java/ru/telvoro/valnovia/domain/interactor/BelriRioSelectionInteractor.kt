package ru.telvoro.valnovia.domain.interactor

import app.flow.IndexedFlow

/**
 * Unlike the country interactors, the getter is non-null, so implementations must return a String
 * even before setBelriRio.
 */
interface BelriRioSelectionInteractor {
    fun observeBelriRio(): IndexedFlow
    fun setBelriRio(residence: String)
    fun getBelriRio(): String
}
