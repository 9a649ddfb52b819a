/*
 * Draws parts of a screen from one CreateCategoryState, and the variant given at construction
 * picks which part each invoke call draws. Variants 0 to 2 are single lazy list items, variant 3
 * fills a flow row with selectable icons, and any other value lays out the whole page. The page
 * branch wraps a lazy column and a bottom button: the column's items come from
 * CreateCategoryListContent, which calls variants 0 to 2 of this class. A remembered
 * MutableIntState carries a value from the button's size listener into the list's bottom padding.
 * Every user action goes to the one onSelect callback. Remembered values are read in call order,
 * so no rememberedValue call may be reordered or made conditional.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package screens

import talvatra.CustomTalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.k_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import app.brokerage.CompositionLocals2
import app.elneto.IconMapRegistry
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.compose.wrappers.ClickCallbackLambda
import app.data.ModifierDefaults
import app.producthistory.StringIds
import app.resources8.ViennaIconIds
import app.ui.helpers3.AppHelpers
import app.utils.StringResources
import bottomnav.compose.SetIntStateLambda
import callbacks.IndexedCallbackLambda
import lazylayout.LazyColumns
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Implements a three-argument function so that one instance can stand in for a composable lambda
 * taking a scope, a Composer and changed flags. What p1 must be depends on variant, and a
 * mismatched scope type fails with ClassCastException at the first cast.
 */
