/*
 * Renders the biometrics setup sheet. BiometricsSetupScreen opens a sheet layout on the themed
 * sheet background and hands performVmEvent and invalidated to its content lambda.
 * BiometricsSetupContent stacks a headline, a subtitle, an image inside a weighted layout node and
 * a primary proceed button. The invalidated flag picks between two subtitle strings and two button
 * labels. Both functions compare their inputs with the composer, skip their body when nothing
 * tracked changed, and register a restart lambda with the same arguments so the composer can rerun
 * that function alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codeword.ui

import app.utils.StringResources
import text.TextComposables
import app.cache.state.ComposerUtils
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import basics.BasicUi
import buttons.Buttons
import lambdas.FlagContentLambda
import lambdas.FlagRestartLambda
import app.data.ModifierDefaults
import preconditions.Preconditions
import resources.ComposeResources
import sheets.SheetLayouts
import sso.R
import theme.ColorTokens as AppTheme
import theme.LocalViennaTypography
import theme.ViennaTypography

fun BiometricsSetupScreen(
    changed: Int,
    composer: Composer,
    performVmEvent: (Any?) -> Unit,
    invalidated: Boolean,
) {
    val startedComposer = composer.startRestartGroup(1370139991)
    // Each input adds one of two bits: invalidated adds 4 if changed and 2 if not, and
    // performVmEvent adds 32 if its instance changed and 16 if not. Any bits the caller already
    // set in changed are merged in.
    val dirty = (if (startedComposer.changed(invalidated)) 4 else 2) or changed or (if (startedComposer.changedInstance(performVmEvent)) 32 else 16)
    // Mask 0x13 keeps bits 16, 2 and 1. For example, with both inputs unchanged and bit 1 clear,
    // dirty gives 16 + 2 = 18 and the body is skipped. If performVmEvent changes, bit 16 is
    // missing, the masked value is 2, and the sheet is recomposed.
    if (startedComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The content lambda is wrapped by rememberUpdatedFunction under a fixed key, so it keeps
        // one identity across recompositions while seeing the latest performVmEvent and
        // invalidated.
        SheetLayouts.sheetLayout(
            null,
            null,
            null,
            AppTheme.sheetBackground(startedComposer),
            ComposerUtils.rememberUpdatedFunction(-548388089, FlagContentLambda(performVmEvent, invalidated, 4), startedComposer),
            startedComposer,
            24576,
            7,
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this group read observable state, so in that
    // case no restart lambda is registered.
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FlagRestartLambda(invalidated, performVmEvent, changed, 17) as (Composer, Int) -> Unit)
    }
}

fun BiometricsSetupContent(
    changed: Int,
    composer: Composer,
    performVmEvent: (Any?) -> Unit,
    invalidated: Boolean,
) {
    val startedComposer = composer.startRestartGroup(1777411482)
    val dirty = changed or (if (startedComposer.changed(invalidated)) 32 else 16) or (if (startedComposer.changedInstance(performVmEvent)) 256 else 128)
    // Mask 0x93 keeps bits 128, 16, 2 and 1. The body is skipped only when the masked value is
    // 146: both inputs reported unchanged (16 and 128), bit 2 set by the caller's changed, and bit
    // 1 clear.
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = StringResources.stringResource(startedComposer, R.string.sso_biometrics_setup_title)
        val typographyLocal = LocalViennaTypography
        val titleStyle = (startedComposer.consume(typographyLocal) as ViennaTypography).headline
        val base = j_2.b
        val modifier = j2_2.q(b3_2.d(base, 1.0f), 0.0f, 32f, 0.0f, 0.0f, 13)
        val horizontalPadding = 24f
        TextComposables.text(title, j2_2.o(modifier, horizontalPadding, 0.0f, 2), 0L, 3, 0, 0, null, null, titleStyle, startedComposer, 48, 500)
        val label: String
        // Each branch opens a replace group with its own key, so the subtitle read in one branch
        // never reuses the slots of the other branch when invalidated flips.
        if (invalidated) {
            startedComposer.startReplaceGroup(-1785833578)
            label = StringResources.stringResource(startedComposer, R.string.sso_biometrics_setup_invalidated_subtitle)
            startedComposer.endReplaceGroup()
        } else {
            startedComposer.startReplaceGroup(-1785746654)
            label = StringResources.stringResource(startedComposer, R.string.sso_biometrics_setup_subtitle)
            startedComposer.endReplaceGroup()
        }
        val bodyStyle = (startedComposer.consume(typographyLocal) as ViennaTypography).body
        TextComposables.text(
            label,
            j2_2.q(j2_2.o(b3_2.d(base, 1.0f), horizontalPadding, 0.0f, 2), 0.0f, 12f, 0.0f, 0.0f, 13),
            0L,
            3,
            0,
            0,
            null,
            null,
            bodyStyle,
            startedComposer,
            48,
            500,
        )
        val fillWidth = b3_2.d(base, 1.0f)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // coerceAtMost caps the weight at Float.MAX_VALUE before the layout data is built. Here
        // the weight stays 1.0 and the second argument is true.
        val weighted = fillWidth.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false)
        val keyHash = startedComposer.compositeKeyHashCode.hashCode()
        val locals = startedComposer.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(startedComposer, weighted)
        val factory = ModifierDefaults.defaultLayoutScope
        // The node is created only while the composer is inserting. On later passes the existing
        // node is reused, and the following calls update its policy, locals, key hash and
        // materialized modifier through the ModifierDefaults setters.
        startedComposer.startReusableNode()
        if (startedComposer.inserting) {
            startedComposer.createNode(factory)
        } else {
            startedComposer.useNode()
        }
        androidx.compose.runtime.k_2.t(startedComposer, policy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(startedComposer, locals, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(startedComposer, keyHash, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(startedComposer, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(startedComposer, materialized, ModifierDefaults.defaultLookaheadScope)
        // The image is emitted before endNode, so it is placed inside the weighted node rather
        // than beside the texts.
        BasicUi.image(
            ComposeResources.painterResource(R.drawable.sso_iv_biometrics_setup, startedComposer, 0),
            null,
            b3_2.d(base, 1.0f),
            null,
            androidx.compose.ui.layout.m.a,
            0.0f,
            null,
            startedComposer,
            25016,
            104,
        )
        startedComposer.endNode()
        val buttonLabel: String
        if (invalidated) {
            startedComposer.startReplaceGroup(-1784882870)
            buttonLabel = StringResources.stringResource(startedComposer, R.string.sso_biometrics_setup_invalidated_proceed_button_title)
            startedComposer.endReplaceGroup()
        } else {
            startedComposer.startReplaceGroup(-1784784042)
            buttonLabel = StringResources.stringResource(startedComposer, R.string.sso_biometrics_setup_proceed_button_title)
            startedComposer.endReplaceGroup()
        }
        val buttonModifier = j2_2.o(j2_2.q(b3_2.d(base, 1.0f), 0.0f, 0.0f, 0.0f, horizontalPadding, 7), horizontalPadding, 0.0f, 2)
        // Mask 0x380 isolates performVmEvent's bits. The value is 256 only when its instance
        // changed, and only then is the remembered proceed callback rebuilt.
        val eventChanged = (dirty and 0x380) == 256
        var rememberedProceed = startedComposer.rememberedValue()
        // The callback is also built on first composition, when the slot still holds
        // Composer.Empty.
        if (eventChanged || rememberedProceed === androidx.compose.runtime.Composer.Empty) {
            rememberedProceed = EventCallback(26, performVmEvent)
            startedComposer.updateRememberedValue(rememberedProceed)
        }
        Buttons.primaryButton(
            buttonLabel,
            rememberedProceed as Function0<*>,
            buttonModifier,
            false,
            false,
            false,
            null,
            null,
            null,
            startedComposer,
            384,
            1016,
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FlagRestartLambda(invalidated, performVmEvent, changed, 18) as (Composer, Int) -> Unit)
    }
}
