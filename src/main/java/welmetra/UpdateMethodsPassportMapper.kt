/*
 * Builds the model for choosing a passport update method from a ContentEntity. It returns null
 * when ConfigActions has the feature enabled for certain event types. The title comes from the
 * content, the button text from ResourceManager, and the two cards from the first actions of kind
 * "ixberix" and kind "scan".
 */
package welmetra

import app.integration.StringRes2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.ixberix.ConfigActions
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.domain.entity.ContentEntity
import ru.telvoro.ixberix.presentation.model.UpdateMethodsPassportModel

class UpdateMethodsPassportMapper(val resourceManager: ResourceManager, val configActions: ConfigActions):
    CoreMapper<ContentEntity, UpdateMethodsPassportModel?> {
    override fun map(from: ContentEntity): UpdateMethodsPassportModel? = from.let {
        it as ContentEntity
        toUpdateMethodsPassportModel(it)
    }

    internal fun toUpdateMethodsPassportModel(from: ContentEntity): UpdateMethodsPassportModel? {
        // The result is null only when the feature is enabled and the event type is
        // UNSUCCESSFUL_UPDATE or UPDATE_RETRY. With the feature off, every event type gets a
        // model.
        if(configActions.isFeatureEnabled() && (from.eventType in listOf(BannerType.UNSUCCESSFUL_UPDATE, BannerType.UPDATE_RETRY)))
            return null

        return UpdateMethodsPassportModel(
            title = from.screenContent.title,
            buttonTitle = resourceManager.getString(StringRes2.ixberix_request_permission_screen_button_text),
            cardIxberix = findTableCard("ixberix", from.screenContent.actions),
            cardScan = findTableCard("scan", from.screenContent.actions)
        )
    }

    companion object {
        private fun findTableCard(
            actionKind: String,
            actions: List<ContentEntity.ActionsEntity>,
        ): UpdateMethodsPassportModel.TableCardModel {
            // A missing kind yields a card with all three fields empty rather than null, so both
            // cards are always present in the model.
            val action = actions.firstOrNull {
                it.kind == actionKind
            } ?: return UpdateMethodsPassportModel.TableCardModel("", "", "")

            // Title and label fall back to empty strings when null. Text is passed through
            // unchanged.
            return UpdateMethodsPassportModel.TableCardModel(
                title = action.title.orEmpty(),
                text = action.text,
                label = action.label.orEmpty()
            )
        }
    }
}
