/*
 * Tagged with CategoryTag.APP and the local code "Message", and passes any optional cause to
 * TorriRioException.
 */
package ru.telvoro.torririo.domain.exception

import app.screen.content.CategoryTag

class MessageException(e: Throwable? = null) :
    TorriRioException(CategoryTag.APP, e) {
    override val localCode: String = "Message"
}
