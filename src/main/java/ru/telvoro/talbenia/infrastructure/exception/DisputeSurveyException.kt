/*
 * Signals a dispute survey failure as an RmException, carrying an error code, an optional
 * DisputeSurveyScreenEntity and a cause passed up to the base class.
 */
package ru.telvoro.talbenia.infrastructure.exception

import app.screen.content.BlTag
import app.screen.content.TagBase
import ru.telvoro.core.exception.RmException
import ru.telvoro.talbenia.domain.entity.DisputeSurveyScreenEntity

class DisputeSurveyException(
    val errorCode: String = "",
    errorMessage: String = "",
    val screen: DisputeSurveyScreenEntity? = null,
    type: TagBase = BlTag.BL,
    cause: Throwable? = null
) : RmException(type, cause) {

    /**
     * Every instance reports the same local and module codes, whatever errorCode holds; type
     * defaults to BlTag.BL.
     */
    override val localCode: String = LOGGING_FILE
    override val moduleCode: String = MODULE_CODE

    private companion object {
        private const val MODULE_CODE = "talbenia"
        private const val LOGGING_FILE = "dispute_survey_error"
    }
}
