package ru.telvoro.pririnix.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Public, unlike the other goal exception; also uses the BL tag and a null cause.
 */
class GoalSettingsIsEmptyException : RmException(BlTag.BL, null) {
    override fun getModuleCode() = "pririnix"
    override fun getLocalCode() = "goal_settings_is_empty_exception"
}
