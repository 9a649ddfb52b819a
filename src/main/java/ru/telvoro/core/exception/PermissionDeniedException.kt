/*
 * Business-logic-tagged RmException that lists the denied permissions, with local code PERMISSION
 * and no cause.
 */
package ru.telvoro.core.exception

import app.screen.content.BlTag

class PermissionDeniedException(val permissions: List<String>) : RmException(BlTag.BL, null) {
    override val moduleCode: String
        get() = ""
    override val localCode: String
        get() = "PERMISSION"
}
