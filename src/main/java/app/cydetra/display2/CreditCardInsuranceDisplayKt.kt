/*
 * Renders a loaded credit card insurance view state as a collapsing-header screen with a card.
 * InsuranceDisplayScreen sets the status bar colour and builds the nav bar background, appearance
 * and title from the state. It tracks scroll-driven collapse to choose the system bar style
 * through a remembered effect. It then emits one layout node holding the collapsing screen and
 * InsuranceCard. InsuranceCard wraps slot content in a Container, and ConditionsSection shows an
 * enabled-status title plus one squircle cell per condition. All three follow the same composer
 * protocol: start a restart group, compute change bits, run or skip, then register a lambda that
 * recomposes them with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cydetra.display2

import androidx.compose.ui.node.ComposeUiNode
import android.content.Context
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import app.navbar.CollapsedStateCalculation
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import app.templates.CollapsingScreens
import app.templates.Containers
import app.ui.colors.SquircleCells
import app.ui.colors.SquircleIconModel
import app.ui.helpers.ScreenContentLambda
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.brokerage.y0_2
import app.brokerage.y1_2
import ralrator.R
import cell.CellDefaults
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import eventcallbacks.EventCallbackLambda
import navigation.NavigationButton
import restartscopes.ContentRestartLambda
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.uiext.UiExtensions
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import screenscopes.ScreenRestartLambda
import scroll.ScrollBehaviors
import statecontent.StateContentLambda
import app.utils.StringResources
import survey.ui.ActionInvoker
import systembars.StatusBarColors
import ui.text.MaxLinesText
import app.cache.state.q_2
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.CurrentWindowInsets
import androidx.compose.ui.text.AnnotatedString

/**
 * Accepts only the LoadingDataComplete variant. onEvent receives the back and card actions, and
 * changed holds the caller's change bits, which the restart lambda passes back unchanged.
 */
