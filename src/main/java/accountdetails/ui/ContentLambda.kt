/*
 * Renders one of five composable bodies from a single Function3 object, chosen by tag: account
 * details content (0), a product cell (1), a banner layout (2), a tooltip (3) and, for any other
 * tag, one year item of a counter date picker wheel. Seven untyped slots and a Boolean flag hold
 * the inputs. The three secondary constructors fill them for tags 0, 1 and 3 in a slot order that
 * differs from their parameter order, and invoke casts each slot back by position. In invoke, p2
 * is always the Composer, p1 serves as the tooltip scope (tag 3) or the wheel index (default), and
 * p3 carries the changed bits for tags 0, 3 and the default. Callbacks for child composables are
 * kept across recompositions by reading composer.rememberedValue and rebuilding only when it is
 * Composer.Empty or a compared input changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package accountdetails.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier

import app.compose.wrappers2.InputEventHandler
import app.compose.wrappers2.ViewEventMapper

import animation.CollapsibleState
import animation.ComposableHolder

import app.cache.state.ComposerUtils

import app.datepicker.internal.CounterDatePickerComposables

import app.screens6.ScreenLambda

import garrovo.ComposableSlotRenderer

import app.ui.compose.CoordinateSizeListener
import app.ui.compose.LambdaDispatcher

import app.ui.compose11.AnnotatedText

import app.ui.lambda3.ViennaTooltipProperties
import app.ui.lambda3.TooltipDismissAction

import app.ui.product.ProductCell

import app.tooltip2.Tooltip

import app.vienna.TorleViaModel

import banners2.BannersContainer

import cashback.ui3.ComposeLambda

import graphics.paint.BasePainter

import ralreza.ComposeLambdaWrapper

import app.brokerage.o2_2


import java.time.LocalDate

import kotlin.Unit

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColors
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColumnDimensions
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerSize
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipScope
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.composed

/**
 * Slot meaning depends entirely on tag. Each branch of invoke casts the slots to fixed types, so
 * slots filled for a different tag fail with ClassCastException at the first mismatched cast. Tags
 * 2 and 4+ have no secondary constructor and must be filled through this one.
 */
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    // Selects which composable body invoke() renders.
    @JvmField val tag: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores for tag 0 in slot order: state, externalWidgets, restrictedBuyAccount as flag,
     * scrollState, onEvent, bottomSheetState, bottomSheetSectionHeight,
     * moveToBottomBannerContainer. Note that externalWidgets and the Boolean swap places relative
     * to the parameter list.
     */
    constructor(
        state: AccountDetailsState,
        restrictedBuyAccount: Boolean,
        externalWidgets: ExternalWidgets,
        scrollState: ScrollState,
        onEvent: Function1<*, *>,
        bottomSheetState: MutableState<MutableSharedFlow<Boolean>>,
        bottomSheetSectionHeight: MutableIntState,
        moveToBottomBannerContainer: MutableIntState
    ) : this(state, externalWidgets, restrictedBuyAccount, scrollState, onEvent, bottomSheetState, bottomSheetSectionHeight, moveToBottomBannerContainer, 0)

    /**
     * Stores for tag 1: state first, onProductLongClick second, isError as flag, onNumberLongClick
     * third, onEvent fourth, isReorderable fifth, onProductClick sixth and modifier seventh.
     * invoke reads them back in exactly this order.
     */
    constructor(
        state: ProductCellContainerModel,
        isError: Boolean,
        onEvent: Function1<*, *>,
        onProductLongClick: Function1<*, *>,
        onNumberLongClick: Function1<*, *>,
        onProductClick: Function1<*, *>,
        modifier: Modifier,
        isReorderable: MutableState<Boolean>
    ) : this(state, onProductLongClick, isError, onNumberLongClick, onEvent, isReorderable, onProductClick, modifier, 1)

    /**
     * Stores for tag 3: style first, content second, isControlled as flag, properties third, state
     * fourth, visibilityState fifth, onShow sixth and onHide seventh. invoke's tag 3 branch reads
     * sixth as onVisible and seventh as onDismissed.
     */
    constructor(
        style: ViennaTooltipBoxStyle,
        content: ComposableHolder,
        properties: ViennaTooltipProperties,
        isControlled: Boolean,
        state: CollapsibleState,
        onShow: Function0<Unit>,
        onHide: Function0<Unit>,
        visibilityState: MutableState<*>
    ) : this(style, content, isControlled, properties, state, visibilityState, onShow, onHide, 3)

    /**
     * Every branch returns Unit. The Composer cast on p2 is shared by all tags, and p1 and p3 are
     * cast only in the branches that read them.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (tag) {
            0 -> {
                // These casts mirror the first secondary constructor's slot order. Changing either
                // side alone breaks the other.
                val state = first as AccountDetailsState
                val externalWidgets = second as ExternalWidgets
                val scrollState = third as ScrollState
                val onEvent = fourth as Function1<*, *>
                val bottomSheetState = fifth as MutableState<*>
                val bottomSheetSectionHeight = sixth as MutableIntState
                val moveToBottomBannerContainer = seventh as MutableIntState
                val restrictedBuyAccount = flag
                val composer = p2 as Composer
                val composerChanged = p3 as Int
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 gives false, while 0 or 17 give true. composer.skipToGroupEnd() replaces the
                // content in the else path.
                if (composer.shouldExecute(composerChanged and 17 != 16, composerChanged and 1)) {
                    // Three cases are chosen here. A rouble account that is also restricted shows
                    // AccountDetailsContent. A rouble account that is not restricted shows
                    // AccountDetailsScreen. Any other currency shows
                    // AccountDetailsScreenReordered. For example, isRubCurrency true with
                    // restrictedBuyAccount false takes the middle case.
                    if (state.isRubCurrency() && restrictedBuyAccount) {
                        // Each branch opens composer.startReplaceGroup with its own key and calls composer.endReplaceGroup
                        // before leaving. Keep every r paired with an o, and keep the keys
                        // distinct.
                        composer.startReplaceGroup(1437939533)
                        // The flow is read from bottomSheetState.value on each run, so assigning a
                        // new flow to that state reaches the content on the next recomposition.
                        AccountDetailsComposables.AccountDetailsContent(
                            state,
                            externalWidgets,
                            scrollState,
                            bottomSheetState.value as MutableSharedFlow<*>,
                            null,
                            onEvent,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Reaching this point with rubCurrency true implies restrictedBuyAccount
                        // is false. With rubCurrency false, the restriction flag has no effect.
                        val rubCurrency = state.isRubCurrency()
                        val empty = Composer.Empty
                        if (rubCurrency) {
                            composer.startReplaceGroup(1439108915)
                            val contentModifier = b3_2.c
                            val sheetState = bottomSheetState.value as MutableSharedFlow<*>
                            // The two rememberedValue reads take consecutive remembered slots
                            // inside this group. Their order must stay the same on every pass, or
                            // the height listener and the banner action would be handed back in
                            // each other's places.
                            val heightKey = composer.rememberedValue()
                            // A listener is built and handed to composer.updateRememberedValue only when composer.rememberedValue()
                            // returns Composer.Empty by identity. Any other value is cast and reused. No
                            // argument is compared, so a reused listener keeps the state objects
                            // it was first built with.
                            val heightValue: Function1<*, *> = if (heightKey === empty) {
                                val lambda = CoordinateSizeListener(9, bottomSheetSectionHeight)
                                composer.updateRememberedValue(lambda)
                                lambda
                            } else {
                                heightKey as Function1<*, *>
                            }
                            val bannerKey = composer.rememberedValue()
                            val bannerValue: Function1<*, *> = if (bannerKey === empty) {
                                // This branch passes 1 to AuthAction and 9 to
                                // CoordinateSizeListener. The reordered branch passes 0 and 10.
                                // Otherwise the two branches build the same pair from the same two
                                // int states.
                                val lambda = AuthAction(bottomSheetSectionHeight, moveToBottomBannerContainer, 1)
                                composer.updateRememberedValue(lambda)
                                lambda
                            } else {
                                bannerKey as Function1<*, *>
                            }
                            // The remembered lambdas are passed here, so the screen receives the
                            // same instances on each recomposition while this group is kept.
                            AccountDetailsScreen(
                                state,
                                externalWidgets,
                                scrollState,
                                sheetState,
                                onEvent,
                                heightValue,
                                bannerValue,
                                contentModifier,
                                composer,
                                14352384
                            )
                            composer.endReplaceGroup()
                        } else {
                            // This key differs from the rouble branch's key. When the currency
                            // flips between passes, the composer replaces the group, and the other
                            // branch's remembered lambdas are dropped instead of being read back
                            // with the wrong meaning.
                            composer.startReplaceGroup(1438331435)
                            val contentModifier = b3_2.c
                            val sheetState = bottomSheetState.value as MutableSharedFlow<*>
                            val heightKey = composer.rememberedValue()
                            val heightValue: Function1<*, *> = if (heightKey === empty) {
                                val lambda = CoordinateSizeListener(10, bottomSheetSectionHeight)
                                composer.updateRememberedValue(lambda)
                                lambda
                            } else {
                                heightKey as Function1<*, *>
                            }
                            val bannerKey = composer.rememberedValue()
                            val bannerValue: Function1<*, *> = if (bannerKey === empty) {
                                val lambda = AuthAction(bottomSheetSectionHeight, moveToBottomBannerContainer, 0)
                                composer.updateRememberedValue(lambda)
                                lambda
                            } else {
                                bannerKey as Function1<*, *>
                            }
                            // This call takes the same argument list as AccountDetailsScreen,
                            // including the same final integer.
                            AccountDetailsScreenReordered(
                                state,
                                externalWidgets,
                                scrollState,
                                sheetState,
                                onEvent,
                                heightValue,
                                bannerValue,
                                contentModifier,
                                composer,
                                14352384
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Slots are read in the order the second secondary constructor stores them. This
                // branch makes no shouldExecute check, so its body runs on every invoke.
                val product = first as ProductCellContainerModel
                val onProductLongClick = second as Function1<*, *>
                val onNumberLongClick = third as Function1<*, *>
                val onEvent = fourth as Function1<*, *>
                val isReorderable = fifth as MutableState<*>
                val onProductClick = sixth as Function1<*, *>
                val modifier = seventh as Modifier
                val isError = flag
                val innerComposer = p2 as Composer
                // The mapper is rebuilt when composer.changed(onEvent) reports true or when the read
                // value is the Composer.Empty marker.
                val firstKey = innerComposer.changed(onEvent)
                // Three remembered slots are read in a fixed sequence: the event mapper, the
                // long-click dispatcher and the input handler. isReorderable is captured by the
                // second and third lambdas but never compared, so a new MutableState instance is
                // only picked up when one of the compared callbacks also changes.
                val innerRawKey = innerComposer.rememberedValue()
                val innerNoopKey = Composer.Empty
                val firstLambda: Function1<*, *> = if (firstKey || innerRawKey === innerNoopKey) {
                    val lambda = ViewEventMapper(7, onEvent)
                    innerComposer.updateRememberedValue(lambda)
                    lambda
                } else {
                    innerRawKey as Function1<*, *>
                }
                // Using `or` instead of `||` means both composer.changed calls run every time, whatever
                // the first one returns.
                val secondKey = innerComposer.changed(onProductLongClick) or innerComposer.changed(onEvent)
                val secondValue = innerComposer.rememberedValue()
                val secondLambda: Function1<*, *> = if (secondKey || secondValue === innerNoopKey) {
                    val lambda = LambdaDispatcher(onProductLongClick, onEvent, isReorderable, 19)
                    innerComposer.updateRememberedValue(lambda)
                    lambda
                } else {
                    secondValue as Function1<*, *>
                }
                // The third lambda depends only on onProductLongClick. For example, if only
                // onEvent changes between passes, the first two lambdas are rebuilt and this one
                // is reused.
                val thirdKey = innerComposer.changed(onProductLongClick)
                val thirdValue = innerComposer.rememberedValue()
                val thirdLambda: Function1<*, *> = if (thirdKey || thirdValue === innerNoopKey) {
                    val lambda = InputEventHandler(onProductLongClick, isReorderable, 0)
                    innerComposer.updateRememberedValue(lambda)
                    lambda
                } else {
                    thirdValue as Function1<*, *>
                }
                // onNumberLongClick and onProductClick are passed through unwrapped, so they are
                // not remembered here and reach ProductCell as given.
                ProductCell(
                    product,
                    isError,
                    firstLambda,
                    secondLambda,
                    onNumberLongClick,
                    thirdLambda,
                    onProductClick,
                    modifier,
                    null,
                    null,
                    false,
                    innerComposer,
                    0,
                    1792
                )
                return Unit
            }

            2 -> {
                // Tag 2 expects, in slot order: onClose, containerStyle, title, subtitle,
                // onClickModel, image and onShowMore, with flag enabling the show-more element. p1
                // and p3 are not cast here.
                val onClose = first as Function0<*>
                val containerStyle = second as ViennaBannerLStyle
                val title = third as AnnotatedText
                val subtitle = fourth as AnnotatedText
                val onClickModel = fifth as TorleViaModel
                val image = sixth as BasePainter
                val onShowMore = seventh as Function0<*>
                val composer = p2 as Composer
                // The ComposableSlotRenderer and ScreenLambda objects are constructed on every
                // invoke, before rememberLambda receives them. Each rememberLambda call uses its
                // own integer key.
                val contentLambda = ComposerUtils.rememberLambda(1408826621, ComposableSlotRenderer(4, title, subtitle, containerStyle, onClickModel), composer)
                val titleLambda = ComposerUtils.rememberLambda(1003947061, ScreenLambda(3, containerStyle, image), composer)
                val isShowMoreEnabled = flag
                // Both outcomes open a replace group with its own key, so the remembered show-more
                // lambda lives in a group that is replaced when flag flips. For example, flag true
                // passes the remembered lambda to bannerLayout, while flag false passes null in
                // that position.
                val remarkOptionalLambda = if (isShowMoreEnabled) {
                    composer.startReplaceGroup(1230613044)
                    val lambda = ComposerUtils.rememberLambda(1600517917, ComposeLambdaWrapper(0, containerStyle, onShowMore), composer)
                    composer.endReplaceGroup()
                    lambda
                } else {
                    composer.startReplaceGroup(1230613043)
                    composer.endReplaceGroup()
                    null
                }
                BannersContainer.bannerLayout(
                    onClose,
                    containerStyle,
                    null,
                    contentLambda,
                    titleLambda,
                    remarkOptionalLambda,
                    composer,
                    27648
                )
                return Unit
            }

            3 -> {
                // Slots are read in the order the third secondary constructor stores them. p1 is
                // the ViennaTooltipScope that the tooltip is drawn in.
                val boxStyle = first as ViennaTooltipBoxStyle
                val contentHolder = second as ComposableHolder
                val tooltipStyle = third as ViennaTooltipProperties
                val isControlledVisible = flag
                val openState = fourth as CollapsibleState
                val visibilityState = fifth as MutableState<*>
                val onVisible = sixth as Function0<*>
                val onDismissed = seventh as Function0<*>
                val scope = p1 as ViennaTooltipScope
                val composer = p2 as Composer
                val composerChanged = p3 as Int
                // This runs only when bits 2 and 4 of composerChanged are both clear. For example,
                // with composerChanged 0 and composer.changed(scope) true, changed becomes 4. If q
                // returns false, changed becomes 2.
                val fixedChanged = composerChanged and 6 == 0
                var changed = composerChanged
                if (fixedChanged) {
                    // Bit 8 switches the scope check from composer.changed to composer.changedInstance.
                    val needRuntimeCheck = if (composerChanged and 8 == 0) {
                        composer.changed(scope)
                    } else {
                        composer.changedInstance(scope)
                    }
                    changed = changed or if (needRuntimeCheck) 4 else 2
                }
                // 19 covers bits 1, 2 and 16. The body is skipped only when changed has bits 2 and
                // 16 set and bit 1 clear. For example, 18 skips, while 20, which is scope changed
                // plus bit 16, runs. With bit 16 set, an unchanged scope therefore skips the body.
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    val tooltipBoxStyle: ViennaTooltipStyle = boxStyle.getTooltipStyle()
                    // This modifier is rebuilt on every pass. It is not stored through composer.updateRememberedValue.
                    val modifier = Modifier.composed(o2_2.a, ComposeLambda(contentHolder, 12))
                    // The open callback is rebuilt when the openState instance, onVisible or
                    // onDismissed changes. visibilityState is captured by the holder but not
                    // compared.
                    val openKey = composer.changedInstance(openState) or composer.changed(onVisible) or composer.changed(onDismissed)
                    val onOpenLambda: Function0<*>
                    val openValue = composer.rememberedValue()
                    onOpenLambda = if (openKey || openValue === Composer.Empty) {
                        val holder = n_2(10, openState, onVisible, onDismissed, visibilityState)
                        composer.updateRememberedValue(holder)
                        holder
                    } else {
                        openValue as Function0<*>
                    }
                    // The dismiss callback is rebuilt when boxStyle, the openState instance or
                    // onDismissed changes. For example, a new onVisible alone rebuilds only the
                    // open callback.
                    val dismissKey = composer.changed(boxStyle) or composer.changedInstance(openState) or composer.changed(onDismissed)
                    val onDismissLambda: Function0<*>
                    val dismissValue = composer.rememberedValue()
                    onDismissLambda = if (dismissKey || dismissValue === Composer.Empty) {
                        val holder = TooltipDismissAction(boxStyle, openState, onDismissed, visibilityState, 0)
                        composer.updateRememberedValue(holder)
                        holder
                    } else {
                        dismissValue as Function0<*>
                    }
                    // changed and 14 keeps bits 2, 4 and 8, which are the scope bits settled
                    // above, and passes only those on to Tooltip.
                    Tooltip(
                        scope,
                        tooltipStyle,
                        isControlledVisible,
                        onOpenLambda,
                        onDismissLambda,
                        tooltipBoxStyle,
                        modifier,
                        composer,
                        changed and 14,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The default branch serves any tag other than 0 to 3. Slot order is the years
                // list, column dimensions, start date, colors, size, minimum date and maximum
                // date, and flag is handed to getPadding. p1 is the wheel index.
                val years = first as List<*>
                val dimensions = second as ViennaCounterDatePickerColumnDimensions
                val startDate = third as LocalDate
                val locale = fourth as ViennaCounterDatePickerColors
                val datePickerSize = fifth as ViennaCounterDatePickerSize
                val minDate = sixth as LocalDate
                val maxDate = seventh as LocalDate
                val index = p1 as Int
                val composer = p2 as Composer
                val composerChanged = p3 as Int
                // The index bits are filled in only when bits 2 and 4 are clear. composer.changed(index)
                // true adds 4, otherwise 2 is added.
                val changed = if (composerChanged and 6 == 0) {
                    composerChanged or if (composer.changed(index)) 4 else 2
                } else {
                    composerChanged
                }
                // This uses the same mask as the tooltip branch. With bit 16 set, the item is
                // skipped when bit 2 marks the index as unchanged and bit 1 is clear.
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // The list entry at index must be a Number. An index outside the list throws
                    // IndexOutOfBoundsException before anything is drawn.
                    val year = (years[index] as Number).toInt()
                    val padding = dimensions.getPadding(flag)
                    // Mask 11 leaves every side but the third at its default.
                    val modifier = j2_2.q(Modifier, 0f, 0f, padding, 0f, 11)
                    val yearText = AnnotatedText(year.toString())
                    // withYear keeps the start date's month and day and clamps an invalid leap day
                    // to the month's last valid day. The resulting date, not the bare year, is
                    // checked against the range.
                    val isYearActive = startDate.withYear(year)
                    // The item shows the year as text. Its third argument is whether that adjusted
                    // date falls between minDate and maxDate according to isDateInRange.
                    CounterDatePickerComposables.WheelItem(
                        modifier,
                        yearText,
                        CounterDatePickerComposables.isDateInRange(isYearActive, minDate, maxDate),
                        locale,
                        datePickerSize.getTextStyle(),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
