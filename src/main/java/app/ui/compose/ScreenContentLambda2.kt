/*
 * Supplies composable content whose shape depends on index, taking untyped arguments and casting
 * them per branch. Index 0 draws a headline, then body text with a link that carries onAction,
 * then a remembered effect built around startNextAnimation. Indices 1 and 2 draw an icon from a
 * nullable resource id, with onAction given to its clickable modifier, or fall back to a j2_2.c
 * call when the id is null. Any other index forwards all four arguments to
 * premiumInputAnimatedContent and returns its result. The other branches return Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import app.utils.StringResources
import text.TextComposables
import app.bundle.BundleFactory
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import app.productorder.ProductOrderStrings
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import foundationui.ClickableModifiers
import icons.IconWidgets
import iconspec.IconSpec
import linkmodifier.LinkModifiers
import linktext.LinkedText
import resources.ComposeResources
import ru.telvoro.brivilix3.presentation.premium.ui.component.premiumInputAnimatedContent
import uicore.LinkedTextBuilder
import app.data.ModifierDefaults
import widgets.Widgets

class ScreenContentLambda2(val onAction: () -> Unit, val index: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, valueArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                // composerArg and changedArg must be a Composer and an Int, or these casts throw.
                val startNextAnimation = valueArg as () -> Unit
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 0x30 of changed are both clear, they are filled in from
                // startNextAnimation: 32 if composer.changedInstance returns true for it, otherwise 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changedInstance(startNextAnimation)) 32 else 16
                }
                // Runs the body when composer.shouldExecute agrees, given whether (changed and
                // 0x91) differs from 144 and given the low bit. For example, changed = 16 gives 16
                // and passes true, while changed = 144 gives 144 and passes false.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // The three rememberedValue reads in this branch, for the MutableState, the
                    // layout callback and the effect, are matched to their slots by position. They
                    // must keep this order and all run whenever the body runs.
                    var stateValue = composer.rememberedValue()
                    if (stateValue === Composer.Empty) {
                        stateValue = mutableStateOf<Any?>(null)
                        composer.updateRememberedValue(stateValue)
                    }
                    val containerTransform = stateValue as MutableState<*>
                    // The linked text is built inside its own replace group with a fixed key. It
                    // is rebuilt each time the body runs rather than remembered.
                    composer.startReplaceGroup(1570858002)
                    val builder = LinkedTextBuilder(9)
                    builder.append(
                        StringResources.stringResource(
                            composer,
                            ProductOrderStrings.talsara_already_has_application_subtitle,
                        ),
                    )
                    // The link part of the text is appended together with onAction, so onAction is
                    // tied to that span only.
                    builder.appendLink(
                        StringResources.stringResource(
                            composer,
                            ProductOrderStrings.talsara_already_has_application_subtitle_link,
                        ),
                        onAction,
                    )
                    val linkedText = LinkedText(builder)
                    composer.endReplaceGroup()
                    j2_2.c(composer, b3_2.e(Modifier, 40f))
                    val title = StringResources.stringResource(composer, ProductOrderStrings.talsara_already_has_application_title)
                    val typographyLocal = LocalViennaTypography
                    val headline = (composer.consume(typographyLocal) as ViennaTypography).headline
                    TextComposables.text(
                        title,
                        j2_2.o(Modifier, 16f, 0.0f, 2),
                        0L,
                        3,
                        0,
                        0,
                        null,
                        null,
                        headline,
                        composer,
                        48,
                        500,
                    )
                    // The same remembered MutableState goes to linkClicks here and to
                    // MutableStateLambda below, so both work on one shared state object.
                    val textModifier = LinkModifiers.linkClicks(
                        j2_2.q(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                        linkedText,
                        containerTransform,
                    )
                    val textColor = ColorTokens.textSecondary(composer)
                    val body = (composer.consume(typographyLocal) as ViennaTypography).body
                    var layoutCallback = composer.rememberedValue()
                    if (layoutCallback === Composer.Empty) {
                        // Unlike the effect below, this callback is created once and then reused,
                        // since the containerTransform it wraps is itself remembered and never
                        // replaced.
                        layoutCallback = MutableStateLambda(containerTransform, 0)
                        composer.updateRememberedValue(layoutCallback)
                    }
                    Widgets.annotatedText(
                        linkedText.text,
                        textModifier,
                        textColor,
                        3,
                        0,
                        0,
                        null,
                        layoutCallback as Function1<*, *>,
                        body,
                        composer,
                        100663296,
                        240,
                    )
                    j2_2.c(composer, b3_2.e(Modifier, 20f))
                    // This is true only when bits 0x70 equal 32, which is the value set above when
                    // composer.changedInstance returned true. In that case the effect is rebuilt around the
                    // current startNextAnimation. Otherwise the remembered one is reused.
                    val animationChanged = (changed and 0x70) == 32
                    var effect = composer.rememberedValue()
                    if (animationChanged || effect === Composer.Empty) {
                        effect = LaunchEffectLambda(startNextAnimation, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    n0_2.d(composer, Unit, effect as Function2<*, *, *>)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val number = valueArg as Int?
                val composer = composerArg as Composer
                var unit: Unit? = null
                // A null number opens and closes an empty group under its own key. This lets the
                // composer tell the empty path from the icon path when the value switches between
                // null and non-null.
                if (number == null) {
                    composer.startReplaceGroup(62541450)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(62541451)
                    val iconRes: Int = number
                    val measurePolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = BundleFactory.materializeModifier(composer, Modifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // Row layout node emitted by hand
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is created from nodeFactory. Otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, rowModifier, ModifierDefaults.defaultLookaheadScope)
                    // The icon modifier is built from b3_2.m with 24f and made clickable with
                    // onAction.
                    val iconModifier = ClickableModifiers.clickable(b3_2.m(Modifier, 24f), false, null, null, onAction, 15)
                    val painter = ComposeResources.painterResource(iconRes, composer, 0)
                    val iconSpec = IconSpec(null)
                    IconWidgets.icon(painter, null, iconSpec, iconModifier, ColorTokens.iconDefault(composer), composer, 440, 0)
                    j2_2.c(composer, b3_2.r(Modifier, 8f))
                    // endNode closes the node opened by startReusableNode, and it must come before
                    // endReplaceGroup so that the node and the group nest correctly.
                    composer.endNode()
                    composer.endReplaceGroup()
                    unit = Unit
                }
                // unit stays null only on the null-number path, so it decides the second group.
                // With no icon, j2_2.c gets a modifier built from b3_2.r with 32f and b3_2.e with
                // 24f. With an icon, the group is empty.
                if (unit == null) {
                    composer.startReplaceGroup(971868095)
                    j2_2.c(composer, b3_2.e(b3_2.r(Modifier, 32f), 24f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(971848317)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                val number = valueArg as Int?
                val composer = composerArg as Composer
                var unit: Unit? = null
                // Same null split as index 1, but the icon is emitted directly, with no enclosing
                // node and no j2_2.c call after it.
                if (number == null) {
                    composer.startReplaceGroup(-332578807)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-332578806)
                    val iconRes: Int = number
                    val iconModifier = ClickableModifiers.clickable(b3_2.m(Modifier, 24f), false, null, null, onAction, 15)
                    val painter = ComposeResources.painterResource(iconRes, composer, 0)
                    val iconSpec = IconSpec(null)
                    IconWidgets.icon(painter, null, iconSpec, iconModifier, ColorTokens.iconDefault(composer), composer, 440, 0)
                    composer.endReplaceGroup()
                    unit = Unit
                }
                // With no icon, j2_2.c gets a modifier from b3_2.m with 24f, the same call that
                // starts the icon modifier above.
                if (unit == null) {
                    composer.startReplaceGroup(682023286)
                    j2_2.c(composer, b3_2.m(Modifier, 24f))
                } else {
                    composer.startReplaceGroup(682007693)
                }
                // Here one composer.endReplaceGroup() closes either path. In index 1 each path calls it itself.
                // Either way there is one o() per r().
                composer.endReplaceGroup()
                return Unit
            }
            else -> return premiumInputAnimatedContent(
                onAction,
                scopeArg as AnimatedContentScope,
                valueArg as Boolean,
                composerArg as Composer,
                changedArg as Int,
            )
        }
    }
}
