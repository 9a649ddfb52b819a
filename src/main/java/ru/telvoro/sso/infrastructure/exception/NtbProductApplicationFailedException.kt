/*
 * Signals a failed product application send; unlike its siblings, the caller picks the tag, and
 * the cause may be omitted, defaulting to null.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.TagBase
import ru.telvoro.core.exception.RmException

internal class NtbProductApplicationFailedException(
    tag: TagBase,
    cause: Throwable? = null
) : RmException(
    tag,
    cause
) {
    override val moduleCode = "sso"
    override val localCode = "product_application_sending_failed"
}
