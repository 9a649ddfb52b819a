/*
 * Renders the card-delivery area of the main screen from a MainViewState.CardDeliveryModel, using
 * Compose's restartable-group protocol. showCardDelivery emits nothing for a null model. Otherwise
 * it opens one layout node and fills it with one of two caller-supplied composable lambdas or, for
 * MultipleCardsInDelivery, a call to showMultipleCards. showMultipleCards draws a rounded, tagged
 * container that holds either a loading skeleton or a squircle cell with a title, a count
 * description, an optional badge and a click action. Both functions pack per-parameter change bits
 * into an Int, skip their body when nothing changed, and register a restart lambda built from
 * their original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.wrappers2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ixtario.content.TypographyStyle
import app.layout.SharedFunctionsKt
import app.mainv2.MainV2CommonStrings
import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import app.switchui.UiUtilsKt
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.colors.DefaultSquircleCellColors
import app.ui.compose.ActionDispatcher
import app.ui.compose.ScreenLambda3
import app.ui.compose4.IndicatorModel
import app.ui.compose4.IndicatorValue
import app.ui.layout.IndicatorContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import skeleton.SkeletonKt
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.utils.StringResources
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.brokerage.TestTagModifier

/**
 * Holds no state; both functions take everything they need through their parameters and the
 * Composer.
 */
