/*
 * Network-tagged RmException wrapping an optional cause, with empty codes and message; the
 * no-argument constructor passes a null cause.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

class HandledException(innerException: Throwable?) :
    RmException(NetTag.NET, innerException) {
    override val moduleCode: String
        get() = ""
    override val localCode: String
        get() = ""
    override val message: String
        get() = ""

    @Suppress("unused")
    constructor() : this(innerException = null)
}
