/*
 * Draws one screen from a view model's state by calling the Compose runtime directly:
 * ZenveNiaScreen reads the state, and ZenveNiaContent puts it into a scaffold with a
 * surface-colored background. ZenveNiaDetails lays out a scrolling column holding a header card
 * and a content card, and TipBanner, ButtonsSection and TopBar draw smaller parts. Each function
 * follows the same pattern. It opens a restart group and compares its parameters with the values
 * from the last composition. It then either runs its body or skips to the group end, closes the
 * group, and registers a lambda that calls it again with the same arguments. User actions reach
 * the view model through the function parameter, which button and back-icon click lambdas wrap and
 * keep in the slot table.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package zenvenia.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.cache.state.ComposerUtils
import actions.ActionLambda
import app.ui.lambda3.SwitchLambda
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.clickableicon.ViennaDefaultClickableIconModel
import clicks.ButtonClickLambda
import composition.CompositionHelpers
import cashback.ui3.ComposeLambda
import draw.GraphicsModifiers
import app.common.util.CommonFactories
import gestures.LayoutOrientation
import graphics.ColorValue
import graphics.ColorsHolder
import groups.AppMessages
import app.resources8.ViennaIconIds
import insets.ButtonContainerDefaults
import kotlin.reflect.KFunction1
import app.compose6.BackgroundModifiers
import app.ui.helpers3.AppHelpers
import app.bundle.BundleFactory
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import scaffold.ScaffoldComponents
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellKt
import app.ui.colors.SquircleIconModel
import text.ViennaText
import textvalue.TextResource
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.vienna.tips.ViennaTipKt
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBarKt
import app.approved.ZenveNiaViewModel
import app.data.ModifierDefaults
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Reads the view model's state and draws ZenveNiaContent only once that state is non-null. Clicks
 * are sent back through the view model's perform method, bound as a function reference.
 */
fun ZenveNiaScreen(
    viewModel: ZenveNiaViewModel,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(718484334)
    // viewModel adds 4 to the flags if it changed since the last composition, otherwise 2. For
    // example, an unchanged viewModel with i = 0 gives flags 2, so maskedFlags is 2 and the first
    // argument to shouldExecute is false. A changed viewModel gives 4, masks to 0, and forces the
    // body to run.
    val flags = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or i
    val changed = flags and 1
    val maskedFlags = flags and 3
    if (composerImpl.shouldExecute(maskedFlags != 2, changed)) {
        val stateValue = CommonFactories.collectAsState(viewModel.state(), composerImpl)
        val state = stateValue.value
        // While the collected value is null, an empty replace group is emitted and nothing is
        // drawn. Using its own key keeps the slot layout apart from the non-null branch, so
        // switching between the two does not mix up remembered values.
        if (state == null) {
            composerImpl.startReplaceGroup(-1750067461)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1750067460)
            val changed2 = composerImpl.changedInstance(viewModel)
            var onAction = composerImpl.rememberedValue()
            // The value from H is reused unless viewModel reports a change or the slot still holds
            // Composer.Empty. Only then is viewModel::perform bound again and stored with B.
            if (changed2 || onAction == Composer.Empty) {
                onAction = viewModel::perform
                composerImpl.updateRememberedValue(onAction)
            }
            // The remembered reference is cast to KFunction1 and passed with i = 0, so
            // ZenveNiaContent decides skipping only from its own changed checks.
            ZenveNiaContent(
                state,
                onAction as KFunction1<*, *>,
                composerImpl,
                0
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read in this group can cause a
    // recomposition. The lambda stored there runs this function again with the same viewModel and
    // i.
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ c: Composer, _: Int ->
            ZenveNiaScreen(viewModel, c, i)
        })
    }
}

/**
 * Wraps the screen in a scaffold. It passes two remembered lambdas built from function (and from
 * state for the second), a content lambda built from state, and the surface color. All other
 * scaffold arguments are left at their zero or null values.
 */
