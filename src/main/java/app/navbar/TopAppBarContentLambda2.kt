@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navbar

import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import app.buttons.ButtonModel
import app.buttons.Buttons
import app.containers.ButtonContainers
import app.designkit.KitIcons
import app.layout.Spacers
import app.lending.LendingStrings
import app.lending.ui.LendingActionLambda
import app.lending.ui.LendingCells
import app.padding.PaddingMath
import app.scroll.ScrollModifiers
import app.scroll.ScrollPosition
import app.theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import app.tips.TipDefaults
import app.tips.Tips
import ru.telvoro.selfemployed.presentation.model.LendingCellList
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import androidx.compose.foundation.layout.CurrentWindowInsets

// Composable content for the top app bar title (types 0 and 1) and the self-employed lending screen body (type 2).
class TopAppBarContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The fields are shared by both constructors and hold different types per type value. invoke
     * casts by type, so a mismatched pair throws ClassCastException.
     */
    val type: Int
    val scrollTarget: Any?
    val firstFlag: Boolean
    val primary: Any?
    val secondary: Any?
    val extra: Any?
    val secondFlag: Boolean

    constructor(
        scrollState: ScrollPosition,
        isConnected: Boolean,
        onWebClick: Function0<Unit>,
        onInstructionClick: Function0<Unit>,
        onOpenService: Function1<*, *>,
        buttonFlag: Boolean
    ) {
        this.type = 2
        this.scrollTarget = scrollState
        this.firstFlag = isConnected
        this.primary = onWebClick
        this.secondary = onInstructionClick
        this.extra = onOpenService
        this.secondFlag = buttonFlag
    }

    /**
     * Types 0 and 1 run the same title body and differ only in the keys passed to composer.startReplaceGroup.
     * Every other type renders the lending screen.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (type) {
            0 -> {
                val behavior = scrollTarget as ViennaNavBarScrollBehavior?
                val textContainerType = primary as ViennaNavBarTextContainerType?
                val style = secondary as ViennaTopAppBarStyle?
                val state = extra as State<*>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                arg1 as BoxScope
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A null behavior renders no title. behavior itself is never passed to
                    // TitleContainer.
                    if (behavior == null) {
                        composer.startReplaceGroup(1591696386)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1591696387)
                        // state must hold a Boolean, or the cast throws.
                        NavBarTitles.TitleContainer(null, textContainerType, state.value as Boolean, firstFlag, style, secondFlag, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val behavior = scrollTarget as ViennaNavBarScrollBehavior?
                val textContainerType = primary as ViennaNavBarTextContainerType?
                val style = secondary as ViennaTopAppBarStyle?
                val state = extra as State<*>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                arg1 as BoxScope
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (behavior == null) {
                        composer.startReplaceGroup(1248154548)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1248154549)
                        NavBarTitles.TitleContainer(null, textContainerType, state.value as Boolean, firstFlag, style, secondFlag, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scrollState = scrollTarget as ScrollPosition
                val onWebClick = primary as Function0<Unit>
                val onInstructionClick = secondary as Function0<Unit>
                val onOpenService = extra as Function1<*, *>
                val values = arg1 as PaddingValues
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // When bits 1–2 of changed are both clear, they are filled from
                // composer.changed(values). With changed 0, the result is 4 or 2. Either way the 0x13
                // test then passes, because 4 and 2 never equal 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifierCompanion = j_2.b
                    val modifier = ScrollModifiers.withScroll(j2_2.l(modifierCompanion, values).l(b3_2.c), scrollState, false, 14)
                    val columnPolicy = z_2.a(i_2.c, b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val columnFactory = ComposeUiNode.Constructor
                    // When composer.applier is null, this throws NullPointerException and nothing
                    // below is laid out.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    // Policy, locals, key hash, reuse hook and modifier are applied in this fixed
                    // order, which the box below repeats.
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    val subtitle = StringResources.stringResource(composer, LendingStrings.self_employed_lending_subtitle)
                    val subtitleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).body
                    // Both subtitles use 8 bottom padding and 24 horizontal padding. The top
                    // subtitle has 12 top padding, and the bottom subtitle reuses 24 as its top.
                    val bottomPadding = 8f
                    val subtitleModifier = j2_2.q(modifierCompanion, 0.0f, 12f, 0.0f, bottomPadding, 5)
                    val horizontalPadding = 24f
                    TextComposables.text(subtitle, j2_2.o(subtitleModifier, horizontalPadding, 0.0f, 2), 0L, 0, 0, 0, null, null, subtitleStyle, composer, 48, 508)
                    composer.startReplaceGroup(-221704651)
                    // Items are shown in list order without click handlers. An empty list shows no
                    // cells, but both subtitles still appear.
                    for (model in LendingCellList.selfEmployedItems) {
                        val icon = model.icon
                        val title = StringResources.stringResource(composer, model.title)
                        val description = StringResources.stringResource(composer, model.description)
                        LendingCells.LendingCell(icon, title, description, ThemeColors.itemIconColor(composer), ThemeColors.itemIconBackground(composer), null, composer, 196608, 0)
                    }
                    composer.endReplaceGroup()
                    val bottomSubtitle = StringResources.stringResource(composer, LendingStrings.self_employed_lending_bottom_subtitle)
                    val bottomSubtitleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).body
                    TextComposables.text(bottomSubtitle, j2_2.o(j2_2.q(modifierCompanion, 0.0f, horizontalPadding, 0.0f, bottomPadding, 5), horizontalPadding, 0.0f, 2), 0L, 0, 0, 0, null, null, bottomSubtitleStyle, composer, 48, 508)
                    val webSiteIcon = KitIcons.vienna_icon_web_site
                    val webTitle = StringResources.stringResource(composer, LendingStrings.self_employed_lending_web_fns)
                    val webDescription = StringResources.stringResource(composer, LendingStrings.self_employed_lending_web_fns_description)
                    // Only these two link cells receive click callbacks.
                    LendingCells.LendingCell(webSiteIcon, webTitle, webDescription, ThemeColors.linkIconColor(composer), ThemeColors.linkIconBackground(composer), onWebClick, composer, 0, 0)
                    LendingCells.LendingCell(
                        KitIcons.vienna_icon_document,
                        StringResources.stringResource(composer, LendingStrings.self_employed_lending_web_instruction),
                        StringResources.stringResource(composer, LendingStrings.self_employed_lending_web_instruction_description),
                        ThemeColors.linkIconColor(composer),
                        ThemeColors.linkIconBackground(composer),
                        onInstructionClick,
                        composer,
                        0,
                        0
                    )
                    val isConnected = firstFlag
                    // The tip banner shows only when not connected, and the action button shows
                    // only when connected. Exactly one of the two appears.
                    if (!isConnected) {
                        composer.startReplaceGroup(1718776131)
                        Tips.TipBanner(
                            j2_2.m(b3_2.d(modifierCompanion, 1.0f), horizontalPadding),
                            null,
                            StringResources.stringResource(composer, LendingStrings.self_employed_not_connect_tips),
                            null,
                            null,
                            null,
                            null,
                            TipDefaults.colors(composer),
                            null,
                            composer,
                            6,
                            762
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1719050977)
                        composer.endReplaceGroup()
                    }
                    // A fixed 110 spacer separates the cells from the button area in both states.
                    Spacers.space(modifierCompanion, 110, composer)
                    if (isConnected) {
                        composer.startReplaceGroup(659774349)
                        val fillModifier = b3_2.c
                        val boxPolicy = s_2.d(b.a, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = BundleFactory.materializeModifier(composer, fillModifier)
                        val boxFactory = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            k_2.j()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        k_2.t(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        k_2.t(composer, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        k_2.i(composer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        k_2.t(composer, boxMaterialized, ComposeUiNode.SetModifier)
                        val buttonModifier = w_2.a.g(modifierCompanion, b.h)
                        val buttonText = StringResources.stringResource(composer, LendingStrings.self_employed_lending_open_service_button)
                        val callbackChanged = composer.changed(onOpenService)
                        var remembered = composer.rememberedValue()
                        // A new LendingActionLambda is built only when composer.changed(onOpenService)
                        // is true or composer.rememberedValue() returns Composer.Empty. Otherwise the stored object is
                        // reused.
                        if (callbackChanged || remembered === Composer.Empty) {
                            remembered = LendingActionLambda(9, onOpenService)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        val button = ButtonModel(buttonText, onClick, false, secondFlag, null, 44)
                        // The button padding is 24 on every side plus the value derived from
                        // navigationInsets with 32.
                        val outerPadding = p2_2(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
                        val navigationInsets = CurrentWindowInsets.navigationBars(composer)
                        Buttons.ActionButton(
                            button,
                            buttonModifier,
                            false,
                            ButtonContainers.container(PaddingMath.plus(outerPadding, j2_2.f(b2_2(navigationInsets, 32), composer)), false, null, 0.0f, null, composer, 30),
                            null,
                            composer,
                            0,
                            20
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(660583511)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * type is taken from the caller. Only 0 and 1 match the field types stored here.
     */
    constructor(
        scrollBehavior: ViennaNavBarScrollBehavior?,
        textContainerType: ViennaNavBarTextContainerType?,
        firstFlag: Boolean,
        style: ViennaTopAppBarStyle?,
        secondFlag: Boolean,
        state: State<*>,
        type: Int
    ) {
        this.type = type
        this.scrollTarget = scrollBehavior
        this.primary = textContainerType
        this.firstFlag = firstFlag
        this.secondary = style
        this.secondFlag = secondFlag
        this.extra = state
    }
}
