/*
 * Draws a layout node that holds two clickable hint cards, one for how-it-works and one for FAQ,
 * using the low-level Composer API. BrasaVoContent builds the node with verticalPadding, then
 * calls BrasaVoHintButton twice, passing titles from BrasaVoInfo, fixed test tags and remembered
 * click callbacks. Each function folds per-argument change bits into its mask and skips its body
 * when nothing changed. It then registers a lambda that holds its arguments, so its restart group
 * can be recomposed later.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.brasavo.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2

import app.brokerage.TestTagModifier

import app.data.ModifierDefaults

import app.certificate.ui.ComposeWrapperLambda

import app.ucard2.DefaultViennaUcardColors
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables

import app.resources8.ViennaIconIds

import app.cache.state.ComposerUtils

import theme.ColorTokens

import app.util.ext.GeneralUtils

import app.bundle.BundleFactory

import syneren.ComposeLambdaAdapter

import brimemex.compose.ClickableBanner

import zalvinix.ui.ComposableSlot


import pdfviewer.ui.TaggedCallback

import ru.telvoro.jalraria.presentation.model.BrasaVoInfo
import androidx.compose.ui.layout.MeasurePolicy

object BrasaVoScreens {
    @JvmStatic
    fun BrasaVoContent(
        brasaVoInfo: BrasaVoInfo,
        onHowItWorksClick: () -> Unit,
        onFAQClick: () -> Unit,
        verticalPadding: Int,
        composer: Composer,
        changedMask: Int,
    ) {
        // The group key must stay the same between compositions so the runtime can match this
        // call's slots; endRestartGroup below closes the group on both branches.
        val composerImpl: Composer = composer.startRestartGroup(-969208276)
        // On top of the caller's mask, brasaVoInfo adds 4 (2 when reported unchanged),
        // onHowItWorksClick adds 32 (16) and onFAQClick adds 256 (128).
        val changed = changedMask or (if (composerImpl.changed(brasaVoInfo)) 4 else 2) or
                (if (composerImpl.changedInstance(onHowItWorksClick)) 32 else 16) or
                (if (composerImpl.changedInstance(onFAQClick)) 256 else 128)
        var noChange = 0
        // The body is skipped only when the masked bits equal 1170: the unchanged bits 2, 16 and
        // 128 from the three checks, plus 1024 from the caller's mask, with bit 1 clear. For
        // example, all three arguments unchanged give 146; a caller mask of 1024 brings this to
        // 1170 and allows skipping, while a mask of 0 leaves 146 and the body runs.
        if (composerImpl.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
            // Rebuilt on every run of the body rather than remembered; verticalPadding is
            // converted to Float here.
            val modifier = j2_2.o(b3_2.d(j_2.b, 1.0F), 0.0F, verticalPadding.toFloat(), 1)
            val rowPolicy: MeasurePolicy = v2_2.a(i_2.a, b.j, composerImpl, 0)
            // The Long composite key hash is folded to an Int before it is stored on the node.
            val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val map: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composerImpl, modifier)
            val nodeFactory = ModifierDefaults.defaultLayoutScope
            // On first composition a node is created from the factory, and on recomposition the
            // existing node is reused; the endNode call after the second button closes it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // These calls run after the node is created or reused and before the two buttons are
            // composed into it.
            k_2.t(composerImpl, rowPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope)
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
            val howItWorksTitle = brasaVoInfo.howItWorksTitle
            val viennaIconHintRing = ViennaIconIds.vienna_icon_hint_ring
            // This equals 32 only when changedInstance added 32 and the caller's mask set neither
            // 16 nor 64 in this slot; for example, 32 or 16 gives 48, which counts as unchanged.
            val howItWorksChanged = if ((changed and 0x70) == 32) 1 else 0
            // remembered click callback, recreated when the lambda changed
            var howItWorksCallback: Any? = composerImpl.rememberedValue()
            val empty: Any = Composer.Empty
            // A new TaggedCallback is made only when bit 32 shows onHowItWorksClick changed or the
            // stored value equals Composer.Empty; otherwise the earlier one is reused.
            if (howItWorksChanged != 0 || howItWorksCallback == empty) {
                howItWorksCallback = TaggedCallback(onHowItWorksClick, 4)
                composerImpl.updateRememberedValue(howItWorksCallback)
            }
            // 24582 is passed as the button's mask; masked with 0x2493 it contributes 8194, so an
            // unchanged title, icon and callback (16, 128, 1024) bring it to exactly 9362 and let
            // the button skip.
            BrasaVoHintButton(viennaIconHintRing, 24582, composerImpl, howItWorksTitle, "invest_box_how_it_works", howItWorksCallback as () -> Unit)
            val faqTitle = brasaVoInfo.faqTitle
            val viennaIconInfoRing = ViennaIconIds.vienna_icon_info_ring
            // This is the same test as for the first callback, applied to onFAQClick's bits under
            // 0x380.
            val faqChanged = if ((changed and 0x380) == 256) 1 else noChange
            // Remembered values are matched by position, so this read must keep following the
            // first callback's slot.
            var faqCallback: Any? = composerImpl.rememberedValue()
            if (faqChanged != 0 || faqCallback == empty) {
                faqCallback = TaggedCallback(onFAQClick, 5)
                composerImpl.updateRememberedValue(faqCallback)
            }
            BrasaVoHintButton(viennaIconInfoRing, 24582, composerImpl, faqTitle, "invest_box_faq", faqCallback as () -> Unit)
            composerImpl.endNode()
        } else {
            // Nothing changed, so the group's stored content is kept as is.
            composerImpl.skipToGroupEnd()
        }
        val scopeUpdate = composerImpl.endRestartGroup()
        // A non-null scope gets a lambda that holds the original arguments and the caller's
        // changedMask, not the combined mask, so a later recomposition reruns this function with
        // them.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(ComposeLambdaAdapter(brasaVoInfo, onHowItWorksClick, onFAQClick, verticalPadding, changedMask) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun BrasaVoHintButton(
        iconRes: Int,
        changedMask: Int,
        composer: Composer,
        title: String,
        testTag: String,
        onClick: () -> Unit,
    ) {
        val composerImpl: Composer = composer.startRestartGroup(-179372138)
        val changed = changedMask or (if (composerImpl.changed(title)) 32 else 16) or
                (if (composerImpl.changed(iconRes)) 256 else 128) or
                (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        var noChange = 0
        // testTag is never checked with changed, so the bits 2 and 8192 come only from the
        // caller's mask; skipping needs exactly 9362 within 0x2493.
        if (composerImpl.shouldExecute((changed and 0x2493) != 9362, changed and 1)) {
            if (!(1.0F > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val modifier = b3_2.e(
                j2_2.o(z1_2(1.0F.coerceAtMost(Float.MAX_VALUE), true), 8.0F, 0.0F, 2),
                140.0F
            )
            val colorTokens = ColorTokens
            val color = ColorTokens.color(composerImpl)
            // Two remembered slots are read in this order, first the interaction source and then
            // the click callback, and that order must hold on every composition.
            var cachedSource: Any? = composerImpl.rememberedValue()
            val empty: Any = Composer.Empty
            // When the slot holds Composer.Empty, a source is produced by
            // GeneralUtils.createFromBuilder; otherwise the stored value is cast and reused.
            val source = (if (cachedSource == empty) GeneralUtils.createFromBuilder(composerImpl) else cachedSource) as MutableInteractionSource
            // 0x1c00 covers onClick's bits, and only exactly 2048 counts as changed.
            val clickChanged = if ((changed and 0x1c00) == 2048) 1 else noChange
            var clickCallback: Any? = composerImpl.rememberedValue()
            // The callback is rebuilt only when bit 2048 shows onClick changed or the stored value
            // equals Composer.Empty.
            if (clickChanged != 0 || clickCallback == empty) {
                clickCallback = TaggedCallback(onClick, 3)
                composerImpl.updateRememberedValue(clickCallback)
            }
            // The test tag wraps the clickable modifier, which in turn wraps the sized modifier
            // with the theme color, the interaction source and the remembered callback.
            val clickableModifier = TestTagModifier.testTag(
                ClickableBanner.clickable(modifier, color, source, false, null, clickCallback as () -> Unit, 12),
                testTag
            )
            val spacing = UcardDefaults.defaultSpacing
            val cardColor = ColorTokens.color(composerImpl)
            val cardComposer = composerImpl
            // Card colors come from a second ColorTokens.color read, and the same 16.0F value is
            // passed for all four sides of the card style.
            val colors: DefaultViennaUcardColors = UcardDefaults.colors(cardColor, null, null, cardComposer, 0, 6)
            val padding = 16.0F
            ViennaUcardComposables.ucard(
                clickableModifier,
                UcardDefaults.style(null, p2_2(padding, padding, padding, padding), 0.0F, 0.0F, 0.0F, null, composerImpl, 48, 253),
                null,
                colors,
                false,
                null,
                null,
                ComposerUtils.composableLambda(1306778184, ComposableSlot(iconRes, title), composerImpl),
                composerImpl,
                12582912,
                116
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            // testTag is captured as well, so a restart reproduces the same tag.
            scopeUpdate.updateScope(ComposeWrapperLambda(title, iconRes, onClick, testTag, changedMask, 1) as (Composer, Int) -> Unit)
        }
    }
}
