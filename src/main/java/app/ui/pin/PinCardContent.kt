/*
 * Builds parts of a set-PIN card in Compose through one three-argument function object whose mode
 * field picks the branch. Mode 0 remembers a coroutine scope, a nullable press state and the
 * latest click state, then returns a pointer-input modifier built from them. Any other mode emits
 * a layout node holding the set-PIN title text and a change-PIN icon, on a clickable, press-scaled
 * background. Both branches read the Composer from the second argument, and both rely on reading
 * remembered slots in the same order on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.pin

import text.TextComposables
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimationSpecs
import app.bundle.BundleFactory
import app.data.ModifierDefaults
import app.graphics.DrawImageOptions
import app.pointer.PointerInputModifiers
import app.resources8.ViennaIconIds
import app.strings.StringIds
import app.ui.carddetails.CardDetailsClickLambda
import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier
import app.ui.interaction.PressInteractionLambda
import app.ui.shape.PaddingFactory
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.ui.vienna.ViennaUiUtils
import app.utils.StringResources
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// Mode 0 builds a press-tracking pointer-input modifier; any other mode renders the set-PIN button row.
class PinCardContent private constructor(
    val mode: Int,
    val interactionSource: MutableInteractionSource,
    val onClick: Function1<*, *>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Selects mode 1, the button row. It differs from the next constructor only in parameter
     * order, so swapping the arguments at a call site switches the branch.
     */
    constructor(interactionSource: MutableInteractionSource, onClick: Function1<*, *>) :
        this(1, interactionSource, onClick)

    /**
     * Selects mode 0, the pointer-input modifier branch.
     */
    constructor(onClick: Function1<*, *>, interactionSource: MutableInteractionSource) :
        this(0, interactionSource, onClick)

    /**
     * Only the second argument is read. Mode 0 returns a modifier, and other modes emit UI and
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p2 as Composer
                // Balanced by endReplaceGroup just before the modifier is returned, and every
                // remembered slot below lives inside this group.
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // Composer.Empty marks a slot that has not been filled yet. No key is checked, so
                // the scope is created on the first composition and reused afterwards.
                if (rememberedScope === empty) {
                    rememberedScope = n0_2.h(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                var rememberedPress = composer.rememberedValue()
                if (rememberedPress === empty) {
                    // The press state starts as null, and because it has no key it survives
                    // recompositions even when the source changes.
                    rememberedPress = k_2.o(null)
                    composer.updateRememberedValue(rememberedPress)
                }
                val pressState = rememberedPress as MutableState<*>
                val onClickState = k_2.s(onClick, composer)
                val source = interactionSource
                val sourceChanged = composer.changed(source)
                var rememberedEffect = composer.rememberedValue()
                // The effect lambda is rebuilt only when the interaction source changes, and each
                // rebuild pairs the current source with the same press state.
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = PressInteractionLambda(6, pressState, source)
                    composer.updateRememberedValue(rememberedEffect)
                }
                n0_2.b(source, rememberedEffect as Function1<*, *>, composer)
                // Uses the non-short-circuit or so all three change checks run on every
                // composition. With ||, a true first check would skip the later ones and shift the
                // slot order the composer depends on.
                val handlerChanged = composer.changedInstance(scope) or composer.changed(source) or composer.changed(onClickState)
                var rememberedHandler = composer.rememberedValue()
                // Rebuilt whenever the scope instance, the source or the click state differs, so
                // the handler holds the current values of all three.
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = PressPointerInputHandler(scope, pressState, source, onClickState)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                val pressModifier = PointerInputModifiers.pointerInput(androidx.compose.ui.j_2.b, source, handler)
                composer.endReplaceGroup()
                pressModifier
            }
            else -> {
                val composer = p2 as Composer
                val arrangement = androidx.compose.foundation.layout.i_2.e
                val click = onClick
                // The click wrapper is rebuilt only when onClick changes, so the clickable
                // receives the current callback.
                val clickChanged = composer.changed(click)
                var rememberedClick = composer.rememberedValue()
                if (clickChanged || rememberedClick === androidx.compose.runtime.Composer.Empty) {
                    rememberedClick = CardDetailsClickLambda(10, click)
                    composer.updateRememberedValue(rememberedClick)
                }
                val clickAction = rememberedClick as Function0<*>
                val companion = androidx.compose.ui.j_2.b
                val source = interactionSource
                // The modifier is built innermost first. clickable and pressScale receive the same
                // interaction source, and pressScale gets 0.97f with a spring spec. Later wrappers
                // add a backgroundColor background with roundedShape(20), and the outermost call
                // takes 16f and 22f.
                val modifier = j2_2.n(
                    BackgroundModifiers.background(
                        b3_2.d(
                            j2_2.q(
                                ViennaUiUtils.pressScale(
                                    ClickableModifier.clickable(companion, source, null, false, null, null, clickAction, 28),
                                    source,
                                    0.97f,
                                    AnimationSpecs.spring(0.0f, 0.0f, null, 7),
                                    composer,
                                    3504,
                                    8
                                ),
                                0.0f,
                                8f,
                                0.0f,
                                0.0f,
                                13
                            ),
                            1.0f
                        ),
                        ColorTokens.backgroundColor,
                        PaddingFactory.roundedShape(20)
                    ),
                    16f,
                    22f
                )
                val measurePolicy = v2_2.a(arrangement, androidx.compose.ui.b.k, composer, 54)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                val nodeConstructor = ModifierDefaults.defaultLayoutScope
                // A node can only be emitted with an applier, so a missing one throws before any
                // node is started.
                if (composer.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                // createNode runs only while inserting, on first composition. Later compositions
                // call useNode and keep the same node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                // These writes run after the node is created or reused, so every recomposition
                // pushes the current measure policy, locals, key hash and modifier into the same
                // node.
                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
                // The title text and the icon both take contentColor, and the text style comes
                // from the typography provided through LocalViennaTypography here.
                val title = StringResources.stringResource(composer, StringIds.ccdetails_set_pin_button_title)
                val contentColor = ColorTokens.contentColor
                val textStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).bodyStyle
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The children are emitted in order, text first and icon second, between
                // startReusableNode and endNode.
                TextComposables.text(
                    title,
                    z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    contentColor,
                    0,
                    0,
                    0,
                    null,
                    null,
                    textStyle,
                    composer,
                    0,
                    504
                )
                BackgroundModifiers.image(
                    BundleFactory.painterResource(ViennaIconIds.vienna_icon_card_change_pin, composer, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    DrawImageOptions(contentColor, 5),
                    composer,
                    56,
                    60
                )
                // Follows both children, matching the composer.startReusableNode() call made before them.
                composer.endNode()
                // Only this branch returns Unit. Its result is the emitted node, not a value.
                Unit
            }
        }
    }
}
