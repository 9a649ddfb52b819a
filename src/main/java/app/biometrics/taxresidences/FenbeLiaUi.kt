/*
 * Builds the tax-residences screen in Compose: FenbeLiaUi remembers a nav bar state, shares it
 * between the scaffold background and a TitleBarContent top bar, and hands state and performEvent
 * to the content slot through ScreenContentLambda. ContentState stacks the residence list under a
 * bottom-centred proceed button and pads the list by the button's last measured height.
 * TaxResidencesList shows one form item per residence plus an add button. TitleBar, FenbeLiaUi,
 * ContentState and TaxResidencesList each build dirty flags from their parameters, skip their body
 * when those flags report no change, and register a restarter that reruns them with the caller's
 * original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.biometrics.taxresidences

import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.z_2
import androidx.compose.ui.unit.Density
import app.compose6.BackgroundModifiers
import app.biometrics.auth.BiometricsStringIds
import buttons.TextButtons
import torlevia.TorleViaDefaults
import app.ui.state.ComposeHelpers
import contentrestart.ContentRestarter
import app.dispatch7.EventDispatchAction
import lambdas.HeightStateUpdater
import lambdas.TaxResidencesListRestarter
import listutils.Lists
import locals.CompositionLocals
import navbar.NavBarBackground
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import navbarstate.NavBarState
import navbarstates.NavBarStates
import app.data.ModifierDefaults
import app.utils.StringResources
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form.BelriRioFormViewModel
import app.compose7.ScaffoldLayout
import screencontent.ScreenContentLambda
import screenrestart.ScreenRestarter
import scrolleffect.ScrollEffect
import scrolling.Scrolling
import app.belririo.BelriRioFormKt
import app.ui.compose11.AnnotatedText
import titlebar.TitleBarContent
import app.swipe.math.FloatUtils

/**
 * Draws the nav bar with the tax-residences title string and recomposes only when the flag check
 * below lets it through.
 */
