/*
 * Routes a call with two arguments to one of many bodies, chosen by the integer id fixed at
 * construction, using three values captured with it. Each branch casts the captured values and the
 * call arguments to the types its body expects. Most branches then call a screen or widget
 * composable. Some emit Compose groups and layout nodes directly, and a few are plain event
 * handlers for nested scroll, calendar day clicks and top bar offsets. In composable branches
 * first is the Composer and second is the changed bitmask; in handler branches both carry event
 * data. Every branch ends by returning Unit, so callers get no result.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.inbox.ui

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.r_2
import app.amountinput2.CardsUiKt
import app.amountinput2.TransferAmountInputKt
import app.ixtario.content.TypographyStyle
import app.calendar.CalendarDay
import app.picker.state.CalendarGrid
import app.picker.state.Month2 as CalendarMonth
import app.calendar.DaySelection
import app.calendar.DayState
import app.calendar.SelectedDate
import app.calendar.SelectionHolder
import app.carddetails.widgets.CardBlockingBannerWidgetKt
import app.carddetails.widgets.BelbeTiaComposables
import app.carddetails.widgets.ComposableWidgets
import app.carddetails.widgets.SetPinBannerWidgetKt
import app.cashorder.ui.AmountScreenUi
import app.compose.groups.ComposeGroups
import pdfviewer.ui.TaggedCallback
import app.ui.compose12.UiHelpers
import app.compose6.ClickableModifier
import app.compose7.ContentColorLocal
import insurance.screen.ConditionsScreenKt
import app.calviria.ui.TransactionWidgetKt
import app.coroutines3.NestedScrollState
import app.data.ModifierDefaults
import app.inbox.InboxViewModel
import app.input.AboutTransferScreenKt
import insurance.ui.InsuranceComposables
import lifecycle.observer.LifecycleComposable
import app.presenter.TordeFenViewModel
import app.storefront.model.AccrualCategoryItem
import app.storefront.ui.StorefrontSections
import ui.cell.TitleAndSubtitleContent
import app.ui.cell.error.GarroVoErrorContentUi
import app.ui.color.ContentColors
import app.ui.compose10.ScaleFontContent
import app.ui.compose11.AnnotatedText
import app.ui.compose8.TordeFenSettingsKt
import ui.foreignextdoc.ForeignExtendingDocScreenKt
import app.ui.interaction.InteractionSources
import app.ui.layout.TitleFirstContent
import app.brokerage.TestTagModifier
import app.ui.semantics.ClickRole
import ui.text.MaxLinesText
import app.ui.theme2.ViennaTypographyKt
import com.bumptech.glide.g_2
import dispute.ui.SurveyComposables
import calroria.CalroRiaKt
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocState
import ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form.ForeignExtendingDocFormViewModel
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.presentation.model.cardslist.CardModel
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget.SetPinBannerWidgetState
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.calviria.presentation.ui.compose.carddetails.transactionwidget.TransactionWidgetContent
import ru.telvoro.talbenia.presentation.model.SurveyFieldAttribute
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.ui.compose.InboxScreenContent
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.renraria.domain.entity.ProductModelId
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import ru.telvoro.tordefen.presentation.model.TordeFenState
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleStyle
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaContents
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument body for several screens; [id] selects which body runs and
 * [arg0], [arg1], [arg2] hold the captured values.
 */
class ComposeSlotLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    // Only the last argument selects the body; the one before it is ignored.
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, flags: Int, id: Int) : this(arg0, arg1, arg2, id)

    /**
     * The cast on each argument is an unchecked Kotlin as, so passing the wrong types for the
     * stored id throws ClassCastException at the first mismatched cast. The two call arguments
     * mean different things per branch: a Composer and an Int bitmask, a day and a month, or a
     * Density and a Float.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Ids 0 to 28 each have their own branch; any other id, negative ones included, falls
        // through to the TordeFenScreen branch instead of failing.
        when (id) {
            // This delegating branch, like the others that only forward to a composable, never
            // reads second. Only the Composer taken from first and the three captured values reach
            // the callee.
            0 -> InboxScreenKt.InboxScreen(
                arg0 as InboxViewModel, arg1 as InboxScreenContent, arg2 as EntryPoint, first as Composer,
                k_2.w(1),
            )
            1 -> CalroRiaKt.renderContents(
                arg0 as ViennaCalroRiaContents.ViennaSquircleModel, arg1 as ViennaCalroRiaStyle,
                arg2 as Modifier, first as Composer, k_2.w(385),
            )
            2 -> StorefrontSections.renderBanner(
                arg0 as ProductModelId, arg1 as AccrualCategoryItem, arg2 as StorefrontContent, first as Composer,
                k_2.w(1),
            )
            3 -> TransactionWidgetKt.TransactionWidget(
                arg0 as String, arg1 as Modifier, arg2 as TransactionWidgetContent, first as Composer,
                k_2.w(385),
            )
            4 -> InsuranceComposables.InsuranceContent(
                arg0 as List<*>, arg1 as InsuranceActions, arg2 as Function1<*, *>, first as Composer,
                k_2.w(1),
            )
            // Example: with target 10 and consumed.element 4, the amount requested is built from
            // 10 - 4 = 6. If the scope reports that all 6 were used, the total becomes 10, and a
            // repeat call with the same target then requests 0.
            5 -> {
                // Ref.FloatRef is a mutable holder shared with whoever built this lambda, so the
                // running total survives between calls and the caller sees the update.
                val consumed = arg0 as Ref.FloatRef
                val scrollState = arg1 as NestedScrollState
                val scope = arg2 as NestedScrollScope
                val target = first as Float
                // Scrolls by what is still left and adds what was actually consumed.
                val delta = scrollState.reverseIfNeeded(
                    scrollState.toFloat(
                        scope.b(scrollState.toOffset(scrollState.reverseIfNeeded(target - consumed.element))),
                    ),
                )
                // The total grows by the delta the scope reported back, not by target. A partial
                // scroll therefore leaves the rest to be requested on the next call.
                consumed.element += delta
            }
            6 -> CardsUiKt.CardItem(
                arg0 as CardModel, arg1 as () -> Unit, arg2 as () -> Unit, first as Composer,
                k_2.w(1),
            )
            7 -> TransferAmountInputKt.showAmountInput(
                arg0 as TransferState, arg1 as TorreTecActions.AmountInputActions, arg2 as Function1<*, *>,
                first as Composer, k_2.w(1),
            )
            8 -> LifecycleComposable.WhenResumed(
                arg0 as r_2, arg1 as LifecycleOwner, arg2 as () -> Unit, first as Composer,
                k_2.w(7),
            )
            // Unlike the other delegating branches, arg0 is forwarded uncast, so any value,
            // including null, reaches DisposableLifecycleEffect without a cast check here.
            9 -> LifecycleComposable.DisposableLifecycleEffect(
                arg0, arg1 as LifecycleOwner, arg2 as Function1<*, *>, first as Composer,
                k_2.w(7),
            )
            10 -> ConditionsScreenKt.ConditionsScreen(
                arg0 as String, arg1 as List<*>, arg2 as () -> Unit, first as Composer,
                k_2.w(385),
            )
            11 -> CardBlockingBannerWidgetKt.CardBlockingBannerContent(
                arg0 as Modifier, arg1 as CardStatus.TemporaryBlocked.DataForBanner, arg2 as Function1<*, *>,
                first as Composer, k_2.w(1),
            )
            12 -> ComposableWidgets.QuickActionsWidget(
                arg0 as CardQuickActionsWidgetState, arg1 as Modifier, arg2 as Function1<*, *>,
                first as Composer, k_2.w(49),
            )
            13 -> {
                val state = arg0 as BelbeTiaWidgetState
                val modifier1 = arg1 as Modifier
                val label = arg2 as String
                val composer = first as Composer
                // The changed mask arrives as the second call argument, so this branch needs
                // second to be a boxed Int; any other value throws ClassCastException.
                val changed = second as Int
                // Only the low two bits of changed are read; when they equal 2 the second argument
                // is false, and the else branch calls composer.skipToGroupEnd() instead of the content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Content and Skeleton paths use different replace group keys. When the
                    // state switches between them, Compose replaces the group instead of reusing
                    // slots written for the other shape.
                    if (state is BelbeTiaWidgetState.Content) {
                        composer.startReplaceGroup(-348132106)
                        BelbeTiaComposables.BelbeTiaContent(
                            modifier1, state.card, state.showRequisitesImmediately, label, composer, 0,
                        )
                        // Each startReplaceGroup must be matched by endReplaceGroup before leaving
                        // the branch, or the composer's group stack is left unbalanced.
                        composer.endReplaceGroup()
                    } else {
                        if (state !is BelbeTiaWidgetState.Skeleton) {
                            // Any state that is neither Content nor Skeleton throws here, so a new
                            // BelbeTiaWidgetState subtype needs its own branch.
                            throw ComposeGroups.noWhenBranch(composer, -348134114)
                        }
                        // Skeleton emits only an empty group, so nothing is drawn here for it. It
                        // still occupies a group, which keeps the slot structure stable when the
                        // state changes.
                        composer.startReplaceGroup(-348123150)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> SetPinBannerWidgetKt.SetPinBannerWidget(
                arg0 as SetPinBannerWidgetState, arg1 as Modifier, arg2 as () -> Unit, first as Composer,
                k_2.w(1),
            )
            15 -> AboutTransferScreenKt.AboutTransferContent(
                arg0 as AboutTransferState, arg1 as FocusManager, arg2 as Function1<*, *>, first as Composer,
                k_2.w(1),
            )
            16 -> SurveyComposables.ConfirmationSheet(
                arg0 as SurveyFieldAttribute, arg1 as () -> Unit, arg2 as () -> Unit, first as Composer,
                k_2.w(1),
            )
            17 -> {
                val selectedDay = arg0 as MutableState<CalendarDay?>
                val shownMonth = arg1 as MutableState<CalendarMonth>
                val gridState = arg2 as State<CalendarGrid>
                val day = first as CalendarDay
                val month = second as CalendarMonth
                // Clicks on a disabled day do nothing. Clicks on the day already held in
                // selectedDay also do nothing, judged by equality, so reselecting never resets it.
                if (day.currentState() != DayState.DISABLED && day != selectedDay.value) {
                    // The shown month changes as soon as the click passes the check, even if the
                    // lookup below finds no matching day.
                    shownMonth.value = month
                    // The day is looked up by its number in the clicked month, so the value stored
                    // in selectedDay is the month's own instance, not necessarily the clicked
                    // object.
                    val monthDay = month.getDay(day.number)
                    if (monthDay != null) {
                        monthDay.updateState(DaySelection.SELECTED)
                        val previous = selectedDay.value
                        // The new day is marked SELECTED before the previous one is reset to
                        // DEFAULT. When nothing was selected yet, previous is null and only the
                        // new day changes.
                        if (previous != null) {
                            previous.updateState(DayState.DEFAULT)
                        }
                        selectedDay.value = monthDay
                    }
                    // The grid is flagged as having a selection even when getDay returned null and
                    // selectedDay was left unchanged.
                    gridState.value.setHasSelection(true)
                }
            }
            18 -> (arg0 as g_2).a(k_2.w(1), first as Composer, arg1 as String, arg2 as List<*>)
            19 -> UiHelpers.ScaleFontToFit(
                arg0 as TypographyStyle, arg1 as TypographyStyle, arg2 as ScaleFontContent,
                first as Composer, k_2.w(385),
            )
            20 -> AmountScreenUi.AmountSection(
                arg0 as CashOrderAtmState, arg1 as AmountModelMapper, arg2 as Function1<*, *>, first as Composer,
                k_2.w(1),
            )
            21 -> {
                val grid = arg0 as CalendarGrid
                val onEvent = arg1 as (CashOrderAtmEvent) -> Unit
                val selectionState = arg2 as State<SelectionHolder>
                val day = first as CalendarDay
                val month = second as CalendarMonth
                // Only days in the DEFAULT state react. Disabled, selected and any other states
                // are ignored, so a second click on a selected day sends no event.
                if (day.currentState() == DayState.DEFAULT) {
                    val number = day.number
                    val selection = SelectedDate(number, month, grid)
                    // The selection holder is updated before the event is sent, so observers of
                    // selectionState see the new date no later than the event handler does.
                    selectionState.value.select(selection)
                    // The month index is zero-based.
                    val date = LocalDate.of(Integer.parseInt(month.year), month.ordinal + 1, number)
                    onEvent.invoke(CashOrderAtmEvent.SelectDate(date, false))
                }
            }
            22 -> {
                val size = arg0 as GarroVoTitleSize
                val content = arg1 as TitleAndSubtitleContent
                val style = arg2 as GarroVoTitleStyle
                val composer = first as Composer
                val changed = second as Int
                // As in the other hand-built branches, a false result skips all node and text
                // emission and leaves the previous output in place.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The gap between title and subtitle comes from size.spacing, so changing the
                    // title size changes that spacing too.
                    val arrangement = i_2.g(size.spacing)
                    val topPadding = size.topPadding
                    val companion = j_2.b
                    // Of the padding values passed, only the top one is non-zero, and it comes
                    // from size.topPadding.
                    val paddedModifier = j2_2.q(companion, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val measurePolicy = z_2.a(arrangement, androidx.compose.ui.b.m, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierDefaults.materialize(composer, paddedModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // The applier is checked before any node is started. The node calls below need
                    // an applier to attach nodes to.
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    // On first composition the node is created from the factory. On later passes
                    // the node already in the slot table is reused instead of being built again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val title = content.title
                    // A null title still emits an empty group whose key differs by one from the
                    // non-null case. Toggling the title between null and a value therefore swaps
                    // groups cleanly and leaves the subtitle's slots in place.
                    if (title == null) {
                        composer.startReplaceGroup(-22458711)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-22458710)
                        // The title text keeps the test tag GarroVoTitleTitle, and its line limit
                        // comes from the title's own maxLines, not from size or style.
                        MaxLinesText.renderText(
                            title.text, TestTagModifier.testTag(companion, "GarroVoTitleTitle"), style.titleColor,
                            0, title.maxLines, 0, null, null, size.titleTextStyle, composer, 48, 472,
                        )
                        composer.endReplaceGroup()
                    }
                    val subtitle = content.subtitle
                    if (subtitle == null) {
                        composer.startReplaceGroup(-22044117)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-22044116)
                        // The subtitle modifier combines its test tag with
                        // size.subtitleVerticalPadding, so the subtitle gets extra vertical
                        // spacing that the title does not.
                        MaxLinesText.renderText(
                            subtitle.text,
                            b3_2.b(
                                TestTagModifier.testTag(companion, "GarroVoTitleSubtitle"), 0.0f,
                                size.subtitleVerticalPadding, 1,
                            ),
                            style.subtitleColor, 0, subtitle.maxLines, 0, null, null, size.subtitleTextStyle,
                            composer, 0, 472,
                        )
                        composer.endReplaceGroup()
                    }
                    // This call closes the node started by composer.startReusableNode(), after both text slots are
                    // emitted.
                    composer.endNode()
                } else {
                    // When the mask says nothing changed, the whole column node and its texts are
                    // skipped, not rebuilt.
                    composer.skipToGroupEnd()
                }
            }
            23 -> ForeignExtendingDocScreenKt.ForeignExtendingDocScreen(
                arg0 as ForeignExtendingDocState, arg1 as ForeignExtendingDocFormViewModel,
                arg2 as Function1<*, *>, first as Composer, k_2.w(1),
            )
            24 -> {
                val behavior = arg0 as ViennaNavBarScrollBehavior?
                val style = arg1 as ViennaTopAppBarStyle
                val insets = arg2 as WindowInsets
                val density = first as Density
                val offset = second as Float
                // When there is no scroll behavior, or the behavior has no state, the call is a
                // no-op and the bar offset stays as it was.
                if (behavior != null) {
                    val state = behavior.state
                    if (state != null) {
                        // The new offset is the bar height converted through density, plus the
                        // inset value for that density, minus offset. For example, if the height
                        // converts to 56, the inset gives 24 and offset is 10, then 56 - 10 + 24 =
                        // 70 is passed.
                        state.updateOffset(density.B1(style.height) + -offset + insets.a(density))
                    }
                }
            }
            25 -> {
                val title = arg0 as AnnotatedText?
                val subtitle = arg1 as AnnotatedText?
                val style = arg2 as ViennaTopAppBarStyle
                val composer = first as Composer
                val changed = second as Int
                // This node holds the nav bar title and subtitle. Either may be null, and each
                // null case emits an empty group in its place.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = z_2.a(i_2.e, androidx.compose.ui.b.n, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val companion = j_2.b
                    val materialized = ModifierDefaults.materialize(composer, companion)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    if (title == null) {
                        composer.startReplaceGroup(-1474418437)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1474418436)
                        // The title carries the test tag ViennaNavBar.TITLE, and its text style is
                        // resolved through the composer from style.titleTextStyle on each
                        // composition.
                        val titleModifier = TestTagModifier.testTag(b3_2.d(companion, 1.0f), "ViennaNavBar.TITLE")
                        val titleStyle = ViennaTypographyKt.resolve(style.titleTextStyle, composer)
                        MaxLinesText.renderText(
                            title, titleModifier, style.titleTextColor, 3, style.titleMaxLines, 0, null, null,
                            titleStyle, composer, 48, 464,
                        )
                        composer.endReplaceGroup()
                    }
                    if (subtitle == null) {
                        composer.startReplaceGroup(-1473924886)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1473924885)
                        val subtitleModifier = TestTagModifier.testTag(b3_2.d(companion, 1.0f), "ViennaNavBar.SUBTITLE")
                        val subtitleStyle = ViennaTypographyKt.resolve(style.subtitleTextStyle, composer)
                        // The subtitle is always limited to one line, while the title's limit
                        // comes from style.titleMaxLines.
                        MaxLinesText.renderText(
                            subtitle, subtitleModifier, style.subtitleTextColor, 3, 1, 0, null, null,
                            subtitleStyle, composer, 196656, 464,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val actionText = arg0 as AnnotatedText?
                val onClick = arg1 as (() -> Unit)?
                val style = arg2 as ViennaTopAppBarStyle
                val composer = first as Composer
                val changed = second as Int
                // The modifier stays null unless an onClick is given. The text then falls back to
                // a modifier with only the test tag, so it shows but does not respond to clicks.
                var modifier: Modifier? = null
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (actionText == null) {
                        composer.startReplaceGroup(-1404563617)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1404563616)
                        val companion = j_2.b
                        if (onClick == null) {
                            composer.startReplaceGroup(1047811931)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1047811932)
                            // The first remembered slot holds the interaction source, so it
                            // persists across recompositions instead of being created on each one.
                            val remembered = composer.rememberedValue()
                            val empty = androidx.compose.runtime.Composer.Empty
                            // A new interaction source is made only when the value read equals
                            // androidx.compose.runtime.Composer.Empty; otherwise the value read earlier is
                            // reused.
                            val interactionSource = (
                                if (remembered === empty) InteractionSources.rememberSource(composer) else remembered
                                ) as MutableInteractionSource
                            val role = ClickRole(0)
                            // composer.changed records onClick. When a different callback arrives,
                            // the wrapper below is rebuilt and stored, so a click always calls the
                            // latest onClick and never a stale one.
                            val clickChanged = composer.changed(onClick)
                            var clickCallback = composer.rememberedValue()
                            if (clickChanged || clickCallback === empty) {
                                clickCallback = TaggedCallback(onClick, 12)
                                composer.updateRememberedValue(clickCallback)
                            }
                            // Both the clickable and non-clickable paths use the same test tag
                            // ViennaNavBar.ACTION_TEXT, so tests find the action text either way.
                            modifier = TestTagModifier.testTag(
                                ClickableModifier.clickable(
                                    companion, interactionSource, null, false, null, role,
                                    clickCallback as () -> Unit, 4,
                                ),
                                "ViennaNavBar.ACTION_TEXT",
                            )
                            composer.endReplaceGroup()
                        }
                        // The text color is read from the content color composition local at this
                        // point, not from style. The action text follows whatever color the
                        // surrounding content provides.
                        MaxLinesText.renderText(
                            actionText, modifier ?: TestTagModifier.testTag(companion, "ViennaNavBar.ACTION_TEXT"),
                            (composer.consume(ContentColorLocal.local) as ContentColors).color, 0, 0, 0, null, null,
                            ViennaTypographyKt.resolve(style.actionTextStyle, composer), composer, 0, 504,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> TordeFenSettingsKt.AuthSettingsSection(
                arg0 as TordeFenState, arg1 as Function1<*, *>, arg2 as Modifier, first as Composer,
                k_2.w(1),
            )
            28 -> {
                val titleContent = arg0 as TitleFirstContent
                val rightContent = arg1 as GarroVoRightSideContent
                val onClick = arg2 as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the two content values and onClick are passed through; every other
                    // parameter is fixed to null or false here. As a result, this cell has none of
                    // the options those parameters would add.
                    GarroVoErrorContentUi.ViennaSimpleCellError(
                        titleContent, rightContent, null, false, false, null, onClick, null, null, composer, 0, 444,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> TordeFenSettingsKt.TordeFenScreen(
                arg0 as TordeFenViewModel, arg1 as AuthSettingsContent,
                arg2 as TordeFenHomeWidgets, first as Composer, k_2.w(1),
            )
        }
        // Unit is returned no matter which branch ran, including branches that return early from
        // their own work, such as an ignored calendar click.
        return Unit
    }
}
