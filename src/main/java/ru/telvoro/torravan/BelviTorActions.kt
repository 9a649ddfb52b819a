/*
 * Contract for showing the document list, opening a document by id, or strategy documents.
 */
package ru.telvoro.torravan

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface BelviTorActions {

    fun showDocsList()

    fun openDoc(docId: String)

    fun openStrategyDocs(strategyType: StrategyType, full: Boolean)
}
