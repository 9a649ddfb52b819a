/*
 * Shows a survey question step by calling the Compose runtime directly: a column holding a title
 * cell, followed by a lazy list of answers. Change flags for step and onClickAnswer are merged
 * with the incoming changed value. When those flags show nothing changed, the composer may skip
 * the whole body. Otherwise the column node is emitted, and its layout data is written before its
 * children: the title cell, then the lazy column. The list content lambda is cached in the
 * composer's remembered slot. When the restart group closes, a restart lambda that captures the
 * original arguments is registered.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.common

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import app.accountclose.events.DispatchLambda2
import app.bundle.BundleFactory
import app.compose10.LazyListContent
import app.data.ModifierDefaults
import ru.telvoro.valratra.presentation.model.survey.QuestionStepModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import androidx.compose.foundation.layout.CurrentWindowInsets

object SurveyStepScreen {

    @JvmStatic
    fun showQuestionStep(
        step: QuestionStepModel,
        onClickAnswer: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // This opens the restart group that endRestartGroup closes below. Both branches of the if
        // reach that call, which keeps the groups balanced.
        val composerImpl = composer.startRestartGroup(480903432)
        // Step adds 4 when changed and 2 when not, and the callback adds 32 or 16. If both are
        // unchanged and changed is 0, the flags are 2 or 16 = 18.
        val changedFlags = (if (composerImpl.changed(step)) 4 else 2) or
                changed or
                (if (composerImpl.changedInstance(onClickAnswer)) 32 else 16)

        // With flags 18, flags and 0x13 is 18, so the first argument is false and the composer may
        // skip the body.
        if (composerImpl.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val measurePolicy = z_2.a(
                i_2.c,
                androidx.compose.ui.b.m,
                composerImpl,
                0
            )
            val compositeKeyHashCode = composerImpl.compositeKeyHashCode.hashCode()
            val currentCompositeLocalMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modifier = BundleFactory.materializeModifier(composerImpl, androidx.compose.ui.j_2.b)
            val composeNodeFactory = ModifierDefaults.defaultLayoutScope
            // Emit the column node, creating it or reusing the existing one
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory)
            } else {
                composerImpl.useNode()
            }

            // The measure policy, composition locals, key hash and modifier are written into the
            // node in this order, before any child is emitted.
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composerImpl, currentCompositeLocalMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composerImpl, compositeKeyHashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
            k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope)

            // Subtitle is read once, so the null check and its use see the same value. A null
            // subtitle gives no subtitle text, and a present one is allowed Int.MAX_VALUE lines.
            val subtitle = step.subtitle
            val cellTitleViewModel = TitleAndSubtitleContent(
                MaxLinesText(step.title),
                if (subtitle != null) MaxLinesText(subtitle, Int.MAX_VALUE) else null
            )

            CellTitleComposables.cellTitle(
                cellTitleViewModel,
                null, null, null,
                CellTitleSizeDefaults.create(p2_2(24.0f, 16.0f, 24.0f, 24.0f), null, null, 0.0f, 16382),
                null,
                composerImpl,
                0,
                46
            )

            val spacing = i_2.g(8f)
            val insetsHolders = o3_2.w
            val contentPadding = j2_2.f(CurrentWindowInsets.navigationBars(composerImpl), composerImpl)

            // The list content is rebuilt only when the step or the callback changes
            val contentInvalid = ((changedFlags and 0x70) == 32) or ((changedFlags and 0xe) == 4)
            // Composer.Empty means nothing has been stored yet, as on first composition. If only
            // the callback changed, flags and 0x70 is 32 and the lambda is rebuilt. If neither
            // changed, the cached lambda is reused.
            var content = composerImpl.rememberedValue()
            if (contentInvalid || content == androidx.compose.runtime.Composer.Empty) {
                content = DispatchLambda2(12, step, onClickAnswer)
                composerImpl.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            LazyListContent.lazyColumn(null, null, contentPadding, false, spacing,
                null, null, false, null, content as (Any?) -> Unit, composerImpl, 24576, 491)

            // This closes the node opened by startReusableNode. The title cell and lazy column
            // above become its children.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }

        // A null scope means no restart lambda is registered for this group.
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            // The restart lambda captures the original changed value, not changedFlags, together
            // with step and onClickAnswer.
            scopeUpdate.updateScope(CardsCollector(step, onClickAnswer, changed, 0) as (Composer, Int) -> Unit)
        }
    }
}
