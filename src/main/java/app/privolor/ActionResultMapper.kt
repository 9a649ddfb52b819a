/*
 * Converts a declarative ActionModel into the ActionResult that ActionHandler2 executes. It checks
 * that each type has the data it needs: a screenId, a screen, a url or a form value. When that
 * data is missing, it logs a warning and returns null instead of a result.
 */
package app.privolor

import app.logging2.LogBroadcaster
import ru.telvoro.soldetra.domain.entity.ActionType
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.CellPatchData

object ActionResultMapper {

    fun toActionResult(
        action: ActionModel,
        cellId: String,
        formValue: Any?,
        affectedCellIds: Set<String>
    ): ActionResult? {
        // The when is used as an expression, so every ActionType must have a branch, and a new
        // type will not compile until one is added here.
        return when (action.type) {
            ActionType.NEXT -> ActionResult.Next

            ActionType.BACK -> ActionResult.Back

            ActionType.SUBMIT -> ActionResult.Submit

            ActionType.SAVE_FOR_UPLOAD -> ActionResult.SaveForUpload

            // The patch pairs the originating cell and its value with affectedCellIds, and a null
            // formValue yields null.
            ActionType.PATCH_REQUEST -> {
                if (formValue != null) {
                    ActionResult.PatchRequest(
                        patchData = CellPatchData(cellId = cellId, value = formValue),
                        affectedCellIds = affectedCellIds
                    )
                } else {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            ActionType.NAVIGATE_BACK_TO_SCREEN -> {
                action.screenId?.let { ActionResult.NavigateBackToScreen(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            ActionType.NAVIGATE_TO_SCREEN -> {
                action.screenId?.let { ActionResult.NavigateToScreen(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            // OPEN_SCREEN and OPEN_BOTTOM_SHEET both require action.screen and differ only in the
            // result type.
            ActionType.OPEN_SCREEN -> {
                action.screen?.let { ActionResult.OpenScreen(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            ActionType.OPEN_BOTTOM_SHEET -> {
                action.screen?.let { ActionResult.OpenBottomSheet(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            ActionType.CLOSE -> ActionResult.Close

            // The three url-based types share one check, and a null url gives null.
            ActionType.OPEN_WEB_VIEW -> {
                action.url?.let { ActionResult.OpenWebView(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            ActionType.OPEN_PDF -> {
                action.url?.let { ActionResult.OpenPdf(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }

            ActionType.DEEPLINK -> {
                action.url?.let { ActionResult.Deeplink(it) } ?: run {
                    LogBroadcaster.logWarn()
                    null
                }
            }
        }
    }

    /**
     * Passes a null formValue and no affected cells, so a PATCH_REQUEST action always maps to null
     * here. Every other type maps exactly as in toActionResult.
     */
    fun toActionResultWithoutData(model: ActionModel, cellId: String): ActionResult? {
        return toActionResult(
            action = model,
            cellId = cellId,
            formValue = null,
            affectedCellIds = emptySet()
        )
    }

}
