/*
 * Wraps a failed toggle load in RmException. The tag becomes its type and the cause its inner
 * exception, with fixed module and local codes.
 */
package ru.telvoro.featuretoggle.infrastructure.exception

import ru.telvoro.core.exception.RmException
import app.screen.content.TagBase

public class FeatureToggleFetchException(
    tag: TagBase,
    e: Throwable,
) : RmException(type = tag, innerException = e) {
    override val moduleCode: String
        get() = "featuretoggle"

    override val localCode: String
        get() = "load_failed"
}