fun ZenveNiaContent(
    state: ZenveNiaState,
    function: Function1<*, *>,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(-1404450220)
    val flags = (if (composerImpl.changed(state)) 4 else 2) or i
    val flags2 = (if (composerImpl.changedInstance(function)) 32 else 16) or flags
    val changed = flags2 and 1
    // Mask 19 keeps bits 1, 2 and 16. When neither parameter changed and i = 0, flags2 is 2 | 16 =
    // 18, so the check is false and the body may be skipped. A changed state gives 4 | 16 = 20,
    // which masks to 16. A changed function gives 2 | 32 = 34, which masks to 2. Either case makes
    // the check true.
    val maskedFlags = flags2 and 19
    if (composerImpl.shouldExecute(maskedFlags != 18, changed)) {
        // Each lambda is kept under its own fixed key, so the scaffold gets stable instances
        // across recompositions while the captured state and function stay current.
        val lambda = ComposerUtils.rememberUpdatedFunction(1414639961, SwitchLambda(3, function), composerImpl)
        val lambda2 = ComposerUtils.rememberUpdatedFunction(1993406106, ZenveNiaContentKt(state, function), composerImpl)
        val colorTokens = ColorTokens
        ScaffoldComponents.scaffold(
            null,
            null,
            lambda,
            lambda2,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0,
            0,
            0,
            ColorTokens.surface(composerImpl),
            0,
            ComposerUtils.rememberUpdatedFunction(-1073618798, ComposeLambda(state, 7), composerImpl),
            composerImpl,
            3456,
            12582912,
            98291
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ c: Composer, _: Int ->
            ZenveNiaContent(state, function, c, i)
        })
    }
}

/**
 * Builds one or two TorleViaModel entries, a primary button always and a secondary one only when
 * buttons.secondary is non-null. It shows them in a vertical ActionButtonsContainer padded for the
 * navigation bar. Each button's click lambda captures function together with its own button data.
 */
fun ButtonsSection(
    buttons: ZenveNiaState.Buttons,
    function: Function1<*, *>,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(-287409124)
    val flags = (if (composerImpl.changed(buttons)) 4 else 2) or i
    val flags2 = (if (composerImpl.changedInstance(function)) 32 else 16) or flags
    val changed = flags2 and 1
    val maskedFlags = flags2 and 19
    if (composerImpl.shouldExecute(maskedFlags != 18, changed)) {
        composerImpl.startReplaceGroup(-1322257146)
        // Entries are added in a fixed order, primary first and then secondary. The remembered
        // click lambdas are read from the slot table by position, so changing this order would
        // hand each button the other's stored lambda.
        val buttonList = buildList<TorleViaModel> {
            val text = buttons.primary.text
            val flags3 = flags2 and 14
            // i4 is 1 when either the buttons flag equals 4 or the function flag equals 32,
            // meaning one of them changed. Only then, or when the slot is still Composer.Empty, is
            // a new primary click lambda built and stored.
            val i4 = (if (flags3 == 4) 1 else 0) or (if ((flags2 and 112) == 32) 1 else 0)
            var onPrimary = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (i4 != 0 || onPrimary == empty) {
                onPrimary = ButtonClickLambda(5, function, buttons)
                composerImpl.updateRememberedValue(onPrimary)
            }
            val primaryAction = onPrimary as () -> Unit
            add(TorleViaModel(text, primaryAction, false, false, null, 60))
            val secondary = buttons.secondary
            // Different replace-group keys for the absent and present secondary button keep the
            // slot table in line when the secondary button appears or disappears between
            // compositions.
            if (secondary == null) {
                composerImpl.startReplaceGroup(2127525948)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(2127525949)
                val text2 = secondary.text
                val z = ((flags2 and 112) == 32)
                // The secondary lambda is rebuilt when the secondary object itself changed or the
                // function flag is 32. It does not depend on changes to the primary button.
                val changed2 = composerImpl.changed(secondary) or z
                var onSecondary = composerImpl.rememberedValue()
                if (changed2 || onSecondary == empty) {
                    onSecondary = ButtonClickLambda(6, function, secondary)
                    composerImpl.updateRememberedValue(onSecondary)
                }
                val secondaryAction = onSecondary as () -> Unit
                add(TorleViaModel(text2, secondaryAction, false, false, null, 60))
                composerImpl.endReplaceGroup()
            }
        }
        composerImpl.endReplaceGroup()
        // Only the padding of the default style is kept here. It is combined with the
        // navigation-bar inset below and passed into a second style call that also sets the
        // surface color.
        val basePadding = ButtonContainerDefaults.style(null, null, 0.0f, null, null, composerImpl, 255).padding
        val insetsCache = o3_2.w
        // Extra bottom padding taken from the window insets
        val containerPadding = AppHelpers.plus(
            basePadding,
            j2_2.b(
                0.0f,
                0.0f,
                0.0f,
                j2_2.f(CurrentWindowInsets.navigationBars(composerImpl), composerImpl).a(),
                7
            )
        )
        val vertical = LayoutOrientation.Vertical
        val colorTokens = ColorTokens
        val containerColor = ColorTokens.surface(composerImpl)
        ActionButtonsContainer(
            vertical,
            buttonList,
            null,
            false,
            ButtonContainerDefaults.style(containerPadding, ColorValue(containerColor), 0.0f, null, null, composerImpl, 250),
            composerImpl,
            6,
            12
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ c: Composer, _: Int ->
            ButtonsSection(buttons, function, c, i)
        })
    }
}