fun InsuranceDisplayScreen(
    state: CreditCardInsuranceDisplayViewState.LoadingDataComplete,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-873306159)
    // Packs one slot per parameter. state puts 4 (changed) or 2 (unchanged) in the first slot,
    // onEvent puts 32 or 16 in the second, and both are merged with the caller's bits.
    val dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    // With changed = 0, an unchanged state (2) and onEvent (16) give 18, so the body may be
    // skipped. A changed state gives 4 | 16 = 20, masked to 16, so the body runs. dirty and 1 is
    // passed as the force flag.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val background = ColorTokens.surfacePrimary
        StatusBarColors.SetStatusBarColor(background, composerImpl, 0)
        val scrollBehavior = ScrollBehaviors.rememberScrollBehavior(null, composerImpl, 1)
        val safeDrawing = CurrentWindowInsets.systemBars(composerImpl)
        val sides = k_2.f or 0x10
        val insets = b2_2(safeDrawing, sides)
        // Both entries of the list are the same surface colour, which matches the status bar
        // colour set above.
        val navBarBackground = ViennaDefaults.background(0.0f, listOf(j3.s_2(background), j3.s_2(background)), 5)
        val scrolledBackground = ColorTokens.surfaceSecondary
        val secondaryContent = ColorTokens.contentSecondary(composerImpl)
        val primaryContent = ColorTokens.contentPrimary(composerImpl)
        val appearance = ViennaDefaults.appearance(
            j3.s_2(background), primaryContent, 0.0f, 0.0f, 0L, 0L, null, 0L,
            j3.s_2(scrolledBackground), secondaryContent, composerImpl, 106492
        )
        val localDensity = y1_2.h
        val density = composerImpl.consume(localDensity) as Density
        val topInset = density.k0(insets.a(density))
        // Scroll distance after which the large title counts as collapsed
        val collapseDistance = navBarBackground.height - appearance.toolbarHeight - topInset - 20
        // Example for the distance above: a background height of 200, toolbar height 56 and top
        // inset 24 give 200 − 56 − 24 − 20 = 100. That value is then passed through the density
        // read again from the same local.
        val collapseDistancePx = (composerImpl.consume(localDensity) as Density).B1(collapseDistance)
        val scrollChanged = composerImpl.changed(scrollBehavior.state)
        var collapsedState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Rebuilt only on first composition or when the scroll behaviour's state object changes;
        // otherwise the same holder survives recompositions.
        if (scrollChanged || collapsedState === empty) {
            collapsedState = androidx.compose.runtime.k_2.g(CollapsedStateCalculation(scrollBehavior, collapseDistancePx))
            composerImpl.updateRememberedValue(collapsedState)
        }
        // Reading value during composition subscribes this scope, so crossing the collapse
        // distance recomposes the screen and reselects the system bar style below.
        val collapsed = collapsedState as State<*>
        val window = UiExtensions.findWindow(composerImpl.consume(y0_2.b) as Context)
        val lightSystemBars: Boolean
        // An expanded title always asks for light system bars; once collapsed, the flag is the
        // negation of g1.q_2.h. Distinct replace-group keys keep the two branches' slots apart,
        // even though the first branch emits nothing.
        if (!(collapsed.value as Boolean)) {
            composerImpl.startReplaceGroup(-2045468838)
            composerImpl.endReplaceGroup()
            lightSystemBars = true
        } else {
            composerImpl.startReplaceGroup(-1728550553)
            lightSystemBars = !g1.q_2.h(composerImpl)
            composerImpl.endReplaceGroup()
        }
        // The effect object is recreated when either the window instance or the flag changes, so a
        // new window or a flipped flag always gets a fresh effect.
        val effectChanged = composerImpl.changedInstance(window) or composerImpl.changed(lightSystemBars)
        var effect = composerImpl.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = SystemBarsEffect(window, lightSystemBars, null)
            composerImpl.updateRememberedValue(effect)
        }
        // lightSystemBars is passed alongside the effect, so n0_2.d receives a different value
        // each time the bars switch style.
        n0_2.d(composerImpl, lightSystemBars, effect as Function2<*, *, *>)
        val fillMaxSize = b3_2.c
        val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composerImpl, fillMaxSize)
        val nodeFactory = ComposeUiNode.Constructor
        // Emits the single layout node that hosts all content. On insertion the node is created
        // from ComposeUiNode.Constructor; on recomposition the existing one is reused. It must be
        // closed by endNode below, and the setters must run after the node exists.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Writes the measure policy, resolved locals, key hash and fill-size modifier onto the
        // node before any child is emitted.
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val cardIcon = BundleFactory.painterResource(R.drawable.insurance_credit_card, composerImpl, 0)
        // The second text of both title and subtitle is an empty string, so only the large texts
        // carry content.
        val title = NavBarCollapsableText(AnnotatedString(state.collapsableTitleLarge), AnnotatedString(""))
        // A missing subtitle stays null in the container rather than becoming an empty line.
        val subtitle = if (state.collapsableSubTitle != null) {
            NavBarCollapsableText(AnnotatedString(state.collapsableSubTitle), AnnotatedString(""))
        } else {
            null
        }
        val titleContainer = TitleFirstTextContainer(title, null, subtitle)
        val navigationIcon = BundleFactory.painterResource(state.navigationIcon, composerImpl, 0)
        // 0x70 isolates onEvent's slot, which equals 32 only when onEvent changed. The back
        // callback is rebuilt then or on first composition; otherwise the navigation button sees
        // the same instance.
        val onEventChanged = dirty and 0x70
        var onBack = composerImpl.rememberedValue()
        if (onEventChanged == 32 || onBack === empty) {
            onBack = EventCallbackLambda(29, onEvent)
            composerImpl.updateRememberedValue(onBack)
        }
        val navigationButton = NavigationButton(null, null, onBack as Function0<*>, navigationIcon)
        val titleColor = ColorTokens.contentPrimary(composerImpl)
        val subtitleColor = ColorTokens.contentSecondary(composerImpl)
        val horizontalPadding = 24f
        // The title style gets horizontalPadding on three of p2_2's four values and 16 on the
        // second. The scrollable body comes from StateContentLambda with the state, and the scroll
        // behaviour passed here also drives the collapsed flag above.
        CollapsingScreens.CollapsingScreen(
            null, null, cardIcon, titleContainer, insets, navigationButton, null, navBarBackground, appearance,
            ViennaDefaults.titleStyle(
                titleColor, p2_2(horizontalPadding, 16f, horizontalPadding, horizontalPadding), null, subtitleColor,
                null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composerImpl, 524276
            ),
            scrollBehavior, 0L, false, null, q_2.d(2146240041, StateContentLambda(state, 12), composerImpl),
            composerImpl, 3584, 12582912, 115395
        )
        // The same 24 padding used for the title is applied to the card's modifier, which is then
        // aligned inside the box node.
        val buttonModifier = j2_2.o(b3_2.d(j_2.b, 1.0f), horizontalPadding, 0.0f, 2)
        val alignment = androidx.compose.ui.b.h
        val alignedModifier = androidx.compose.foundation.layout.w_2.a.g(buttonModifier, alignment)
        // The card callback captures both state and onEvent, so it is rebuilt when either one
        // changes.
        val stateChanged = composerImpl.changedInstance(state) or (onEventChanged == 32)
        var onClick = composerImpl.rememberedValue()
        if (stateChanged || onClick === empty) {
            onClick = ActionInvoker(7, onEvent, state)
            composerImpl.updateRememberedValue(onClick)
        }
        // Moves state's change bits from its own slot (mask 0xe) into InsuranceCard's third slot
        // (mask 0x380). For example, a changed state's 4 becomes 4 shl 6 = 256, the value
        // InsuranceCard uses for a changed complete. The modifier and onClick slots stay 0, so
        // InsuranceCard checks those itself.
        InsuranceCard(alignedModifier, onClick as Function0<*>, state, composerImpl, (dirty shl 6) and 0x380)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this scope read observable state. Otherwise the
    // lambda lets the runtime recompose just this function with the same arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestartLambda(state, onEvent, changed, 11) as (Composer, Int) -> Unit)
    }
}

