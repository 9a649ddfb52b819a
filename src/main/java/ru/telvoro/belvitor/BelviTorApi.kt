/*
 * Declares the navigation entry points for showing raw HTML, strategy documents, or a typed web
 * document.
 */
package ru.telvoro.belvitor

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity

interface BelviTorApi {
    fun showHtml(html: String)

    fun showStrategyDocs(strategyType: StrategyType, withBackStack: Boolean = true)

    fun showDocument(document: WebDocumentTypeEntity, withBackStack: Boolean = true)
}