class CreateCategoryContent(
    val state: CreateCategoryState,
    val onSelect: (Any?) -> Unit,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        return when (variant) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedInt = p3 as Int
                // Mask 0x11 keeps bit 0 and bit 4. For example, changedInt 16 masks to 16, so the
                // body may be skipped. Both 17 and 0 make the first argument true.
                if (composer.shouldExecute(changedInt and 0x11 != 16, changedInt and 1)) {
                    val initialInput = state.initialInput
                    val isLoading = state.isLoading
                    val isError = state.isError
                    // The field gets the three values read just above, not the state object.
                    NameInputField(0, composer, initialInput, onSelect, isLoading, isError)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedInt = p3 as Int
                if (composer.shouldExecute(changedInt and 0x11 != 16, changedInt and 1)) {
                    TitleSection(state, onSelect, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedInt = p3 as Int
                if (composer.shouldExecute(changedInt and 0x11 != 16, changedInt and 1)) {
                    IconSection(state, onSelect, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changedInt = p3 as Int
                if (composer.shouldExecute(changedInt and 0x11 != 16, changedInt and 1)) {
                    state.icons.forEachIndexed { index, icon ->
                        // Icon names use "/" while the icon map keys use "."
                        val iconKey = icon.replace("/", ".")
                        // The map value is cast to Int?, so a missing key gives null, and the
                        // painter below then falls back to vienna_icon_more_hor.
                        val iconRes = IconMapRegistry.iconMap()[iconKey] as Int?
                        val painter = BundleFactory.painterResource(
                            iconRes ?: ViennaIconIds.vienna_icon_more_hor,
                            composer,
                            0
                        )
                        // Both colors come from the entry at state.colorIndex, so every icon in
                        // the row shares one background and icon color. Only the selected flag
                        // differs per icon.
                        val backgroundColor = parseBackgroundColor(state.backgroundColors[state.colorIndex], composer)
                        val iconColor = parseIconColor(state.iconColors[state.colorIndex], composer)
                        val selected = state.iconIndex == index
                        // No group is opened per icon, so each iteration reads the next remembered
                        // slot in turn. The callback at a given position is rebuilt when onSelect
                        // or the index differs from what that position last held.
                        val clickChanged = composer.changed(onSelect) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === empty) {
                            onClick = IndexedCallbackLambda(onSelect, index, 14)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        CategoryIconItem(
                            painter,
                            backgroundColor,
                            iconColor,
                            selected,
                            if (!state.isLoading) clickAction else null,
                            composer,
                            8
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any variant other than 0 to 3 treats p1 as the page's content padding.
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changedInt = p3 as Int

                // The padding is compared here only when the caller left both 6 bits clear. It
                // then adds 4 if composer.changed(contentPadding) is true, else 2.
                if (changedInt and 6 == 0) {
                    changedInt = changedInt or if (composer.changed(contentPadding)) 4 else 2
                }

                // Mask 0x13 keeps bit 0 and the padding's two bits. With changedInt 16 and
                // unchanged padding the flags become 18, and the body may be skipped. With changed
                // padding they become 20, which masks to 16 and forces the body to run.
                if (composer.shouldExecute(changedInt and 0x13 != 18, changedInt and 1)) {

                    // Created once from k_2.l(0) and never replaced, this state keeps one value
                    // across recompositions. The same object is shared by the listener on the
                    // button and the list's bottom padding.
                    var sizeState = composer.rememberedValue()
                    if (sizeState === empty) {
                        sizeState = k_2.l(0)
                        composer.updateRememberedValue(sizeState)
                    }
                    val sizeAnimation = sizeState as MutableIntState

                    // The content padding is applied only to this outer node's modifier. The
                    // values gathered here go, with the ModifierDefaults entries, to the k_2 calls
                    // after the node is created or reused.
                    val columnModifier = j2_2.l(b3_2.c, contentPadding)
                    val columnPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val compositionLocals = composer.currentCompositionLocalMap
                    val measuredModifier = BundleFactory.materializeModifier(composer, columnModifier)
                    ComposeUiNode.T0.javaClass

                    val businessEffect = ModifierDefaults.defaultLayoutScope

                    // If composer.applier returns null, nothing below runs: k_2.j() is called and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }

                    // composer.startReusableNode() here is paired with composer.endNode() at the end of this branch. The
                    // list and the button are both emitted between the two, so neither may return
                    // early.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // While inserting, a new node comes from the defaultLayoutScope factory;
                        // on later compositions the existing node is reused.
                        composer.createNode(businessEffect)
                    } else {
                        composer.useNode()
                    }

                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, compositionLocals, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, measuredModifier, ModifierDefaults.defaultLookaheadScope)

                    val listModifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f)
                    val insetsHolders = o3_2.w
                    val resolvedPadding = j2_2.f(
                        CurrentWindowInsets.navigationBars(composer),
                        composer
                    )
                    val density = composer.consume(CompositionLocals2.localDensity) as Density
                    // Reads the value held in sizeAnimation, which starts at the 0 given to k_2.l,
                    // so the extra bottom padding is zero until the listener stores something
                    // else.
                    val heightPx = sizeAnimation.d()

                    // The list is padded at the bottom by the measured height of the button
                    val positionalThresholdPadding = j2_2.b(
                        0.0f,
                        0.0f,
                        0.0f,
                        density.k0(heightPx),
                        7
                    )
                    // The navigation-bar padding and the button-height padding are summed, so the
                    // list's content padding holds both.
                    val combinedPadding = AppHelpers.sumPaddingValues(resolvedPadding, positionalThresholdPadding)

                    // Rebuilt when state or onSelect changes. Variant 1 of
                    // CreateCategoryListContent emits the three items drawn by variants 0, 1 and 2
                    // of this class.
                    val listChanged = composer.changed(state) or composer.changed(onSelect)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = CreateCategoryListContent(state, onSelect, 1)
                        composer.updateRememberedValue(listContent)
                    }

                    LazyColumns.column(
                        listModifier,
                        null,
                        combinedPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as (LazyListScope) -> Unit,
                        composer,
                        6,
                        506
                    )

                    val buttonAlignment = androidx.compose.ui.b.h
                    val alignedModifier = androidx.compose.foundation.layout.w_2.a.g(
                        androidx.compose.ui.j_2.b,
                        buttonAlignment
                    )
                    // Remembered once with no keys, since sizeAnimation is itself created once and
                    // never replaced.
                    var sizeListener = composer.rememberedValue()
                    if (sizeListener === empty) {
                        sizeListener = SetIntStateLambda(17, sizeAnimation)
                        composer.updateRememberedValue(sizeListener)
                    }
                    val buttonModifier = androidx.compose.ui.layout.d0_2.h(alignedModifier, sizeListener as (Any?) -> Unit)
                    val buttonTitle = StringResources.string(composer, StringIds.transactioncreatecategory_v3_button_title)
                    val isLoading = state.isLoading
                    // The button callback depends only on onSelect. The loading flag reaches the
                    // button separately, through TorleViaModel.
                    val clickChanged = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ClickCallbackLambda(22, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    CustomTalvaTra.render(
                        TorleViaModel(buttonTitle, clickAction, false, isLoading, null, 44),
                        buttonModifier,
                        null,
                        0.0f,
                        ComposerUtils.rememberLambda(-1842316689, CreateCategoryButtonContent(state, onSelect), composer),
                        composer,
                        196608,
                        28
                    )

                    composer.endNode()
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
