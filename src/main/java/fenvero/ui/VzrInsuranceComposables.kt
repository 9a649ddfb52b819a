/*
 * Renders an insurance screen with Compose's low-level Composer API. VzrInsuranceScreen observes
 * the view model's LiveData state and, once a state exists, passes its title, inner state and an
 * event forwarder to InsuranceContent, which builds the top bar and a bottom button picked by the
 * state's type. PolicySection and NoPolicyPoints lay out rows through PolicyCell, a squircle list
 * cell with icon, title, optional subtitle and optional chevron. Each function opens a restart
 * group, packs per-parameter change bits into an int, skips its body when nothing changed, and
 * registers a restart lambda so the group can recompose alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package fenvero.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.zallelix.ui.EventSender
import app.common.util.CommonFactories
import app.compose.support.CallbackAction
import app.compose6.ClickableModifier
import app.data.ModifierDefaults
import app.layout.createListItemStyle
import app.fenvero.FenveRoStringRes
import app.fenvero.FenveRoStrings
import app.resources8.ViennaIconIds
import app.screens6.ScreenLambda
import app.sort.ClickAction
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.DefaultSquircleCellColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.util.ext.GeneralUtils
import app.utils.StringResources
import insets.ScreenTopBarKtInsets
import premium.ui.ScreenTopBarWithPhoto
import privilege.details.presentation.VzrInsuranceViewModel
import recompose.PolicyCellRestartLambda
import redraw.ChangedOnlyRestartLambda
import refresh.SingleArgRestartLambda
import rerun.TripleArgRestartLambda
import restart.ModelEventRestartLambda
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceEvent
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceModel
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import survey.ui.ActionInvoker
import transactionhistory.ViewEventForwarder

/**
 * Draws one clickable policy row. Each parameter owns a three-bit slot in changed, starting at bit
 * 1: 2 in its slot means same and 4 means different, as with modifier 2/4, icon 16/32, title
 * 128/256. In defaultMask, bit 1 is modifier, 8 is subtitle, 0x10 is onClick and 0x20 is
 * isOpenable; a defaulted slot is filled with both bits, so it never counts as changed. Click
 * callbacks are kept in the slot table and rebuilt only when their onClick slot reads different or
 * the slot is empty.
 */
