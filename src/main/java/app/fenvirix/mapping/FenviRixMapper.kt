/*
 * Builds the access-blocking widget model from a blocking entity, or returns null when the entity
 * is not blocked. Present fields from the entity's optional details are copied into the model, and
 * the title falls back to a resource string.
 */
package app.fenvirix.mapping

import app.connection.StringUtils
import fenvirix.FenviRixStringResources
import ru.telvoro.fenvirix.domain.entity.FenviRixEntity
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

internal class FenviRixMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<FenviRixEntity, FenviRixModel?> {

    override fun map(from: FenviRixEntity): FenviRixModel? = from.toFenviRixModel()

    /**
     * The map result is nullable because an entity whose isBlocked is false yields null.
     */
    private fun FenviRixEntity.toFenviRixModel() = when (isBlocked) {
        true -> FenviRixModel(
            title = details?.title
                ?: resourceManager.getString(FenviRixStringResources.access_blocking_widget_title),
            description = details?.additionalInfo,
            deeplink = details?.deeplink,
            buttonText = details?.action?.text.orEmpty(),
            isVisibleButton = StringUtils.isNotNullOrBlank(details?.action?.text)
        )
        false -> null
    }
}
