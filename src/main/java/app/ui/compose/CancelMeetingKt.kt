/*
 * Builds the cancel-meeting screen in Compose. CancelMeetingScreen wraps a nav bar whose back icon
 * and custom content are driven by the caller's state and onEvent. CancelMeetingContent lays out
 * the own-reason input through ReasonRadioOption, with a tip below it. ReasonItem and
 * AnimatedReasonItem render selectable reasons. Every function opens a restart group, packs
 * per-parameter change bits into a flags integer, and lets the body be skipped only when every
 * slot reports unchanged. Callbacks and small states are kept with
 * rememberedValue/updateRememberedValue and rebuilt only when the inputs they capture change, and
 * each function re-registers itself with its arguments when endRestartGroup returns a scope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.runtime.Composer
import app.data.ModifierDefaults
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import annotated.StringTemplate
import callbacks.ReasonClickCallback
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.ViennaSimpleCell
import app.compose6.ClickableModifier
import clickableicon.ClickableIconModel
import composablelambda.ComposeUtilsRef
import app.resources8.ViennaIconIds
import inputfield.IconContentKt
import app.compose10.DatePickerStateFactory
import app.compose10.LazyListContent
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.ViennaNavBarKt
import app.bundle.BundleFactory
import app.productorder.ProductOrderStrings
import reasons.ReasonOptions
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel
import ru.telvoro.talsara.presentation.model.state.CancelMeetingState
import app.utils.StringResources
import androidx.compose.ui.text.input.TextFieldValue
import app.vienna.tips.ViennaTipKt

/**
 * Holds the screen's composables as static members, so every caller passes the Composer and a
 * requestCode whose bits may already carry change information for some parameters.
 */
object CancelMeetingKt {

