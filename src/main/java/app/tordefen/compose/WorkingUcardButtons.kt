/*
 * Draws a row of two cards, each tagged for tests and wired to its own click callback: first a
 * help card with an outlined style, then a how-it-works card with a filled style, the reverse of
 * the parameter order. The function folds change bits for both callbacks into a mask, lets the
 * composer skip the row when neither changed, and registers CardRowUpdate to rerun it with the
 * same callbacks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tordefen.compose

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import app.bundle.BundleFactory
import rowlambdas.CardRowUpdate
import app.brokerage.TestTagModifier
import app.ixtario.content.TypographyStyle
import app.data.ModifierDefaults
import theme.ColorTokens
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables

fun renderButtons(onHowItWorksClick: () -> Unit, onHelpClick: () -> Unit, parent: Composer, index: Int) {
    val parameterFaker = parent.startRestartGroup(-752261641)
    // A slot is computed only when the caller left it at 0. For example, an index of 0x10 already
    // marks onHowItWorksClick as unchanged, so changedInstance is not called for it; otherwise 32
    // or 16 and 256 or 128 are added.
    val i = index or (if ((index and 0x30) == 0) (if (parameterFaker.changedInstance(onHowItWorksClick)) 32 else 0x10) else 0) or (if ((index and 0x180) == 0) { (if (parameterFaker.changedInstance(onHelpClick)) 256 else 128) } else 0)
    // 0x91 checks bit 0, 16 and 128. It equals 0x90 (144) only when both callbacks are reported
    // unchanged and bit 0 is clear.
    if (parameterFaker.shouldExecute((i and 0x91) != 0x90, i and 1)) {
        val f = 8.0f
        val parentModifier = j2_2.q(j2_2.o(androidx.compose.ui.j_2.b, f, 0.0f, 2), 0.0f, 16f, 0.0f, f, 5)

        val modifier = androidx.compose.foundation.layout.k_2.m(parentModifier, IntrinsicSize.Max)
        val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g(f), androidx.compose.ui.b.j, parameterFaker, 6)
        val hashCode = parameterFaker.compositeKeyHashCode.hashCode()
        val localMap = parameterFaker.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materialize(parameterFaker, modifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // Emits the layout node and applies its policy, locals and modifier.
        parameterFaker.startReusableNode()
        if (parameterFaker.inserting) {
            parameterFaker.createNode(nodeFactory)
        } else {
            parameterFaker.useNode()
        }
        androidx.compose.runtime.k_2.t(parameterFaker, rowPolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(parameterFaker, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(parameterFaker, hashCode, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(parameterFaker, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(parameterFaker, materializedModifier, ModifierDefaults.defaultLookaheadScope)

        if (!(1f > 0.0f)) throw IllegalArgumentException("invalid weight; must be greater than zero")

        val weightModifier = b3_2.c(z1_2(1f.coerceAtMost(Float.MAX_VALUE), true), 1f)
        // Each card gets its own test tag, help first and how-it-works second, matching their
        // order in the row.
        val helpModifier = TestTagModifier.withTestTag(weightModifier, "secure_bank_home_working_ucard_help_tag")

        val themeContainerColor = ColorTokens.primaryContainerColor(parameterFaker)
        // The help card is outlined, with a border in the accent color and a container in the
        // primary container color.
        val sizeConfig = UcardDefaults.border(0L, ColorTokens.accentColor(parameterFaker), parameterFaker, 1)
        val ucardColors = UcardDefaults.outlinedColors(themeContainerColor, sizeConfig, parameterFaker, 0, 2)

        val sizeModifiers = UcardDefaults.textStyles(0.0f, 0, 43, TypographyStyle.B1_MEDIUM, TypographyStyle.B3_REGULAR)
        val cardSize = UcardDefaults.sizes(null, null, 0.0f, 0.0f, 0.0f, sizeModifiers, parameterFaker, 0, 223)

        // i shl 9 and 0x70000 moves the onHelpClick slot (256 or 128) into the flag position that
        // goes with the card's onClick argument, so 256 becomes 0x20000.
        ViennaUcardComposables.ucard(helpModifier, cardSize, null, ucardColors, false, onHelpClick, null, WorkingUcardAction.helpContent, parameterFaker, i shl 9 and 0x70000 or 0xc00000, 0b01010100)

        if (!(1f > 0.0f)) throw IllegalArgumentException("invalid weight; must be greater than zero")

        val howModifier = b3_2.c(z1_2(1f.coerceAtMost(Float.MAX_VALUE), true), 1f)
        val helpCardModifier = TestTagModifier.withTestTag(howModifier, "secure_bank_home_working_ucard_how_tag")

        val b2 = UcardDefaults.filledColors(ColorTokens.secondaryContainerColor(parameterFaker), null, null, parameterFaker, 0, 6)
        val sizeModifiers1 = UcardDefaults.textStyles(0.0f, 0, 43, TypographyStyle.B1_MEDIUM, TypographyStyle.B3_REGULAR)
        val cardSize1 = UcardDefaults.sizes(null, null, 0.0f, 0.0f, 0.0f, sizeModifiers1, parameterFaker, 0, 223)

        // The onHowItWorksClick slot (32 or 16) needs a shift of 12 to reach the same 0x70000
        // position, so 32 becomes 0x20000.
        ViennaUcardComposables.ucard(helpCardModifier, cardSize1, null, b2, false, onHowItWorksClick, null, WorkingUcardAction.howItWorksContent, parameterFaker, i shl 12 and 0x70000 or 0xc00000, 0b01010100)
        // Closes the row node; both cards are emitted before this point, so they become its
        // children.
        parameterFaker.endNode()
    } else {
        parameterFaker.skipToGroupEnd()
    }

    val invalidationWrapper = parameterFaker.endRestartGroup()
    if (invalidationWrapper != null) {
        // CardRowUpdate receives the original index rather than the computed mask, so a restart
        // recomputes the change bits.
        invalidationWrapper.updateScope(CardRowUpdate(onHowItWorksClick, onHelpClick, index, 7, 0.toByte()) as (Composer, Int) -> Unit)
    }
}