@Suppress("UNCHECKED_CAST")
fun PolicyCell(
    modifier: Modifier?,
    icon: Int,
    title: String,
    subtitle: String?,
    onClick: (() -> Unit)?,
    isOpenable: Boolean,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    val composable = composer.startRestartGroup(-2031998188)
    // Bits of defaultMask mark parameters that fall back to their defaults.
    val modifier1 = if ((defaultMask and 1) != 0) { changed or 6 } else if ((changed and 6) == 0) { changed or (if (composable.changed(modifier)) 4 else 2) } else { changed }
    // icon and title have no defaults, so their slots always come from a fresh comparison and
    // never from the caller's bits.
    val modifier2 = modifier1 or (if (composable.changed(icon)) 32 else 16) or (if (composable.changed(title)) 256 else 128)
    val modifier3 = if ((defaultMask and 8) != 0) { modifier2 or 0xc00 } else { modifier2 or (if (composable.changed(subtitle)) 2048 else 1024) }
    val modifier4 = if ((defaultMask and 0x10) != 0) { modifier3 or 0x6000 } else { modifier3 or (if (composable.changedInstance(onClick)) 16384 else 8192) }
    var openable = isOpenable
    val modifier5 = if ((defaultMask and 0x20) != 0) { modifier4 or 0x30000 } else if ((changed and 0x30000) == 0) { modifier4 or (if (composable.changed(isOpenable)) 131072 else 65536) } else { modifier4 }

    var modifier6 = modifier
    var subtitle1 = subtitle
    var onClick1 = onClick
    // The mask keeps bit 0 and the low bit of each of the six slots; the body is skipped only when
    // every slot reads same or static and bit 0 is clear, and bit 0 is also passed on as the force
    // flag.
    if (composable.shouldExecute((modifier5 and 0x12493) != 74898, modifier5 and 1)) {
        if ((defaultMask and 1) != 0) {
            modifier6 = Modifier
        }
        // Null trailing content, used when the row is not openable.
        val iconContent: IconContent? = null
        if ((defaultMask and 8) != 0) {
            subtitle1 = null
        }
        if ((defaultMask and 0x10) != 0) {
            onClick1 = null
        }
        // A defaulted isOpenable becomes true, so callers that set bit 0x20 get a chevron even if
        // they pass false.
        if ((defaultMask and 0x20) != 0) { openable = true }
        // Shifting right by 3 moves icon's slot (bits 4–6) into slot 0 (bits 1–3), so the painter
        // call sees whether icon changed; for example, a different icon gives 32 shr 3 = 4.
        val iconPainter = BundleFactory.painterResource(icon, composable, (modifier5 shr 3) and 0xe)
        val paletteE = ColorTokens.paletteE
        val paletteO0 = ColorTokens.paletteO0
        val paletteH = ColorTokens.dynamicColorLowerH(composable)
        val paletteI0 = ColorTokens.dynamicColorUpperI0(composable)
        val colors = DefaultViennaSquircleColors(paletteE, paletteH, paletteO0, paletteI0)
        val iconModel = SquircleIconModel(iconPainter, colors, null, false, false, null, 56)
        val titleValue = TextValue(title)
        // A null subtitle gives no second text line, leaving only the title.
        val textValue = if (subtitle1 != null) { TextValue(subtitle1, Int.MAX_VALUE) } else { null }
        val content = TitleFirstContent(titleValue, textValue)
        // The chevron painter is loaded on every pass, even when the row ends up without it.
        val boxedSize = IconContent(null, BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron, composable, 0), null, 12)
        // Only openable rows show the chevron; otherwise the null trailing content is used.
        val iconSpec = if (openable) {
            boxedSize
        } else {
            iconContent
        }
        val listItemStyle = createListItemStyle(null, 0.0f, null, 0.0f, null, null, null, null, composable, 32767)
        val defaultColors = DefaultSquircleCellColors(ColorTokens.paletteUpperF0, 0L, ColorTokens.paletteUpperI0, 0L, 0L, 0L, composable, 58)
        val modifier7 = b3_2.d(modifier6, 1.0f)
        var actionInvoker = composable.rememberedValue()
        val emptyValue = androidx.compose.runtime.Composer.Empty
        if (actionInvoker == emptyValue) {
            actionInvoker = GeneralUtils.createFromBuilder(composable)
        }
        val pressed = actionInvoker as MutableInteractionSource
        val clickAction = ClickAction(0)
        // 16384 is the different value of the onClick slot (bits 13–15); a defaulted onClick sets
        // 0x6000, which never matches, so it relies on the empty-slot check alone.
        val changedClick = (modifier5 and 0xe000) == 16384
        var invoker = composable.rememberedValue()
        if (changedClick || invoker == emptyValue) {
            invoker = CallbackAction(onClick1, 17); composable.updateRememberedValue(invoker)
        }
        // The remembered interaction source and callback are attached here, and the resulting
        // modifier becomes the cell's own modifier.
        val clickModifier = ClickableModifier.clickable(modifier7, pressed, null, false, null, clickAction, invoker as Function0<Unit>, 12)
        ViennaSquircleCell(iconModel, content, iconSpec, clickModifier, false, false, null, null, listItemStyle, defaultColors, composable, 0, 0xf0)
    } else {
        composable.skipToGroupEnd()
    }
    // A null scope means nothing needs to restart this group, so no restart lambda is registered.
    val composerScope = composable.endRestartGroup() ?: return
    // The lambda captures the resolved values with the original changed and defaultMask, so on
    // restart the same defaults are applied again.
    composerScope.updateScope(PolicyCellRestartLambda(modifier6, icon, title, subtitle1, onClick1, openable, changed, defaultMask) as (Composer, Int) -> Unit)
}

/**
 * Shows the model's subtitle text and then two tagged PolicyCell rows, one for the primary policy
 * and one for family policies. Their click lambdas differ only in the last PolicyCellClick
 * argument, 0 or 1. Both rows pass changed 6, marking the modifier as static, and defaultMask
 * 0x20, so isOpenable falls back to true and both rows show a chevron.
 */
