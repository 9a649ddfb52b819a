/*
 * Opens a legal-info link as an HTML document through capitalDocsApi.
 */
package app.bridge3

import app.bridge4.TaggedWrapper
import ru.telvoro.tellarex.BelviTorActions
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity

class BelviTorActionsImpl : BelviTorActions {

    override fun openDocument(legalInfoLink: String) {
        // shouldCloseApp is true for every link passed in.
        TaggedWrapper.capitalDocsApi.openDocument(
            type = WebDocumentTypeEntity.HtmlDocument(legalInfoLink),
            shouldCloseApp = true,
        )
    }
}
