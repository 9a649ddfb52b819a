/*
 * Builds the GarteRo content screen from a GarteRoState.Content and sends every user action to a
 * single onEvent callback. RepositScreen remembers a collapsing holder, passes a progress-reset
 * coroutine alongside the header state, and hands top-bar and body slots to a layout call.
 * RepositContent emits a background box holding a scrolling column of header, profitability,
 * how-it-works, safety, FAQ and lawyers' conditions blocks. An enabled bottom button sits in the
 * box after the column, with a size callback bound to a remembered MutableIntState whose value
 * sets the column's extra bottom padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.selvirel.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.unit.Density
import animatedstate.CollapsingConnection
import app.brokerage.y0_2
import app.brokerage.y1_2
import contentrestarts.ContentRestartLambda
import cyravex.ui.ClickCallbackAdapter
import app.compose7.q4_2
import app.elverio.ui.ScreenContent
import howitworkblock.HowItWorkBlock
import profitabilityblock.ProfitabilityBlock
import repositblocks.BottomButtons
import repositblocks.Dividers
import repositblocks.LawyersConditionsBlock
import repositheme.RepositTheme
import repositsections.RepositSections
import repositwidgets.CollapsingStates
import repositwidgets.RepositHeader
import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.uiext.ContextColors
import safetyblock.SafetyBlock
import screenslots.ScreenBody
import sizecallbacks.SizeCallback
import qualetra.ui.ComposableSlotLambda
import topbarslots.TopBarSlot
import androidx.compose.ui.node.ComposeUiNode
import app.cache.state.ComposerUtils
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import app.bundle.BundleFactory
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * The content, onEvent and contentPadding parameters use change bits 0x6, 0x30 and 0x180. When the
 * caller left a parameter unknown, it is marked changed (4, 32, 256) or same (2, 16, 128).
 */
