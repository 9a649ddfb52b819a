/*
 * Tagged with CategoryTag.APP and the local code "Dialog", and passes any optional cause to
 * TorriRioException.
 */
package ru.telvoro.torririo.domain.exception

import app.screen.content.CategoryTag

class DialogException(e: Throwable? = null) :
    TorriRioException(CategoryTag.APP, e) {
    override val localCode: String = "Dialog"
}
