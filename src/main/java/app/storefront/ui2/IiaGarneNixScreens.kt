/*
 * Renders the IIA details screen in layers. GarneNixScreen collects the view model's state and
 * remembers a function reference to the view model's perform. It hands both to GarneNixLceContent,
 * which draws data, error or loading content depending on the state. Data goes to GarneNixContent,
 * which fills the top bar, bottom bar and body slots of q4_2.a. GarneNixCell draws one tappable
 * text row with a chevron. Each function registers a restart lambda capturing its own arguments,
 * so it can be recomposed on its own.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.storefront.ui2

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import cellscope.CellScopeLambda
import eventrefs.EventFunctionReference
import renrenia.IiaGarneNixDetailsViewModel
import app.compose7.q4_2
import kotlin.reflect.KFunction
import lcescope.LceScopeLambda
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsDataState
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import slots.SlotLambda
import garnenix.ui.ViennaComposables
import app.cache.state.q_2
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import theme.ColorTokens
import app.resources8.ViennaIconIds
import app.bundle.BundleFactory
import app.brokerage.TestTagModifier
import androidx.compose.ui.text.AnnotatedString

object IiaGarneNixScreens {

    fun GarneNixScreen(viewModel: IiaGarneNixDetailsViewModel, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(1785978040)
        // viewModel adds 4 when composerImpl.changed returns true for it and 2 otherwise; the caller's
        // bits in changed are kept.
        val dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed
        // With the same viewModel and changed = 0, dirty is 2 and 2 and 3 = 2. The test is then
        // false, and shouldExecute decides from dirty and 1.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The starting StateUpdate holds Result.success(null). The collected value is cast to
            // StateUpdate, so it must be a StateUpdate instance.
            val stateUpdate = w2.a_2.s(
                viewModel.state(),
                StateUpdate(ResultHolder(Result.success(null))),
                composerImpl,
                0
            ).value as StateUpdate<*>
            // For example, a changed viewModel with caller bits 0 gives dirty = 4, and 4 and 0xe =
            // 4, so invalid is true. An unchanged viewModel gives 2, so invalid is false.
            val invalid = (dirty and 0xe) == 4
            var onEvent = composerImpl.rememberedValue()
            // The event reference is rebuilt only when invalid or when the stored value is
            // androidx.compose.runtime.Composer.Empty; otherwise the stored reference from H() is reused.
            if (invalid || onEvent === androidx.compose.runtime.Composer.Empty) {
                // The descriptor must match perform's JVM signature: one IiaGarneNixDetailsEvent
                // parameter and a void return.
                onEvent = EventFunctionReference(
                    1, viewModel, IiaGarneNixDetailsViewModel::class.java, "perform",
                    "perform(Lru/telvoro/calvaro/presentation/model/IiaGarneNixDetailsEvent;)V",
                    0, 4
                )
                // Storing the reference lets later compositions hand the same instance down.
                // GarneNixLceContent's changedInstance check then adds 16 rather than 32 for
                // onEvent, which lets that level skip.
                composerImpl.updateRememberedValue(onEvent)
            }
            GarneNixLceContent(
                stateUpdate,
                (onEvent as KFunction<*>) as (IiaGarneNixDetailsEvent) -> Unit,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Id 1 is the IiaGarneNixLambda branch that calls this function again with the same
            // viewModel. It captures the caller's changed, not dirty.
            scope.updateScope(IiaGarneNixLambda(viewModel, changed, 1) as (Composer, Int) -> Unit)
        }
    }

    fun GarneNixLceContent(
        stateUpdate: StateUpdate<*>,
        onEvent: (IiaGarneNixDetailsEvent) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(-1681358342)
        // The stateUpdate bits sit at 2/4 and the onEvent bits at 16/32. For example, an unchanged
        // stateUpdate and the same onEvent with changed = 0 give 2 or 16 = 18. Then 18 and 0x13 =
        // 18, so the test fails and the group may be skipped.
        val dirty = (if (composerImpl.changed(stateUpdate)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val stateLce: SimpleLce<*> = stateUpdate.stateLce
            // Data is checked before error, and error before loading, so only the first matching
            // flag counts. Each case sits in its own replace group with its own key, so switching
            // state replaces the old content rather than updating it.
            if (stateLce.isData()) {
                composerImpl.startReplaceGroup(-877658335)
                // The data is cast to IiaGarneNixDetailsDataState. Only the onEvent bits (dirty
                // and 0x70) are forwarded, because they occupy the same position in
                // GarneNixContent's changed. GarneNixContent then checks contentState itself.
                GarneNixContent(stateLce.data as IiaGarneNixDetailsDataState, onEvent, composerImpl, dirty and 0x70)
                composerImpl.endReplaceGroup()
            } else if (stateLce.isError()) {
                composerImpl.startReplaceGroup(-877655265)
                // Shifting by 3 moves the onEvent bits into the first position. For example, 32
                // shr 3 = 4 and 16 shr 3 = 2, and the mask 0xe keeps just that slot.
                IiaGarneNixComposables.iiaGarneNixError(onEvent, composerImpl, (dirty shr 3) and 0xe)
                composerImpl.endReplaceGroup()
            } else if (stateLce.isLoading()) {
                composerImpl.startReplaceGroup(-877653182)
                ViennaComposables.InfoBlock(onEvent, (dirty shr 3) and 0xe, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                // When the state is none of data, error or loading, an empty group is opened and
                // closed, so nothing is drawn.
                composerImpl.startReplaceGroup(-1437400472)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LceScopeLambda(stateUpdate, onEvent, changed, 14) as (Composer, Int) -> Unit)
        }
    }

    fun GarneNixContent(
        contentState: IiaGarneNixDetailsDataState,
        onEvent: (IiaGarneNixDetailsEvent) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(1162701043)
        val dirty = (if (composerImpl.changed(contentState)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = TestTagModifier.testTag(Modifier, "iia_tax_savings_content_tag")
            val topBar = q_2.d(-220370930, SlotLambda(7, onEvent), composerImpl)
            // The same GarneNixContentLambda constructor, given contentState and onEvent, serves
            // as the bottom bar slot here. At the end of this function it is used again, with
            // changed added, as the restart callback.
            val bottomBar = q_2.d(15798893, GarneNixContentLambda(contentState, onEvent), composerImpl)
            // The test-tagged modifier, the top and bottom bars, and the background colour token
            // go to q4_2.a. The body slot is GarneNixBodyLambda id 0 over the same contentState
            // and onEvent.
            q4_2.a(
                modifier, null, topBar, bottomBar, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                ColorTokens.backgroundColor(composerImpl), 0L,
                q_2.d(354495349, GarneNixBodyLambda(0, contentState, onEvent), composerImpl),
                composerImpl, 3462, 12582912, 98290
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(GarneNixContentLambda(contentState, onEvent, changed) as (Composer, Int) -> Unit)
        }
    }

    fun GarneNixCell(changed: Int, composer: Composer, text: String, onClick: () -> Unit) {
        val composerImpl = composer.startRestartGroup(-1253591346)
        val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = TestTagModifier.testTag(Modifier, "iia_tax_savings_info_cell_tag")
            val primaryContent = TitleFirstContent(TextValue(AnnotatedString(text), Int.MAX_VALUE), null)
            val secondaryContent = IconContent(
                null,
                BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron, composerImpl, 0),
                null,
                12
            )
            val padding = 24f
            // The same 24f is passed for all four sides of p2_2. The final flags move the onClick
            // bits from 0x70 up by 15 into 0x380000. For example, 32 shl 15 = 0x100000. The text
            // bits (4 shl 15 = 0x20000) fall outside the mask and are dropped.
            ViennaSimpleCell.CellWithError(
                primaryContent,
                secondaryContent,
                modifier,
                false,
                false,
                null,
                onClick,
                ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                    p2_2(padding, padding, padding, padding), null, null, null, null, 0.0f, 0.0f, 0.0f, 16382
                ),
                null,
                composerImpl,
                ((dirty shl 15) and 0x380000) or 0x180,
                312
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // CellScopeLambda id 16 captures text, onClick and the caller's changed so that this
            // cell can be recomposed on its own.
            scope.updateScope(CellScopeLambda(text, onClick, changed, 16) as (Composer, Int) -> Unit)
        }
    }
}
