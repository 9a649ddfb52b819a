/*
 * Holds the captured values for a family of Compose screen bodies and renders one of them when
 * Compose calls invoke with an argument, the Composer and the changed bitmask. Each constructor
 * fixes which of the six slots receives which value, and the branch of invoke for that tag casts
 * the slots back in the same arrangement, so a constructor and its branch must agree slot for
 * slot. Most branches follow one order: fold the argument into the changed bits, ask the composer
 * whether to run, open a layout node with createNode or useNode, emit children, then close it with
 * endNode. When the composer declines, skipToGroupEnd is called instead. Callbacks made inside a
 * body are kept with rememberedValue and updateRememberedValue and are rebuilt only when their key
 * inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import text.TextComposables
import app.utils.StringResources
import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import nordelor.NordeLorContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.paging.LoadState
import banner.BannerColors
import banner.Banners
import bannerbuttons.ButtonAppearances
import button.ButtonModel
import button.Buttons
import buttonform.ButtonFormState
import buttonformui.ButtonFormContent
import buttonformui.SubmitLambda
import buttons.Appearance
import callbacks.RangeLambda
import cells.CellDefaults
import cells.Cells
import chain.ChainElement
import chain.ChainedContent
import clicks.ClickLambda
import collection.DistinctFilter
import components.HostState
import compose.DateText
import confirm.ConfirmLambda
import continueform.ContinueFormState
import continueformui.ContinueFormContent
import continueformui.ContinueLambda
import deliveryslots.CommentLambda
import deliveryslots.SlotsContent
import disconnect.DisconnectContent
import effects.EffectLambda
import fieldconfig.FieldConfig
import gestures.Clicks
import gestures.GestureModifiers
import gestures.ScrollPosition
import drabevia.DrabeViaState
import app.graphics.ColorValue
import graphics.Shapes
import handlers.IntStateLambda
import helpers.ComposeHelpers
import holders.Holder
import indexes.IndexLambda
import java.time.LocalDate
import keyboard.KeyboardSettings
import kotlin.jvm.internal.FunctionReferenceImpl
import listitem.ItemIcon
import listitem.ItemText
import listitem.ItemTexts
import loaders.Loaders
import loadersizes.LoaderSizes
import loanhistory.PaymentHistory
import app.data.ModifierDefaults
import paddings.Paddings
import passwordfields.PasswordFields
import passwordform.PasswordFormState
import picker.DateRangeSheet
import picker.PickerDefaults
import pickerstate.PickerState
import platform.Locals
import app.brokerage.TestTagModifier
import preconditions.Preconditions
import retry.RetryItem
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.ui.compose.widgets.LoanPaymentHistoryContent
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewState
import ru.telvoro.tordefen.presentation.model.TordeFenHomeState
import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorState
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaColors
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize
import securebankhome.ActiveContent
import securebankhome.InactiveContent
import sheet.SheetState
import text.StyledString
import text.TextStyleSpec
import textfields.TextFields
import theme.Palette
import theme.Typography
import tokens.TextToken
import wrapping.WrapLambda

/**
 * Composable content bodies sharing one class: [tag] selects the body, the six fields hold the values it captured.
 */