/**
 * Places modifier in the first slot of the change mask, onClick in the second and the loaded state
 * in the third.
 */
fun InsuranceCard(
    modifier: Modifier,
    onClick: Function0<*>,
    complete: CreditCardInsuranceDisplayViewState.LoadingDataComplete,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-895726498)
    // A parameter's change is checked only when the caller left its slot at 0. A nonzero slot,
    // such as the 256 sent by InsuranceDisplayScreen, is used as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(complete)) 256 else 128)
    }
    // 146 = 128 + 16 + 2, which means all three parameters are unchanged; only then, with the
    // force bit clear, can the card skip.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Forwards modifier's change bits (0xe) to Container and adds 0xc00. The slot content
        // captures both complete and onClick.
        Containers.Container(
            modifier, null, 0L, q_2.d(526208639, ScreenContentLambda(21, complete, onClick), composerImpl),
            composerImpl, (dirty and 0xe) or 0xc00, 6
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartLambda(modifier, onClick, complete, changed, 21) as (Composer, Int) -> Unit)
    }
}

/**
 * Depends only on complete, so its mask has a single slot: 4 when changed, 2 when unchanged.
 */
fun ConditionsSection(
    complete: CreditCardInsuranceDisplayViewState.LoadingDataComplete,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(2004511595)
    val dirty = (if (composerImpl.changedInstance(complete)) 4 else 2) or changed
    // The body is skipped only when the masked value is 2, meaning complete is unchanged and no
    // run is forced.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The enabled title and subtitle appear only for ENABLED status; any other status enters
        // an empty group.
        if (complete.insuranceStatus == CreditCardInsuranceStatus.ENABLED) {
            composerImpl.startReplaceGroup(-820194528)
            val content = TitleAndSubtitleContent(
                MaxLinesText(StringResources.getString(composerImpl, R.string.ralrator_enabled_title)),
                MaxLinesText(StringResources.getString(composerImpl, R.string.ralrator_enabled_subtitle))
            )
            val horizontalPadding = 24f
            CellTitleComposables.cellTitle(
                content, null, null, null,
                CellTitleSizeDefaults.compactSize(
                    p2_2(horizontalPadding, 8f, horizontalPadding, horizontalPadding), null, null, 0.0f, 16382
                ),
                null, composerImpl, 48, 44
            )
            composerImpl.endReplaceGroup()
        } else {
            // An empty group with its own key keeps slot positions stable when the status
            // switches.
            composerImpl.startReplaceGroup(-819649641)
            composerImpl.endReplaceGroup()
        }
        val conditions = complete.conditions
        // Null conditions draw nothing. An empty list also draws nothing, but still opens the
        // loop's group.
        if (conditions == null) {
            composerImpl.startReplaceGroup(-819600166)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-819600165)
            // Each condition yields one cell in list order, with no key, so cells are matched by
            // position across recompositions.
            for (model in conditions) {
                val horizontalPadding = 24f
                val verticalPadding = 12f
                // Every cell gets the same dimensions, built with paddings 24 and 12.
                val dimensions = CellDefaults.createDefaultDimensions(
                    null, 0.0f, p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), 0.0f,
                    null, null, null, null, composerImpl, 32763
                )
                val icon = BundleFactory.painterResource(model.icon, composerImpl, 0)
                val iconColor = ColorTokens.accentIcon(composerImpl)
                val backgroundColor = ColorTokens.accentBackground(composerImpl)
                val borderColor = ColorTokens.accentBorder(composerImpl)
                val tintColor = ColorTokens.accentTint(composerImpl)
                // All icons share the accent background, border, icon and tint colours; only the
                // drawable comes from the model.
                val colors = DefaultViennaSquircleColors(backgroundColor, borderColor, iconColor, tintColor)
                // The cell's text comes straight from model.title, wrapped as a title-first
                // content.
                SquircleCells.ViennaSquircleCell(
                    SquircleIconModel(icon, colors, null, false, false, null, 56),
                    TitleFirstContent(TextValue(model.title), null),
                    null, null, false, false, null, null, dimensions,
                    null, composerImpl, 384, 760
                )
            }
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Registers recomposition with the same complete and changed values.
        scope.updateScope(InsuranceDisplayRestartLambda(complete, changed, 0) as (Composer, Int) -> Unit)
    }
}
