/*
 * Builds a chooser screen whose strings and test tags refer to tax residency. ChooseCalraTorScreen
 * draws a nav bar with a title, a subtitle and a back icon, and passes its body to
 * CalraTorContentLambda together with state and onEvent. CalraTorOptions emits a vertically
 * scrolling layout node with one CalraTorOptionItem per CalraTorOption entry, and each item is a
 * radio cell marked when its id equals selectedId. Each function packs per-parameter change flags
 * into a dirty Int and skips its body when every compared parameter is unchanged. Each also
 * registers a restart lambda holding its arguments so it can be recomposed on its own.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose11.AnnotatedText
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.navBarWithPadding
import app.clickableicon.ViennaDefaultClickableIconModel
import app.productorder.ProductOrderStrings
import app.utils.StringResources
import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier
import app.brokerage.TestTagModifier
import app.info.Utils2
import app.cache.state.ComposerUtils
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.data.ModifierDefaults
import garrovo.ViennaSimpleCell
import app.resources8.ViennaIconIds
import ru.telvoro.talsara.presentation.model.options.CalraTorOption
import ru.telvoro.talsara.presentation.model.options.getId
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState

fun ChooseCalraTorScreen(
    modifier: Modifier,
    state: ChooseCalraTorState,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-21048355)
    // The 6 marks modifier as not needing comparison, and only state and onEvent are compared.
    // Each contributes its higher bit when it changed (32, 256) and its lower bit when it is the
    // same (16, 128).
    val dirty = changed or 6 or (if (composerImpl.changed(state)) 32 else 16) or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    val restartModifier: Modifier
    // If state and onEvent are both the same, the mask gives 2 + 16 + 128 = 146 and the first
    // argument is false. The body then runs only if shouldExecute allows it from bit 0.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = AnnotatedText(
            StringResources.getString(composerImpl, ProductOrderStrings.talsara_field_editor_tax_residency_title)
        )
        val modifierCompanion = androidx.compose.ui.j_2.b
        val fillModifier = androidx.compose.foundation.layout.j2_2.t(modifierCompanion)
        ViennaDefaults.spacing
        // The value 24 is passed in the first, third and fourth positions of the padding, and 16
        // in the second.
        val horizontalPadding = 24f
        val style = ViennaDefaults.textContainerStyle(
            0L,
            androidx.compose.foundation.layout.p2_2(horizontalPadding, 16f, horizontalPadding, horizontalPadding),
            null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composerImpl, 524285
        )
        // The title is used for both collapsed and expanded text. The subtitle string is loaded
        // twice, once for each form.
        val navigation = TitleFirstTextContainer(
            NavBarCollapsableText(title, title),
            null,
            NavBarCollapsableText(
                AnnotatedText(
                    StringResources.getString(composerImpl, ProductOrderStrings.talsara_field_editor_tax_residency_subtitle)
                ),
                AnnotatedText(
                    StringResources.getString(composerImpl, ProductOrderStrings.talsara_field_editor_tax_residency_subtitle)
                )
            )
        )
        val backIcon = ComposerUtils.loadPainter(ViennaIconIds.vienna_icon_back, composerImpl, 0)
        // This is true only when onEvent was reported as changed (its 256 bit). In that case the
        // remembered back callback is rebuilt so it never keeps an old onEvent.
        val invalid = (dirty and 0x380) == 256
        var onBack = composerImpl.rememberedValue()
        // On first composition nothing is remembered yet, so the callback is created even if
        // onEvent is unchanged.
        if (invalid || onBack == androidx.compose.runtime.Composer.Empty) {
            onBack = EventCallbackLambda(3, onEvent)
            composerImpl.updateRememberedValue(onBack)
        }
        navBarWithPadding(
            fillModifier, null, navigation, null, null,
            ViennaDefaultClickableIconModel(null, null, onBack as () -> Unit, backIcon),
            null, false, null, style, null, 0L, null, null,
            ComposerUtils.rememberUpdatedFunction(-1342892735, CalraTorContentLambda(onEvent, state), composerImpl),
            composerImpl, 0, 196608, 31674
        )
        // When the body runs, the restart lambda gets this base Modifier rather than the modifier
        // argument.
        restartModifier = modifierCompanion
    } else {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    }
    // A scope is returned only when something in the group can trigger recomposition. In that case
    // the same arguments are re-passed on restart.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestartLambda(restartModifier, state, onEvent, changed, 9) as (Composer, Int) -> Unit)
    }
}

fun CalraTorOptionItem(
    nameRes: Int,
    descriptionRes: Int?,
    id: String,
    testTag: String,
    onClick: (String) -> Unit,
    selectedId: String?,
    composer: Composer,
    changed: Int
) {
    // Each of the six parameters has a 3-bit slot in dirty, from bits 1–3 for nameRes up to bits
    // 16–18 for selectedId. A slot the caller already filled in changed is not compared again.
    val composerImpl = composer.startRestartGroup(689222165)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(nameRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(descriptionRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(id)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(testTag)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(selectedId)) 131072 else 65536)
    }
    // The mask picks each parameter's "same" bit: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. The
    // body can be skipped only when all six are the same and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        // The click callback depends on onClick and id. A change to either one, detected by its
        // higher bit, forces a new remembered lambda.
        val invalid = (dirty and 0xe000) == 16384 || (dirty and 0x380) == 256
        var onOptionClick = composerImpl.rememberedValue()
        if (invalid || onOptionClick == androidx.compose.runtime.Composer.Empty) {
            onOptionClick = OptionClickLambda(onClick, id, 0)
            composerImpl.updateRememberedValue(onOptionClick)
        }
        // The cell is made clickable first and then tagged, so tests find the clickable element by
        // testTag.
        val cellModifier = TestTagModifier.testTag(
            ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, onOptionClick as () -> Unit, 15),
            testTag
        )
        val title = TextValue(StringResources.getString(composerImpl, nameRes))
        val subtitle: TextValue?
        if (descriptionRes == null) {
            composerImpl.startReplaceGroup(-1620604511)
            composerImpl.endReplaceGroup()
            subtitle = null
        } else {
            composerImpl.startReplaceGroup(-1620604510)
            subtitle = TextValue(StringResources.getString(composerImpl, descriptionRes))
            composerImpl.endReplaceGroup()
        }
        ViennaSimpleCell.CellWithError(
            TitleFirstContent(title, subtitle),
            RadioContent(selectedId == id),
            cellModifier,
            false, false, null, null, null, null,
            composerImpl, 0, 504
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OptionItemRestartLambda(nameRes, descriptionRes, id, testTag, onClick, selectedId, changed) as (Composer, Int) -> Unit)
    }
}

fun CalraTorOptions(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    selectedId: String?,
    onSelect: (String) -> Unit
) {
    val composerImpl = composer.startRestartGroup(1807570163)
    // Only onSelect (slot 16/32) and selectedId (slot 128/256) are compared, and the caller's
    // changed bits are merged in directly.
    val dirty = (if (composerImpl.changedInstance(onSelect)) 32 else 16) or changed or (if (composerImpl.changed(selectedId)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The scroll state is remembered starting at offset 0, so the list resets only when this
        // group is first created.
        val scrollModifier = BackgroundModifiers.verticalScroll(
            modifier, BackgroundModifiers.rememberScrollState(0, composerImpl, 1), false, 14
        )
        val measurePolicy = androidx.compose.foundation.layout.z_2.a(
            androidx.compose.foundation.layout.i_2.c,
            androidx.compose.ui.b.m,
            composerImpl,
            0
        )
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposerUtils.materializeModifier(composerImpl, scrollModifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // A node is created from nodeFactory on first insertion and reused otherwise. The five
        // calls that follow give it the measure policy, locals, key hash and materialized modifier
        // before any children are emitted between here and endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope)
        composerImpl.startReplaceGroup(649025570)
        // Items appear in the declaration order of CalraTorOption.entries. Each one gets its own
        // replace group key, so the two branches never share slots.
        for (option in CalraTorOption.entries) {
            when (option) {
                CalraTorOption.RUSSIA -> {
                    composerImpl.startReplaceGroup(-1740636277)
                    val nameRes = option.nameRes
                    val id = option.getId()
                    // Shifting by 9 moves the onSelect flags (bits 4–6) to the child's onClick
                    // slot (bits 13–15), and the selectedId flags (bits 7–9) to the child's
                    // selectedId slot (bits 16–18). For example, 16 becomes 8192 and 128 becomes
                    // 65536. The value 0xc30 marks testTag and the null descriptionRes as fixed.
                    val shifted = dirty shl 9
                    CalraTorOptionItem(
                        nameRes, null, id, "in_russia_tax_residency_option_tag", onSelect, selectedId, composerImpl,
                        (shifted and 0xe000) or 0xc30 or (shifted and 0x70000)
                    )
                    composerImpl.endReplaceGroup()
                }

                CalraTorOption.OTHER_COUNTRIES -> {
                    composerImpl.startReplaceGroup(-1740147035)
                    val nameRes = option.nameRes
                    val descriptionRes = ProductOrderStrings.talsara_field_editor_other_country_option_description
                    val id = option.getId()
                    val shifted = dirty shl 9
                    // Here only testTag is marked fixed (0xc00), so the child compares
                    // descriptionRes itself.
                    CalraTorOptionItem(
                        nameRes, descriptionRes, id, "other_country_tax_residency_option_tag", onSelect, selectedId,
                        composerImpl, (shifted and 0xe000) or 0xc00 or (shifted and 0x70000)
                    )
                    composerImpl.endReplaceGroup()
                }

                else -> throw Utils2.branchError(composerImpl, 359490459, false)
            }
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OptionsRestartLambda(modifier, onSelect, selectedId, changed) as (Composer, Int) -> Unit)
    }
}