@Suppress("UNCHECKED_CAST")
fun PolicySection(
    model: VzrInsuranceModel,
    onEvent: (VzrInsuranceEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composable = composer.startRestartGroup(618240183)
    val modifier = changed or (if (composable.changed(model)) 4 else 2) or (if (composable.changedInstance(onEvent)) 32 else 16)
    // With two parameters, 0x13 covers bit 0 and both slots' low bits; the body is skipped only
    // when model and onEvent both read same and no force bit is set.
    if (composable.shouldExecute((modifier and 0x13) != 18, modifier and 1)) {
        val baseModifier = Modifier
        val padding = j2_2.p(baseModifier, 24.0f, 12.0f, 24.0f, 24.0f)
        StringResources.text(model.subtitle, padding, ColorTokens.paletteUpperF0, 0, 0, 0, null, null, (composable.consume(LocalViennaTypography) as ViennaTypography).b1Regular, composable, 48, 0x1f8)
        val modifierSize = TestTagModifier.testTag(baseModifier, "your_policy_cell_tag")
        // 32 and 4 are the different values of the onEvent and model slots. Each click lambda
        // captures both, so a change in either rebuilds both lambdas.
        val eventChanged = (modifier and 0x70) == 32
        val modelChanged = (modifier and 0xe) == 4
        var policyIcon = composable.rememberedValue()
        val modifierColorAttr = androidx.compose.runtime.Composer.Empty
        if (eventChanged || modelChanged || policyIcon == modifierColorAttr) {
            policyIcon = PolicyCellClick(onEvent, model, 0)
            composable.updateRememberedValue(policyIcon)
        }
        PolicyCell(modifierSize, model.primaryPolicy.icon, model.primaryPolicy.title, model.primaryPolicy.subtitle, policyIcon as Function0<Unit>, false, composable, 6, 0x20)
        val chevronIcon = model.familyPolicies.icon
        val statusBarsIgnoringSafePadding = model.familyPolicies.title
        val inflateActionSet = model.familyPolicies.subtitle
        val enableComplicationSystemButton = TestTagModifier.testTag(baseModifier, "family_policy_cell_tag")
        var deepLinkIntent = composable.rememberedValue()
        if (eventChanged || modelChanged || deepLinkIntent == modifierColorAttr) {
            deepLinkIntent = PolicyCellClick(onEvent, model, 1)
            composable.updateRememberedValue(deepLinkIntent)
        }
        PolicyCell(enableComplicationSystemButton, chevronIcon, statusBarsIgnoringSafePadding, inflateActionSet, deepLinkIntent as Function0<Unit>, false, composable, 6, 0x20)
    } else {
        composable.skipToGroupEnd()
    }
    val composerScope = composable.endRestartGroup() ?: return
    composerScope.updateScope(ModelEventRestartLambda(model, onEvent, changed, 9) as (Composer, Int) -> Unit)
}

/**
 * Builds one layout node that holds the top bar with its photo and a bottom action button. The
 * button is chosen from the state's type: Content shows the has-policy button, whose callback also
 * captures the state; NoPolicyContent shows the no-policy button; any other value, null included,
 * adds an empty group and no button. The callbacks are remembered and rebuilt only when the values
 * they capture change.
 */
@Suppress("UNCHECKED_CAST")
fun InsuranceContent(
    title: String,
    state: VzrInsuranceState.State?,
    onEvent: (VzrInsuranceEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composable = composer.startRestartGroup(1754807165)
    val modifier = changed or (if (composable.changed(title)) 4 else 2) or (if (composable.changed(state)) 32 else 16) or (if (composable.changedInstance(onEvent)) 256 else 128)
    // 0x93 covers bit 0 and the low bits of the title, state and onEvent slots; the body is
    // skipped only when all three read same.
    if (composable.shouldExecute((modifier and 0x93) != 146, modifier and 1)) {
        // Layout node wrapping the screen content and its action button.
        val columnPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val compositeCompositionIdentifier = composable.compositeKeyHashCode.hashCode()
        val compositionLocals = composable.currentCompositionLocalMap
        val semantics = BundleFactory.materializeModifier(composable, Modifier)
        val nodeConstructor = ModifierDefaults.defaultLayoutScope
        // A new node is created only while inserting; on later passes the existing node is reused.
        // This start is closed by endNode after the buttons, so every child added in between
        // belongs to this node.
        composable.startReusableNode()
        if (composable.inserting) { composable.createNode(nodeConstructor) } else { composable.useNode() }
        k_2.t(composable, columnPolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composable, compositionLocals, ModifierDefaults.defaultPlacementScope)
        k_2.i(composable, compositeCompositionIdentifier, ModifierDefaults.defaultDrawScope)
        k_2.q(composable, ModifierDefaults.defaultPointerScope)
        k_2.t(composable, semantics, ModifierDefaults.defaultLookaheadScope)
        val base4Icon = BundleFactory.painterResource(FenveRoStringRes.fenvero_insurance_policy, composable, 0)
        // The onEvent slot sits at bits 7–9, and 256 is its different value.
        val eventChanged = (modifier and 0x380) == 256
        var targetId = composable.rememberedValue()
        val modifierColorAttr = androidx.compose.runtime.Composer.Empty
        // The top bar's callback captures only onEvent, so only an onEvent change or an empty slot
        // rebuilds it.
        if (eventChanged || targetId == modifierColorAttr) {
            targetId = EventSender(25, onEvent)
            composable.updateRememberedValue(targetId)
        }
        // Shifting left by 3 moves title's slot from bits 1–3 to bits 4–6, the slot of the
        // callee's second parameter; a different title, 4, becomes 32. The content lambda is kept
        // under a fixed key and captures state and onEvent.
        ScreenTopBarWithPhoto(null, title, null, (targetId as Function0<Unit>), base4Icon, false, null, false, null, 0f, 0L, null, null, ComposerUtils.rememberComposableLambda(-1902477301, ScreenLambda(10, state, onEvent), composable), composable, ((modifier shl 3) and 0x70) or 32768, 0xc00, 8165)
        // Each branch uses its own replace-group key, so when the state type switches, the
        // previous branch's remembered callback is dropped instead of being reused.
        if (state !is VzrInsuranceState.State.Content) {
            if (state !is VzrInsuranceState.State.NoPolicyContent) {
                composable.startReplaceGroup(-1191185345)
                composable.endReplaceGroup()
            } else {
                composable.startReplaceGroup(-1191471723)
                val pressedPosition = StringResources.stringResource(composable, FenveRoStrings.fenvero_vzr_insurance_no_policy_button)
                var freeBeforeAction2 = composable.rememberedValue()
                if (eventChanged || freeBeforeAction2 == modifierColorAttr) {
                    freeBeforeAction2 = EventSender(26, onEvent)
                    composable.updateRememberedValue(freeBeforeAction2)
                }
                AccountComponent.actionButton(0x186, composable, pressedPosition, (freeBeforeAction2 as Function0<Unit>), false)
                composable.endReplaceGroup()
            }
        } else {
            composable.startReplaceGroup(-1191841491)
            val noPolicyText = StringResources.stringResource(composable, FenveRoStrings.fenvero_vzr_insurance_has_policy_button)
            // 32 is the different value of the state slot. This callback captures state as well as
            // onEvent, so a change in either rebuilds it.
            val fallbackValue = (modifier and 0x70) == 32
            val freeBeforeAction = fallbackValue or eventChanged
            val freeBeforeAction2 = composable.rememberedValue()
            val normalizedZero = if (freeBeforeAction || freeBeforeAction2 == modifierColorAttr) {
                val actionInvoker = ActionInvoker(20, onEvent, state)
                composable.updateRememberedValue(actionInvoker)
                actionInvoker
            } else {
                freeBeforeAction2
            }
            AccountComponent.actionButton(0x186, composable, noPolicyText, (normalizedZero as Function0<Unit>), false)
            composable.endReplaceGroup()
        }
        composable.endNode()
    } else {
        composable.skipToGroupEnd()
    }
    val composerScope = composable.endRestartGroup() ?: return
    // The restart lambda re-enters with the same title, state and onEvent and the original changed
    // bits.
    composerScope.updateScope(TripleArgRestartLambda(changed, 25, title, state, onEvent) as (Composer, Int) -> Unit)
}

/**
 * Lists two fixed no-policy rows, with insurance and people icons, followed by an explanatory
 * text. With no parameters of its own, the body is skipped only when changed is 0. Each row passes
 * defaultMask 25 (1 + 8 + 16), so modifier, subtitle and onClick take their defaults while the
 * passed false for isOpenable is kept, which means no chevron; changed 196608, or 0x30000, marks
 * that isOpenable slot as static.
 */
fun NoPolicyPoints(composer: Composer, changed: Int) {
    val composable = composer.startRestartGroup(1492464498)
    if (composable.shouldExecute(changed != 0, changed and 1)) {
        val baseModifier = Modifier
        val viennaIconInsurance = ViennaIconIds.vienna_icon_insurance
        val fenvero_vzr_insurance_no_policy_point_1 = FenveRoStrings.fenvero_vzr_insurance_no_policy_point_1
        PolicyCell(null, viennaIconInsurance, StringResources.stringResource(composable, fenvero_vzr_insurance_no_policy_point_1), null, null, false, composable, 196608, 25)
        val viennaIconPeople2 = ViennaIconIds.vienna_icon_people_2
        val fenvero_vzr_insurance_no_policy_point_2 = FenveRoStrings.fenvero_vzr_insurance_no_policy_point_2
        PolicyCell(null, viennaIconPeople2, StringResources.stringResource(composable, fenvero_vzr_insurance_no_policy_point_2), null, null, false, composable, 196608, 25)
        val padding = j2_2.n(baseModifier, 24.0f, 12.0f)
        val noPolicyText = StringResources.stringResource(composable, FenveRoStrings.fenvero_vzr_insurance_no_policy_text)
        StringResources.text(noPolicyText, padding, ColorTokens.paletteUpperF0, 0, 0, 0, null, null, (composable.consume(LocalViennaTypography) as ViennaTypography).b1Regular, composable, 48, 0x1f8)
    } else {
        composable.skipToGroupEnd()
    }
    val composerScope = composable.endRestartGroup() ?: return
    composerScope.updateScope(ChangedOnlyRestartLambda(changed, 12) as (Composer, Int) -> Unit)
}

/**
 * Connects the view model to the screen. It reads the LiveData state each pass and applies the
 * top-bar insets; when the state is null it adds an empty group and draws nothing else. Otherwise
 * it passes the title and inner state to InsuranceContent, together with a handler that sends each
 * event to the view model's perform method.
 */
fun VzrInsuranceScreen(viewModel: VzrInsuranceViewModel, composer: Composer, changed: Int) {
    val composable = composer.startRestartGroup(-706234772)
    val changedValue = (if (composable.changedInstance(viewModel)) 4 else 2) or changed
    // With one slot, the body is skipped only when the view model reads same and bit 0 is clear.
    if (composable.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
        val state = CommonFactories.rememberLiveDataState(viewModel.state(), composable)
        ScreenTopBarKtInsets.applyInsets(false, composable, 6)

        val observedState = state.value as VzrInsuranceState?
        if (observedState == null) {
            composable.startReplaceGroup(1604892976)
            composable.endReplaceGroup()
        } else {
            composable.startReplaceGroup(1604892977)
            val title = observedState.title
            val values = observedState.state
            val viewModelChanged = composable.changedInstance(viewModel)
            var handler = composable.rememberedValue()
            val targetId = androidx.compose.runtime.Composer.Empty
            if (viewModelChanged || handler == targetId) {
                // The handler refers to perform by name and JVM signature. It is rebuilt only when
                // a different view model instance arrives, so InsuranceContent sees a stable
                // onEvent otherwise.
                handler = ViewEventForwarder(1, viewModel, VzrInsuranceViewModel::class.java, "perform", "perform(Lru/telvoro/fenvero/presentation/model/vzrinsurance/VzrInsuranceEvent;)V", 0, 29)
                composable.updateRememberedValue(handler)
            }
            @Suppress("UNCHECKED_CAST")
            InsuranceContent(title, values, handler as Function1<VzrInsuranceEvent, Unit>, composable, 0)
            composable.endReplaceGroup()
        }
    } else {
        composable.skipToGroupEnd()
    }
    val composerScope = composable.endRestartGroup() ?: return
    composerScope.updateScope(SingleArgRestartLambda(viewModel, changed, 29) as (Composer, Int) -> Unit)
}
