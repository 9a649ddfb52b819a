/*
 * Three composables share one restart-group pattern. Each one opens a group, folds its argument
 * changes into a dirty bitmask, runs its body only when shouldExecute allows, and registers a
 * lambda holding the same arguments so the runtime can rerun it alone. chooseReportSheet remembers
 * a function reference to the view model's perform method and passes it to modalSheet, which shows
 * a ContainerCard sheet whose content gets that callback. chevronButton builds a clickable Vienna
 * cell with a text title and a chevron icon.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package valmevo

import app.cache.state.ComposerUtils
import resources.ComposeResources
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import cellrestarts.CellRestartLambda
import app.compose6.ClickableModifier
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import a2a.transfer2.ReceiverEventDispatcher
import screens.ScreenContentLambda
import sheetrestarts.SheetRestartLambda
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import lorvimex.viewmodel.LorviMexChooseReportViewModel

/** Vienna chevron row. */
fun chevronButton(changed: Int, composer: Composer, text: String, onClick: () -> Unit) {
    val restartComposer = composer.startRestartGroup(-1742513557)
    // text contributes 4 when changed and 2 when matched, and onClick contributes 32 or 16. With
    // both unchanged and nothing added by changed, dirty is 18, and 18 and 0x13 is 18, so the
    // first argument of shouldExecute is false. If only text changed, dirty is 20, 20 and 0x13 is
    // 16, and the body runs.
    val dirty = (if (restartComposer.changed(text)) 4 else 2) or changed or (if (restartComposer.changedInstance(onClick)) 32 else 16)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // onClick is attached to the row's modifier, so the whole cell is the tap target.
        val modifier = ClickableModifier.clickable(b3_2.d(j_2.b, 1.0f), false, null, null, onClick, 15)
        val titleContent = TitleFirstContent(TextValue(text), null)
        val iconContent = IconContent(
            null,
            ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, restartComposer, 0),
            null,
            12,
        )
        // The padding values go into the cell dimensions as horizontal, vertical, horizontal,
        // vertical: 16, 12, 16, 12.
        val horizontalPadding = 16f
        val verticalPadding = 12f
        ViennaSimpleCell.Cell(
            titleContent,
            iconContent,
            modifier,
            false,
            false,
            null,
            null,
            ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                null,
                null,
                null,
                null,
                0.0f,
                0.0f,
                0.0f,
                16382,
            ),
            null,
            restartComposer,
            0,
            376,
        )
    } else {
        // Skipping keeps the content composed last time, but the group is still closed below on
        // this path.
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // endRestartGroup gives null when no rerun scope is needed. Otherwise the captured text,
        // onClick and changed let the runtime rerun only this function.
        scope.updateScope(CellRestartLambda(text, onClick, changed, 28) as (Composer, Int) -> Unit)
    }
}

/** Shows a [ContainerCard] whose content reports events to [onEvent]. */
fun modalSheet(onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1650719596)
    val dirty = (if (restartComposer.changedInstance(onEvent)) 4 else 2) or changed
    // The check is false only when onEvent matched and bit 0 is clear. For example, dirty 2 gives
    // 2 and the check fails, while dirty 4 gives 0 and it passes.
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The content slot is a ScreenContentLambda holding onEvent, kept through
        // rememberUpdatedFunction under a fixed key; the other sheet arguments stay at null, false
        // or 0.
        ContainerCard.Sheet(
            null,
            null,
            null,
            false,
            null,
            0L,
            0L,
            null,
            null,
            null,
            ComposerUtils.rememberUpdatedFunction(-2118344254, ScreenContentLambda(6, onEvent), restartComposer),
            restartComposer,
            0,
            6,
            1023,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SheetRestartLambda(onEvent, changed, 23) as (Composer, Int) -> Unit)
    }
}

/** Report chooser sheet whose events go to the view model's perform method. */
fun chooseReportSheet(viewModel: LorviMexChooseReportViewModel, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-886157778)
    val dirty = (if (restartComposer.changed(viewModel)) 4 else 2) or changed
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // 0xe keeps the three bits for viewModel, which equal 4 only after changed(viewModel)
        // returned true. For example, dirty 4 gives true and dirty 2 gives false.
        val viewModelChanged = (dirty and 0xe) == 4
        var onEvent = restartComposer.rememberedValue()
        // A new dispatcher to perform is built only when the view model changed or H() gives Composer.Empty;
        // otherwise the value from H() is reused as onEvent.
        if (viewModelChanged || onEvent === Composer.Empty) {
            val reference = ReceiverEventDispatcher(
                1,
                viewModel,
                LorviMexChooseReportViewModel::class.java,
                "perform",
                "perform(Lru/telvoro/lorvimex/presentation/model/LorviMexChooseReportEvent;)V",
                0,
                19,
            )
            // Storing the reference keeps one instance across compositions, so modalSheet's
            // changedInstance check sees the same onEvent and can skip while the view model is
            // unchanged.
            restartComposer.updateRememberedValue(reference)
            onEvent = reference
        }
        @Suppress("UNCHECKED_CAST")
        modalSheet(onEvent as (Any?) -> Unit, restartComposer, 0)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // Kind 0 of ScreenLambda calls chooseReportSheet again; the three-argument constructor
        // drops the changed value passed here.
        scope.updateScope(ScreenLambda(viewModel, changed, 0) as (Composer, Int) -> Unit)
    }
}