/**
 * Builds a vertically scrolling column with a secondary background. It holds a header card (title,
 * amount, subtitle, optional tip), an 8-unit gap, and a content card with a title and one squircle
 * cell for each point. Layout nodes are created by hand rather than through a layout function, so
 * node start and end calls must stay balanced.
 */
fun ZenveNiaDetails(
    state: ZenveNiaState,
    modifier: Modifier,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(-262854665)
    val flags = (if (composerImpl.changed(state)) 4 else 2) or i
    val flags2 = (if (composerImpl.changed(modifier)) 32 else 16) or flags
    val changed = flags2 and 1
    val maskedFlags = flags2 and 19
    if (composerImpl.shouldExecute(maskedFlags != 18, changed)) {
        val scrollState = BackgroundModifiers.rememberScrollState(0, composerImpl, 1)
        // The scroll modifier is applied to the incoming modifier before the background, so the
        // background is chained after the scroll behavior on the root node.
        val scrollModifier = BackgroundModifiers.verticalScroll(modifier, scrollState, false, 14)
        val colorTokens = ColorTokens
        val backgroundColor = ColorTokens.backgroundSecondary(composerImpl)
        val rectangleShape = ColorsHolder.rectangleShape
        val backgroundModifier = BackgroundModifiers.background(scrollModifier, backgroundColor, rectangleShape)
        val topArrangement = i_2.c
        val startAlignment = androidx.compose.ui.b.m
        val measurePolicy = z_2.a(
            topArrangement,
            startAlignment,
            composerImpl,
            0
        )
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materialize(composerImpl, backgroundModifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // Each node follows the same sequence. It starts a reusable node, creates it when
        // inserting for the first time or reuses the existing node, and then applies the measure
        // policy, the composition locals, the key hash, a node action and the materialized
        // modifier. The setters are kept in the values read here and reused for the header and
        // content nodes.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
        k_2.t(
            composerImpl,
            measurePolicy,
            setMeasurePolicy
        )
        val setLocalMap = ModifierDefaults.defaultPlacementScope
        k_2.t(
            composerImpl,
            localMap,
            setLocalMap
        )
        val boxedKeyHash: Int = keyHash
        val setKeyHash = ModifierDefaults.defaultDrawScope
        k_2.i(
            composerImpl,
            boxedKeyHash,
            setKeyHash
        )
        val nodeAction = ModifierDefaults.defaultPointerScope
        k_2.q(
            composerImpl,
            nodeAction
        )
        val setModifier = ModifierDefaults.defaultLookaheadScope
        k_2.t(
            composerImpl,
            materializedModifier,
            setModifier
        )
        // Header card with rounded bottom corners
        val companion = androidx.compose.ui.j_2.b
        // The header fills the width, is clipped to 20-unit bottom corners and is painted with the
        // surface color. Its children are spaced by the same 16 that is reused below for the
        // spacer.
        val fillWidth = b3_2.d(companion, 1.0f)
        val cornerRadius = 20f
        val bottomCorners = RoundedCornerShape(0.0f.dp, 0.0f.dp, cornerRadius.dp, cornerRadius.dp)
        val clippedHeader = GraphicsModifiers.clip(fillWidth, bottomCorners)
        val headerColor = ColorTokens.surface(composerImpl)
        val headerModifier = BackgroundModifiers.background(clippedHeader, headerColor, rectangleShape)
        val spacing = 16f
        val headerMeasurePolicy = z_2.a(
            i_2.g(spacing),
            androidx.compose.ui.b.n,
            composerImpl,
            54
        )
        val keyHash2 = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap2 = composerImpl.currentCompositionLocalMap
        val materializedModifier2 = BundleFactory.materialize(composerImpl, headerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(
            composerImpl,
            headerMeasurePolicy,
            setMeasurePolicy
        )
        k_2.t(
            composerImpl,
            localMap2,
            setLocalMap
        )
        CompositionHelpers.setKeyHash(
            keyHash2,
            composerImpl,
            setKeyHash,
            composerImpl,
            nodeAction
        )
        k_2.t(
            composerImpl,
            materializedModifier2,
            setModifier
        )
        // The title, amount and subtitle are drawn in that order, each with its own style from
        // LocalViennaTypography read through consume.
        val text = state.header.title
        val typographyLocal = LocalViennaTypography
        ViennaText.text(
            text,
            null,
            0,
            0,
            0,
            0,
            null,
            null,
            composerImpl.consume(typographyLocal).titleStyle,
            composerImpl,
            0,
            510
        )
        ViennaText.text(
            state.header.amount,
            null,
            0,
            0,
            0,
            0,
            null,
            null,
            composerImpl.consume(typographyLocal).amountStyle,
            composerImpl,
            0,
            510
        )
        ViennaText.text(
            state.header.subtitle,
            null,
            0,
            0,
            0,
            0,
            null,
            null,
            composerImpl.consume(typographyLocal).subtitleStyle,
            composerImpl,
            0,
            510
        )
        val tip = state.header.tip
        // tipShown is null when there is no tip and Unit after TipBanner is drawn. It records
        // which branch ran so the spacer below is added only in the first case.
        val tipShown = if (tip == null) {
            composerImpl.startReplaceGroup(-1324513935)
            composerImpl.endReplaceGroup()
            null
        } else {
            composerImpl.startReplaceGroup(-1324513934)
            val tipPadding = 8f
            // tipPadding of 8 is passed into the tip's modifier twice, once in each modifier call
            // that wraps companion.
            TipBanner(
                tip,
                j2_2.q(j2_2.o(companion, tipPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, tipPadding, 7),
                composerImpl,
                48
            )
            composerImpl.endReplaceGroup()
            Unit
        }
        // Without a tip, a spacer keeps the bottom gap
        if (tipShown == null) {
            composerImpl.startReplaceGroup(-1324287851)
            j2_2.c(composerImpl, b3_2.e(companion, spacing))
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-42726744)
            composerImpl.endReplaceGroup()
        }
        // endNode closes the header node opened above. The gap that follows, built by the same
        // call as the spacer but with 8, belongs to the root column between the two cards.
        composerImpl.endNode()
        j2_2.c(composerImpl, b3_2.e(companion, 8f))
        // Content card with rounded top corners
        val fillSize = b3_2.c(companion, 1.0f)
        val topCorners = RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.0f.dp, 0.0f.dp)
        val clippedContent = GraphicsModifiers.clip(fillSize, topCorners)
        val contentColor = ColorTokens.surface(composerImpl)
        val contentModifier = BackgroundModifiers.background(clippedContent, contentColor, rectangleShape)
        val contentMeasurePolicy = z_2.a(
            topArrangement,
            startAlignment,
            composerImpl,
            0
        )
        val keyHash3 = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap3 = composerImpl.currentCompositionLocalMap
        val materializedModifier3 = BundleFactory.materialize(composerImpl, contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(
            composerImpl,
            contentMeasurePolicy,
            setMeasurePolicy
        )
        k_2.t(
            composerImpl,
            localMap3,
            setLocalMap
        )
        CompositionHelpers.setKeyHash(
            keyHash3,
            composerImpl,
            setKeyHash,
            composerImpl,
            nodeAction
        )
        k_2.t(
            composerImpl,
            materializedModifier3,
            setModifier
        )
        val title = state.content.title
        val maxLinesText = MaxLinesText(title)
        val titleContent = TitleAndSubtitleContent(maxLinesText, null, 2)
        val horizontalPadding = 24f
        // The cell title gets the content title, limited by MaxLinesText, with sizes built from
        // 24, 20 (cornerRadius reused), 24 and 12. The remaining size arguments are left at their
        // defaults.
        CellTitleComposables.cellTitle(
            titleContent,
            null,
            null,
            null,
            CellTitleSizeDefaults.sizes(
                p2_2(horizontalPadding, cornerRadius, horizontalPadding, 12f),
                null,
                null,
                0.0f,
                16382
            ),
            null,
            composerImpl,
            0,
            46
        )
        composerImpl.startReplaceGroup(-2048420640)
        // Points are drawn in list order inside one replace group. An empty list draws no cells
        // and leaves only the cell title in the content card.
        for (point in state.content.points) {
            val iconPainter = BundleFactory.painter(point.icon, composerImpl, 0)
            val pointColorTokens = ColorTokens
            val primaryIcon = ColorTokens.primaryIcon(composerImpl)
            val secondaryIcon = ColorTokens.secondaryIcon(composerImpl)
            val primaryIconBackground = ColorTokens.primaryIconBackground(composerImpl)
            val secondaryIconBackground = ColorTokens.secondaryIconBackground(composerImpl)
            // For every point, the squircle colors are taken from the same four tokens: primary
            // and secondary icon colors, each with its own background. Only the icon painter and
            // the text differ from one point to the next.
            val squircleColors = DefaultViennaSquircleColors(primaryIcon, primaryIconBackground, secondaryIcon, secondaryIconBackground)
            val squircleIconModel = SquircleIconModel(
                iconPainter,
                squircleColors,
                null,
                false,
                false,
                null,
                56
            )
            val pointText = point.text
            val textValue = TextValue(pointText)
            val titleFirstContent = TitleFirstContent(textValue, null)
            SquircleCellKt.squircleCell(
                squircleIconModel,
                titleFirstContent,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                composerImpl,
                0,
                1020
            )
        }
        // The loop's replace group, the content node and the root node are still open at this
        // point. This call comes right before the restart group is closed.
        AppMessages.endNodes(composerImpl, false, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ c: Composer, _: Int ->
            ZenveNiaDetails(state, modifier, c, i)
        })
    }
}

/**
 * Draws a tip from the tip's title and subtitle with the given modifier. All other tip arguments
 * are passed as null.
 */
fun TipBanner(
    tip: ZenveNiaState.Header.Tip,
    modifier: Modifier,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(1144689945)
    val flags = (if (composerImpl.changed(tip)) 4 else 2) or i
    val changed = flags and 1
    val maskedFlags = flags and 19
    if (composerImpl.shouldExecute(maskedFlags != 18, changed)) {
        ViennaTipKt.tip(
            modifier,
            tip.title,
            tip.subtitle,
            null,
            null,
            null,
            null,
            null,
            null,
            composerImpl,
            6,
            1016
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ c: Composer, _: Int ->
            TipBanner(tip, modifier, c, i)
        })
    }
}

