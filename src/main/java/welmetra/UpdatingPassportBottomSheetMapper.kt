/*
 * Maps banner content to the bottom sheet model and picks the button texts by event type. It
 * returns null when there is no bottom sheet content or when the event type is NONE. All other
 * types produce a model whose text, if present, has the due date filled in.
 */
package welmetra

import app.ui.compose19.formatDueDate
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.ixberix.domain.entity.BannerContentEntity
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel

class UpdatingPassportBottomSheetMapper: CoreMapper<BannerContentEntity, UpdatingPassportBottomSheetModel?> {
    override fun map(from: BannerContentEntity): UpdatingPassportBottomSheetModel? = from.let {
        it as BannerContentEntity
        toBottomSheetModel(it)
    }

    private fun toBottomSheetModel(from: BannerContentEntity): UpdatingPassportBottomSheetModel? {
        // This check runs before the event type is examined, so a banner without sheet content
        // gives null for every type.
        val bottomSheetContent = from.bottomSheetContent ?: return null

        val (goToMyGosBtnText, understandBtnText) = when(from.eventType) {
            // These types show no ixberix button and take the close text from the first action,
            // whatever its kind. An empty actions list throws IndexOutOfBoundsException.
            BannerType.REQUEST_PERMISSION, BannerType.UNSUCCESSFUL_UPDATE -> null to bottomSheetContent.actions[0].text
            // Retry looks up both buttons by kind. A missing kind gives an empty string, not null,
            // so the ixberix button text is null only for the two types above.
            BannerType.UPDATE_RETRY -> findActionText("ixberix",
                bottomSheetContent.actions
            ) to findActionText("close",
                bottomSheetContent.actions
            )
            // The `when` is an expression without an else branch, so a new BannerType must be
            // added here before the code compiles.
            BannerType.NONE -> return null
        }

        return UpdatingPassportBottomSheetModel(
            title = bottomSheetContent.title,
            text = bottomSheetContent.text?.let { formatDueDate(text = it, dueDate = from.dueDate) },
            goToMyGosudarstvoButtonText = goToMyGosBtnText,
            understandButtonText = understandBtnText,
            kind = from.eventType
        )
    }

    /**
     * Finds the first action of the given kind among BannerContentEntity actions. No match, or
     * null text, gives an empty string.
     */
    private fun findActionText(actionKind: String,
        actions: List<BannerContentEntity.ActionsEntity>): String {
        return actions.firstOrNull {
            it.kind == actionKind
        }?.text.orEmpty()
    }

}
