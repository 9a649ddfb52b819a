/*
 * Composes a home screen from a view model. renderScreen turns the view model's state into
 * composable state, starts an onboarding effect and builds a forwarder for the view model's
 * perform method, then passes the state and forwarder to renderContent. renderContent lays out a
 * scaffold whose top bar and body are remembered lambdas sharing one nav-bar scroll state.
 * renderTopBar, renderActions and renderReportNumber draw the collapsing bar, the action cells and
 * the optional report-number card from that state. Every function opens a restart group, folds
 * per-parameter change bits into a dirty mask that decides whether its body may be skipped, and
 * registers a restart lambda when the group closes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tordefen.compose

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import celllambdas.SimpleCellRestartLambda
import app.cache.state.ComposerUtils
import app.cydetra.display2.ComposeContentLambda
import app.zallelix.ui.EventSender
import app.presenter.TordeFenHomeV2ViewModel
import lifecycle.observer.LocalLifecycleOwnerHolder
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.auth3.TaggedDelegate
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import navbarbutton.NavBarIconButton
import compose.modifiers.NestedScrollModifiers
import app.bundle.BundleFactory
import transactionhistory.ViewEventForwarder
import app.utils.StringResources
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2State
import app.compose7.ScaffoldLayout
import app.screens6.ScreenLambda
import scrollfactories.ScrollStateFactories
import scrollstate.NavBarScrollState
import app.core.flags.TordeFenDrawables
import app.core.flags.TordeFenStrings
import app.common.util.CommonFactories
import app.ui.compose11.AnnotatedText
import app.ixtario.content.TypographyStyle
import app.data.ModifierDefaults
import garrovo.SimpleCellDefaults
import garrovo.SimpleCells
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import ralreza.ComposeLambdaWrapper

/**
 * Single action cell with a title, an icon and an optional subtitle.
 * Bit 8 of [defaults] means that [subtitleRes] was not passed.
 */
