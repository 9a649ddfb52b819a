/*
 * Lists every outcome a cell action can yield, each carrying a URL, a screen id, a full
 * ScreenModel, patch data or nothing, so a when over the sealed type can be exhaustive.
 */
package ru.telvoro.soldetra.presentation.model

/**
 * Результат выполнения действия в ячейке
 */
sealed class ActionResult {
    data class Deeplink(val url: String) : ActionResult()
    data class OpenWebView(val url: String) : ActionResult()
    data class NavigateToScreen(val screenId: String) : ActionResult()
    data class NavigateBackToScreen(val screenId: String) : ActionResult()
    data object Submit : ActionResult()
    data object Back : ActionResult()
    data object Close : ActionResult()
    data object Next : ActionResult()
    /**
     * Pairs the patch payload with the ids of the cells it touches; as a Set, a repeated id counts
     * once.
     */
    data class PatchRequest(
        val patchData: CellPatchData,
        val affectedCellIds: Set<String>
    ) : ActionResult()
    /**
     * Carries a whole ScreenModel rather than an id, as OpenScreen does.
     */
    data class OpenBottomSheet(val screen: ScreenModel) : ActionResult()
    data class OpenPdf(val url: String) : ActionResult()
    data class OpenScreen(val screen: ScreenModel) : ActionResult()
    data object SaveForUpload : ActionResult()
}