fun RepositContent(
    content: GarteRoState.Content,
    onEvent: Function1<Any?, Unit>,
    contentPadding: PaddingValues,
    composer: Composer,
    changed: Int
) {
    val group = composer.startRestartGroup(1362848575)
    var dirty = if ((changed and 6) == 0) (if (group.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.changed(contentPadding)) 256 else 128)
    }
    // 0x93 keeps the three parameters' bits plus bit 0. If all three are same and the call is not
    // forced, the result is 2+16+128 = 146 and the body is skipped; a forced call gives 147 and
    // runs.
    if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val scrollState = BackgroundModifiers.rememberScrollState(0, group, 1)
        val headerState = content.headerState
        val scrollChanged = group.changed(scrollState)
        // Remembered slots are read by position, so this read, the height holder and each click
        // adapter below must keep their order across recompositions or they would receive each
        // other's values.
        var scrollToTop: Any? = group.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks an empty slot. The coroutine is rebuilt only when the scroll state object
        // differs or nothing is stored yet.
        if (scrollChanged || scrollToTop === empty) {
            scrollToTop = PropositionLoadCoroutine(scrollState)
            group.updateRememberedValue(scrollToTop)
        }
        // The scroll-to-top coroutine is handed over together with headerState. A new coroutine
        // object appears only when the scroll state object itself changes.
        n0_2.d(group, headerState, scrollToTop as Function2<*, *, *>)
        var heightHolder: Any? = group.rememberedValue()
        // Created once and never replaced, so the stored height survives recompositions. It stays
        // 0 until something writes a height into it.
        if (heightHolder === empty) {
            heightHolder = k_2.l(0)
            group.updateRememberedValue(heightHolder)
        }
        val buttonHeight = heightHolder as MutableIntState
        val buttonHeightDp = (group.consume(y1_2.h) as Density).k0(buttonHeight.d())
        val fillMaxSize = b3_2.c
        val background = b0.a_2.w(fillMaxSize, ContextColors.backgroundColor(group.consume(y0_2.b) as Context))
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val boxKeyHash = group.compositeKeyHashCode.hashCode()
        val boxLocals = group.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(group, background)
        val createNode = ComposeUiNode.Constructor
        // The box node is assembled by hand. It is created while inserting and reused otherwise,
        // then its measure policy, composition locals, key hash and modifier are applied through
        // the ComposeUiNode setters in that order.
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(createNode)
        } else {
            group.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        k_2.t(group, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        k_2.t(group, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        k_2.i(group, boxKeyHash, setKeyHash)
        val nodeInitializer = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        k_2.q(group, nodeInitializer)
        val setModifier = ComposeUiNode.SetModifier
        k_2.t(group, boxModifier, setModifier)
        // Leaves room at the bottom for the measured height of the enabled button.
        val scrolled = BackgroundModifiers.verticalScroll(
            j2_2.l(
                fillMaxSize,
                RepositSections.withBottomPadding(
                    contentPadding, 0f, 0f, 0f,
                    if (content.bottomButton is BottomButtonModel.EnableButton) buttonHeightDp else 0f, 7
                )
            ),
            scrollState, true, 12
        )
        val columnModifierSource = BackgroundModifiers.background(scrolled, RepositTheme.backgroundColor(group), RectangleShape)
        val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, group, 0)
        val columnKeyHash = group.compositeKeyHashCode.hashCode()
        val columnLocals = group.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(group, columnModifierSource)
        // The column repeats the box's node setup, reusing the constructor and setter references
        // fetched above.
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(createNode)
        } else {
            group.useNode()
        }
        k_2.t(group, columnPolicy, setMeasurePolicy)
        k_2.t(group, columnLocals, setLocals)
        androidx.compose.runtime.k_2.i(group, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(group, nodeInitializer)
        k_2.t(group, columnModifier, setModifier)
        // The header gets an empty string, a 300 ms tween and a remembered slot built from
        // ScreenContent with onEvent.
        RepositHeader.show(
            content.headerState, null, tween(300), "",
            ComposerUtils.rememberComposableLambda(-2082983712, ScreenContent(18, onEvent), group), group, 28032, 2
        )
        Dividers.divider(group, 0)
        ProfitabilityBlock.show(content.profitability, group, 0)
        Dividers.divider(group, 0)
        val howItWork = content.howItWork
        // Only onEvent's change bits are kept here. A value of 32 means onEvent changed and forces
        // the three click adapters below to be rebuilt; 16 keeps the stored ones.
        // LawyersConditionsBlock and BottomButtons.disabled receive this value as their changed
        // flags, and both also take onEvent as their second argument, so the bit position still
        // matches.
        val eventBits = dirty and 0x70
        val howItWorkChanged = eventBits == 32
        var howItWorkClick: Any? = group.rememberedValue()
        if (howItWorkChanged || howItWorkClick === empty) {
            howItWorkClick = ClickCallbackAdapter(20, onEvent)
            group.updateRememberedValue(howItWorkClick)
        }
        HowItWorkBlock.show(howItWork, howItWorkClick as Function0<*>, group, 0)
        val safety = content.safety
        val safetyChanged = eventBits == 32
        var safetyClick: Any? = group.rememberedValue()
        if (safetyChanged || safetyClick === empty) {
            safetyClick = ClickCallbackAdapter(21, onEvent)
            group.updateRememberedValue(safetyClick)
        }
        SafetyBlock.show(safety, safetyClick as Function0<*>, group, 0)
        val faq = content.faq
        val faqChanged = eventBits == 32
        var faqClick: Any? = group.rememberedValue()
        if (faqChanged || faqClick === empty) {
            faqClick = ClickCallbackAdapter(22, onEvent)
            group.updateRememberedValue(faqClick)
        }
        RepositSections.faqSection(faq, faqClick as Function0<*>, group, 0)
        LawyersConditionsBlock.show(content.lawyersConditions, onEvent, group, eventBits)
        Dividers.divider(group, 0)
        val bottomButton = content.bottomButton
        // Three bottom-button variants are accepted. DisableButton is drawn inside the column,
        // EnableButton and Nothing leave an empty replace group here, and any other subtype
        // throws. Distinct group keys make the runtime replace the slot contents when the variant
        // changes.
        if (bottomButton !is BottomButtonModel.EnableButton && bottomButton !is BottomButtonModel.Nothing) {
            if (bottomButton !is BottomButtonModel.DisableButton) {
                throw b3.a0_2.t(group, -124733799, false)
            }
            group.startReplaceGroup(-124728109)
            BottomButtons.disabled(content.bottomButton as BottomButtonModel.DisableButton, onEvent, group, eventBits)
            group.endReplaceGroup()
        } else {
            group.startReplaceGroup(428337701)
            group.endReplaceGroup()
        }
        // This closes the column, so the enabled button emitted next becomes the box's second
        // child after the column.
        group.endNode()
        if (content.bottomButton is BottomButtonModel.EnableButton) {
            group.startReplaceGroup(-77375900)
            val alignment = androidx.compose.ui.b.h
            val aligned = j2_2.k(w_2.a.g(androidx.compose.ui.j_2.b, alignment))
            var sizeCallback: Any? = group.rememberedValue()
            // Remembered once with no change check, because buttonHeight is itself a remembered
            // object that keeps its identity.
            if (sizeCallback === empty) {
                sizeCallback = SizeCallback(28, buttonHeight)
                group.updateRememberedValue(sizeCallback)
            }
            val measured = d0_2.h(aligned, sizeCallback as Function1<*, *>)
            val enableButton = content.bottomButton as BottomButtonModel.EnableButton
            val enableChanged = eventBits == 32
            var enableClick: Any? = group.rememberedValue()
            if (enableChanged || enableClick === empty) {
                enableClick = ClickCallbackAdapter(23, onEvent)
                group.updateRememberedValue(enableClick)
            }
            BottomButtons.enabled(measured, enableButton, enableClick as Function0<*>, group, 0)
            group.endReplaceGroup()
        } else {
            group.startReplaceGroup(-76952099)
            group.endReplaceGroup()
        }
        group.endNode()
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // The restart captures the caller's original changed value, not dirty, so a rerun
        // recomputes the change bits.
        scope.updateScope(ContentRestartLambda(content, onEvent, contentPadding, changed, 7) as (Composer, Int) -> Unit)
    }
}