fun renderActionCell(
    titleRes: Int,
    iconRes: Int,
    changed: Int,
    defaults: Int,
    parent: Composer,
    subtitleRes: Int?,
    onClick: () -> Unit,
) {
    // Opens the restart group for this cell; every path below must reach endRestartGroup so the
    // group stays balanced.
    val composer = parent.startRestartGroup(-1452698061)
    // Each parameter gets its own slot in the dirty mask: titleRes adds 4 or 2, iconRes 32 or 16,
    // onClick 256 or 128, and the subtitle 2048 or 1024, where the higher value means the composer
    // reported a change. For example, a new iconRes with everything else unchanged and changed 0
    // gives 2 or 32 or 128, which is 162.
    val flags = changed or (if (composer.changed(titleRes)) 4 else 2) or (if (composer.changed(iconRes)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    val subtitleDefault = defaults and 8
    val dirty: Int
    var subtitle: Int?
    if (subtitleDefault != 0) {
        // With the subtitle left out, 0xc00 sets both 1024 and 2048. The skip mask only looks at
        // 1024, so an omitted subtitle never forces the body to run on its own.
        dirty = flags or 0xc00
        subtitle = subtitleRes
    } else {
        subtitle = subtitleRes
        dirty = flags or (if (composer.changed(subtitleRes)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit of each of the four slots. It equals 1170 (0x492) only
    // when every slot holds its unchanged value (2, 16, 128, 1024) and bit 0 is clear, and only
    // then is false passed as the first argument so the composer may skip.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (subtitleDefault != 0) {
            // Bit 8 of defaults overrides the argument, so even a non-null subtitleRes is replaced
            // by null here. The restart lambda below still receives defaults as it came in.
            subtitle = null
        }
        val colors = SimpleCellDefaults.colors(0L, 0L, 0L, 0L, 0L, ColorTokens.accentColor(composer), composer, 31)
        val title = CellText(AnnotatedText(StringResources.getString(composer, titleRes)), Int.MAX_VALUE)
        val subtitleText: CellText?
        if (subtitle == null) {
            // The two branches use different replace-group keys so the composer keeps the
            // with-subtitle and without-subtitle slot layouts apart. The null branch records an
            // empty group rather than none.
            composer.startReplaceGroup(-1236922997)
            composer.endReplaceGroup()
            subtitleText = null
        } else {
            composer.startReplaceGroup(-1236922996)
            subtitleText = CellText(AnnotatedText(StringResources.getString(composer, subtitle)), Int.MAX_VALUE)
            composer.endReplaceGroup()
        }
        // dirty shr 3 and 0xe moves the iconRes slot down into the first slot given to
        // loadPainter, so 32 becomes 4. dirty shl 12 and 0x380000 moves the onClick slot up to the
        // position passed to simpleCell, so 256 becomes 0x100000.
        SimpleCells.simpleCell(
            CellTexts(title, subtitleText),
            CellIcon(null, BundleFactory.loadPainter(iconRes, composer, dirty shr 3 and 0xe), null, 12),
            null,
            false,
            false,
            null,
            onClick,
            null,
            colors,
            composer,
            dirty shl 12 and 0x380000,
            188
        )
    } else {
        // Nothing changed and skipping is allowed, so the composer jumps past the cell's stored
        // groups and keeps what it emitted before.
        composer.skipToGroupEnd()
    }

    // When a scope comes back, SimpleCellRestartLambda is stored so a later restart reruns the
    // cell with these arguments and the original changed and defaults values.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(SimpleCellRestartLambda(titleRes, iconRes, onClick, subtitle, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits one layout node holding the action cells. With a refund it shows a help cell (with
 * subtitle) and a how-it-works cell, otherwise a legal cell, and the turn-off cell comes last in
 * both cases. index carries caller-supplied change bits that are folded into the dirty mask.
 */
fun renderActions(
    state: TordeFenHomeV2State,
    function: (Any?) -> Unit,
    modifier: Modifier,
    parent: Composer,
    index: Int
) {
    val composer = parent.startRestartGroup(721426301)
    val dirty = index or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(function)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)
    // 0x93 checks bit 0 and the unchanged values 2, 16 and 128 of the state, function and modifier
    // slots. 146 means none of the three changed.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val columnModifier = j2_2.q(b3_2.d(modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
        val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materialize(composer, columnModifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // Emits the layout node and applies its policy, locals and modifier.
        composer.startReusableNode()
        // On first composition the node is created from nodeFactory; on later passes the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
        val withRefund = state.isWithRefund
        val empty = androidx.compose.runtime.Composer.Empty
        // The two branches open replace groups with different keys, so toggling isWithRefund swaps
        // the group and its remembered callbacks instead of reusing the other branch's slots.
        if (withRefund) {
            composer.startReplaceGroup(1160436093)
            val helpTitle = TordeFenStrings.secure_bank_home_v2_help_title
            val helpSubtitle = TordeFenStrings.secure_bank_home_v2_help_subtitle
            val flasherIcon = ViennaIconIds.vienna_icon_flasher
            val eventFlags = dirty and 0x70
            // 32 in the function slot means composer.changedInstance(function) reported it. All callbacks here
            // are rebuilt on that flag, so none keeps sending to a previous function.
            val helpChanged = eventFlags == 32
            // rememberedValue reads slots in call order. The help, how-it-works and turn-off
            // callbacks each keep their own slot only while this sequence of remember calls stays
            // fixed.
            var helpCallback = composer.rememberedValue()
            if (helpChanged || helpCallback === empty) {
                helpCallback = EventSender(3, function)
                composer.updateRememberedValue(helpCallback)
            }
            // defaults 0 means helpSubtitle is shown as the cell's subtitle.
            renderActionCell(helpTitle, flasherIcon, 0, 0, composer, helpSubtitle, helpCallback as () -> Unit)
            val howItWorksTitle = TordeFenStrings.secure_bank_home_v2_how_it_works_title
            val hintRingIcon = ViennaIconIds.vienna_icon_hint_ring
            val howItWorksChanged = eventFlags == 32
            var howItWorksCallback = composer.rememberedValue()
            if (howItWorksChanged || howItWorksCallback === empty) {
                howItWorksCallback = EventSender(4, function)
                composer.updateRememberedValue(howItWorksCallback)
            }
            // defaults 8 marks the subtitle as omitted, so this cell has only a title and an icon.
            renderActionCell(howItWorksTitle, hintRingIcon, 0, 8, composer, null, howItWorksCallback as () -> Unit)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1160989815)
            val legalTitle = TordeFenStrings.secure_bank_home_v2_legal_title
            val pdfIcon = ViennaIconIds.vienna_icon_pdf
            val legalChanged = (dirty and 0x70) == 32
            var legalCallback = composer.rememberedValue()
            if (legalChanged || legalCallback === empty) {
                legalCallback = EventSender(5, function)
                composer.updateRememberedValue(legalCallback)
            }
            renderActionCell(legalTitle, pdfIcon, 0, 8, composer, null, legalCallback as () -> Unit)
            composer.endReplaceGroup()
        }
        // The turn-off cell sits outside both replace groups, so it is drawn whether or not
        // isWithRefund is set.
        val turnOffTitle = TordeFenStrings.secure_bank_home_v2_turn_off_title
        val closeIcon = ViennaIconIds.vienna_icon_closecancelx
        val turnOffChanged = (dirty and 0x70) == 32
        var turnOffCallback = composer.rememberedValue()
        if (turnOffChanged || turnOffCallback === empty) {
            turnOffCallback = EventSender(6, function)
            composer.updateRememberedValue(turnOffCallback)
        }
        renderActionCell(turnOffTitle, closeIcon, 0, 8, composer, null, turnOffCallback as () -> Unit)
        // Closes the node opened by startReusableNode. It must come after the last cell so that
        // all the cells become its children.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // HomeSectionRestart is also used by renderReportNumber, which passes 1 instead of 0 as
        // its last argument.
        endRestartGroup.updateScope(HomeSectionRestart(state, function, modifier, index, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws the collapsing navigation bar: an image, the home title in expanded and collapsed form, a
 * subtitle only when isWithRefund is set, and a back button whose click goes through
 * EventSender(2, function). scrollState is compared by instance, so a new scroll state object
 * counts as changed.
 */
fun renderTopBar(
    state: TordeFenHomeV2State,
    function: (Any?) -> Unit,
    scrollState: NavBarScrollState,
    parent: Composer,
    index: Int
) {
    val composer = parent.startRestartGroup(751926960)
    val dirty = index or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(function)) 32 else 16) or
        (if (composer.changedInstance(scrollState)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val icon = BundleFactory.loadPainter(TordeFenDrawables.secure_bank_img_activate_info, composer, 0)
        val title = AnnotatedText(StringResources.getString(composer, TordeFenStrings.secure_bank_home_v2_title))
        // The collapsed title reads the same string resource as the expanded title.
        val collapsedTitle = AnnotatedText(StringResources.getString(composer, TordeFenStrings.secure_bank_home_v2_title))

        val l1 = NavBarCollapsableText(title, collapsedTitle)

        // Without a refund the subtitle is null and only an empty replace group is recorded, which
        // keeps the two branches' slot layouts apart.
        val subTitle = if (state.isWithRefund) {
            composer.startReplaceGroup(-1892659894)
            val result = NavBarCollapsableText(
                AnnotatedText(StringResources.getString(composer, TordeFenStrings.secure_bank_home_v2_subtitle_with_refund)),
                null
            )
            composer.endReplaceGroup()
            result
        } else {
            composer.startReplaceGroup(-1892429874)
            composer.endReplaceGroup()
            null
        }

        val l1_subtitle = TitleFirstTextContainer(l1, null, subTitle)
        val modifier1 = b3_2.d(androidx.compose.ui.j_2.b, 1.0f)
        val navIcon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)

        val changedEventSender = (dirty and 0x70) == 32

        // The callback is rebuilt when the function slot holds 32 or the slot is still empty, so
        // the back button never keeps sending to an earlier function.
        var backCallback = composer.rememberedValue()
        if (changedEventSender || backCallback === androidx.compose.runtime.Composer.Empty) {
            backCallback = EventSender(2, function)
            composer.updateRememberedValue(backCallback)
        }

        val buttonConfig = NavBarIconButton(null, null, backCallback as () -> Unit, navIcon)

        NavBarLayouts.collapsingNavBar(
            icon,
            l1_subtitle,
            scrollState,
            modifier1,
            null,
            null,
            buttonConfig,
            null,
            false,
            null,
            null,
            null,
            ViennaDefaults.colors(
                ColorTokens.backgroundColor(composer), null, null, 0L, null,
                0L, null, 0L, 0f, 0f, null, null, 0, composer, 524286
            ),
            composer,
            0x6c08 or (dirty and 0x380),
            0,
            16096
        )
    } else {
        composer.skipToGroupEnd()
    }

    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(TopBarLambda(state, function, scrollState, index) as (Composer, Int) -> Unit)
    }
}

/**
 * Entry point that takes the view model. It turns the view model's state into composable state,
 * starts the onboarding effect, and passes the current state and a forwarder for the view model's
 * perform method on to renderContent.
 */
fun renderScreen(viewModel: TordeFenHomeV2ViewModel, parent: Composer, index: Int) {
    val composer = parent.startRestartGroup(1607170205)
    // Only the viewModel slot is computed here. With no caller bits, a changed viewModel gives 4,
    // so dirty and 3 is 0, which differs from 2, and the body runs.
    val dirty = (if (composer.changed(viewModel)) 4 else 2) or index
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // TordeFenHomeV2State(false) is passed as the initial value for the state built from
        // viewModel.state().
        val state: State<*> = CommonFactories.rememberLiveDataStateOf(
            viewModel.state(), TordeFenHomeV2State(false), composer, 0
        )

        val lifecycleOwner = composer.consume(LocalLifecycleOwnerHolder.localLifecycleOwner) as LifecycleOwner
        val lifecycle = lifecycleOwner.lifecycle

        val viewModelFlags = dirty and 0xe
        // The onboarding effect is recreated when the viewModel slot is 4 or when composer.changedInstance
        // reports the lifecycle. A new lifecycle owner therefore gets a fresh effect.
        val effectChanged = (viewModelFlags == 4) or composer.changedInstance(lifecycle)
        var effect = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (effectChanged || effect === empty) {
            effect = ShowOnboardingV2Effect(viewModel, lifecycle, null)
            composer.updateRememberedValue(effect)
        }
        n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)

        // Reading state.value inside this restart group makes it depend on that value, so a new
        // state value recomposes renderScreen.
        val effect1 = state.value as TordeFenHomeV2State
        // The forwarder depends only on viewModel, so unlike the effect it is rebuilt only when
        // the viewModel slot is 4 or the slot is empty.
        val v1 = viewModelFlags == 4

        var cachedValue1 = composer.rememberedValue()
        if (v1 || cachedValue1 === empty) {
            // ViewEventForwarder is given the view model, its class, the method name perform and a
            // JVM signature describing perform taking a TordeFenHomeV2Event and returning void.
            cachedValue1 = ViewEventForwarder(
                1,
                viewModel,
                TordeFenHomeV2ViewModel::class.java,
                "perform",
                "perform(Lru/telvoro/tordefen/presentation/model/TordeFenHomeV2Event;)V",
                0,
                19
            )
            composer.updateRememberedValue(cachedValue1)
        }

        // 0 passes no caller change bits, so renderContent works out its own state and function
        // slots.
        renderContent(effect1, cachedValue1 as (Any?) -> Unit, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }

    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ComposeContentLambda(viewModel, index, 21) as (Composer, Int) -> Unit)
    }
}