fun TitleBar(navBarState: NavBarState, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(1409909150)
    // 4 if group.changedInstance(navBarState) is true, else 2. Shifted by 3 and masked with 0x70, it becomes 32
    // or 16 before the fixed 0x180000 is added.
    val dirty = (if (group.changedInstance(navBarState)) 4 else 2) or changed
    // Worked case: with changed = 0 and an unchanged navBarState, dirty is 2 and (2 and 3) == 2
    // gives false; if navBarState changed, dirty is 4 and (4 and 3) = 0 gives true.
    if (group.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val title = AnnotatedText(
            StringResources.stringResource(group, BiometricsStringIds.valnovia_specify_tax_residences_title)
        )
        // One annotated title fills both text slots of the collapsable text.
        val text = NavBarCollapsableText(title, title)
        NavBarLayouts.NavBar(
            TitleFirstTextContainer(text, null, null), navBarState, null, null, null, null, null, false, null, null,
            group, ((dirty shl 3) and 0x70) or 0x180000, 1980
        )
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    // The scope receives the caller's original changed value, not dirty, so a restart recomputes
    // the flags from scratch.
    if (scope != null) {
        scope.updateScope(TitleBarContent(navBarState, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * The nav bar state is created here so the scaffold background and the top-bar slot both read the
 * same instance.
 */
fun FenbeLiaUi(
    state: FenbeLiaState,
    performEvent: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(-979133050)
    // Flag pairs: state uses bits 1-2 (4 if group.changed(state) is true, else 2), and performEvent uses
    // bits 4-5 (32 or 16).
    val dirty = (if (group.changed(state)) 4 else 2) or changed or (if (group.changedInstance(performEvent)) 32 else 16)
    // The mask keeps bit 0 plus the two unchanged markers 2 and 16. With neither argument changed,
    // dirty is 18 and the body is skipped; a changed state gives 4 or 16 = 20, which differs from
    // 18, so it runs.
    if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val navBarState = NavBarStates.rememberNavBarState(null, group, 1)
        ScaffoldLayout.AppScaffold(
            j2_2.t(BackgroundModifiers.background(b3_2.c, navBarState.background as NavBarBackground, null)),
            null,
            ComposerUtils.rememberUpdatedFunction(-966786783, TitleBarContent(navBarState, 2, 0.toByte()), group),
            null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposerUtils.rememberUpdatedFunction(
                -1112601848,
                ScreenContentLambda(21, state as Any, performEvent as Any),
                group
            ),
            group, 384, 12582912, 131066
        )
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestarter(state, performEvent, changed, 16) as (Composer, Int) -> Unit)
    }
}

/**
 * A box filling the given modifier holds the residence list, then an overlay box with the proceed
 * button. The list's bottom padding is the button height held in remembered state.
 */
fun ContentState(
    state: FenbeLiaState,
    performEvent: Function1<*, *>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(-1699945902)
    val dirty = changed or (if (group.changed(state)) 4 else 2) or (if (group.changedInstance(performEvent)) 32 else 16) or
            (if (group.changed(modifier)) 256 else 128)
    // 0x92 = 146 is 2 + 16 + 128, the three unchanged markers. Any changed argument sets 4, 32 or
    // 256 instead, so the masked value differs and the body runs.
    if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Density is read because the height callback captures it and must be rebuilt when it
        // changes.
        val density = group.consume(CompositionLocals.localDensity) as Density
        val remembered = group.rememberedValue()
        val empty = Composer.Empty
        // Bottom inset for the list, updated from the proceed button's layout callback
        val buttonHeight = (if (remembered === empty) kotlin.text.g_2.f(0, group) else remembered) as MutableState<*>
        val fillMaxSize = b3_2.c
        val boxModifier = modifier.l(fillMaxSize)
        val topStart = androidx.compose.ui.b.a
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(topStart, false)
        val keyHash = java.lang.Long.hashCode(group.compositeKeyHashCode)
        val localMap = group.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(group, boxModifier)
        val factory = ModifierDefaults.defaultLayoutScope
        group.startReusableNode()
        // While inserting, a new layout node is created; otherwise the existing node is reused
        // before its policy, locals, key hash and modifier are applied.
        if (group.inserting) {
            group.createNode(factory)
        } else {
            group.useNode()
        }
        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
        androidx.compose.runtime.k_2.t(group, boxPolicy, setMeasurePolicy)
        val setLocalMap = ModifierDefaults.defaultPlacementScope
        androidx.compose.runtime.k_2.t(group, localMap, setLocalMap)
        val setKeyHash = ModifierDefaults.defaultDrawScope
        androidx.compose.runtime.k_2.i(group, keyHash, setKeyHash)
        val nodeCheck = ModifierDefaults.defaultPointerScope
        androidx.compose.runtime.k_2.q(group, nodeCheck)
        val setModifier = ModifierDefaults.defaultLookaheadScope
        androidx.compose.runtime.k_2.t(group, materialized, setModifier)
        // Reading buttonHeight.value during composition means each new button height recomposes
        // this group and moves the list's bottom padding.
        val bottomPadding = (buttonHeight.value as FloatUtils).value
        val emptyModifier = androidx.compose.ui.j_2.b
        TaxResidencesList(
            (dirty shl 3) and 0x380,
            group,
            j2_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
            state.taxResidences,
            performEvent,
            state.canRemoveLastResidence
        )
        // The overlay is a second node nested inside the outer box, composed after the list, so
        // the button sits over the list.
        val overlayPolicy = androidx.compose.foundation.layout.s_2.d(topStart, false)
        val overlayKeyHash = java.lang.Long.hashCode(group.compositeKeyHashCode)
        val overlayLocalMap = group.currentCompositionLocalMap
        val overlayModifier = BundleFactory.materializeModifier(group, fillMaxSize)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(factory)
        } else {
            group.useNode()
        }
        androidx.compose.runtime.k_2.t(group, overlayPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(group, overlayLocalMap, setLocalMap)
        // This helper takes both setKeyHash and nodeCheck, the two steps the outer box performs
        // with separate calls.
        ComposeHelpers.updateCompositeKeyHash(overlayKeyHash, group, setKeyHash, group, nodeCheck)
        androidx.compose.runtime.k_2.t(group, overlayModifier, setModifier)
        val bottomCenter = androidx.compose.ui.b.h
        val buttonModifier = androidx.compose.foundation.layout.w_2.a.g(emptyModifier, bottomCenter)
        val densityChanged = group.changed(density)
        var heightCallback = group.rememberedValue()
        // The callback captures density, so it is rebuilt when density changes. It always writes
        // into the same buttonHeight state.
        if (densityChanged || heightCallback === empty) {
            heightCallback = HeightStateUpdater(buttonHeight, density, 20)
            group.updateRememberedValue(heightCallback)
        }
        // Attaching the callback to the button's modifier is what feeds buttonHeight, and with it
        // the list's bottom padding.
        val measuredButtonModifier = z_2.g(buttonModifier, heightCallback as Function1<*, *>)
        val title = StringResources.stringResource(
            group,
            BiometricsStringIds.valnovia_specify_tax_residences_proceed_button_title
        )
        val loading = state.isLoading
        // True only when performEvent's flag pair is 32, a new instance, so onProceed is rebuilt
        // for a new callback and otherwise reused.
        val eventChanged = (dirty and 0x70) == 32
        var onProceed = group.rememberedValue()
        if (eventChanged || onProceed === empty) {
            onProceed = EventDispatchAction(12, performEvent)
            group.updateRememberedValue(onProceed)
        }
        TalvaTra.Content(
            TorleViaModel(title, onProceed as Function0<*>, false, loading, null, 44),
            measuredButtonModifier, false, null, null, group, 0, 28
        )
        // The first endNode closes the overlay box and the second closes the outer box, matching
        // the two startReusableNode calls.
        group.endNode()
        group.endNode()
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestarter(state, performEvent, modifier, changed, 16) as (Composer, Int) -> Unit)
    }
}

/**
 * Flags are laid out as canRemoveLastResidence in bits 1-2, taxResidences in 4-5, performEvent in
 * 7-9 and modifier in 10-11.
 */
fun TaxResidencesList(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    taxResidences: List<*>,
    performEvent: Function1<*, *>,
    canRemoveLastResidence: Boolean,
) {
    val group = composer.startRestartGroup(1667172649)
    // A nonzero bit pair in changed means the caller already supplied that flag, so the check is
    // skipped. ContentState supplies only the performEvent pair.
    var dirty = if ((changed and 6) == 0) {
        (if (group.changed(canRemoveLastResidence)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.changed(taxResidences)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.changedInstance(performEvent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (group.changed(modifier)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, every parameter unchanged; only that combination, with bit 0
    // clear, skips the body.
    if (group.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val scrollPosition = Scrolling.rememberScrollPosition(0, group, 1)
        val widthModifier = b3_2.d(modifier, 1.0f)
        val spacing = 8f
        val scrollModifier = Scrolling.verticalScroll(j2_2.o(widthModifier, spacing, 0.0f, 2), scrollPosition, false, 14)
        // The same 8 spacing sets the column's item gap and the vertical padding around the add
        // button.
        val columnPolicy = androidx.compose.foundation.layout.z_2.a(
            androidx.compose.foundation.layout.i_2.g(spacing),
            androidx.compose.ui.b.m, group, 6
        )
        val keyHash = java.lang.Long.hashCode(group.compositeKeyHashCode)
        val localMap = group.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(group, scrollModifier)
        val factory = ModifierDefaults.defaultLayoutScope
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(factory)
        } else {
            group.useNode()
        }
        androidx.compose.runtime.k_2.t(group, columnPolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(group, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(group, keyHash, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(group, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(group, materialized, ModifierDefaults.defaultLookaheadScope)
        // The replace group wraps the loop because the number of items, and so of remembered
        // slots, varies with the list.
        group.startReplaceGroup(2079647938)
        val empty = Composer.Empty
        taxResidences.forEachIndexed { index, residence ->
            // Only the last residence can be removed, and only when the state allows it
            val removable = canRemoveLastResidence && index == Lists.lastIndex(taxResidences)
            val eventChanged = (dirty and 0x380) == 256
            // Each iteration has its own remembered slot, rebuilt only when performEvent's flag
            // pair reads 256.
            var onRemove = group.rememberedValue()
            if (eventChanged || onRemove === empty) {
                onRemove = EventDispatchAction(13, performEvent)
                group.updateRememberedValue(onRemove)
            }
            BelriRioFormKt.Item(residence as BelriRioFormViewModel, removable, onRemove as Function0<*>, null, group, 0)
        }
        group.endReplaceGroup()
        val addButtonModifier = j2_2.q(
            j2_2.o(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 24f, 0.0f, 2),
            0.0f, spacing, 0.0f, spacing, 5
        )
        val addButtonColors = TorleViaDefaults.defaultColors(null, 0L, group, 0, 7)
        val addTitle = StringResources.stringResource(
            group,
            BiometricsStringIds.valnovia_specify_tax_residences_add_another_country_button_title
        )
        val addEventChanged = (dirty and 0x380) == 256
        var onAdd = group.rememberedValue()
        if (addEventChanged || onAdd === empty) {
            onAdd = EventDispatchAction(14, performEvent)
            group.updateRememberedValue(onAdd)
        }
        TextButtons.TextButton(
            addTitle, onAdd as Function0<*>, addButtonModifier, false, false, false, null, addButtonColors, null,
            group, 384, 760
        )
        // This endNode closes the column before the effect, which is not part of the layout.
        group.endNode()
        val count = taxResidences.size
        val scrollChanged = group.changed(scrollPosition)
        var scrollEffect = group.rememberedValue()
        // The effect object is rebuilt only when scrollPosition changes. It is then passed with
        // the residence count as the first argument.
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollEffect(6, scrollPosition, null)
            group.updateRememberedValue(scrollEffect)
        }
        n0_2.d(group, count, scrollEffect as Function2<*, *, *>)
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TaxResidencesListRestarter(canRemoveLastResidence, taxResidences, performEvent, modifier, changed) as (Composer, Int) -> Unit)
    }
}