fun RepositScreen(state: GarteRoState.Content, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-543411828)
    // Unlike RepositContent, this always ORs in fresh changed and changedInstance results for both
    // parameters, whatever bits the caller passed. The body is then skipped when dirty masked with
    // 0x13 equals 18, meaning both are same and the call is not forced.
    val dirty = (if (group.changed(state)) 4 else 2) or changed or (if (group.changedInstance(onEvent)) 32 else 16)
    if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The holder supplies both the nested scroll connection and the target that
        // ResetProgressCoroutine resets.
        val holder = CollapsingStates.rememberState(null, group, 1)
        val headerState = state.headerState
        val holderChanged = group.changedInstance(holder)
        var resetProgress: Any? = group.rememberedValue()
        // Rebuilt only when the holder instance differs or the slot is still empty.
        if (holderChanged || resetProgress === Composer.Empty) {
            resetProgress = ResetProgressCoroutine(holder)
            group.updateRememberedValue(resetProgress)
        }
        n0_2.d(group, headerState, resetProgress as Function2<*, *, *>)
        // holder.connection is attached through nestedScroll, so nested scroll events from the
        // content reach the CollapsingConnection. The top-bar slot receives state, onEvent and
        // holder, and the body slot receives state and onEvent.
        q4_2.a(
            b3_2.c.nestedScroll(holder.connection as CollapsingConnection), null,
            ComposerUtils.rememberComposableLambda(-726072857, TopBarSlot(state, onEvent, holder, 17), group), null, null, null, 0, false, null,
            0f, 0L, 0L, 0L, 0L, 0L, ComposerUtils.rememberComposableLambda(1629610894, ScreenBody(17, state, onEvent), group), group, 384,
            12582912, 131066
        )
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableSlotLambda(state, onEvent, changed, 7) as (Composer, Int) -> Unit)
    }
}