/**
 * Lays out a scaffold whose top bar and content are remembered lambdas built from state and
 * function, with one remembered nav-bar scroll state shared between the nested-scroll modifier and
 * the top bar.
 */
fun renderContent(state: TordeFenHomeV2State, function: (Any?) -> Unit, parent: Composer, index: Int) {
    val composer = parent.startRestartGroup(901866999)
    val dirty = (if (composer.changed(state)) 4 else 2) or index or (if (composer.changedInstance(function)) 32 else 16)
    // 0x13 checks bit 0 and the unchanged values 2 and 16 of the state and function slots; 18
    // means neither changed.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val component = ScrollStateFactories.rememberNavBarScrollState(null, composer, 1)
        // The scroll state's connection goes into the scaffold's nested-scroll modifier, and the
        // same component is given to TopBarLambda below, so both work on one scroll state object.
        val modifier1 = NestedScrollModifiers.withNestedScroll(b3_2.c, component.connection as TaggedDelegate, null)

        val backgroundColor = ColorTokens.backgroundColor(composer)

        // The fixed keys 651883922 and 1397971833 tell the two remembered lambdas, the top bar and
        // the screen body, apart.
        ScaffoldLayout.layout(
            modifier1,
            null,
            ComposerUtils.rememberLambda(651883922, TopBarLambda(state, function, component), composer),
            null,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            backgroundColor,
            0L,
            ComposerUtils.rememberLambda(1397971833, ScreenLambda(5, state, function), composer),
            composer,
            384,
            12582912,
            98298
        )
    } else {
        composer.skipToGroupEnd()
    }

    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ComposeLambdaWrapper(state, function, index, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits a box that holds a filled card with reportNumberContent only when isReportNumberEnabled is
 * set; the card's click sends EventSender(1, events). Otherwise the box is left empty.
 */
fun renderReportNumber(
    state: TordeFenHomeV2State,
    events: (Any?) -> Unit,
    modifier: Modifier,
    parent: Composer,
    index: Int
) {
    val parameterFaker = parent.startRestartGroup(74701723)
    val i = index or (if (parameterFaker.changed(state)) 4 else 2) or (if (parameterFaker.changedInstance(events)) 32 else 16) or (if (parameterFaker.changed(modifier)) 256 else 128)
    // 0x93 against 0x92 (146) lets the body be skipped only when state, events and modifier all
    // report unchanged and bit 0 is clear.
    if (parameterFaker.shouldExecute((i and 0x93) != 0x92, i and 1)) {
        val childModifier = b3_2.g(b3_2.d(modifier, 1f), 20f, 0f, 2)
        val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val hashCode = parameterFaker.compositeKeyHashCode.hashCode()
        val localMap = parameterFaker.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materialize(parameterFaker, childModifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // Emits the layout node and applies its policy, locals and modifier.
        parameterFaker.startReusableNode()
        if (parameterFaker.inserting) {
            parameterFaker.createNode(nodeFactory)
        } else {
            parameterFaker.useNode()
        }
        androidx.compose.runtime.k_2.t(parameterFaker, policy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(parameterFaker, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(parameterFaker, hashCode, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(parameterFaker, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(parameterFaker, materializedModifier, ModifierDefaults.defaultLookaheadScope)

        // The disabled branch still opens and closes an empty replace group with its own key, so
        // switching the flag swaps between the two groups.
        if (state.isReportNumberEnabled) {
            parameterFaker.startReplaceGroup(-1693009849)
            val fullWidthModifier = b3_2.d(androidx.compose.ui.j_2.b, 1f)
            val f = 8f
            val ucardModifier = j2_2.q(j2_2.o(fullWidthModifier, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7)
            val backgroundColor = ColorTokens.surfaceColor(parameterFaker)
            val cardColors = UcardDefaults.filledColors(backgroundColor, null, null, parameterFaker, 0, 6)

            val pair = UcardDefaults.textStyles(0.0f, 0, 59, TypographyStyle.B1_MEDIUM, null)
            val cardSize = UcardDefaults.sizes(null, null, 0.0f, 0.0f, 0.0f, pair, parameterFaker, 0, 223)

            // This is true only when changedInstance(events) reported a new function, so the
            // handler is rebuilt for it.
            val changedForInvalidation = (i and 0x70) == 32

            var handler = parameterFaker.rememberedValue()
            if (changedForInvalidation || handler === androidx.compose.runtime.Composer.Empty) {
                handler = EventSender(1, events)
                parameterFaker.updateRememberedValue(handler)
            }
            val lambda = handler as () -> Unit

            ViennaUcardComposables.ucard(ucardModifier, cardSize, null, cardColors, false, lambda, null, HomeLambdas.reportNumberContent, parameterFaker, 12582918, 84)
            parameterFaker.endReplaceGroup()
        } else {
            parameterFaker.startReplaceGroup(-1691621855)
            parameterFaker.endReplaceGroup()
        }
        // Closes the box node, which is emitted even when the card is not shown.
        parameterFaker.endNode()
    } else {
        parameterFaker.skipToGroupEnd()
    }

    val invalidationWrapper = parameterFaker.endRestartGroup()
    if (invalidationWrapper != null) {
        invalidationWrapper.updateScope(HomeSectionRestart(state, events, modifier, index, 1) as (Composer, Int) -> Unit)
    }
}