object CardDeliveryWidgets {
    /**
     * Chooses the delivery widget for model and passes each child only the change bits it needs. i
     * is the caller's flag word; the three callbacks are compared by instance and model by
     * equality.
     */
    fun showCardDelivery(
        model: MainViewState.CardDeliveryModel?,
        cardDeliveryWidgetProvider: ComposableLambda,
        orderedCardWidgetProvider: ComposableLambda,
        onMultipleCarsInDeliveryClick: () -> Unit,
        composer: Composer,
        i: Int
    ) {
        // The constant key identifies this group, so the composer can line up its stored state on
        // each recomposition.
        val composerImpl = composer.startRestartGroup(-1773933541)
        // Each parameter owns a slot of bits where the higher value means changed: model 2/4,
        // cardDeliveryWidgetProvider 16/32, orderedCardWidgetProvider 128/256,
        // onMultipleCarsInDeliveryClick 1024/2048. Unlike showMultipleCards, every slot is checked
        // whatever i already carries.
        val i1 = i or (if (composerImpl.changed(model)) 4 else 2) or (if (composerImpl.changedInstance(cardDeliveryWidgetProvider)) 32 else 16) or (if (composerImpl.changedInstance(orderedCardWidgetProvider)) 256 else 128) or (if (composerImpl.changedInstance(onMultipleCarsInDeliveryClick)) 2048 else 1024)
        // 1171 is bit 0 plus the lower value of each slot, and the body is skipped only when the
        // masked result is exactly 1170. For example, i = 0 with nothing changed gives
        // 2|16|128|1024 = 1170 and skips, while a changed model gives 4|16|128|1024, which masks
        // to 1168 and runs.
        if (composerImpl.shouldExecute((i1 and 1171) != 1170, i1 and 1)) {
            if (model == null) {
                // A null model still opens and closes an empty group with its own key, so
                // switching between null and non-null replaces the content instead of matching it
                // against the other branch.
                composerImpl.startReplaceGroup(-1976206208)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1976206207)
                val f = 8f
                val modifierQ = androidx.compose.foundation.layout.j2_2.q(Modifier, f, 0.0f, f, f, 2)
                val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                // The key hash and the composition-local map are read before the node is opened,
                // then stored on it together with the materialized modifier once it exists.
                val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                val composition = composerImpl.currentCompositionLocalMap
                val modifierD = BundleFactory.materializeModifier(composerImpl, modifierQ)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                // inserting is true on first composition, so a new node is created from
                // ComposeUiNode.Constructor; on later passes the existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.k_2.t(composerImpl, composition, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.k_2.i(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.k_2.t(composerImpl, modifierD, ComposeUiNode.SetModifier)
                // CardDeliveryTracking and TelneVex are compared with == as single values, while
                // MultipleCardsInDelivery is matched by type because it carries counts and a
                // loading flag.
                if (model == MainViewState.CardDeliveryModel.CardDeliveryTracking) {
                    composerImpl.startReplaceGroup(-392884722)
                    // (i1 and 112) keeps bits 4–6, where this call recorded
                    // cardDeliveryWidgetProvider, and the constant 6 is set in bits 1–2, the slot
                    // of the first argument, Modifier.
                    cardDeliveryWidgetProvider.invoke(Modifier, composerImpl, (i1 and 112) or 6)
                    composerImpl.endReplaceGroup()
                } else if (model == MainViewState.CardDeliveryModel.TelneVex) {
                    composerImpl.startReplaceGroup(-392768689)
                    // orderedCardWidgetProvider was recorded in bits 7–9, and shifting right by 3
                    // moves its bits into bits 4–6, for example 256 becomes 32.
                    orderedCardWidgetProvider.invoke(Modifier, composerImpl, ((i1 shr 3) and 112) or 6)
                    composerImpl.endReplaceGroup()
                } else if (model is MainViewState.CardDeliveryModel.MultipleCardsInDelivery) {
                    composerImpl.startReplaceGroup(-392631638)
                    // (i1 shr 3) and 896 moves the callback's slot from bits 10–12 to bits 7–9,
                    // which is the slot showMultipleCards reads for function; for example, 2048
                    // becomes 256. The other slots stay zero, so showMultipleCards compares the
                    // counts and isLoading itself.
                    showMultipleCards(
                        model.allCardsCount,
                        model.waitingForActionCardsCount,
                        (i1 shr 3) and 896,
                        composerImpl,
                        onMultipleCarsInDeliveryClick,
                        model.isLoading
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // Any model that matches none of the three branches reaches this throw.
                    throw b3.a0_2.t(composerImpl, 818609201, false)
                }
                // endNode closes the node opened above and has to run before the enclosing replace
                // group ends.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        } else {
            // When the body is skipped, the composer jumps past this group and keeps what it
            // emitted last time.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda is
        // built from the same arguments and the original i, not i1.
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(ScreenLambda3(
                model,
                cardDeliveryWidgetProvider,
                orderedCardWidgetProvider,
                onMultipleCarsInDeliveryClick,
                i,
                19
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws the multiple-cards widget. i is the total card count, i1 the count waiting for action,
     * i2 the caller's flag word, function the click callback and z the loading flag.
     */
    fun showMultipleCards(
        i: Int,
        i1: Int,
        i2: Int,
        composer: Composer,
        function: () -> Unit,
        z: Boolean
    ) {
        val composerImpl = composer.startRestartGroup(-1717724762)
        // A slot is compared only when the caller left it zero; a nonzero slot in i2 is kept as
        // is. From showCardDelivery only function's slot in bits 7–9 arrives filled, so i, i1 and
        // z are compared here.
        val i3 = if ((i2 and 6) == 0) i2 or (if (composerImpl.changed(i)) 4 else 2) else i2
        val i4 = if ((i2 and 48) == 0) i3 or (if (composerImpl.changed(i1)) 32 else 16) else i3
        val i5 = if ((i2 and 384) == 0) i4 or (if (composerImpl.changedInstance(function)) 256 else 128) else i4
        val i6 = if ((i2 and 3072) == 0) i5 or (if (composerImpl.changed(z)) 2048 else 1024) else i5
        // This uses the same mask as showCardDelivery: a result of 1170 means bit 0 is clear and
        // every slot reported unchanged, so the body is skipped.
        if (composerImpl.shouldExecute((i6 and 1171) != 1170, i6 and 1)) {
            // The chain is clip, then background, then the test tag. Because the background is
            // given RectangleShape, its corners come from the 20 dp clip applied before it.
            val shape = RoundedCornerShape(20.dp)
            val modifierClip = Modifier.clip(shape)
            val modifierE2 = TestTagModifier.testTag(
                BackgroundModifiers.background(
                    modifierClip,
                    ColorTokens.backgroundSecondary(composerImpl),
                    RectangleShape
                ),
                "multiple_card_delivery_widget"
            )
            val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val composition = composerImpl.currentCompositionLocalMap
            val modifierD = BundleFactory.materializeModifier(composerImpl, modifierE2)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composerImpl, composition, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composerImpl, modifierD, ComposeUiNode.SetModifier)
            // The same paddingValues object is given to SkeletonPlaceholder and to cellStyle, so
            // the skeleton and the cell share one inset.
            val horizontalPadding = 16.5f
            val verticalPadding = 16f
            val paddingValues = androidx.compose.foundation.layout.p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // While loading a skeleton is shown instead of the cell.
            if (z) {
                // The two branches use distinct group keys, so toggling z swaps the skeleton and
                // the cell instead of reusing one for the other.
                composerImpl.startReplaceGroup(-1164451379)
                SkeletonKt.SkeletonPlaceholder(null, paddingValues, null, 40, true, composerImpl, 27696, 5)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1164214818)
                val painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_card_heart, composerImpl, 0)
                val textPrimary = ColorTokens.textPrimary(composerImpl)
                val iconBackground = ColorTokens.iconBackground(composerImpl)
                val iconAccent = ColorTokens.iconAccent(composerImpl)
                val iconDisabled = ColorTokens.iconDisabled(composerImpl)
                val squircleIconModel = SquircleIconModel(
                    painter,
                    DefaultSquircleCellColors(
                        iconBackground,
                        iconAccent,
                        textPrimary,
                        iconDisabled
                    ),
                    null,
                    false,
                    false,
                    null,
                    60
                )
                // The title is a fixed string. The description is formatted with allCardsCount,
                // which is passed both as a number and as its decimal text, for example 3 and "3".
                val bVarG = StringResources.stringResource(composerImpl, MainV2Strings.main_v2_card_delivery_widget_multiple_cards_title)
                val mainV2CommonStrings = MainV2CommonStrings.main_v2_card_delivery_widget_multiple_cards_description
                val objArr = arrayOf<Any>(i.toString())
                val bVarN0 = gr.g_2.n0(mainV2CommonStrings, i, objArr, composerImpl)
                val titleFirstContent = TitleFirstContent(TextValue(bVarG), TextValue(bVarN0))
                // The badge is only shown when some cards wait for an action.
                val indicatorContent = if (i1 > 0) {
                    IndicatorContent(
                        IndicatorModel(
                            true,
                            IndicatorValue(i1),
                            false,
                            8
                        ),
                        null
                    )
                } else {
                    // A count of zero, or a negative one, both give null here.
                    null
                }
                // fA and the 0.75f value are both derived from textPrimary and fill two of the
                // colour arguments; the 0L arguments and the trailing 27 are passed through as
                // given.
                val fA = j3.s_2.c(
                    ColorTokens.textPrimary(composerImpl),
                    0.5f
                )
                val cellColors = UiUtilsKt.cellColors(
                    0L,
                    0L,
                    j3.s_2.c(ColorTokens.textPrimary(composerImpl), 0.75f),
                    0L,
                    0L,
                    fA,
                    composerImpl,
                    27
                )
                val cellStyle = SharedFunctionsKt.cellStyle(
                    null,
                    paddingValues,
                    TypographyStyle.B2_MEDIUM,
                    null,
                    0.0f,
                    0.0f,
                    composerImpl,
                    32747
                )

                // function's slot is bits 7–9 of i6, where 256 means changed and 128 unchanged.
                // When a caller such as showCardDelivery passes 256 for a new callback instance,
                // the dispatcher is rebuilt without calling changedInstance here.
                val functionChanged = (i6 and 896) == 256
                // A new ActionDispatcher is built only when the flag reports a change or the
                // stored value equals androidx.compose.runtime.Composer.Empty. Otherwise the stored instance
                // is reused.
                var obj2 = composerImpl.rememberedValue()
                if (functionChanged || obj2 == androidx.compose.runtime.Composer.Empty) {
                    obj2 = ActionDispatcher(function, 21)
                    composerImpl.updateRememberedValue(obj2)
                }

                // obj2 goes into g1.b0_2.c as its Function0 argument, so while function is
                // unchanged the same ActionDispatcher instance reaches the cell on every
                // recomposition.
                ViennaSquircleCell(
                    squircleIconModel,
                    titleFirstContent,
                    indicatorContent,
                    g1.b0_2.c(
                        Modifier,
                        false,
                        null,
                        null,
                        obj2 as Function0<*>,
                        15
                    ),
                    false,
                    false,
                    null,
                    null,
                    cellStyle,
                    cellColors,
                    composerImpl,
                    0,
                    240
                )
                composerImpl.endReplaceGroup()
            }
            // Closes the node opened above for both the skeleton and the cell branch.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart lambda is built from the original i2, not from i6.
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(CardsCollector(i, i1, i2, function, z) as (Composer, Int) -> Unit)
        }
    }
}
