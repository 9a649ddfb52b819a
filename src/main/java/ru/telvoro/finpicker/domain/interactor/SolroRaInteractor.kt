/*
 * Contract that exposes state as an IndexedFlow and takes a TermItemEntity selection.
 */
package ru.telvoro.finpicker.domain.interactor

import app.flow.IndexedFlow
import ru.telvoro.finpicker.domain.entity.TermItemEntity

interface SolroRaInteractor {
    fun getState(): IndexedFlow
    fun selectTerm(term: TermItemEntity)
}
