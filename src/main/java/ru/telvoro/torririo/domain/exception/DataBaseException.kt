/*
 * Tagged with CategoryTag.DB rather than APP, and passes any optional cause to TorriRioException.
 */
package ru.telvoro.torririo.domain.exception

import app.screen.content.CategoryTag

class DataBaseException(e: Throwable? = null) :
    TorriRioException(CategoryTag.DB, e) {
    override val localCode: String = ""
}
