/*
 * Draws the screen for choosing where to get the card, with kind choosing between the whole screen
 * body and the proceed button alone. Kind 1 nests nodes: box, then column, then an inner column,
 * then a box. The inner column holds a clearable search field. The innermost box holds the office
 * pick-up button and, drawn after it, a fading list of variants. After the inner column closes,
 * the outer column shows a fading proceed button, drawn by a new instance of this class built with
 * the kind-0 constructor. Every click, focus and input callback is cached in the composer's
 * remembered slots and is rebuilt only when onEvent or keyboardController changes, so the order of
 * the remember calls must stay fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import actions.FocusModifiers
import app.animation3.AnimatedVisibilityHost
import app.animation3.TransitionSpecs
import app.bundle.BundleFactory
import torlevia.TorleViaDefaults
import app.cache.state.ComposerUtils
import app.compose12.ButtonStyleDefaults
import app.composeutil.ElnoLioHelpers
import app.data.ModifierDefaults
import app.flows2.WhoCallsSdkFacade
import app.graphics.ColorValue
import app.productorder.ProductOrderStrings
import app.resources8.ViennaIconIds
import textinput.ViennaIcon
import app.ui.compose12.UiHelpers
import theme.ColorTokens
import app.utils.StringResources
import kotlin.text.g_2
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * Kind 0 renders the proceed button inside its animated visibility scope,
 * kind 1 renders the screen content for the given padding.
 */
class WhereWishToGetCardLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 or 1. It is set only by which constructor runs and selects the branch in invoke.
     */
    @JvmField
    val kind: Int

    /**
     * The screen state. Both kinds read loader flags from it, and kind 1 also reads the input, the
     * error, the variants and the proceed-button visibility.
     */
    @JvmField
    val state: WhereWishToGetCardState

    /**
     * Used only by the proceed button's click handler in kind 0, but kept by both kinds so that
     * kind 1 can pass it to the button it builds.
     */
    @JvmField
    val keyboardController: SoftwareKeyboardController

    /**
     * Receives every screen event. The remembered callbacks are rebuilt whenever the composer sees
     * this value change.
     */
    @JvmField
    val onEvent: (Any?) -> Unit

    /**
     * Both constructors take the same three values. Only the parameter order differs, and that
     * order alone decides the kind: keyboardController before onEvent gives kind 0.
     */
    constructor(
        state: WhereWishToGetCardState,
        keyboardController: SoftwareKeyboardController,
        onEvent: (Any?) -> Unit,
    ) {
        this.kind = 0
        this.state = state
        this.keyboardController = keyboardController
        this.onEvent = onEvent
    }

    /**
     * Putting onEvent before keyboardController selects kind 1, the full screen body.
     */
    constructor(
        state: WhereWishToGetCardState,
        onEvent: (Any?) -> Unit,
        keyboardController: SoftwareKeyboardController,
    ) {
        this.kind = 1
        this.state = state
        this.onEvent = onEvent
        this.keyboardController = keyboardController
    }

    /**
     * In kind 0, p1 is the animated visibility scope and p2 the composer. In kind 1, p1 is the
     * padding, p2 the composer and p3 the changed-bits flags. Both kinds return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyValue = Composer.Empty
        val keyboardController = this.keyboardController
        val onEvent = this.onEvent
        val state = this.state
        when (this.kind) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val proceedButtonLoaderActive = state.isProceedButtonLoaderActive
                // Uses a non-short-circuit or so that both changed checks always run and store
                // their current values, which keeps the composer's slot positions the same on
                // every recomposition.
                val changed = composer.changed(keyboardController) or composer.changed(onEvent)
                var onClick = composer.rememberedValue()
                // The click handler is rebuilt when either input changed or when the slot is still
                // empty on first composition. Otherwise the cached instance is reused.
                if (changed || onClick === emptyValue) {
                    onClick = KeyboardActionLambda(keyboardController, onEvent, 2)
                    composer.updateRememberedValue(onClick)
                }
                ElnoLioHelpers.ProceedButton(
                    proceedButtonLoaderActive,
                    onClick as () -> Unit,
                    null,
                    0L,
                    0,
                    false,
                    null,
                    null,
                    composer,
                    0,
                    252
                )
                return Unit
            }

            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller's flags leave bits 1 and 2 clear, the padding is compared here:
                // 4 marks it changed and 2 marks it unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // The body is skipped only when the masked flags equal exactly 18. For example,
                // flags of 18 skip to the group end, while flags of 4, meaning the padding
                // changed, give 4 and run the body.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifierCompanion = j_2.b
                    val boxModifier = j2_2.j(j2_2.l(modifierCompanion, padding).l(b3_2.c))
                    val topStart = b.a
                    val boxPolicy = s_2.d(topStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = BundleFactory.materialize(composer, boxModifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // Without an applier, k_2.j() is called and a NullPointerException is thrown,
                    // so no node is started. Every node below repeats this check.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from nodeFactory. On
                    // recomposition the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    // Writes the policy, the local map, the key hash and the materialized modifier
                    // computed above into the box node, each with the matching ModifierDefaults
                    // value, in this fixed order.
                    k_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, boxKeyHash, setKeyHash)
                    val applyKeyHash = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, applyKeyHash)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, boxMaterialized, setModifier)

                    val verticalArrangement = i_2.c
                    val startAlignment = b.m
                    // The outer column is given the padded box's full area through its parent box,
                    // while its own modifier is the plain companion.
                    val columnPolicy = z_2.a(verticalArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = BundleFactory.materialize(composer, modifierCompanion)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    // The key hash steps run here as a single g_2.t call with both setKeyHash and
                    // applyKeyHash, where the outer box used two separate calls.
                    g_2.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k_2.t(composer, columnMaterialized, setModifier)

                    val columnScope = ColumnScopeInstance
                    // The inner column's modifier is derived from the outer column's scope. This
                    // keeps it distinct from the proceed button that the outer column receives
                    // later.
                    val weightedModifier = columnScope.c(1.0F, modifierCompanion, true)
                    val innerColumnPolicy = z_2.a(verticalArrangement, startAlignment, composer, 0)
                    val innerColumnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerColumnLocalMap = composer.currentCompositionLocalMap
                    val innerColumnMaterialized = BundleFactory.materialize(composer, weightedModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, innerColumnPolicy, setMeasurePolicy)
                    k_2.t(composer, innerColumnLocalMap, setLocalMap)
                    g_2.t(innerColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k_2.t(composer, innerColumnMaterialized, setModifier)

                    val inputModifier = j2_2.o(modifierCompanion, 8, 0.0F, 2)
                    val focusChanged = composer.changed(onEvent)
                    var onFocusChanged = composer.rememberedValue()
                    if (focusChanged || onFocusChanged === emptyValue) {
                        // The focus handler is remembered separately from the value and clear
                        // handlers. Each rememberedValue call reads the next slot, so reordering
                        // these blocks would hand one handler another's cached value.
                        onFocusChanged = FunctionLambda(6, onEvent)
                        composer.updateRememberedValue(onFocusChanged)
                    }
                    val textFieldModifier = FocusModifiers.onFocusChanged(inputModifier, onFocusChanged as (Any?) -> Unit)
                    val placeholderRes = ProductOrderStrings.talsara_where_wish_to_get_card_input_placeholder
                    val errorRes = state.errorRes
                    val currentInput = state.currentInput
                    // The search icon is loaded on every pass through the body; it is not
                    // remembered.
                    val searchIcon = ViennaIcon(BundleFactory.painterResource(ViennaIconIds.vienna_icon_search, composer, 0))
                    val valueChanged = composer.changed(onEvent)
                    var onValueChange = composer.rememberedValue()
                    if (valueChanged || onValueChange === emptyValue) {
                        onValueChange = FunctionLambda(7, onEvent)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val clearChanged = composer.changed(onEvent)
                    var onClear = composer.rememberedValue()
                    if (clearChanged || onClear === emptyValue) {
                        onClear = ClickCallbackFactory(22, onEvent)
                        composer.updateRememberedValue(onClear)
                    }
                    // The text shown, the placeholder and the error all come from state, so the
                    // field only changes when the state's currentInput changes.
                    WhoCallsSdkFacade.ClearableTextField(
                        currentInput,
                        placeholderRes,
                        errorRes,
                        onValueChange as (Any?) -> Unit,
                        onClear as () -> Unit,
                        textFieldModifier,
                        null,
                        false,
                        0L,
                        false,
                        searchIcon,
                        null,
                        null,
                        composer,
                        12582912,
                        6976
                    )

                    // This box holds both the office button and the variants list, so the list is
                    // drawn over the button area and not below it in the column.
                    val buttonBoxPolicy = s_2.d(topStart, false)
                    val buttonBoxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val buttonBoxLocalMap = composer.currentCompositionLocalMap
                    val buttonBoxMaterialized = BundleFactory.materialize(composer, modifierCompanion)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, buttonBoxPolicy, setMeasurePolicy)
                    k_2.t(composer, buttonBoxLocalMap, setLocalMap)
                    g_2.t(buttonBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k_2.t(composer, buttonBoxMaterialized, setModifier)

                    val buttonModifier = b3_2.d(modifierCompanion, 1.0F)
                    val buttonText = StringResources.stringResource(
                        composer,
                        ProductOrderStrings.talsara_where_wish_to_get_card_button_in_office
                    )
                    val pickUpFromOfficeButtonLoaderActive = state.isPickUpFromOfficeButtonLoaderActive
                    val transparent = ColorValue.transparent
                    // The button uses transparent container colors together with a palette color
                    // and a dynamic color, wrapped in a secondary appearance.
                    val appearance = TorleViaDefaults.secondaryAppearance(
                        ButtonStyleDefaults.colors(
                            transparent,
                            ColorTokens.paletteColor,
                            transparent,
                            ColorTokens.dynamicColor(composer),
                            composer,
                            390,
                            0
                        ),
                        0L,
                        composer,
                        0,
                        6
                    )
                    val officeChanged = composer.changed(onEvent)
                    var onOfficeClick = composer.rememberedValue()
                    if (officeChanged || onOfficeClick === emptyValue) {
                        onOfficeClick = ClickCallbackFactory(19, onEvent)
                        composer.updateRememberedValue(onOfficeClick)
                    }
                    // The office button shows a loader while isPickUpFromOfficeButtonLoaderActive
                    // is true. Its click sends through the remembered ClickCallbackFactory of type
                    // 19.
                    UiHelpers.TorleVia(
                        buttonText,
                        onOfficeClick as () -> Unit,
                        buttonModifier,
                        false,
                        false,
                        pickUpFromOfficeButtonLoaderActive,
                        null,
                        appearance,
                        null,
                        composer,
                        384,
                        696
                    )
                    // The variants list is visible only while state.variants is non-empty and
                    // fades in and out. Its content is ComposeScreenLambda2 of kind 8, remembered
                    // under a fixed key.
                    AnimatedVisibilityHost.animatedVisibility(
                        !state.variants.isEmpty(),
                        null,
                        TransitionSpecs.fadeIn(null, 3),
                        TransitionSpecs.fadeOut(null, 3),
                        null,
                        ComposerUtils.rememberComposableLambda(
                            -1998056180,
                            ComposeScreenLambda2(8, state, onEvent),
                            composer
                        ),
                        composer,
                        200064,
                        18
                    )
                    // Closes the button box and then the inner column, in that order, so that the
                    // proceed button below is placed directly in the outer column.
                    composer.endNode()
                    composer.endNode()
                    // The proceed button is composed only while isProceedButtonVisible is true,
                    // using the outer column's scope. Because its content is built with the kind-0
                    // constructor order, invoke renders only the button.
                    AnimatedVisibilityHost.animatedVisibilityInColumn(
                        columnScope,
                        state.isProceedButtonVisible,
                        null,
                        TransitionSpecs.fadeIn(null, 3),
                        TransitionSpecs.fadeOut(null, 3),
                        null,
                        ComposerUtils.rememberComposableLambda(
                            -1412743416,
                            WhereWishToGetCardLambda(state, keyboardController, onEvent),
                            composer
                        ),
                        composer,
                        1600518,
                        18
                    )
                    // Closes the outer column and then the padded box, which balances the four
                    // nodes started above.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When the flags show nothing changed, the whole group is skipped and the
                    // previous layout is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
