/*
 * Converts an app update entity into the UI state of the update prompt. A blank title or message
 * is replaced by text from string resources, and a forced update hides the skip option.
 */
package app.update2

import app.appupdate.AppUpdateStrings
import app.connection.StringUtils
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.presentation.mapper.AppUpdateStateMapper
import ru.telvoro.appupdate.presentation.model.AppUpdateState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class AppUpdateStateMapperImpl(
    private val resourceManager: ResourceManager
) : AppUpdateStateMapper {

    override fun map(from: AppUpdateEntity): AppUpdateState {
        val skipText = resourceManager.getString(AppUpdateStrings.appupdate_skip)
        // При принудительном обновлении кнопка «пропустить» не показывается
        val skip = if (!from.forceUpdate) skipText else ""
        // A title that nullIfEmpty turns into null is replaced by the resource title. The message
        // on the next line follows the same rule with the subtitle resource.
        val title = StringUtils.nullIfEmpty(from.title) ?: resourceManager.getString(AppUpdateStrings.appupdate_title)
        val message = StringUtils.nullIfEmpty(from.message) ?: resourceManager.getString(AppUpdateStrings.appupdate_subtitle)
        // A null url becomes an empty link, so the state never holds null here.
        val url = from.url ?: ""
        // The empty bottom button text and canBeSkipped both come from forceUpdate: forceUpdate =
        // true gives bottomButtonText "" and canBeSkipped false.
        val isSkip = !from.forceUpdate
        val positive = resourceManager.getString(AppUpdateStrings.appupdate_refresh)

        return AppUpdateState(
            title = title,
            subtitle = message,
            link = url,
            topButtonText = positive,
            bottomButtonText = skip,
            canBeSkipped = isSkip
        )
    }
}
