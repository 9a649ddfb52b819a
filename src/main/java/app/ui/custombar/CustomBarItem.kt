/*
 * Draws one icon button of the custom bar and passes it to RalreZa.showAnimatedDecorator, with the
 * body gated by shouldExecute on a per-parameter dirty mask. One MutableInteractionSource goes to
 * both the clickable modifier and the button content lambda. The caller's modifier is wrapped in
 * this order: click handling, then an optional test tag, then optional semantics. The decorator
 * also gets a top-end alignment, an indicator visibility flag and a packed offset.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.custombar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.sort.ClickAction
import app.sort.SemanticsModifiers
import app.sybeza.securedloan.ActionFunction
import app.ui.vienna.ViennaUiUtils
import app.cache.state.ComposerUtils
import app.common.ui.ComposeHelpers
import app.common.ui.RalreZa
import app.util.ext.GeneralUtils
import app.ui.util.UiUtils
import app.compose.lambda3.ComposeContentRenderer
import app.accountclose2.ComposableLambda
import app.loan.ui.RenderUpdateLambda
import alignment.AlignmentWrapper
import alignment.VisibilityAnimation
import app.swipe.math.FloatUtils
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle

fun Item(config: CustomBarIconButton, modifier: Modifier, style: ViennaCustomBarStyle, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1803123233)
    // changed holds three bits per parameter above bit 0: mask 6 for config, 48 for modifier and
    // 384 for style. A slot the caller already filled is kept. An empty slot is filled by
    // comparison: 4, 32 or 256 when the value differs, and 2, 16 or 128 when it is the same.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(config)) 4 else 2) or changed
    } else {
        changed
    }

    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }

    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.changed(style)) 256 else 128)
    }

    // 147 selects bit 0 plus the low "same" bit of each slot, so 146 means all three parameters
    // read same and no restart is forced.
    if (composerImpl.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot never written; only then does createFromBuilder supply the
        // source.
        if (remembered == empty) {
            remembered = GeneralUtils.createFromBuilder(composerImpl)
        }
        val source = remembered as MutableInteractionSource

        composerImpl.startReplaceGroup(-311463937)
        composerImpl.endReplaceGroup()

        val buttonStyle = style.closeButtonStyle
        val borderWidth = style.closeButtonStyle.borderWidth()
        val skeletonConfig = ComposeHelpers.defaultSkeletonConfig(0.0f, 0.0f, 0L, 0L, null, null, null, null, composerImpl, 511)
        // Packs an x/y pair of floats into one Long: x in the high bits, y in the low bits
        val offset: Long = if (FloatUtils.compare(borderWidth, skeletonConfig.size) < 0) {
            val shift = 2.0f
            val xBits = shift.toRawBits().toLong()
            (0xffffffffL and (-shift).toRawBits().toLong()) or (xBits shl 32)
        } else {
            val shift = 0.0f
            val xBits = shift.toRawBits().toLong()
            (0xffffffffL and shift.toRawBits().toLong()) or (xBits shl 32)
        }

        val onClick = config.onClick

        val iconType = config.iconContainerType
        val fallback: String? = null
        // (dirty shr 3) and 14 moves the modifier's slot from bits 4-6 to bits 1-3, because
        // modifier is the callee's first argument. For example, 32 becomes 4.
        val clickableModifier = ViennaUiUtils.viennaClickableItem(
            modifier, 0.97f, null, source, false,
            iconType?.actionLabel, ClickAction(0), onClick, composerImpl, ((dirty shr 3) and 14) or 3120, 74
        )

        val tagSource = config.iconContainerType
        val hasTestTag = tagSource?.testTag != null
        val testTag = tagSource?.testTag
        val tag = testTag ?: ""
        val base = Modifier
        // The test-tag modifier is built on every pass, but modifierIf attaches it only when
        // testTag is non-null.
        val taggedModifier = UiUtils.modifierIf(clickableModifier, hasTestTag, TestTagModifier.testTag(base, tag))

        val semanticsSource = config.iconContainerType
        // fallback is always null, so this is true only when contentDescription is non-null.
        val hasContentDescription = (semanticsSource?.contentDescription ?: fallback) != null
        val configChanged = if ((dirty and 14) == 4) 1 else 0
        var semanticsBlock = composerImpl.rememberedValue()
        // The semantics block is rebuilt over the current config when config's slot reads 4
        // (different) or on first composition.
        if (configChanged != 0 || semanticsBlock == empty) {
            semanticsBlock = ActionFunction(config, 11)
            composerImpl.updateRememberedValue(semanticsBlock)
        }

        @Suppress("UNCHECKED_CAST")
        val semanticsModifier = UiUtils.modifierIf(
            taggedModifier,
            hasContentDescription,
            SemanticsModifiers.semantics(base, semanticsBlock as Function1<Any?, Unit>)
        )

        val alignment = AlignmentWrapper.topEnd
        // A null indicator counts as inactive.
        val indicatorActive = config.indicator?.isActive == true
        val visibility = VisibilityAnimation(indicatorActive)
        val configContent = ComposerUtils.rememberLambda(1858226523, ComposeContentRenderer(config, 2), composerImpl)
        val buttonContent = ComposerUtils.rememberLambda(-278122122, ComposableLambda(
            config,
            source,
            buttonStyle,
            17
        ), composerImpl)
        RalreZa.showAnimatedDecorator(configContent, alignment, visibility, semanticsModifier, offset, buttonContent, composerImpl, 196662, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }

    // A returned scope gets the original arguments and the caller's changed, not dirty, so a
    // restart compares the parameters again.
    val scopeUpdate = composerImpl.endRestartGroup()
    scopeUpdate?.let {
        it.d = RenderUpdateLambda(config, modifier, style, changed, 29)
    }
}