/**
 * Draws a top app bar with a surface background, padding for the status bar and a back icon. The
 * back icon's click wraps function.
 */
fun TopBar(
    function: Function1<*, *>,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.startRestartGroup(-2089215937)
    val flags = (if (composerImpl.changedInstance(function)) 4 else 2) or i
    val changed = flags and 1
    val maskedFlags = flags and 3
    if (composerImpl.shouldExecute(maskedFlags != 2, changed)) {
        val title = TextResource("")
        // The back icon's click lambda wraps function, and it is rebuilt only when function's flag
        // is 4 or the slot holds Composer.Empty.
        val backIcon = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composerImpl, 0)
        val flags2 = flags and 14
        val changed2 = (flags2 == 4)
        var onBack = composerImpl.rememberedValue()
        if (changed2 || onBack == Composer.Empty) {
            onBack = ActionLambda(21, function)
            composerImpl.updateRememberedValue(onBack)
        }
        val backAction = onBack as () -> Unit
        val backIconModel = ViennaDefaultClickableIconModel(null, null, backAction, backIcon)
        val insetsCache = o3_2.w
        // The status-bar inset padding is passed to the top app bar, so the bar's content sits
        // below the system status bar.
        val statusBarPadding = j2_2.f(CurrentWindowInsets.statusBars(composerImpl), composerImpl)
        val height = ViennaDefaults.height
        val colorTokens = ColorTokens
        ViennaTopAppBarKt.topAppBar(
            null,
            statusBarPadding,
            title,
            null,
            backIconModel,
            null,
            false,
            ViennaDefaults.colors(ColorTokens.surface(composerImpl), 0.0f, null, 0, null, 0, 0, 0, null, composerImpl, 16382),
            composerImpl,
            384,
            105
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ c: Composer, _: Int ->
            TopBar(function, c, i)
        })
    }
}
