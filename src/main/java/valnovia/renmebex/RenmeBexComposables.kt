/*
 * Builds a Compose screen section from a view model: a text field, a skip toggle beneath it, and
 * an animated block shown only while the field is skipped and missing reasons exist.
 * RenmeBexContent collects viewModel.state into a State, opens one layout node, and reads
 * state.value separately for each child. Inside that node it remembers bound references to the
 * view model's onValueChange and onSkipClick and hands them to RenmeBexTextField and SkipToggle.
 * RenmeBexTextField keeps its own focus flag, derives title, placeholder, error, enabled state and
 * colors from the state, and passes skipFocusEffect keyed on the skipped flag to n0_2.d. Every
 * function here opens a restart group, decides from a changed bitmask whether to run or skip, and
 * registers a restart block with the caller's original changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package valnovia.renmebex

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import animation.VisibilityAnimation
import kotlin.text.Strings
import cellparts.CellLabel
import app.ui.layout.TitleFirstContent as CellTitle
import cellparts.SelectionEnd
import cellparts.ToggleEnd
import app.ui.layout.TextValue as CellText
import clicklambdas.ClickLambda
import com.bumptech.glide.d_2
import app.cache.state.ComposableLambda
import composable.ComposableBlocks
import transfers.ui.ContentLambda
import fieldcolors.FieldColorDefaults
import fieldcolors.FieldColors
import flows.FlowStates
import focus.FocusHandle
import actions.FocusModifiers
import input.FieldValue
import keyboard.KeyboardConfig
import listcell.ListCell
import nullaryrefs.NullaryFunctionRef
import theme.Palette
import platform.CompositionLocals
import app.utils.StringResources
import restartfields.FieldRestartBlock
import restartlists.ListRestartBlock
import restartmodels.ModelRestartBlock
import restartstates.StateRestartBlock
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState
import ru.telvoro.valnovia.presentation.model.renmebex.MissingReasonModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import statelambdas.StateLambda
import text.PlainText
import textfield.InputTextField
import titlecell.TitleContent
import titlecell.TitleDefaults
import titlecell.TitleParams
import uinode.NodeConstructor
import app.data.ModifierDefaults
import unaryrefs.UnaryFunctionRef
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * The changed argument packs one three-bit slot per parameter, starting at bit 1: viewModel in
 * 0x6, focusRequester in 0x30, modifier in 0x180. Within a slot, the lower value (2, 16, 128)
 * marks an unchanged argument and the doubled value (4, 32, 256) a changed one.
 */
