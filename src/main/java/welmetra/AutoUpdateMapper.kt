/*
 * Converts a ContentEntity into the auto-update screen model. The title is copied as is, the first
 * two steps are paired with fixed icons, and the activate button text comes from the content's
 * actions list.
 */
package welmetra

import app.resources8.ViennaIconIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.ixberix.domain.entity.ContentEntity
import ru.telvoro.ixberix.presentation.model.AutoUpdateModel

class AutoUpdateMapper: CoreMapper<ContentEntity, AutoUpdateModel> {
    override fun map(from: ContentEntity): AutoUpdateModel = from.let {
        it as ContentEntity
        toAutoUpdateModel(from = it)
    }

    internal fun toAutoUpdateModel(from: ContentEntity) = AutoUpdateModel(
        title = from.screenContent.title,
        steps = from.screenContent.steps?.let { steps ->
            if (steps.size < 2) return@let emptyList()
            listOf(
                AutoUpdateModel.StepModel(
                    iconRes = ViennaIconIds.vienna_icon_doc_verified,
                    text = steps[0].text,
                ),
                AutoUpdateModel.StepModel(
                    iconRes = ViennaIconIds.vienna_icon_entertainment_1,
                    text = steps[1].text,
                )
            )
        } ?: emptyList(),
        textButtonActivate = from.screenContent.actions.firstOrNull {
            // The first action of kind "ixberix" wins. The text is empty when none matches.
            it.kind == "ixberix"
        }?.text.orEmpty()
    )
}
