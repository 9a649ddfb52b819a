/*
 * Maps one ContentEntity to a pair: the unsuccessful-update screen model, and the bottom sheet
 * model when the entity carries bottom sheet content. Both halves take their button texts from
 * findActionText. The screen reads the screen actions and the sheet reads its own actions, so the
 * same kind can have different texts in each.
 */
package welmetra

import app.ui.compose19.formatDueDate
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.ixberix.domain.entity.ContentEntity
import ru.telvoro.ixberix.presentation.model.UnsuccessfulUpdateModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel

class UnsuccessfulUpdateMapper: CoreMapper<ContentEntity, Pair<UnsuccessfulUpdateModel, UpdatingPassportBottomSheetModel?>> {
    override fun map(from: ContentEntity): Pair<UnsuccessfulUpdateModel, UpdatingPassportBottomSheetModel?> = from.let {
        it as ContentEntity
        toUnsuccessfulUpdatePair(it)
    }

    internal fun toUnsuccessfulUpdatePair(from: ContentEntity): Pair<UnsuccessfulUpdateModel, UpdatingPassportBottomSheetModel?> {
        val screenModel = UnsuccessfulUpdateModel(
            title = from.screenContent.title,
            steps = from.screenContent.steps?.map { step ->
                UnsuccessfulUpdateModel.StepModel(
                    number = step.id.toString(),
                    text = step.text,
                )
            } ?: emptyList(),
            text = from.screenContent.text.orEmpty(),
            buttonIxberix = findActionText("ixberix", from.screenContent.actions),
            buttonScan = findActionText("scan", from.screenContent.actions),
        )

        // No bottomSheetContent makes the second half null. Sheet text, when present, has the
        // entity's dueDate inserted by formatDueDate, and kind carries the event type through.
        return screenModel to from.bottomSheetContent?.let { bs ->
            UpdatingPassportBottomSheetModel(
                title = bs.title,
                text = bs.text?.let { formatDueDate(text = it, dueDate = from.dueDate) },
                goToMyGosudarstvoButtonText = findActionText("ixberix", bs.actions),
                understandButtonText = findActionText("close", bs.actions),
                kind = from.eventType,
            )
        }
    }

    /**
     * The first action of the requested kind wins. No match, or a match with null text, gives an
     * empty string, never null.
     */
    private fun findActionText(actionKind: String, actions: List<ContentEntity.ActionsEntity>): String {
        return actions.firstOrNull {
            it.kind == actionKind
        }?.text.orEmpty()
    }
}
