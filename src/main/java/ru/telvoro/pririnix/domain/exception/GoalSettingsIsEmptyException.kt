/*
 * Public exception that passes BlTag.BL and null to RmException and reports constant module and
 * local codes.
 */
package ru.telvoro.pririnix.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class GoalSettingsIsEmptyException : RmException(BlTag.BL, null) {
    override val moduleCode: String get() = "pririnix"
    override val localCode: String get() = "goal_settings_is_empty_exception"
}
