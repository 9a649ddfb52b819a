/*
 * Tagged with CategoryTag.APP and the local code "Attach", and passes any optional cause to
 * TorriRioException.
 */
package ru.telvoro.torririo.domain.exception

import app.screen.content.CategoryTag

class AttachmentException(e: Throwable? = null) :
    TorriRioException(CategoryTag.APP, e) {
    override val localCode: String = "Attach"
}