    /**
     * Cancel meeting screen with a nav bar and its back button.
     */
    @JvmStatic
    fun CancelMeetingScreen(
        state: CancelMeetingState,
        onEvent: Function1<*, *>,
        composer: Composer,
        requestCode: Int
    ) {
        // The group key is fixed for this function, and the matching endRestartGroup below runs on
        // both the skip path and the execute path, so the groups stay balanced.
        val composerImpl = composer.startRestartGroup(517491543)
        // Each parameter owns a slot of bits: state reports 4 when changed and 2 when not, and
        // onEvent reports 32 or 16; any bits the caller put in requestCode are merged in.
        val flags = requestCode or
                (if (composerImpl.changed(state)) 4 else 2) or
                (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        // 0x13 keeps bit 1 and the unchanged values 2 and 16. The first argument is false only
        // when the result equals 18, that is when both parameters are unchanged and bit 1 is
        // clear, and only then may the body be skipped.
        if (!composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The first composition finds Composer.Empty, builds a value from k_2.l(0) and stores
            // it; later compositions get the same object back, so the value survives
            // recomposition.
            var h = composerImpl.rememberedValue()
            val composerEmpty = androidx.compose.runtime.Composer.Empty
            if (h === composerEmpty) {
                h = androidx.compose.runtime.k_2.l(0)
                composerImpl.updateRememberedValue(h)
            }
            // This MutableIntState is handed to the nav bar content lambda, which is the only
            // place it is passed to.
            val intMutableState = h as MutableIntState
            val stringRes = StringResources.string(
                composerImpl,
                ProductOrderStrings.talsara_cancel_meeting_screen_title
            )
            // One template serves both texts of NavBarCollapsableText.
            val template = StringTemplate(stringRes)
            val cancelMeetingModifier = androidx.compose.foundation.layout.j2_2.t(androidx.compose.ui.j_2.b)
            val titleFirstTextContainer = TitleFirstTextContainer(
                NavBarCollapsableText(template, template),
                null,
                null
            )
            // Paddings of 24 at start and end and 16 at top and bottom go into
            // ViennaDefaults.colors, and its result is passed to navBar as divider2.
            val horizontalPadding = 24f
            val verticalPadding = 16f
            val defaultPaddings = androidx.compose.foundation.layout.p2_2(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            val divider2 = ViennaDefaults.colors(
                0L,
                defaultPaddings,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                0.0f,
                0.0f,
                null,
                null,
                0,
                composerImpl,
                524285
            )
            val painter1 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composerImpl, 0)
            // i isolates onEvent's slot. A value of 32 means onEvent changed, and that forces a
            // new back callback so the stored one does not keep an older onEvent.
            val i = flags and 0x70
            val i2 = if (i == 32) 1 else 0
            val h2 = composerImpl.rememberedValue()
            // The stored callback is reused unless onEvent changed or nothing is stored yet.
            // Otherwise AccountAction with tag 13 is built around onEvent, stored, and used as the
            // click of the back icon.
            val backCallback = (if (i2 != 0 || h2 === composerEmpty) {
                AccountAction(13, onEvent).also {
                    composerImpl.updateRememberedValue(it)
                }
            } else {
                h2
            }) as Function0<Unit>
            val viennaTopBar = ClickableIconModel(null, null, backCallback, painter1)
            // The custom nav bar content is a composable lambda under a fixed key, capturing
            // state, onEvent and the remembered int state, with tag 0.
            val customContentModifier = ComposeUtilsRef.lambda(
                1822914747,
                ComposeLambdaNavBar(
                    state,
                    onEvent,
                    intMutableState,
                    0
                ),
                composerImpl
            )
            // navBar receives the title container, the back icon model, the divider2 value and the
            // content lambda, followed by three flag integers for that call.
            ViennaNavBarKt.navBar(
                cancelMeetingModifier,
                null,
                titleFirstTextContainer,
                null,
                null,
                viennaTopBar,
                null,
                false,
                null,
                divider2,
                null,
                0L,
                null,
                null,
                customContentModifier,
                composerImpl,
                0,
                196608,
                31674
            )
        }
        // A non-null scope means this group can be recomposed on its own. TwoArgRecomposer then
        // calls the screen again with the original state, onEvent and requestCode.
        val ec = composerImpl.endRestartGroup()
        if (ec != null) {
            ec.updateScope(TwoArgRecomposer(state, onEvent, requestCode, 5) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Column with the own reason input and the tip below it.
     */
    @JvmStatic
    fun CancelMeetingContent(
        modifier: Modifier,
        field: TextFieldValue,
        onTextChange: Function1<TextFieldValue, Unit>,
        onBack: Function0<Unit>,
        composer: Composer,
        requestCode: Int
    ) {
        var flags = requestCode
        val composerImpl = composer.startRestartGroup(-1982952266)
        // There are four slots: modifier reports 4/2, field 32/16, onTextChange 256/128 and onBack
        // 2048/1024.
        flags = flags or (if (composerImpl.changed(modifier)) 4 else 2) or
                (if (composerImpl.changed(field)) 32 else 16) or
                (if (composerImpl.changedInstance(onTextChange)) 256 else 128) or
                (if (composerImpl.changedInstance(onBack)) 2048 else 1024)
        // 0x493 is 1171. Equality with 1170, which is 2+16+128+1024, means all four parameters are
        // unchanged and bit 1 is clear, and that is the only case in which skipping is allowed.
        if (!composerImpl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            // The measure policy is built once per execution from i_2.c and b.m and written onto
            // the layout node below.
            val columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b.m,
                composerImpl,
                0
            )
            val longCompositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier1 = BundleFactory.materialize(composerImpl, modifier)
            val node = ModifierDefaults.defaultLayoutScope
            // Node setup has a fixed order: start a reusable node, create it on first insertion or
            // reuse the existing one, then write the measure policy, locals, key hash and
            // materialized modifier before any child. endNode closes the node after the tip.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(node)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composerImpl, longCompositeKeyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composerImpl, modifier1, ModifierDefaults.defaultLookaheadScope)
            // Shifting by 6 moves each caller slot into ReasonRadioOption's layout. Field's 32
            // becomes 2048 in the 0x1c00 slot, onTextChange's 256 becomes 16384 in 0xe000, and
            // onBack's 2048 becomes 131072 in 0x70000. 0x1b0 fills the title and selected slots,
            // whose arguments here are the constants null and true.
            val i = flags shl 6
            // onBack is passed as the option's onClick, and selected is always true from this
            // call.
            ReasonRadioOption(
                null,
                null,
                true,
                field,
                onTextChange,
                onBack,
                composerImpl,
                (i and 0x1c00) or 0x1b0 or (0xe000 and i) or (i and 0x70000)
            )
            // The tip is the second child of the same column node, so it must stay before endNode.
            ViennaTipKt.tip(
                androidx.compose.foundation.layout.j2_2.o(androidx.compose.ui.j_2.b, 24f, 0.0f, 2),
                null,
                StringResources.string(
                    composerImpl,
                    ProductOrderStrings.talsara_cancel_meeting_screen_own_reason_input_tips
                ),
                null,
                null,
                null,
                null,
                null,
                null,
                composerImpl,
                6,
                1018
            )
            composerImpl.endNode()
        }
        val ec = composerImpl.endRestartGroup()
        if (ec != null) {
            // FourArgRecomposer replays this call with modifier, field, onTextChange, onBack and
            // the original requestCode.
            ec.updateScope(FourArgRecomposer(modifier, field, onTextChange, onBack, requestCode, 0) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Own reason input field.
     */
    @JvmStatic
    fun ReasonRadioOption(
        modifier: Modifier?,
        title: Int?,
        selected: Boolean,
        field: TextFieldValue,
        onTextChange: Function1<TextFieldValue, Unit>,
        onClick: Function0<Unit>,
        composer: Composer,
        requestCode: Int
    ) {
        val composerImpl = composer.startRestartGroup(1422576900)
        // The modifier slot is filled with 6 without any comparison, so modifier is never checked
        // for changes here.
        var newFlags = requestCode or 6
        // A slot is compared only when the caller left it zero. From CancelMeetingContent every
        // slot arrives non-zero: field brings 2048 or 1024, onTextChange 16384 or 8192, onBack
        // 131072 or 65536, plus the 0x1b0 fill. As a result no changed check runs here on that
        // path, and the caller's results are used instead.
        if ((requestCode and 0x30) == 0) {
            newFlags = newFlags or (if (composerImpl.changed(title)) 32 else 16)
        }
        if ((requestCode and 0x180) == 0) {
            newFlags = newFlags or (if (composerImpl.changed(selected)) 256 else 128)
        }
        if ((requestCode and 0xc00) == 0) {
            newFlags = newFlags or (if (composerImpl.changed(field)) 2048 else 1024)
        }
        if ((requestCode and 0x6000) == 0) {
            newFlags = newFlags or (if (composerImpl.changedInstance(onTextChange)) 16384 else 8192)
        }
        if ((0x30000 and requestCode) == 0) {
            newFlags = newFlags or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
        }
        val modifier1: Modifier?
        if (!composerImpl.shouldExecute((0x12493 and newFlags) != 74898, newFlags and 1)) {
            composerImpl.skipToGroupEnd()
            // modifier1 is what the recomposer replays with: the incoming modifier on skip, and
            // the companion Modifier after execution.
            modifier1 = modifier
        } else {
            val companion = androidx.compose.ui.j_2.b
            // The input's modifier is built from the companion and 8f through j2_2.o, not from the
            // modifier parameter.
            val modifier2 = androidx.compose.foundation.layout.j2_2.o(companion, 8f, 0.0f, 2)
            // The flags for IconContentKt.field are remapped. Field's 0xc00 slot shifted right by
            // 9 lands in 0xe, since field is its first argument. The onTextChange and onClick
            // slots shifted right by 3 land in 0x1c00 and 0xe000. The title and selected slots
            // shifted left by 15 land in 0x380000 and 0x1c00000. 0x1b0 fills the two null
            // arguments.
            val shiftedRight = newFlags shr 3
            val shiftedLeft = newFlags shl 15
            IconContentKt.field(
                field,
                null,
                null,
                onTextChange,
                onClick,
                modifier2,
                title,
                selected,
                0L,
                false,
                null,
                null,
                null,
                composerImpl,
                ((newFlags shr 9) and 0xe) or
                        0x1b0 or
                        (shiftedRight and 0x1c00) or
                        (shiftedRight and 0xe000) or
                        (0x380000 and shiftedLeft) or
                        (shiftedLeft and 0x1c00000),
                7936
            )
            modifier1 = companion
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ReasonInputRecomposer(
                modifier1,
                title,
                selected,
                field,
                onTextChange,
                onClick,
                requestCode
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Selectable reason cell with a radio button.
     */
    @JvmStatic
    fun ReasonItem(
        modifier: Modifier,
        reasonModel: CancelMeetingReasonModel,
        onClick: Function1<CancelMeetingReasonModel, Unit>,
        composer: Composer,
        requestCode: Int
    ) {
        val composerImpl = composer.startRestartGroup(-44975768)
        val modifier1: Modifier
        // 6 fills the modifier slot without a comparison; reasonModel reports 32/16 and onClick
        // 256/128.
        val flags = requestCode or 6 or
                (if (composerImpl.changed(reasonModel)) 32 else 16) or
                (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // Skipping needs both tracked parameters unchanged: 2+16+128 gives 146.
        if (!composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            composerImpl.skipToGroupEnd()
            modifier1 = modifier
        } else {
            // The cell title is the reason text, and the trailing radio reflects isSelected.
            val content = TitleFirstContent(TextValue(reasonModel.text), null)
            val radio = RadioContent(reasonModel.isSelected)
            val flags2 = flags and 0x70
            val flags3 = flags and 0x380
            val i = flags2 == 32
            val hasBeenDispatched = composerImpl.rememberedValue()
            // The stored click callback is reused only if one exists and both onClick (256) and
            // reasonModel (32) are unchanged. Otherwise ReasonClickCallback with tag 5 is built
            // around the current onClick and reasonModel and stored.
            val c = (if (flags3 != 256 && !i && hasBeenDispatched !== androidx.compose.runtime.Composer.Empty) {
                hasBeenDispatched
            } else {
                ReasonClickCallback(5, onClick, reasonModel).also {
                    composerImpl.updateRememberedValue(it)
                }
            }) as Function0<Unit>
            // The companion Modifier, not the parameter, carries the click, and it is also what
            // the recomposer replays with.
            modifier1 = androidx.compose.ui.j_2.b
            ViennaSimpleCell.cell(
                content,
                radio,
                ClickableModifier.withClick(modifier1, false, null, null, c, 15),
                true,
                false,
                null,
                null,
                null,
                null,
                composerImpl,
                3072,
                496
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ThreeArgRecomposer(modifier1, reasonModel, onClick, requestCode, 5) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Reasons list; [selected] changes are animated through a launched effect.
     */
    @JvmStatic
    fun AnimatedReasonItem(
        modifier: Modifier,
        reasonModel: ReasonOptions,
        selected: Boolean,
        field: TextFieldValue,
        index: Int,
        onClick: Function1<CancelMeetingReasonModel, Unit>,
        onLongClick: Function1<CancelMeetingReasonModel, Unit>,
        onDelete: () -> Unit,
        composer: Composer,
        requestCode: Int
    ) {
        val modifier1: Modifier
        val composerImpl = composer.startRestartGroup(-270265718)
        // The slots are: reasonModel 32/16, selected 256/128, field 2048/1024, index 16384/8192,
        // onClick 131072/65536, onLongClick 1048576/524288 and onDelete 8388608/4194304. The
        // modifier slot is pre-filled with 6.
        val flags = requestCode or 6 or
                (if (composerImpl.changedInstance(reasonModel)) 32 else 16) or
                (if (composerImpl.changed(selected)) 256 else 128) or
                (if (composerImpl.changed(field)) 2048 else 1024) or
                (if (composerImpl.changed(index)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onClick)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onLongClick)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onDelete)) 8388608 else 4194304)
        // 0x492493 is 4793491, and 4793490 is the sum of every unchanged value, so skipping
        // requires all eight slots unchanged and bit 1 clear.
        if (!composerImpl.shouldExecute((flags and 0x492493) != 4793490, flags and 1)) {
            composerImpl.skipToGroupEnd()
            modifier1 = modifier
        } else {
            // A MutableFloatState is made once from 0.0f and kept across recompositions. The list
            // content and the effect both receive this same object.
            var h = composerImpl.rememberedValue()
            val composerEmpty = androidx.compose.runtime.Composer.Empty
            if (h === composerEmpty) {
                h = androidx.compose.runtime.k_2.k(0.0f)
                composerImpl.updateRememberedValue(h)
            }
            val animated = h as MutableFloatState
            // The list state is remembered through DatePickerStateFactory.rememberState(0, 0) and
            // passed both to the lazy list and to the effect.
            val listState = DatePickerStateFactory.rememberState(0, 0, composerImpl, 3)
            // Non-short-circuit "or" so that every changed check is still made
            val reasonsChanged = composerImpl.changedInstance(reasonModel) or ((flags and 0x70000) == 131072)
            val flags1 = flags and 0x380
            // contentChanged is true when index, field, reasonModel, onClick, selected,
            // onLongClick or onDelete changed. For example, if only field changed, 2048 sits in
            // 0x1c00 and the content is rebuilt.
            val contentChanged = ((flags and 0xe000) == 16384) or
                    (((flags and 0x1c00) == 2048) or
                            (reasonsChanged or (flags1 == 256)) or
                            ((0x380000 and flags) == 1048576) or
                            ((0x1c00000 and flags) == 8388608))
            // ReasonListContent captures every list input plus the animated state. While nothing
            // changed, the same stored instance is passed to LazyListContent.content.
            var listContent = composerImpl.rememberedValue()
            if (contentChanged || listContent === composerEmpty) {
                listContent = ReasonListContent(
                    reasonModel,
                    selected,
                    onClick,
                    animated,
                    field,
                    onLongClick,
                    onDelete,
                    index
                )
                composerImpl.updateRememberedValue(listContent)
            }
            modifier1 = androidx.compose.ui.j_2.b
            LazyListContent.content(
                modifier1,
                listState,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                listContent as Function1<Any?, Unit>,
                composerImpl,
                6,
                508
            )
            // The effect is rebuilt when listState changes or when selected changed, which shows
            // as 256 in 0x380.
            val restartRequired = flags1 == 256
            val c = composerImpl.changed(listState) or restartRequired
            var effect = composerImpl.rememberedValue()
            if (c || effect === composerEmpty) {
                effect = AnimatedLambda(selected, listState, animated, null)
                composerImpl.updateRememberedValue(effect)
            }
            // The stored effect is handed to n0_2.d together with selected.
            androidx.compose.runtime.n0_2.d(composerImpl, selected, effect as Function2<Any?, Any?, Any?>)
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            // AnimatedReasonListRecomposer replays this call with all eight arguments and the
            // original requestCode.
            updateScope.updateScope(AnimatedReasonListRecomposer(
                modifier1,
                reasonModel,
                selected,
                field,
                index,
                onClick,
                onLongClick,
                onDelete,
                requestCode
            ) as (Composer, Int) -> Unit)
        }
    }
}
