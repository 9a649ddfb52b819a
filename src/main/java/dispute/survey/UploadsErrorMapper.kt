/*
 * Maps an upload failure to a user-facing message. Survey exceptions pick a string by their error
 * code, and unknown codes or any other exception fall back to the generic error.
 */
package dispute.survey

import app.talbenia.TalbeNiaStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException
import ru.telvoro.talbenia.presentation.mapper.DisputeUploadsExceptionMapper

class UploadsErrorMapper(private val resourceManager: ResourceManager) :
    DisputeUploadsExceptionMapper {

    /**
     * Each branch yields only a resource id, which is resolved to text once, through the resource
     * manager, at the end.
     */
    override fun map(from: RmException): String =
        when (from) {
            is DisputeSurveyException -> when (from.errorCode) {
                "INFECTED_FILE" -> TalbeNiaStrings.talbenia_attach_error_virus
                "FILE_MAX_NAME" -> TalbeNiaStrings.talbenia_attach_error_name
                "FILE_MAX_SIZE" -> TalbeNiaStrings.talbenia_attach_error_size
                "FILE_LIMIT" -> TalbeNiaStrings.talbenia_attach_limit
                "FILE_EXTENSION" -> TalbeNiaStrings.talbenia_attach_error_format
                else -> TalbeNiaStrings.talbenia_generic_error
            }

            else -> TalbeNiaStrings.talbenia_generic_error
        }.let { resourceManager.getString(it) }
}