class ScreenContentLambda3 private constructor(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the tag 11 variant that drabeViaField reads, with every value going to the slot of
     * the same position. drabeViaField casts sixth only to State, so any MutableState fits here.
     * Its value must be a TextToken by the time the field composes, or the cast inside that method
     * throws ClassCastException.
     */
    constructor(
        measuredSize: MutableIntState,
        inputState: DrabeViaState,
        placeholder: StyledString?,
        size: ViennaDrabeViaSize,
        colors: ViennaDrabeViaColors,
        textStyleState: MutableState<*>,
    ) : this(
        tag = 11,
        first = measuredSize,
        second = inputState,
        third = placeholder,
        fourth = size,
        fifth = colors,
        sixth = textStyleState,
    )

    /**
     * Builds the tag 12 variant, which invoke handles in its else branch. retry is cast to
     * FunctionReferenceImpl right here, so a Function0 that is not a FunctionReferenceImpl throws
     * ClassCastException at construction instead of later during composition. The else branch then
     * uses it again as a plain Function0.
     */
    constructor(
        modifier: Modifier,
        loadState: LoadState,
        message: String,
        retry: Function0<*>,
        textStyle: TextStyleSpec,
        color: ColorValue,
    ) : this(
        tag = 12,
        first = modifier,
        second = loadState,
        third = message,
        fourth = retry as FunctionReferenceImpl,
        fifth = textStyle,
        sixth = color,
    )

    /**
     * Takes the tag from the caller, puts onEvent in first and keeps every other value in the slot
     * its parameter is named after. Nothing here ties the tag to the value types. If the chosen
     * branch casts a slot to a different type, the mismatch only appears as a ClassCastException
     * the first time invoke runs that branch.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        onEvent: Function1<*, *>,
        fifth: Any?,
        sixthState: MutableState<*>,
        tag: Int,
    ) : this(
        tag = tag,
        first = onEvent,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixthState,
    )

    /**
     * Works like the constructor above, but the two states land in fourth and fifth and sixth is
     * left untyped. Branch 1, for example, reads fourth and fifth as its start and end
     * MutableState and sixth as a third MutableState. Branch 2 reads them as a MutableFloatState,
     * a MutableIntState and a nullable keyboard controller. The caller must pick a tag whose reads
     * match what it passes.
     */
    constructor(
        second: Any?,
        third: Any?,
        onEvent: Function1<*, *>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixth: Any?,
        tag: Int,
    ) : this(
        tag = tag,
        first = onEvent,
        second = second,
        third = third,
        fourth = fourthState,
        fifth = fifthState,
        sixth = sixth,
    )

    /**
     * Builds the tag 10 variant for chainContent. Parameter order and slot order differ: items go
     * to second and effectKey to third. This matches the reads at the top of chainContent, which
     * takes third as the effect key and second as the list to deduplicate.
     */
    constructor(
        firstSet: Set<*>,
        effectKey: Any?,
        secondSet: Set<*>,
        flagState: MutableState<*>,
        items: List<*>,
        content: ChainedContent,
    ) : this(
        tag = 10,
        first = firstSet,
        second = items,
        third = effectKey,
        fourth = secondSet,
        fifth = flagState,
        sixth = content,
    )

    /**
     * Builds the tag 0 map variant. currentPoint is stored in fourth and onMapAction in fifth, the
     * reverse of their parameter order. Branch 0 reads them back that way, so each callback comes
     * out under its own name.
     */
    constructor(
        onPointSelected: Function1<*, *>,
        points: List<*>,
        selectedPoint: MapPoint?,
        onMapAction: Function0<*>,
        currentPoint: MapPoint?,
        onButtonClick: Function0<*>,
    ) : this(
        tag = 0,
        first = onPointSelected,
        second = points,
        third = selectedPoint,
        fourth = currentPoint,
        fifth = onMapAction,
        sixth = onButtonClick,
    )

    /**
     * Takes the tag from the caller and stores the five actions rotated: the first and second
     * actions go to fifth and sixth, and the third to fifth actions go to second to fourth.
     * Branches 3 and 5 read exactly this rotation back. Both branches cast first to their own
     * state type, so state must be the concrete type the chosen branch expects.
     */
    constructor(
        state: CoreViewState,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        tag: Int,
    ) : this(
        tag = tag,
        first = state,
        second = thirdAction,
        third = fourthAction,
        fourth = fifthAction,
        fifth = firstAction,
        sixth = secondAction,
    )

    /**
     * Builds the tag 8 variant. privilegeEvent is stored first, the state second, and the two
     * leading actions last, matching the reads at the start of branch 8.
     */
    constructor(
        state: DisconnectBenefitChangesViewState.ContentState,
        tariffAction: Function0<*>,
        privilegeAction: Function0<*>,
        privilegeEvent: Function1<*, *>,
        privilegeSecondAction: Function0<*>,
        privilegeThirdAction: Function0<*>,
    ) : this(
        tag = 8,
        first = privilegeEvent,
        second = state,
        third = privilegeSecondAction,
        fourth = privilegeThirdAction,
        fifth = tariffAction,
        sixth = privilegeAction,
    )

    /**
     * Builds the tag 6 delivery slots variant. The three Function1 callbacks fill first, third and
     * fourth, and the two Function0 callbacks fill fifth and sixth, as branch 6 reads them.
     */
    constructor(
        state: DeliverySlotsState,
        onSubmit: Function0<*>,
        onAddressClick: Function0<*>,
        onSlotEvent: Function1<*, *>,
        onSlotSelected: Function1<*, *>,
        onCommentChange: Function1<*, *>,
    ) : this(
        tag = 6,
        first = onSlotEvent,
        second = state,
        third = onSlotSelected,
        fourth = onCommentChange,
        fifth = onSubmit,
        sixth = onAddressClick,
    )

    /**
     * Renders the tag 10 body. It registers a remembered effect that is handed on with effectKey,
     * removes duplicate items, wraps content once per remaining item and renders the result. The
     * argument is never read. For that reason the skip test masks with 0x11 rather than 0x13,
     * which leaves bit 1 (part of the argument's slot) out of the decision.
     */
    private fun chainContent(argument: Any?, composerArgument: Any?, changedArgument: Any?): Any? {
        val firstSet = first as Set<*>
        val secondSet = fourth as Set<*>
        val flagState = fifth as MutableState<*>
        val items = second as List<*>
        var content = sixth as ChainedContent
        val composer = composerArgument as Composer
        val changed = changedArgument as Int
        // The body runs unless changed masked with 0x11 is exactly 16, and the low force bit goes
        // to shouldExecute separately. For example, changed 16 asks to skip, while changed 0 or 17
        // gives a masked value other than 16, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The four checks are joined with or, not ||, so every changed call runs on every pass
            // and the composer sees the same sequence of slot reads each time. changedInstance
            // compares by identity, so a mutated set that is the same instance does not rebuild
            // the effect. flagState is compared with changed, which uses equality.
            val firstChanged = composer.changedInstance(firstSet)
            val effectKey = third
            val effectChanged = firstChanged or composer.changedInstance(effectKey) or composer.changedInstance(secondSet) or composer.changed(flagState)
            var effect = composer.rememberedValue()
            // Composer.Empty marks the first composition of this slot, so the effect is also
            // created then even when nothing is reported as changed.
            if (effectChanged || effect === androidx.compose.runtime.Composer.Empty) {
                effect = EffectLambda(25, firstSet, effectKey, secondSet, flagState)
                composer.updateRememberedValue(effect)
            }
            // The remembered effect and effectKey are passed to n0_2.b on every pass that runs,
            // whether or not the effect was rebuilt just above.
            androidx.compose.runtime.n0_2.b(effectKey, effect as Function1<*, *>, composer)
            // The replace group encloses only deduplication and wrapping, so the number of
            // rememberUpdatedFunction calls made in the loop can vary with the item count while
            // staying inside one group.
            composer.startReplaceGroup(358947325)
            val distinctItems: List<*>
            // For RandomAccess lists, an index loop keeps each item for which seen.add returns
            // true, sized up front to the list length. Other lists go through distinct(), which
            // keeps first occurrences in their original order. For example, [A, B, A, C] becomes
            // [A, B, C].
            if (items is RandomAccess) {
                val seen = DistinctFilter(items.size)
                val filtered = ArrayList<Any?>(items.size)
                distinctItems = filtered
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index]
                    if (seen.add(item)) {
                        filtered.add(item)
                    }
                }
            } else {
                distinctItems = items.distinct()
            }
            // With an empty items list the loop is skipped and the ChainedContent from sixth is
            // rendered unchanged.
            if (!distinctItems.isEmpty()) {
                // Wrap the content from the last item to the first so the first item ends up outermost.
                val iterator = distinctItems.listIterator(distinctItems.size)
                while (iterator.hasPrevious()) {
                    // Each item must be a ChainElement or this cast throws. Because iteration runs
                    // backwards, [A, B, C] is built as C around the original content, then B
                    // around that, then A around that result.
                    val element = iterator.previous() as ChainElement
                    // The new ChainedContent receives the content built so far both directly and
                    // inside the WrapLambda. Every iteration uses the same key -330823412 for
                    // rememberUpdatedFunction.
                    content = ChainedContent(
                        content,
                        ComposerUtils.rememberUpdatedFunction(-330823412, WrapLambda(17, element, content), composer),
                    )
                }
            }
            composer.endReplaceGroup()
            // Passing 0 as changed means the rendered content gets no change information from this
            // body's mask.
            content.render(composer, 0)
        } else {
            // When skipping, the composer jumps past this group and keeps what it produced last
            // time.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders the tag 11 body: an outer node measured through a remembered MeasureLambda that
     * holds an optional placeholder, with an inner node inside it that holds the text field passed
     * as the argument. The placeholder's height lives in a remembered MutableIntState. While that
     * height is nonzero it sets minHeight for the inner node, and it is reset to 0 as soon as the
     * input has text or no placeholder is given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun drabeViaField(argument: Any?, composerArgument: Any?, changedArgument: Any?): Any? {
        val measuredSize = first as MutableIntState
        val inputState = second as DrabeViaState
        val placeholder = third as StyledString?
        val size = fourth as ViennaDrabeViaSize
        val colors = fifth as ViennaDrabeViaColors
        val textStyleState = sixth as State<*>
        val textField = argument as Function2<Composer, Int, Unit>
        val composer = composerArgument as Composer
        val changedValue = changedArgument as Int
        // When the caller left the argument bits at 0, the composer checks the textField instance
        // and adds 4 if it differs from last time or 2 if it is the same. For example,
        // changedValue 0 with the same lambda gives changed 2. A caller-supplied 4 or 2 is kept as
        // is.
        val changed = if ((changedValue and 6) == 0) changedValue or (if (composer.changedInstance(textField)) 4 else 2) else changedValue
        // Skipping requires changed masked with 0x13 to equal 18, that is bit 1, bit 4 and a clear
        // force bit. With changed 2 from the step above, the masked value is 2, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            var heightValue = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The height state is created only on the first composition. Later passes get the same
            // object back, so the stored placeholder height survives recomposition.
            if (heightValue === empty) {
                heightValue = androidx.compose.runtime.k_2.l(0)
                composer.updateRememberedValue(heightValue)
            }
            val placeholderHeight = heightValue as MutableIntState
            var measure = composer.rememberedValue()
            // MeasureLambda is remembered without any key and never rebuilt. It keeps the
            // measuredSize captured on the first composition, even if a later pass carries a
            // different measuredSize object.
            if (measure === empty) {
                measure = MeasureLambda(3, measuredSize)
                composer.updateRememberedValue(measure)
            }
            val measureBlock = measure as Function3<*, *, *, *>
            val companion = androidx.compose.ui.j_2.b
            val layoutModifier = androidx.compose.ui.layout.d0_2.f(companion, measureBlock)
            val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false)
            // The key hash and the composition local map are read before the node starts. They are
            // then passed to the node, together with the box policy and the materialized modifier,
            // through the ModifierDefaults members below.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, layoutModifier)
            val create = ModifierDefaults.defaultLayoutScope
            // A null applier leaves no node to create, so the method calls k_2.j and throws
            // NullPointerException before any node is started.
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            // While inserting, a fresh node is made from ModifierDefaults.defaultLayoutScope. On
            // later passes the existing node is reused with useNode. The calls below run on both
            // paths.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = ModifierDefaults.defaultPlacementScope
            androidx.compose.runtime.k_2.t(composer, localMap, setLocalMap)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
            val attach = ModifierDefaults.defaultPointerScope
            androidx.compose.runtime.k_2.q(composer, attach)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
            // The placeholder is only shown while the input is empty.
            if (inputState.value.text.length == 0 && placeholder != null) {
                // The placeholder draws with the style from size and the color from colors. Its
                // modifier gets the remembered IntStateLambda built around placeholderHeight, and
                // flags 48 and 504 go to TextComposables.text unchanged.
                composer.startReplaceGroup(-439512571)
                var onPositioned = composer.rememberedValue()
                if (onPositioned === empty) {
                    // Built once around the same placeholderHeight object remembered above, so
                    // this lambda and the height reads further down share one state.
                    onPositioned = IntStateLambda(16, placeholderHeight)
                    composer.updateRememberedValue(onPositioned)
                }
                val placeholderModifier = androidx.compose.ui.layout.d0_2.h(companion, onPositioned as Function1<*, *>)
                val placeholderStyle = Typography.resolve(size.placeholderStyle(), composer)
                TextComposables.text(
                    placeholder, placeholderModifier, colors.placeholderColor(), 0, 0, 0, null, null,
                    placeholderStyle, composer, 48, 504,
                )
                composer.endReplaceGroup()
            } else {
                // The empty replace group keeps a group in place on this branch too. Zeroing the
                // height stops a placeholder size from a previous pass from setting the minimum
                // once the placeholder is gone.
                composer.startReplaceGroup(-439108269)
                composer.endReplaceGroup()
                placeholderHeight.intValue = 0
            }
            // minHeight is NaN when no placeholder height is stored. Otherwise it is
            // placeholderHeight passed through k0 of the Density read from Locals.density. For
            // example, typing the first character zeroes the height in the branch above, so this
            // same pass picks NaN.
            val minHeight: Float
            if (placeholderHeight.intValue == 0) {
                // Each minHeight case has its own replace group key. The Density consume sits
                // inside the nonzero group, so it is only read when a height exists.
                composer.startReplaceGroup(-438992391)
                composer.endReplaceGroup()
                minHeight = Float.NaN
            } else {
                composer.startReplaceGroup(-438931631)
                minHeight = (composer.consume(Locals.density) as Density).k0(placeholderHeight.intValue)
                composer.endReplaceGroup()
            }
            // heightModifier carries minHeight. withSpacing then adds the paragraph spacing of the
            // style resolved from textStyleState, whose value is cast to TextToken on every pass
            // that runs.
            val heightModifier = androidx.compose.foundation.layout.b3_2.r(companion, minHeight)
            val styledModifier = ComposeHelpers.withSpacing(
                Typography.resolve(textStyleState.value as TextToken, composer).paragraph.spacing,
                heightModifier,
            )
            // The inner node repeats the outer node's setup with another alignment argument and
            // the styled modifier, and reuses the same ModifierDefaults members captured above.
            val innerPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = BundleFactory.materializeModifier(composer, styledModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, innerLocalMap, setLocalMap)
            androidx.compose.runtime.k_2.i(composer, innerKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, attach)
            androidx.compose.runtime.k_2.t(composer, innerModifier, setModifier)
            // Only the textField's own bits, under mask 0xe, are passed on. For example, changed
            // 0x14 gives 0x14 and 0xe = 4, so the field learns it changed and nothing else from
            // this mask.
            textField.invoke(composer, changed and 0xe)
            // The first endNode closes the inner node around the text field, and the second closes
            // the outer node that also holds the placeholder. The order mirrors the two
            // startReusableNode calls.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on tag: tags 0 to 9 are written inline, 10 and 11 go to the private methods, and
     * every other value, 12 included, falls to the load-state branch. companion, start and empty
     * are read once and shared by the branches. The argument is a Modifier for tag 0 and
     * PaddingValues for tags 1 to 9; chainContent and the else branch do not read it.
     */
    override fun invoke(argument: Any?, composerArgument: Any?, changedArgument: Any?): Any? {
        val variant = tag
        val companion = androidx.compose.ui.j_2.b
        val start = androidx.compose.ui.b.m
        val empty = androidx.compose.runtime.Composer.Empty
        when (variant) {
            // Map body: one node holds the map and then the map button. The node itself gets the
            // bare companion modifier, while the Modifier argument goes to the map.
            0 -> {
                val onPointSelected = first as Function1<*, *>
                val points = second as List<*>
                val selectedPoint = third as MapPoint?
                val onMapAction = fifth as Function0<*>
                val currentPoint = fourth as MapPoint?
                val onButtonClick = sixth as Function0<*>
                val mapModifier = argument as Modifier
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                // The Modifier argument is compared by equality: 4 is added if it changed and 2 if
                // it did not. A value the caller already set in bits 1 to 3 is kept.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(mapModifier)) 4 else 2
                }
                // The body is skipped only when changed masked with 0x13 equals 18. In every other
                // case the node and its children are emitted again.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, companion)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The modifier's bits move from bits 1 to 3 into bits 16 to 18, the slot of
                    // mapModifier as the sixth argument. For example, changed 4 gives 4 shl 15 =
                    // 0x20000, which survives the 0x70000 mask. The map therefore sees its
                    // modifier as changed, and the other parameters get no bits.
                    LocationMapContent.map(
                        onPointSelected, points, selectedPoint, onMapAction, currentPoint, mapModifier, composer,
                        changed shl 15 and 0x70000,
                    )
                    // The button gets a modifier built from the companion alone and changed 0, so
                    // nothing about the argument reaches it.
                    LocationMapButton.button(onButtonClick, androidx.compose.foundation.layout.j2_2.s(companion), composer, 0)
                    // Closes the node opened by startReusableNode in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Date range sheet body: it formats the current start and end dates into the button
            // title, resolves picker colors and shows the sheet with remembered confirm and range
            // callbacks.
            1 -> {
                val pickerState = second as PickerState
                val sheetState = third as SheetState
                val onConfirm = first as Function1<*, *>
                val startDate = fourth as MutableState<*>
                val endDate = fifth as MutableState<*>
                val visibleState = sixth as MutableState<*>
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.l(companion, paddingValues)
                    val buttonText = brarelin.R.string.brarelin_picker_button_text
                    val formatArgs = arrayOfNulls<Any>(2)
                    // startDate and endDate must hold non-null LocalDate values when this body
                    // runs. A null or any other type throws at these casts during composition.
                    val startValue = startDate.value as LocalDate
                    formatArgs[0] = DateText.format(startValue)
                    val endValue = endDate.value as LocalDate
                    formatArgs[1] = DateText.format(endValue)
                    // The string takes two format arguments, start date first and end date second,
                    // each as DateText.format returns it.
                    val title = ComposeHelpers.formattedString(buttonText, formatArgs, composer)
                    val surface = Palette.surfaceColor(composer)
                    val horizontal = 16f
                    // The same 16f value goes into these padding arguments and into
                    // Appearance.defaults just below.
                    val contentPadding = androidx.compose.foundation.layout.j2_2.b(horizontal, 0.0f, horizontal, 24f, 2)
                    val container = Palette.containerColor(composer)
                    val pickerColors = PickerDefaults.colors(
                        surface,
                        Appearance.defaults(contentPadding, true, ColorValue(container), horizontal, null, composer, 16),
                        composer,
                        4091,
                    )
                    // The confirm callback is rebuilt only when onConfirm compares unequal.
                    // startDate and endDate are captured but are not keys, so new state objects
                    // alone leave the old callback in place.
                    val confirmChanged = composer.changed(onConfirm)
                    var onClick = composer.rememberedValue()
                    if (confirmChanged || onClick === empty) {
                        onClick = ConfirmLambda(onConfirm, startDate, endDate, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val onConfirmClick = onClick as Function0<*>
                    // The range callback depends on the pickerState instance only. visibleState,
                    // startDate and endDate are taken from the pass that built it.
                    val pickerChanged = composer.changedInstance(pickerState)
                    var onRangeChange = composer.rememberedValue()
                    if (pickerChanged || onRangeChange === empty) {
                        onRangeChange = RangeLambda(13, pickerState, visibleState, startDate, endDate)
                        composer.updateRememberedValue(onRangeChange)
                    }
                    DateRangeSheet.show(
                        modifier, pickerState, null, sheetState, title, onConfirmClick,
                        onRangeChange as Function2<*, *, *>, pickerColors, composer, 64, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Password change body: a scrollable node holds the password fields, a weighted
            // element and a full-width save button whose position goes through PositionLambda into
            // buttonOffset.
            2 -> {
                val scrollPosition = second as ScrollPosition
                val formState = third as PasswordFormState
                val onEvent = first as Function1<*, *>
                val buttonOffset = fourth as MutableFloatState
                val focusIndex = fifth as MutableIntState
                // keyboardController may be null. It is handed to the fields, captured by the
                // click callback, and checked with changed below.
                val keyboardController = sixth as SoftwareKeyboardController?
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = androidx.compose.foundation.layout.j2_2.l(
                        androidx.compose.foundation.layout.b3_2.c,
                        paddingValues,
                    )
                    val scrolled = GestureModifiers.scroll(
                        GestureModifiers.background(padded, Palette.backgroundColor(composer), Shapes.rectangle),
                        scrollPosition,
                        false,
                        14,
                    )
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        start,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, scrolled)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.b3_2.e(companion, 16f),
                    )
                    // The same scrollPosition used for the node's scroll modifier is handed to the
                    // fields, along with buttonOffset, focusIndex and the keyboard controller.
                    PasswordFields.fields(
                        formState, onEvent, scrollPosition, buttonOffset, focusIndex, keyboardController, composer,
                        27648,
                    )
                    // The weight is the constant 1.0, so this positivity guard does not reach
                    // Preconditions.fail. Coercing 1.0 to at most Float.MAX_VALUE leaves it at
                    // 1.0.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    )
                    val fillWidth = androidx.compose.foundation.layout.b3_2.d(companion, 1.0f)
                    // PositionLambda is remembered without a key, so it keeps the buttonOffset
                    // object captured on the first composition.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = PositionLambda(buttonOffset, 4)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val buttonModifier = androidx.compose.ui.layout.d0_2.h(fillWidth, onPositioned as Function1<*, *>)
                    val buttonTitle = StringResources.stringResource(
                        composer,
                        authsettings.R.string.authsettings_change_password_save_new_password_button_title,
                    )
                    // or instead of || makes both changed calls run on every pass. The click
                    // callback is rebuilt when either the keyboard controller or onEvent changes.
                    val clickChanged = composer.changed(keyboardController) or composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ClickActionLambda(keyboardController, onEvent, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as Function0<*>
                    // isLoading is read from formState on every pass that runs, so the button
                    // follows the form even while the click callback is reused.
                    val isLoading = formState.isLoading
                    Buttons.button(
                        ButtonModel(buttonTitle, onButtonClick, false, isLoading, null, 44),
                        buttonModifier,
                        false,
                        Appearance.defaults(null, false, null, 0.0f, null, composer, 31),
                        null,
                        composer,
                        48,
                        20,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Delegates the whole body to NordeLorContent with three flags from the state and the
            // five actions in their named order.
            3 -> {
                val state = first as NordeLorState
                val firstAction = fifth as Function0<*>
                val secondAction = sixth as Function0<*>
                val thirdAction = second as Function0<*>
                val fourthAction = third as Function0<*>
                val fifthAction = fourth as Function0<*>
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // paddingValues is NordeLorContent's first argument, so the padding bits under
                    // mask 0xe are passed on unchanged and the callee gets no other bits.
                    NordeLorContent.content(
                        paddingValues, state.withRefund, state.showTip, state.showSuggestBanner,
                        firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, changed and 0xe,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Button form body: the same structure as branch 2, but the content also gets a
            // HostState from holder and fieldConfig, and the button title comes from
            // formState.titleRes.
            4 -> {
                val scrollPosition = second as ScrollPosition
                val holder = third as Holder
                val formState = fourth as ButtonFormState
                val onEvent = first as Function1<*, *>
                val fieldConfig = fifth as FieldConfig
                val buttonOffset = sixth as MutableFloatState
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = androidx.compose.foundation.layout.j2_2.l(
                        androidx.compose.foundation.layout.b3_2.c,
                        paddingValues,
                    )
                    val scrolled = GestureModifiers.scroll(
                        GestureModifiers.background(padded, Palette.backgroundColor(composer), Shapes.rectangle),
                        scrollPosition,
                        false,
                        14,
                    )
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        start,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, scrolled)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // holder.value is read and cast to HostState on each pass that runs. Any other
                    // type in the holder throws here.
                    ButtonFormContent.content(
                        formState, onEvent, scrollPosition, holder.value as HostState, fieldConfig, buttonOffset,
                        composer, 200704,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    )
                    val fillWidth = androidx.compose.foundation.layout.b3_2.d(companion, 1.0f)
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        // Like the PositionLambda in branch 2, this one has no key, so the first
                        // buttonOffset it captures is kept.
                        onPositioned = PositionLambda(buttonOffset, 18)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val buttonModifier = androidx.compose.ui.layout.d0_2.h(fillWidth, onPositioned as Function1<*, *>)
                    val buttonTitle = StringResources.stringResource(composer, formState.titleRes)
                    // SubmitLambda is rebuilt only when onEvent compares unequal. The title and
                    // loading flag are read fresh on each pass.
                    val eventChanged = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (eventChanged || onClick === empty) {
                        onClick = SubmitLambda(1, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as Function0<*>
                    val isLoading = formState.isLoading
                    val buttonModel = ButtonModel(buttonTitle, onButtonClick, false, isLoading, null, 44)
                    val background = Palette.backgroundColor(composer)
                    // Unlike branches 2 and 7, this button passes the palette background color
                    // into Appearance.defaults.
                    Buttons.button(
                        buttonModel,
                        buttonModifier,
                        false,
                        Appearance.defaults(null, false, ColorValue(background), 0.0f, null, composer, 27),
                        null,
                        composer,
                        48,
                        20,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Home screen body: a scrollable, tagged node shows either the active content or the
            // inactive content, chosen by state.isTordeFenWorks.
            5 -> {
                val state = first as TordeFenHomeState
                val firstAction = fifth as Function0<*>
                val secondAction = sixth as Function0<*>
                val thirdAction = second as Function0<*>
                val fourthAction = third as Function0<*>
                val fifthAction = fourth as Function0<*>
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The scroll position is created here with rememberScrollPosition rather than
                    // taken from a slot, so no caller of this class holds it.
                    val modifier = androidx.compose.foundation.layout.j2_2.k(
                        androidx.compose.foundation.layout.j2_2.l(
                            GestureModifiers.scroll(
                                androidx.compose.foundation.layout.b3_2.c,
                                GestureModifiers.rememberScrollPosition(0, composer, 1),
                                false,
                                14,
                            ),
                            paddingValues,
                        ),
                    )
                    // The test tag string is fixed, so every instance using tag 5 carries the same
                    // tag.
                    val taggedModifier = TestTagModifier.tag(modifier, "secure_bank_home_screen_widget_tag")
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        start,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, taggedModifier)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The two cases use different replace group keys, so flipping isTordeFenWorks
                    // replaces one case's content with the other's rather than reusing it.
                    if (state.isTordeFenWorks) {
                        composer.startReplaceGroup(725812153)
                        // The active case uses only the first two actions. secondAction is also
                        // given to the inactive case, as the last of its actions.
                        ActiveContent.content(firstAction, secondAction, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(725997099)
                        // isAbleToReactivate is read from the state on each pass and decides
                        // nothing here itself. It is handed on with the third, fourth and fifth
                        // actions.
                        InactiveContent.content(
                            state.isAbleToReactivate, thirdAction, fourthAction, fifthAction, secondAction, composer,
                            6,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Delivery slots body: an outer node holds a scrollable column and then, once that
            // column closes, a full-width submit button. The column contains the address cell, the
            // slots, the comment field and the tip banner.
            6 -> {
                val state = second as DeliverySlotsState
                val onSubmit = fifth as Function0<*>
                val onAddressClick = sixth as Function0<*>
                val onSlotEvent = first as Function1<*, *>
                val onSlotSelected = third as Function1<*, *>
                val onCommentChange = fourth as Function1<*, *>
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = androidx.compose.foundation.layout.j2_2.l(companion, paddingValues)
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, padded)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
                    val attach = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, attach)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
                    val scrolled = GestureModifiers.scroll(
                        androidx.compose.foundation.layout.b3_2.c,
                        GestureModifiers.rememberScrollPosition(0, composer, 1),
                        false,
                        14,
                    )
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        start,
                        composer,
                        0,
                    )
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // The column node reuses create and the ModifierDefaults members captured for
                    // the outer node, with its own key hash, local map and scroll modifier.
                    val columnModifier = BundleFactory.materializeModifier(composer, scrolled)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, attach)
                    androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
                    val addressString = state.addressString
                    val commentString = state.commentString
                    val loadingActive = state.isLoadingActive
                    // The address cell shows a label from resources and the state's address
                    // string. The label item gets Int.MAX_VALUE as its second argument, while the
                    // address item uses the one-argument form.
                    val addressTexts = ItemTexts(
                        ItemText(
                            StyledString(
                                StringResources.stringResource(composer, alledex.R.string.alledex_address_label),
                            ),
                            Int.MAX_VALUE,
                        ),
                        ItemText(addressString),
                    )
                    val chevron = ItemIcon(
                        null,
                        ComposeResources.painterResource(vienna.R.drawable.vienna_icon_chevron, composer, 0),
                        null,
                        12,
                    )
                    val cellColors = CellDefaults.colors(0L, 0L, 0L, 0L, 0L, Palette.iconColor(composer), composer, 31)
                    // The address click callback is rebuilt only when onAddressClick compares
                    // unequal.
                    val addressClickChanged = composer.changed(onAddressClick)
                    var onClick = composer.rememberedValue()
                    if (addressClickChanged || onClick === empty) {
                        onClick = ClickLambda(onAddressClick, 21)
                        composer.updateRememberedValue(onClick)
                    }
                    Cells.cell(
                        addressTexts,
                        chevron,
                        Clicks.clickable(companion, false, null, null, onClick as Function0<*>, 15),
                        false,
                        false,
                        null,
                        null,
                        null,
                        cellColors,
                        composer,
                        0,
                        248,
                    )
                    // The slots see only isLoadingActive, while the submit button below also
                    // counts isLoadingOrderActive.
                    SlotsContent.slots(loadingActive, state.deliverySlots, onSlotEvent, onSlotSelected, composer, 0)
                    val spacing = 8f
                    val commentModifier = androidx.compose.foundation.layout.j2_2.o(companion, spacing, 0.0f, 2)
                    val commentLabel = StringResources.stringResource(
                        composer,
                        alledex.R.string.alledex_date_time_comment,
                    )
                    val commentDescription = StringResources.stringResource(
                        composer,
                        alledex.R.string.alledex_date_time_comment_desc,
                    )
                    val keyboardSettings = KeyboardSettings.copy(KeyboardSettings.DEFAULT, 2, 1, 7, 114)
                    // The comment callback is rebuilt only when onCommentChange compares unequal.
                    // The comment text itself comes from the state on every pass.
                    val commentChanged = composer.changed(onCommentChange)
                    var onCommentInput = composer.rememberedValue()
                    if (commentChanged || onCommentInput === empty) {
                        onCommentInput = CommentLambda(3, onCommentChange)
                        composer.updateRememberedValue(onCommentInput)
                    }
                    TextFields.field(
                        commentModifier, commentString, null, onCommentInput as Function1<*, *>, true, false, null,
                        keyboardSettings, null, null, false, 0, commentLabel, null, false, null, null, null,
                        commentDescription, null, false, null, null, null, composer, 24582, 0, 0, 535818084,
                    )
                    Banners.banner(
                        androidx.compose.foundation.layout.j2_2.m(companion, spacing),
                        null,
                        StringResources.stringResource(composer, alledex.R.string.alledex_time_slots_tip),
                        null,
                        null,
                        vienna.R.drawable.vienna_icon_warning_ring,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        986,
                    )
                    // This endNode closes only the scrollable column. The submit button that
                    // follows is a child of the outer node, outside the node that carries the
                    // scroll modifier.
                    composer.endNode()
                    val fillWidth = androidx.compose.foundation.layout.b3_2.d(companion, 1.0f)
                    val bottomCenter = androidx.compose.ui.b.h
                    val buttonModifier = androidx.compose.foundation.layout.w_2.a.g(fillWidth, bottomCenter)
                    val buttonTitle = StringResources.stringResource(
                        composer,
                        alledex.R.string.alledex_date_time_button_text,
                    )
                    // The button shows loading when either flag is set. For example,
                    // isLoadingOrderActive true with isLoadingActive false still gives true.
                    val isLoading = state.isLoadingOrderActive || state.isLoadingActive
                    // onSubmit goes into the ButtonModel directly, without a remembered wrapper.
                    Buttons.button(
                        ButtonModel(buttonTitle, onSubmit, false, isLoading, null, 44),
                        buttonModifier,
                        false,
                        Appearance.defaults(
                            Paddings.copy(
                                Appearance.defaults(null, false, null, 0.0f, null, composer, 31).padding,
                                0.0f,
                                0.0f,
                                0.0f,
                                24f,
                                7,
                            ),
                            false,
                            null,
                            0.0f,
                            null,
                            composer,
                            30,
                        ),
                        null,
                        composer,
                        0,
                        20,
                    )
                    // Closes the outer node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Continue form body: the same layout as branch 4 with ContinueFormContent. The button
            // carries the test tag continue_button_tag and default appearance without a background
            // color.
            7 -> {
                val scrollPosition = second as ScrollPosition
                val holder = third as Holder
                val formState = fourth as ContinueFormState
                val onEvent = first as Function1<*, *>
                val fieldConfig = fifth as FieldConfig
                val buttonOffset = sixth as MutableFloatState
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = androidx.compose.foundation.layout.j2_2.l(
                        androidx.compose.foundation.layout.b3_2.c,
                        paddingValues,
                    )
                    val scrolled = GestureModifiers.scroll(
                        GestureModifiers.background(padded, Palette.backgroundColor(composer), Shapes.rectangle),
                        scrollPosition,
                        false,
                        14,
                    )
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        start,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, scrolled)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // As in branch 4, holder.value must be a HostState on each pass that runs, or
                    // the cast throws.
                    ContinueFormContent.content(
                        formState, onEvent, scrollPosition, holder.value as HostState, fieldConfig, buttonOffset,
                        composer, 200704,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    )
                    val fillWidth = androidx.compose.foundation.layout.b3_2.d(companion, 1.0f)
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = PositionLambda(buttonOffset, 25)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val buttonModifier = TestTagModifier.tag(
                        androidx.compose.ui.layout.d0_2.h(fillWidth, onPositioned as Function1<*, *>),
                        "continue_button_tag",
                    )
                    val buttonTitle = StringResources.stringResource(composer, formState.titleRes)
                    val isLoading = formState.isLoading
                    val eventChanged = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (eventChanged || onClick === empty) {
                        // ContinueLambda is rebuilt only when onEvent compares unequal.
                        onClick = ContinueLambda(21, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as Function0<*>
                    Buttons.button(
                        ButtonModel(buttonTitle, onButtonClick, false, isLoading, null, 44),
                        buttonModifier,
                        false,
                        Appearance.defaults(null, false, null, 0.0f, null, composer, 31),
                        null,
                        composer,
                        48,
                        20,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Benefit disconnection body: a scrollable node with an optional commission banner,
            // then tariff information, an element sized 8f, privilege information and a final
            // element.
            8 -> {
                val state = second as DisconnectBenefitChangesViewState.ContentState
                val tariffAction = fifth as Function0<*>
                val privilegeAction = sixth as Function0<*>
                val privilegeEvent = first as Function1<*, *>
                val privilegeSecondAction = third as Function0<*>
                val privilegeThirdAction = fourth as Function0<*>
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val scrolled = GestureModifiers.scroll(
                        androidx.compose.foundation.layout.j2_2.l(companion, paddingValues),
                        GestureModifiers.rememberScrollPosition(0, composer, 1),
                        false,
                        14,
                    )
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        start,
                        composer,
                        0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, scrolled)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The banner is emitted only when commissionBanner is non-null. The else case
                    // keeps an empty group under its own key.
                    if (state.commissionBanner != null) {
                        composer.startReplaceGroup(1655967017)
                        val spacing = 8f
                        val bannerModifier = androidx.compose.foundation.layout.b3_2.d(
                            androidx.compose.foundation.layout.j2_2.q(companion, spacing, 0.0f, spacing, 16f, 2),
                            1.0f,
                        )
                        // Title and subtitle both come from commissionBanner, which was checked
                        // for null just above.
                        val title = state.commissionBanner!!.title
                        val subtitle = state.commissionBanner!!.subtitle
                        val bannerColor = Palette.bannerColor
                        val primaryAppearance = ButtonAppearances.standard(null, composer, 7)
                        val secondaryAppearance = ButtonAppearances.standard(null, composer, 7)
                        val accentColor = Palette.accentColor
                        // 0x10 and 0x30 is 0x10, which is nonzero, so trailingColor always equals
                        // accentColor here.
                        val trailingColor = if ((0x10 and 0x30) != 0) accentColor else 0L
                        Banners.banner(
                            bannerModifier, title, subtitle, null, null, null, null,
                            BannerColors(bannerColor, primaryAppearance, secondaryAppearance, accentColor, trailingColor),
                            null, composer, 6, 760,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1656698338)
                        composer.endReplaceGroup()
                    }
                    DisconnectContent.tariffInfo(state.tariffAndLimitsInfo, tariffAction, composer, 0)
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.b3_2.e(companion, 8f),
                    )
                    // The privilege block gets the disconnect loading flag from the state together
                    // with privilegeAction, privilegeEvent and the two remaining actions.
                    DisconnectContent.privilegeInfo(
                        state.privilegeInfo, state.isDisconnectButtonLoading, privilegeAction, privilegeEvent,
                        privilegeSecondAction, privilegeThirdAction, composer, 0,
                    )
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.j2_2.k(
                            androidx.compose.foundation.layout.j2_2.q(companion, 0.0f, 12f, 0.0f, 0.0f, 13),
                        ),
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Loan payment history body: it hands the state, history content, scroll position and
            // two remembered index callbacks to PaymentHistory.
            9 -> {
                val state = second as LoanDetailsState
                val content = third as LoanPaymentHistoryContent
                val scrollPosition = fourth as ScrollPosition
                val onEvent = first as Function1<*, *>
                val selectedIndex = fifth as MutableIntState
                val secondIndex = sixth as MutableIntState
                val paddingValues = argument as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.l(
                        androidx.compose.foundation.layout.b3_2.c,
                        paddingValues,
                    )
                    // Both index callbacks are remembered without keys, so they keep the
                    // selectedIndex and secondIndex objects from the first composition. Both
                    // capture selectedIndex.
                    var onIndex = composer.rememberedValue()
                    if (onIndex === empty) {
                        onIndex = IntStateLambda(13, selectedIndex)
                        composer.updateRememberedValue(onIndex)
                    }
                    val onIndexChange = onIndex as Function1<*, *>
                    var onIndexPair = composer.rememberedValue()
                    if (onIndexPair === empty) {
                        onIndexPair = IndexLambda(selectedIndex, secondIndex, 3)
                        composer.updateRememberedValue(onIndexPair)
                    }
                    PaymentHistory.content(
                        modifier, state, content, scrollPosition, onEvent, onIndexChange,
                        onIndexPair as Function1<*, *>, composer, 1769472,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tag 10 skips the shared setup of the inline branches and goes to chainContent with
            // the raw arguments.
            10 -> return chainContent(argument, composerArgument, changedArgument)
            // Tag 11 likewise goes to drabeViaField, which reads the argument as the text field
            // composable.
            11 -> return drabeViaField(argument, composerArgument, changedArgument)
            else -> {
                // Handles tag 12 and any tag outside 0 to 11. A full-width node shows the loader
                // while loading, the retry item on error, and an empty group for any other load
                // state such as NotLoading. The argument is not read.
                val modifier = first as Modifier
                val loadState = second as LoadState
                val message = third as String
                val retry = fourth as FunctionReferenceImpl
                val textStyle = fifth as TextStyleSpec
                val color = sixth as ColorValue
                val composer = composerArgument as Composer
                val changed = changedArgument as Int
                // As in chainContent, the argument is unused, so the test masks 0x11 and skips
                // only when the result is exactly 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = androidx.compose.foundation.layout.b3_2.d(modifier, 1.0f)
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, fillWidth)
                    val create = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // Each load-state case has its own replace group key, so a change from loading
                    // to error swaps the loader for the retry item instead of reusing it.
                    if (loadState is LoadState.Loading) {
                        composer.startReplaceGroup(-614806497)
                        Loaders.loader(null, null, null, LoaderSizes.standard, composer, 0, 7)
                        composer.endReplaceGroup()
                    } else if (loadState is LoadState.Error) {
                        composer.startReplaceGroup(-614802661)
                        // retry was cast to FunctionReferenceImpl at construction and is used here
                        // as a plain Function0.
                        RetryItem.content(message, retry as Function0<*>, textStyle, color, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-614794665)
                        composer.endReplaceGroup()
                    }
                    // Closes the full-width node, whichever load-state case ran inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