fun RenmeBexContent(
    viewModel: RenmeBexViewModel,
    focusRequester: FocusHandle,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // The integer key identifies this group to the composer, and each function uses its own
    // constant. Changing it makes an existing group look like a new one.
    val group: Composer = composer.startRestartGroup(1239594171)
    var dirty: Int
    // A slot is filled only when the caller left it at zero. It gets 4 when group.changed(viewModel) is
    // true and 2 otherwise; bit 0 is kept from changed.
    if ((changed and 6) == 0) {
        dirty = (if (group.changed(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.changed(focusRequester)) 32 else 16)
    }
    // This fills the modifier slot in the same way, using 256 for changed and 128 for unchanged,
    // and only if the caller left it at zero.
    val flags = if ((changed and 0x180) == 0) dirty or (if (group.changed(modifier)) 256 else 128) else dirty
    // The mask 0x93 picks bit 0 and the low bit of each slot. The test is false only when all
    // three slots read unchanged, for example 2 + 16 + 128 = 146, and bit 0 is clear. In that case
    // the composer may skip the whole body.
    if (group.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        // Collecting here means a new value from viewModel.state recomposes this group. Every
        // later read goes through state.value.
        val state: State<*> = FlowStates.collectAsState(viewModel.state, group)
        val measurePolicy: MeasurePolicy = z_2.a(i_2.c, b.m, group, 0)
        val keyHash = group.compositeKeyHashCode.hashCode()
        val localMap: androidx.compose.runtime.CompositionLocalMap = group.currentCompositionLocalMap
        val materialized: Modifier = BundleFactory.materializeModifier(group, modifier)
        val constructor: NodeConstructor = ModifierDefaults.defaultLayoutScope
        // Each node is opened here and closed by endNode at the end of the body. createNode runs
        // on first insertion, and useNode reuses the existing node on later passes.
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(constructor)
        } else {
            group.useNode()
        }
        // The four values computed above are handed to k_2 calls, each paired with a
        // ModifierDefaults scope. They must follow the node being opened.
        k_2.t(group, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(group, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(group, keyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(group, ModifierDefaults.defaultPointerScope)
        k_2.t(group, materialized, ModifierDefaults.defaultLookaheadScope)
        val fieldModifier: Modifier = j2_2.o(b3_2.d(j_2.b, 1.0f), 8f, 0.0f, 2)
        val value = state.value as RenmeBexState
        // Only the viewModel slot and bit 3 are kept. A value of 4 means group.changed(viewModel)
        // was true, so a new view model rebinds the references below.
        val modelFlags = flags and 0xe
        val modelChanged = modelFlags == 4
        // Remembered slots are read in call order, and each rememberedValue/updateRememberedValue
        // pair uses the next slot. Adding, removing or reordering these reads changes which slot
        // each one gets.
        var onValueChange = group.rememberedValue()
        val empty: Any = Composer.Empty
        // The reference is also built when the stored value is Composer.Empty. Otherwise the earlier
        // reference is reused.
        if (modelChanged || onValueChange === empty) {
            // This binds onValueChange on this viewModel instance as a one-argument function.
            // Rebuilding it only when the view model changes keeps the instance stable, so
            // RenmeBexTextField's changedInstance check reads unchanged.
            val reference = UnaryFunctionRef(
                1, viewModel, RenmeBexViewModel::class.java, "onValueChange",
                "onValueChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 16,
            )
            group.updateRememberedValue(reference)
            onValueChange = reference
        }
        // The focusRequester slot (0x70) is passed at the same position. 0xc00 fills
        // RenmeBexTextField's modifier slot, so that parameter isn't checked there. The state and
        // onValueChange slots are left zero.
        RenmeBexTextField(
            value, focusRequester, onValueChange as Function1<*, *>, fieldModifier, group,
            flags and 0x70 or 0xc00,
        )
        // state.value is cast on every read and must be an RenmeBexState, or the cast throws.
        val skipState: InputFieldState.SkipState = (state.value as RenmeBexState).skipState
        // This repeats the viewModel-slot check for the second reference. It uses the same rule as
        // modelChanged.
        val modelChangedForSkip = modelFlags == 4
        var onSkipClick = group.rememberedValue()
        if (modelChangedForSkip || onSkipClick === empty) {
            val reference = NullaryFunctionRef(0, viewModel, RenmeBexViewModel::class.java, "onSkipClick", "onSkipClick()V", 0, 22)
            group.updateRememberedValue(reference)
            onSkipClick = reference
        }
        // A changed value of 0 leaves every slot for SkipToggle to compute itself. Its modifier is
        // null.
        SkipToggle(skipState, onSkipClick as Function0<*>, null, group, 0)
        // Both conditions must hold. A skipped field with missingReasons == null shows nothing.
        val showReasons = (state.value as RenmeBexState).skipState.isSkipped &&
            (state.value as RenmeBexState).missingReasons != null
        // The content lambda captures viewModel and the collected state and is remembered under
        // its own key. That lets the animated block read fresh state on each run.
        val content: ComposableLambda = ComposableBlocks.remember(-428705619, ContentLambda(13, viewModel, state), group)
        VisibilityAnimation.animatedVisibility(ColumnScopeInstance, showReasons, null, null, null, null, content, group, 1572870, 30)
        group.endNode()
    } else {
        // Skipping leaves the node and its children as they were on the last run.
        group.skipToGroupEnd()
    }
    // Registers how to recompose this function.
    val scope = group.endRestartGroup()
    // A null scope means there is nothing to restart, so no block is registered.
    if (scope != null) {
        scope.updateScope(ModelRestartBlock(viewModel, focusRequester, modifier, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * The changed argument has four slots: state 0x6, focusRequester 0x30, onValueChange 0x180 and
 * modifier 0xc00. RenmeBexContent passes 0xc00, so the modifier slot is never checked here.
 */
fun RenmeBexTextField(
    state: RenmeBexState,
    focusRequester: FocusHandle,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val group: Composer = composer.startRestartGroup(1650622802)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (group.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.changed(focusRequester)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // onValueChange is compared by instance rather than by equality. A freshly built lambda
        // therefore always reads changed.
        dirty = dirty or (if (group.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (group.changed(modifier)) 2048 else 1024)
    }
    // The mask adds the low bit of the modifier slot. The body may be skipped only when all four
    // slots read unchanged: 2 + 16 + 128 + 1024 = 1170.
    if (group.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The controller can be null, and skipFocusEffect then shows no keyboard.
        val keyboardController = group.consume(CompositionLocals.keyboardController) as SoftwareKeyboardController?
        var remembered = group.rememberedValue()
        val empty: Any = Composer.Empty
        // The focus flag is created once with false and keeps its value across recompositions
        // while this group stays in place.
        if (remembered === empty) {
            remembered = k_2.o(false)
            group.updateRememberedValue(remembered)
        }
        val isInputFieldFocused = remembered as MutableState<*>
        val error = state.error
        val errorText: String?
        if (error == null) {
            // Each branch opens with its own key on group.r and closes with group.endReplaceGroup(),
            // including branches that compute nothing. Keep that pairing when adding branches.
            group.startReplaceGroup(623643236)
            group.endReplaceGroup()
            errorText = null
        } else {
            group.startReplaceGroup(1405590845)
            errorText = getString(error, group, 0)
            group.endReplaceGroup()
        }
        val subtitle: PlainText?
        if (errorText != null) {
            subtitle = PlainText(errorText)
        } else {
            subtitle = null
        }
        val enabled: Boolean
        // The field accepts input only when the state is editable and not skipped.
        if (state.isEditable && !state.skipState.isSkipped) {
            enabled = true
        } else {
            enabled = false
        }
        val colors: FieldColors
        if (enabled) {
            group.startReplaceGroup(623789185)
            colors = FieldColorDefaults.colors(0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, group, 16777215)
            group.endReplaceGroup()
        } else {
            group.startReplaceGroup(623843187)
            // The disabled colors differ from the enabled ones only in the fourth argument,
            // Palette.mutedColor(group) instead of 0L.
            colors = FieldColorDefaults.colors(
                0L, 0L, null, Palette.mutedColor(group), 0L, 0L, 0L, 0L, 0L, 0L, 0L, group, 16777207,
            )
            group.endReplaceGroup()
        }
        // The label moves from title to placeholder while the field is empty and unfocused. For an
        // empty, unfocused field, title is null and the placeholder is the label. Once focused,
        // title is the label and the placeholder is null.
        var label: TextWrapper? = state.label
        if (!state.skipState.isSkipped && state.value.annotated.text.isBlank() &&
            !(isInputFieldFocused.value as Boolean)
        ) {
            label = null
        }
        val labelText: String?
        if (label == null) {
            group.startReplaceGroup(624057892)
            group.endReplaceGroup()
            labelText = null
        } else {
            group.startReplaceGroup(1405604221)
            labelText = getString(label, group, 0)
            group.endReplaceGroup()
        }
        val title = if (labelText != null) PlainText(labelText) else null
        val placeholderText: String?
        if (state.skipState.isSkipped) {
            group.startReplaceGroup(1405608541)
            placeholderText = getString(state.skipState.skipPlaceholder, group, 0)
            group.endReplaceGroup()
        } else if (!(isInputFieldFocused.value as Boolean)) {
            group.startReplaceGroup(1405610013)
            placeholderText = getString(state.label, group, 0)
            group.endReplaceGroup()
        } else {
            group.startReplaceGroup(624265003)
            group.endReplaceGroup()
            placeholderText = null
        }
        val placeholder = if (placeholderText != null) PlainText(placeholderText) else null
        // The focus callback is built only when the slot is empty. It captures isInputFieldFocused
        // and is never rebuilt while the group lives.
        var onFocusChanged = group.rememberedValue()
        if (onFocusChanged === empty) {
            onFocusChanged = StateLambda(isInputFieldFocused, 8)
            group.updateRememberedValue(onFocusChanged)
        }
        // The focus observer wraps the passed modifier first, and focusRequester is attached on
        // top of that.
        val fieldModifier: Modifier = FocusModifiers.attachFocus(
            FocusModifiers.observeFocus(modifier, onFocusChanged as Function1<*, *>),
            focusRequester,
        )
        val value: FieldValue = state.value
        val hasError = subtitle != null
        // Masking dirty with 0x380 forwards the onValueChange slot to InputTextField.
        InputTextField.render(
            fieldModifier, value, onValueChange, enabled, false, null, KeyboardConfig(0, 1, 0, 123), null, null, false, 0,
            title, placeholder, false, null, null, null, null, null, subtitle, hasError, null, colors, null, group,
            dirty and 0x380 or 0x180000, 0, 0, 198174640,
        )
        // The skipped flag is passed with the effect to n0_2.d, paired with the lambda built
        // below.
        val skipped = state.skipState.isSkipped
        // The effect is rebuilt when the focusRequester slot reads 32, the state slot reads 4, or
        // group.changed(keyboardController) is true. This matters because the lambda captures all three.
        val effectChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or group.changed(keyboardController)
        var effect = group.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = skipFocusEffect(state, focusRequester, keyboardController)
            group.updateRememberedValue(effect)
        }
        // The effect lambda runs focus and keyboard calls only when the captured state is skipped.
        n0_2.d(group, skipped, effect as Function2<*, *, *>)
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // The restart block gets the original changed value, not dirty.
        scope.updateScope(FieldRestartBlock(state, focusRequester, onValueChange, modifier, changed, 21) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders a hint title followed by one list row per reason, and each row shows the reason's name
 * and selection mark. Unlike the other functions, changed comes first in the parameter list.
 */
fun MissingReasonsList(
    changed: Int,
    composer: Composer,
    modifier: Modifier?,
    reasons: List<MissingReasonModel>,
    onReasonSelected: Function1<*, *>,
) {
    val group: Composer = composer.startRestartGroup(-1872188687)
    // The reasons and callback slots are always computed and ORed onto the caller's changed. 0x180
    // is ORed in as well, so the modifier slot always reads unchanged.
    val dirty = changed or (if (group.changed(reasons)) 4 else 2) or (if (group.changedInstance(onReasonSelected)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val measurePolicy: MeasurePolicy = z_2.a(i_2.c, b.m, group, 0)
        val keyHash = group.compositeKeyHashCode.hashCode()
        val localMap: androidx.compose.runtime.CompositionLocalMap = group.currentCompositionLocalMap
        val companion = j_2.b
        val materialized: Modifier = BundleFactory.materializeModifier(group, companion)
        val constructor: NodeConstructor = ModifierDefaults.defaultLayoutScope
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(constructor)
        } else {
            group.useNode()
        }
        k_2.t(group, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(group, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(group, keyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(group, ModifierDefaults.defaultPointerScope)
        k_2.t(group, materialized, ModifierDefaults.defaultLookaheadScope)
        // The same horizontal value is passed as both the first and third argument to p2_2.
        val horizontal = 24f
        val titleParams: TitleParams = TitleDefaults.params(p2_2(horizontal, 20f, horizontal, 12f), 16382)
        TitleCell.render(
            TitleContent(
                CellText(StringResources.string(group, Strings.valnovia_tax_residence_missing_reasons_field_hint)),
                null,
                2,
            ),
            null, null, null, titleParams, null, group, 0, 46,
        )
        // The loop runs inside one replace group, so each row's remembered slot follows its
        // position in the list. If reasons are reordered, group.changed(reason) reads true and the
        // lambda is rebuilt.
        group.startReplaceGroup(-984556039)
        for (reason in reasons) {
            val rowModifier: Modifier = b3_2.d(companion, 1.0f)
            // The click lambda is rebuilt when the onReasonSelected slot reads 32 or
            // group.changed(reason) is true. Each row captures its own reason.
            val clickChanged = ((dirty and 0x70) == 32) or group.changed(reason)
            var onClick = group.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = ClickLambda(12, onReasonSelected, reason)
                group.updateRememberedValue(onClick)
            }
            val clickableModifier: Modifier = d_2.x(rowModifier, onClick as Function0<*>)
            ListCell.render(
                CellTitle(CellLabel(reason.name), null), SelectionEnd(reason.isSelected), clickableModifier,
                false, false, null, null, null, null, group, 0, 504,
            )
        }
        group.endReplaceGroup()
        group.endNode()
        // The restart block receives companion after running and the passed modifier after
        // skipping.
        usedModifier = companion
    } else {
        group.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartBlock(reasons, onReasonSelected, usedModifier, changed, 12) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders one list row with skipState.title as its text and a toggle showing isSkipped. The whole
 * row is made clickable with toggleState through d_2.x.
 */
fun SkipToggle(
    skipState: InputFieldState.SkipState,
    toggleState: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val group: Composer = composer.startRestartGroup(-870854676)
    // As in MissingReasonsList, the slots are ORed onto changed rather than filled only when zero,
    // and the modifier slot is fixed at 0x180.
    val dirty = changed or (if (group.changed(skipState)) 4 else 2) or (if (group.changedInstance(toggleState)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val companion = j_2.b
        val clickableModifier: Modifier = d_2.x(companion, toggleState)
        ListCell.render(
            CellTitle(CellLabel(getString(skipState.title, group, 0)), null), ToggleEnd(skipState.isSkipped),
            clickableModifier, false, false, null, null, null, null, group, 0, 504,
        )
        usedModifier = companion
    } else {
        group.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // The restart block reuses the same skipState and toggleState with the caller's changed
        // value.
        scope.updateScope(StateRestartBlock(skipState, toggleState, usedModifier, changed, 9) as (Composer, Int) -> Unit)
    }
}
