/*
 * Wraps an optional cause as an RmException under CategoryTag.APP, with empty local and module
 * codes.
 */
package ru.telvoro.core.exception

import app.screen.content.CategoryTag

data class UnknownApplicationException(val inner: Throwable? = null) : RmException(
    CategoryTag.APP,
    inner
) {
    override val localCode: String
        get() = ""
    override val moduleCode: String
        get() = ""
}
