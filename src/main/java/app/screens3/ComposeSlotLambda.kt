/*
 * Routes one three-argument function object to one of thirty bodies, chosen by caseIndex; each
 * body casts the stored payload and its three arguments to the types it needs. Most bodies are
 * composable content: they take a scope, a Composer and an Int of change flags, and they emit UI
 * from the payload's state. Most of these first ask the composer whether to run or skip. Two
 * bodies lay out children from constraints, two pass an event on to a view model or a drag
 * controller, and one composable body returns a Modifier. Each body reads remembered values and
 * opens groups in a fixed order, and that order must match from one run to the next.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screens3

import text.TextComposables
import app.utils.StringResources
import resources.ComposeResources
import app.bundle.BundleFactory
import app.data.ModifierDefaults
import app.ui.compose.SuspendBlockLambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.fragment.app.g0_2

import privivo.ui.PaymentWidget

import banners.BannerColors
import banners.InfoBanner

import brushes.ColorBrush

import budgetui.CategoryHeader

import buttons.ButtonAppearances

import calendar.CalendarModel
import app.picker.state.Month2 as CalendarMonth
import calendar.CalendarSelection
import calendar.DayState

import cardreissueui.SuccessCloseContent

import cardtexts.OrderedCardTexts

import categoryicons.CategoryIcons

import app.ui.layout.TextValue as CellText

import celltitle.CellTitleContent

import chips.item.ChipsItemModel
import chips.ChipsRow


import datepicker.Months
import datepicker.PeriodPicker
import datepicker.PickerStyles

import deliveryevents.FeedbackEvent

import deliveryvm.StatusOrderViewModel

import outline.FeatureComponents

import dialogs.SendLogsOptionsDialogKt

import jallarix.SurveyTexts

import drag.DragAdjustment
import drag.DragController

import dragging.DragOrientation
import dragging.Draggables

import editing.SheetItem

import editsheet.EditSheetState
import editsheet.SafeSet
import editsheet.StackRecordKt

import errors.ComposeErrors

import flows.StateFlows

import flowstate.FlowStates

import formatting.MoneyFormat

import handles.DragHandle

import infosheet.InfoSheetContent

import insuranceui.InsuranceOption

import java.time.LocalDate

import kotlin.math.roundToInt

import launched.LaunchedBlock

import app.compose10.DatePickerStateFactory

import loaders.LoadBlock

import navbar.NavBarDragStopped
import navbar.NavBarScrollConnection

import nestedscroll.ScrollDispatcher
import nestedscroll.ScrollNesting

import periodpicker.DaySelectLambda

import placement.PlacementLambda

import platformlocals.PlatformLocals

import pointer.PointerPosition

import premiumui.ConditionProgress
import premiumui.PrivilegeImage

import produced.ProducedStates

import promotionui.EldaLinScreenKt

import eldalin.viewmodel.EldaLinViewModel

import refs.FunctionRefLambda

import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetState
import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionViewState
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.evbeto.presentation.model.NotificationsTariff
import ru.telvoro.openapp.presentation.model.OpenAppState
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import ru.telvoro.prirelix.presentation.model.PrivilegeModel
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.eldalin.presentation.ui.fragment.DisablePromotionConfirmFragment
import ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneState
import ru.telvoro.zenlator.presentation.model.diagram.DiagramPeriodModel
import ru.telvoro.valdetor.presentation.model.InfoBottomSheetState
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleKt
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior

import shapes.Squircles

import sheets.SheetBorders

import sheetscroll.SheetScroll

import app.brokerage.TestTagModifier

import tariffs.TariffItem

import app.ui.compose11.AnnotatedText

import theme.ViennaTypography
import theme.ThemeColors
import theme.LocalViennaTypography

import typefilter.PaymentIsSelected
import typefilter.PaymentOnToggle
import typefilter.ReplenishmentIsSelected
import typefilter.ReplenishmentOnToggle
import typefilter.ReturnIsSelected
import typefilter.ReturnOnToggle
import typefilter.TransactionTypeChips
import typefilter.TransferIsSelected
import typefilter.TransferOnToggle
import typefilter.WithdrawalIsSelected
import typefilter.WithdrawalOnToggle

import uikit.UiKit

import widgets.ClickLambda

/**
 * Composable slot and layout lambdas shared by several screens; [caseIndex] selects which body runs
 * and [payload] is the value the body was created with.
 */
class ComposeSlotLambda(
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * What p1, p2 and p3 hold depends on the case: composable cases get (scope, Composer, Int
     * flags), cases 2 and 17 get (MeasureScope, measurables, LayoutConstraints), and cases 12 and
     * 26 get event values. Any index not listed, including 29 and any negative number, falls to
     * renderConfirmViaPhone. A payload of another type then fails at the cast there.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> renderRestrictionLists(scope = p1, composer = p2, changed = p3)
        1 -> renderRestrictionItem(scope = p1, composer = p2, changed = p3)
        2 -> layoutArrangement(scope = p1, measurables = p2, constraints = p3)
        3 -> Renders_budgetItems(scope = p1, composer = p2, changed = p3)
        4 -> renderInsuranceOption(scope = p1, composer = p2, changed = p3)
        5 -> renderDiagramInfo(scope = p1, composer = p2, changed = p3)
        6 -> show(scope = p1, composer = p2, changed = p3)
        7 -> boolean(scope = p1, composer = p2, changed = p3)
        8 -> renderDatePicker(scope = p1, composer = p2, changed = p3)
        9 -> renderExternalWidgets(scope = p1, composer = p2, changed = p3)
        10 -> renderInvestigation(scope = p1, composer = p2, changed = p3)
        11 -> renderFenveRo(scope = p1, composer = p2, changed = p3)
        // Only the second argument, the end position, is read; the start value and the event are
        // ignored.
        12 -> layoutFooter(start = p1, end = p2, event = p3)
        13 -> renderEditModal(scope = p1, composer = p2, changed = p3)
        14 -> renderQuestionTitle(scope = p1, composer = p2, changed = p3)
        15 -> renderTransactionsAttached(scope = p1, composer = p2, changed = p3)
        16 -> renderHeader(scope = p1, composer = p2, changed = p3)
        17 -> layoutRightAlignedChip(scope = p1, measurable = p2, constraints = p3)
        18 -> renderChipsRow(scope = p1, composer = p2, changed = p3)
        19 -> renderLazyItem(p1, p2, p3)
        20 -> renderPaymentWidget(p1, p2, p3)
        // The arguments arrive as (order id, score, widget type); sendFeedback reorders them when
        // it builds the event.
        21 -> renderNotificationsTariff(p1, p2, p3)
        22 -> renderInfoBottomSheet(p1, p2, p3)
        23 -> renderOpenAppScreen(p1, p2, p3)
        24 -> renderEvriDexItem(p1, p2, p3)
        25 -> renderTelneVexDescription(p1, p2, p3)
        26 -> sendFeedback(p1, p2, p3)
        27 -> renderPrivilegeBigItem(p1, p2, p3)
        28 -> renderSuccessClosePaddings(p1, p2, p3)
        else -> renderConfirmViaPhone(p1, p2, p3)
    }

    /**
     * Renders the chips row for a lazy item; the scope argument is not used.
     */
    private fun renderLazyItem(scope: Any?, composer: Any?, changed: Any?): Any {
        val itemState = payload as ChipsItemModel
        val modifier = composer as Composer
        val flags = changed as Int
        // flags and 17 != 16 is false only when bit 16 is set and bit 1 is clear. For example,
        // changed = 16 gives false and leaves the decision to the composer, while changed = 0 or
        // 17 gives true. The low bit goes to shouldExecute as its second argument. The same test
        // guards every body here that has no scope check.
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            ChipsRow.chipsRow(itemState, null, modifier, 0, 2)
        } else {
            // On skip, skipToGroupEnd keeps the output of the last run for this group.
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderPaymentWidget(scope: Any?, composer: Any?, changed: Any?): Any {
        // Only widgetState.model reaches the widget, so other fields of the state do not affect
        // what is drawn.
        val widgetState = payload as PaymentWidgetState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            PaymentWidget.widget(widgetState.model, modifier, 0)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderNotificationsTariff(scope: Any?, composer: Any?, changed: Any?): Any {
        val state = payload as NotificationsTariff
        // The scope slot carries the selection Boolean in this case, not a layout scope.
        val isSelected = scope as Boolean
        val modifier = composer as Composer
        var flags = changed as Int
        // When bits 2 and 4 are both clear, the caller gave no change info for the first argument,
        // so the composer compares isSelected with its slot. It adds 4 if the value changed and 2
        // if it did not. For example, changed = 0 with an unchanged isSelected becomes 2.
        if (flags and 6 == 0) {
            flags = flags or if (modifier.changed(isSelected)) 4 else 2
        }
        // flags and 19 != 18 is false only for the pattern bit 16 plus bit 2 with bit 1 clear. So
        // flags = 18 may skip, while 2, 4 and 20 run (20 and 19 = 16).
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            // flags shl 3 and 112 moves bits 2 and 4 up to 16 and 32 and drops everything else.
            // For example, 4 becomes 32, 2 becomes 16, and 18 becomes 16 because 16 shl 3 = 128
            // falls outside the mask.
            TariffItem.tariff(state, isSelected, modifier, flags shl 3 and 112)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderInfoBottomSheet(scope: Any?, composer: Any?, changed: Any?): Any {
        val infoState = payload as InfoBottomSheetState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            // Precondition: the payload must be the Data case. Any other state throws here, before
            // any group is opened.
            if (infoState !is InfoBottomSheetState.Data) {
                throw ComposeErrors.unexpectedState(modifier, 1715703511)
            }
            // The content runs inside a replace group with its own key, so its slots stay apart
            // from other content at this position.
            modifier.startReplaceGroup(1715705330)
            InfoSheetContent.content(infoState, modifier, 0)
            modifier.endReplaceGroup()
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a layout node with a 24f spacing value, then emits an optional image, the title, a
     * 16f gap and the description inside it.
     */
    private fun renderOpenAppScreen(scope: Any?, composer: Any?, changed: Any?): Any {
        val state = payload as OpenAppState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val spacing = 24.0f
            val base = Modifier.Companion
            val fillModifier = j2_2.m(base, spacing)
            val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, modifier, 48)
            val keyHash = modifier.compositeKeyHashCode.hashCode()
            val localMap = modifier.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(modifier, fillModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // The applier check runs before startReusableNode. A missing applier throws without
            // leaving a half-opened node.
            if (modifier.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            // startReusableNode opens the node. createNode runs when the composer is inserting
            // this position for the first time; otherwise useNode reuses the node already there.
            // Everything emitted before endNode becomes a child of this node.
            modifier.startReusableNode()
            if (modifier.inserting) {
                modifier.createNode(factory)
            } else {
                modifier.useNode()
            }
            // These five k_2 calls pass the measure policy, composition local map, key hash, a
            // pointer entry and the materialized modifier to the node, each paired with a
            // ModifierDefaults entry. They must follow createNode or useNode and come before the
            // children.
            k_2.t(modifier, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(modifier, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(modifier, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(modifier, ModifierDefaults.defaultPointerScope)
            k_2.t(modifier, materialized, ModifierDefaults.defaultLookaheadScope)
            val squircle = state.squircle
            // A null squircle still opens and closes a group under a separate key. Both branches
            // then take up one group, so the slots of the title and description after it do not
            // shift.
            if (squircle == null) {
                modifier.startReplaceGroup(2144151840)
                modifier.endReplaceGroup()
            } else {
                modifier.startReplaceGroup(2144151841)
                // The image is loaded with painterResource(squircle.toInt()) and paired with the
                // Squircles shape. The remaining arguments are the fixed defaults and flags of
                // this call.
                com.bumptech.glide.c_2.s(
                    ComposeResources.painterResource(squircle.toInt(), modifier, 0),
                    Squircles.shape(modifier),
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    modifier,
                    3080,
                    1012
                )
                modifier.endReplaceGroup()
            }
            j2_2.c(modifier, b3_2.e(base, spacing))
            val title = state.title
            val titleColor = ThemeColors.titleColor(modifier)
            // The typography local is read once per text through consume. Each text gets its style
            // from the current ViennaTypography: title for the heading and body for the
            // description.
            val typography = LocalViennaTypography
            TextComposables.text(
                title, null, titleColor, 3, 0, 0, null, null,
                (modifier.consume(typography) as ViennaTypography).title, modifier, 0, 498
            )
            j2_2.c(modifier, b3_2.e(base, 16.0f))
            TextComposables.text(
                state.description, null, ThemeColors.descriptionColor(modifier), 3, 0, 0, null, null,
                (modifier.consume(typography) as ViennaTypography).body, modifier, 0, 498
            )
            // endNode closes the node opened at startReusableNode. Any child added to this layout
            // must go above this line.
            modifier.endNode()
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderEvriDexItem(scope: Any?, composer: Any?, changed: Any?): Any {
        val state = payload as EvriDexState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val category = state.selectedCategory
            // The header gets false, the selected category's name and the icon that CategoryIcons
            // resolves for that same category. The other arguments are left null.
            CategoryHeader.header(
                false,
                category.name,
                null,
                CategoryIcons.icon(category, modifier),
                null,
                null,
                null,
                null,
                modifier,
                12582918,
                116
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderTelneVexDescription(scope: Any?, composer: Any?, changed: Any?): Any {
        val entity = payload as OrderedCardEntity
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            // The description string is filled with two arguments in this order: the text chosen
            // for entity.gender, then the card name.
            val formattedText = UiKit.formatString(
                cardregistrationres.Strings.additional_card_registration_ordered_cards_description,
                arrayOf<Any?>(OrderedCardTexts.genderText(entity.gender, modifier), OrderedCardTexts.cardName(entity)),
                modifier
            )
            TextComposables.text(
                formattedText, null, ThemeColors.titleColor(modifier), 0, 0, 0, null, null,
                (modifier.consume(LocalViennaTypography) as ViennaTypography).subtitle, modifier, 0, 506
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards a feedback rating to the fragment's view model. orderId and type may be null, but
     * score must be a non-null Int, or the cast fails.
     */
    private fun sendFeedback(id: Any?, score: Any?, widgetType: Any?): Any {
        val fragment = payload as StatusOrderFragment
        val orderId = id as Long?
        val rating = score as Int
        val type = widgetType as FeedbackWidgetType?
        (fragment.viewModel.value as StatusOrderViewModel).onEvent(FeedbackEvent(orderId, type, rating))
        return Unit
    }

    private fun renderPrivilegeBigItem(scope: Any?, composer: Any?, changed: Any?): Any {
        val privilege = payload as PrivilegeModel
        val columnScope = scope as ColumnScope
        val modifier = composer as Composer
        var flags = changed as Int
        if (flags and 6 == 0) {
            // Same scope check as in the other scoped bodies: 4 when the ColumnScope instance
            // changed, 2 when it did not.
            flags = flags or if (modifier.changed(columnScope)) 4 else 2
        }
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            val imageUrl = privilege.imageUrl
            // The image takes only privilege.imageUrl from the model, with the modifier built from
            // the column scope.
            PrivilegeImage.image(columnScope.c(1.0f, Modifier.Companion, true), imageUrl, null, modifier, 0, 4)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderSuccessClosePaddings(scope: Any?, composer: Any?, changed: Any?): Any {
        val state = payload as SuccessCloseState
        val paddingValues = scope as PaddingValues
        val modifier = composer as Composer
        var flags = changed as Int
        if (flags and 6 == 0) {
            flags = flags or if (modifier.changed(paddingValues)) 4 else 2
        }
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            // flags and 14 keeps bits 2, 4 and 8, which describe the first argument (here
            // paddingValues). For example, flags = 4 passes 4, and flags = 18 passes 2.
            SuccessCloseContent.content(paddingValues, state, modifier, flags and 14)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The title always shows. The subtitle shows only when state.hasEmail is false.
     */
    private fun renderConfirmViaPhone(scope: Any?, composer: Any?, changed: Any?): Any {
        val state = payload as ConfirmViaPhoneState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val titleRes: String
            // Each branch wraps its string lookup in a replace group with its own key, so
            // switching hasEmail does not mix the slots of the two strings.
            if (state.hasEmail) {
                modifier.startReplaceGroup(298136483)
                titleRes = StringResources.stringResource(modifier, salaryres.Strings.salaryaccount_confirm_via_phone_title)
                modifier.endReplaceGroup()
            } else {
                modifier.startReplaceGroup(298243402)
                titleRes = StringResources.stringResource(modifier, salaryres.Strings.salaryaccount_confirm_no_email)
                modifier.endReplaceGroup()
            }
            val typography = LocalViennaTypography
            val titleStyle = (modifier.consume(typography) as ViennaTypography).title
            val padding = 16.0f
            // The title uses the same call for both paths. Only the string differs.
            TextComposables.text(
                titleRes, j2_2.m(Modifier.Companion, padding), 0L, 0, 0, 0, null, null,
                titleStyle, modifier, 48, 508
            )
            // The empty group in the else branch keeps one group at this position either way.
            if (!state.hasEmail) {
                modifier.startReplaceGroup(298515737)
                val subtitleText = StringResources.stringResource(modifier, salaryres.Strings.salaryaccount_confirm_no_email_subtitle)
                val subtitleStyle = (modifier.consume(typography) as ViennaTypography).subtitle
                TextComposables.text(
                    subtitleText, j2_2.m(Modifier.Companion, padding), 0L, 0, 0, 0, null, null,
                    subtitleStyle, modifier, 48, 508
                )
                modifier.endReplaceGroup()
            } else {
                modifier.startReplaceGroup(298760265)
                modifier.endReplaceGroup()
            }
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the step title from navigationStepsViewState in header style.
     */
    private fun renderHeader(scope: Any?, composer: Any?, changed: Any?): Any {
        val state = payload as CashOrderAtmState
        val columnScope = scope as ColumnScope
        val modifier = composer as Composer
        var flags = changed as Int
        if (flags and 6 == 0) {
            flags = flags or if (modifier.changed(columnScope)) 4 else 2
        }
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            val titleText = state.navigationStepsViewState.title
            val style = (modifier.consume(LocalViennaTypography) as ViennaTypography).header
            val titleModifier = columnScope.b(androidx.compose.ui.b.n, Modifier.Companion)
            val padding = 16.0f
            // Padding is 16f left and right, 0 top and 12f bottom, applied to the modifier derived
            // from the column scope.
            TextComposables.text(
                titleText, j2_2.q(titleModifier, padding, 0.0f, padding, 12f, 2), 0L, 0, 0, 0, null, null,
                style, modifier, 0, 508
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits the card delivery list from the feature component's actions, hosted by the payload.
     */
    private fun show(scope: Any?, composer: Any?, changed: Any?): Any {
        val host = payload as g0_2
        val listModifier = scope as Modifier
        val modifier = composer as Composer
        var flags = changed as Int
        if (flags and 6 == 0) {
            flags = flags or if (modifier.changed(listModifier)) 4 else 2
        }
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            // The actions object is fetched from FeatureComponents.instance each time this body
            // runs; it is not remembered.
            val actions: CardDeliveryTrackingActions = FeatureComponents.instance.component().cardDeliveryTrackingActions()
            // The test tag "card_delivery_list" is added to the modifier passed in as the scope,
            // so caller modifiers are kept.
            val taggedModifier = TestTagModifier.tagged(listModifier, "card_delivery_list")
            actions.deliveryList(taggedModifier, host, modifier)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the promotion settings screen and passes it an event callback tied to the fragment's
     * current view model.
     */
    private fun boolean(scope: Any?, composer: Any?, changed: Any?): Any {
        val fragment = payload as DisablePromotionConfirmFragment
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val viewModel = fragment.viewModel.value as EldaLinViewModel
            val viewModelChanged = modifier.changedInstance(viewModel)
            var onEvent = modifier.rememberedValue()
            // Composer.Empty means this slot has never been written. The callback is also rebuilt
            // when changedInstance reports a different view model instance, so a replaced view
            // model gets its own callback.
            if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                // The callback is a function reference to the view model's perform method, bound
                // to this view model instance.
                onEvent = FunctionRefLambda(
                    1,
                    viewModel,
                    EldaLinViewModel::class.java,
                    "perform",
                    "perform(Lru/telvoro/eldalin/presentation/model/EldaLinEvent;)V",
                    0,
                    25
                )
                modifier.updateRememberedValue(onEvent)
            }
            EldaLinScreenKt.settingsScreen(onEvent as Function1<*, *>, modifier, 0)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderRestrictionLists(scope: Any?, composer: Any?, changed: Any?): Any {
        val viewState = payload as BraviTroRestrictionListViewState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            // Only the Content state shows the header. Every other state opens an empty group, so
            // the following slots line up in both cases.
            if (viewState is BraviTroRestrictionListViewState.Content) {
                modifier.startReplaceGroup(1416097359)
                val contentModifier = j2_2.o(
                    b3_2.d(Modifier.Companion, 1.0f),
                    8f,
                    0.0f,
                    2
                )
                // The header text comes from the string resource and is wrapped in CellText and
                // CellTitleContent, with no second part.
                val headerTitle = StringResources.stringResource(modifier, rubledetailsres.Strings.zalvinix_restriction_list_header)
                val cellTitle = CellText(headerTitle)
                GarroVoTitleKt.cellTitle(
                    CellTitleContent(cellTitle, null),
                    null,
                    contentModifier,
                    null,
                    null,
                    null,
                    modifier,
                    432,
                    56
                )
                modifier.endReplaceGroup()
            } else {
                modifier.startReplaceGroup(1416624421)
                modifier.endReplaceGroup()
            }
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a layout node with an 8f spacing value and places the restriction item inside it. It
     * follows the same node steps as renderOpenAppScreen.
     */
    private fun renderRestrictionItem(scope: Any?, composer: Any?, changed: Any?): Any {
        val restrictionState = payload as BraviTroRestrictionViewState
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val fillWidth = b3_2.c
            val spacing = 8.0f
            val contentModifier = j2_2.o(
                fillWidth,
                spacing,
                0.0f,
                2
            )
            val measurePolicy = z_2.a(
                androidx.compose.foundation.layout.i_2.g(spacing),
                androidx.compose.ui.b.m,
                modifier,
                6
            )
            val keyHash = modifier.compositeKeyHashCode.hashCode()
            val localMap = modifier.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(modifier, contentModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (modifier.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            modifier.startReusableNode()
            if (modifier.inserting) {
                modifier.createNode(factory)
            } else {
                modifier.useNode()
            }
            k_2.t(modifier, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(modifier, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(modifier, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(modifier, ModifierDefaults.defaultPointerScope)
            k_2.t(modifier, materialized, ModifierDefaults.defaultLookaheadScope)
            // The item is emitted between useNode or createNode and endNode, so it becomes the
            // node's child.
            RestrictionItems.restrictionItem(restrictionState, modifier, 0)
            modifier.endNode()
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a banner from children tagged "rightSide" and "leftSide". The left side's width
     * limit depends on whether a right side exists.
     */
    private fun layoutArrangement(scope: Any?, measurables: Any?, constraints: Any?): Any {
        val bannerStyle = payload as CustomBannerLStyle
        val measureScope = scope as MeasureScope
        @Suppress("UNCHECKED_CAST")
        val measurableList = measurables as List<Measurable>
        val layoutConstraints = constraints as units.LayoutConstraints
        val incoming = layoutConstraints.value
        // looseConstraints is derived from the incoming constraints once and reused for both
        // children.
        val looseConstraints = units.LayoutConstraints.copyOf(incoming, 0, 0, 0, 0, 10)
        // Only the first child tagged "rightSide" is used. If none exists, rightSidePlaceable
        // stays null, and that null is passed to w2_2 below.
        val rightSidePlaceable = measurableList.firstOrNull {
            androidx.compose.ui.layout.z_2.c(it) == "rightSide"
        }?.i0(looseConstraints)

        // The loop returns at the first "leftSide" child, so any later "leftSide" children are
        // ignored.
        for (measurable in measurableList) {
            if (androidx.compose.ui.layout.z_2.c(measurable) == "leftSide") {
                // With a right side, the limit is the style's fraction of maxWidth, rounded. For
                // example, maxWidth 360 and fraction 0.6 give 216. Without a right side, the left
                // side gets the full maxWidth.
                val availableWidth = if (rightSidePlaceable != null) {
                    val maxWidth = units.LayoutConstraints.maxWidth(incoming).toFloat()
                    (bannerStyle.leftSideFraction() * maxWidth).roundToInt()
                } else {
                    units.LayoutConstraints.maxWidth(incoming)
                }
                val leftSidePlaceable = measurable.i0(
                    units.LayoutConstraints.copyOf(looseConstraints, 0, availableWidth, 0, 0, 13)
                )
                // The layout height is the larger of leftSidePlaceable.p and
                // measureScope.a1(0.0f).
                val heightResult = Math.max(leftSidePlaceable.p, measureScope.a1(0.0f))
                val finalMaxWidth = units.LayoutConstraints.maxWidth(incoming)
                // The reported width is always the incoming maxWidth, whatever width the left side
                // took.
                return MeasureScope.A1(
                    measureScope,
                    finalMaxWidth,
                    heightResult,
                    w2_2(heightResult, finalMaxWidth, 1, rightSidePlaceable, leftSidePlaceable, measureScope)
                )
            }
        }
        // Reached only when no child is tagged "leftSide", even if a right side was found. The
        // message is the same one Kotlin's first uses.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Shows five filter chips, in this order: replenishments, withdrawals, payments, returns,
     * transfers. Each chip gets a predicate and a toggle built over the payload's selected-type
     * set.
     */
    private fun Renders_budgetItems(scope: Any?, composer: Any?, changed: Any?): Any {
        val selectedTypes = payload as SnapshotStateSet<*>
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty

            // The ten remembered lambdas have no key. Each is created only when its slot is empty,
            // so they stay bound to the set passed at the first composition. Slots are read in
            // strict order, so adding, removing or reordering a chip shifts every later read.
            var replenishmentSelected = modifier.rememberedValue()
            if (replenishmentSelected === empty) {
                replenishmentSelected = ReplenishmentIsSelected(selectedTypes)
                modifier.updateRememberedValue(replenishmentSelected)
            }
            var replenishmentToggle = modifier.rememberedValue()
            if (replenishmentToggle === empty) {
                replenishmentToggle = ReplenishmentOnToggle(selectedTypes)
                modifier.updateRememberedValue(replenishmentToggle)
            }
            // Each chip gets its label resource, its TransactionTypeEntity, the predicate and the
            // toggle. Both lambdas are cast to Function1.
            TransactionTypeChips.filterChip(
                rublehistoryres.Strings.brarelin_replenishments,
                TransactionTypeEntity.REPLENISHMENT,
                replenishmentSelected as Function1<*, *>,
                replenishmentToggle as Function1<*, *>,
                modifier,
                3504
            )

            var withdrawalSelected = modifier.rememberedValue()
            if (withdrawalSelected === empty) {
                withdrawalSelected = WithdrawalIsSelected(selectedTypes)
                modifier.updateRememberedValue(withdrawalSelected)
            }
            var withdrawalToggle = modifier.rememberedValue()
            if (withdrawalToggle === empty) {
                withdrawalToggle = WithdrawalOnToggle(selectedTypes)
                modifier.updateRememberedValue(withdrawalToggle)
            }
            TransactionTypeChips.filterChip(
                rublehistoryres.Strings.brarelin_withdrawals,
                TransactionTypeEntity.WITHDRAWAL,
                withdrawalSelected as Function1<*, *>,
                withdrawalToggle as Function1<*, *>,
                modifier,
                3504
            )

            var paymentSelected = modifier.rememberedValue()
            if (paymentSelected === empty) {
                paymentSelected = PaymentIsSelected(selectedTypes)
                modifier.updateRememberedValue(paymentSelected)
            }
            var paymentToggle = modifier.rememberedValue()
            if (paymentToggle === empty) {
                paymentToggle = PaymentOnToggle(selectedTypes)
                modifier.updateRememberedValue(paymentToggle)
            }
            TransactionTypeChips.filterChip(
                rublehistoryres.Strings.brarelin_payments,
                TransactionTypeEntity.PAYMENT,
                paymentSelected as Function1<*, *>,
                paymentToggle as Function1<*, *>,
                modifier,
                3504
            )

            var returnSelected = modifier.rememberedValue()
            if (returnSelected === empty) {
                returnSelected = ReturnIsSelected(selectedTypes)
                modifier.updateRememberedValue(returnSelected)
            }
            var returnToggle = modifier.rememberedValue()
            if (returnToggle === empty) {
                returnToggle = ReturnOnToggle(selectedTypes)
                modifier.updateRememberedValue(returnToggle)
            }
            TransactionTypeChips.filterChip(
                rublehistoryres.Strings.brarelin_returns,
                TransactionTypeEntity.RETURN,
                returnSelected as Function1<*, *>,
                returnToggle as Function1<*, *>,
                modifier,
                3504
            )

            var transferSelected = modifier.rememberedValue()
            if (transferSelected === empty) {
                transferSelected = TransferIsSelected(selectedTypes)
                modifier.updateRememberedValue(transferSelected)
            }
            var transferToggle = modifier.rememberedValue()
            if (transferToggle === empty) {
                transferToggle = TransferOnToggle(selectedTypes)
                modifier.updateRememberedValue(transferToggle)
            }
            // The last chip follows the same pattern. A new type needs its own predicate and
            // toggle pair, placed after this one to keep the earlier slots where they are.
            TransactionTypeChips.filterChip(
                rublehistoryres.Strings.brarelin_transfers,
                TransactionTypeEntity.TRANSFER,
                transferSelected as Function1<*, *>,
                transferToggle as Function1<*, *>,
                modifier,
                3504
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows an insurance option with the subtitle as annotated text and an optional yearly price
     * badge.
     */
    private fun renderInsuranceOption(scope: Any?, composer: Any?, changed: Any?): Any {
        val insurance = payload as ServiceInsuranceState.InsuranceItem
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val subtitleText = UiKit.string(modifier, insurance.subtitle)
            val annotatedSubtitle = AnnotatedText(subtitleText)

            // Only a positive yearlyPayment gives a badge. For example, 0 or any negative value
            // passes null, and 1200 passes the template filled with MoneyFormat's text for 1200.
            val badgeText = if (insurance.yearlyPayment > 0L) {
                modifier.startReplaceGroup(1916447379)
                val formattedBadge = UiKit.formatString(
                    mortgageres.Strings.sybeza_ct_s_insurance_opt_badge_template,
                    arrayOf<Any?>(MoneyFormat.format(insurance.yearlyPayment)),
                    modifier
                )
                modifier.endReplaceGroup()
                formattedBadge
            } else {
                modifier.startReplaceGroup(1916670920)
                modifier.endReplaceGroup()
                null
            }

            // The third argument is left null. badgeText may be null when there is no payment.
            InsuranceOption.option(annotatedSubtitle, badgeText, null, modifier, 0)
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderDiagramInfo(scope: Any?, composer: Any?, changed: Any?): Any {
        val model = payload as DiagramPeriodModel
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            // The banner modifier takes a 24f value through j2_2.o and the "info_item_tag" test
            // tag.
            val taggedModifier = TestTagModifier.tagged(j2_2.o(Modifier.Companion, 24f, 0.0f, 2), "info_item_tag")
            val infoText = model.infoBannerText
            val background = ThemeColors.bannerBackground(modifier)
            // The primary and secondary appearances are built by identical calls, so both buttons
            // start from the same standard look.
            val primaryAppearance = ButtonAppearances.standard(null, 0L, modifier, 0, 7)
            val secondaryAppearance = ButtonAppearances.standard(null, 0L, modifier, 0, 7)
            val contentColor = ThemeColors.bannerContent(modifier)
            // the second content color falls back to the first one
            val accentColor = if (0x30 and 0x10 != 0) contentColor else 0L

            // BannerColors takes the colors in this order: background, primary, secondary,
            // content, accent.
            InfoBanner.banner(
                taggedModifier,
                null,
                infoText,
                null,
                null,
                null,
                null,
                BannerColors(background, primaryAppearance, secondaryAppearance, contentColor, accentColor),
                null,
                modifier,
                6,
                762
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Has no skip check. Every call runs widgets.content with the flag value 6 and ignores the
     * scope and incoming flags.
     */
    private fun renderExternalWidgets(scope: Any?, composer: Any?, changed: Any?): Any {
        val widgets = payload as ExternalWidgets
        widgets.content(composer as Composer, 6)
        return Unit
    }

    /**
     * Builds a bottom-sheet date picker inside a column node. Days outside the allowed range are
     * disabled, the selection is kept in remembered state, and the fragment is wired for confirm,
     * day tap and a launched block.
     */
    private fun renderDatePicker(scope: Any?, composer: Any?, changed: Any?): Any {
        val fragment = payload as PeriodPickerFragment
        val composer1 = composer as Composer
        val flags = changed as Int
        if (composer1.shouldExecute(flags and 17 != 16, flags and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty
            val screenModifier = Modifier.Companion
            // The column fills the width with the 1.0f value and is nested with the sheet scroll
            // connection, so scrolling inside the picker works with the sheet.
            val nestedModifier = ScrollNesting.nested(b3_2.d(screenModifier, 1.0f), SheetScroll.connection(composer1), null)

            val columnLayout = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer1, 48)
            val compositeKeyHash = composer1.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer1.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer1, nestedModifier)
            val factory = ModifierDefaults.defaultLayoutScope

            // Same node steps as in renderOpenAppScreen. The handle and picker below are children
            // of this column until endNode.
            if (composer1.applier == null) {
                k_2.j()
                throw NullPointerException()
            }

            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }

            k_2.t(composer1, columnLayout, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer1, compositionLocalMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer1, compositeKeyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer1, ModifierDefaults.defaultPointerScope)
            k_2.t(composer1, materialized, ModifierDefaults.defaultLookaheadScope)

            // The drag handle is emitted first, so it sits above the calendar in the column.
            DragHandle.handle(j2_2.q(screenModifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, composer1, 6, 2)

            val calendarModel = DatePickerStateFactory.create(0, 0, composer1, 3)
            val today = LocalDate.now()
            // The loop runs from the first day of the month before startRange to the last day of
            // the month after today. With today in month M, that is months M-37 through M+1, so 39
            // month objects.
            val startRange = today.minusYears(3L)
            val endRange = today.plusMonths(1L)
            var current = startRange.minusMonths(1L).withDayOfMonth(1)
            val end = endRange.withDayOfMonth(endRange.lengthOfMonth())
            val months = ArrayList<CalendarMonth>()

            // days outside [today - 3 years, today] are disabled
            while (current.compareTo(end) <= 0) {
                val month = Months.monthOf(current)
                val dayCount = month.numDays

                // Guards against a month that reports zero days. Such a month is still added, just
                // with no days checked.
                if (1 <= dayCount) {
                    var dayStart = 1
                    while (true) {
                        val localDate = LocalDate.of(current.year, current.month, dayStart)
                        val calendarDay = month.getDay(dayStart)

                        // A day is disabled when it falls before startRange or after today and the
                        // month has a day object for it. So the whole leading month, the days
                        // before startRange and every day after today, including next month, are
                        // disabled.
                        if ((localDate.compareTo(startRange) < 0 || localDate.compareTo(today) > 0) && calendarDay != null) {
                            calendarDay.setState(DayState.disabled)
                        }

                        if (dayStart == dayCount) {
                            break
                        }
                        dayStart++
                    }
                }
                // Every month in the loop is added, including fully disabled ones, so the calendar
                // always shows the full span.
                months.add(month)
                current = current.plusMonths(1L)
            }

            val now = LocalDate.now()
            // The initial selection is the current month and day of the month. Today is always
            // inside the enabled range.
            val initialSelection = Pair(Months.monthOf(now), now.dayOfMonth)
            val calendar = CalendarModel(months, initialSelection)

            // The selection holder is created only when its slot is empty, from the calendar built
            // on that first run; later runs keep that holder. It is later used as a MutableState.
            var selectionHolder = composer1.rememberedValue()
            if (selectionHolder === empty) {
                selectionHolder = k_2.o(CalendarSelection(calendar))
                composer1.updateRememberedValue(selectionHolder)
            }
            val selectionState = selectionHolder as MutableState<*>

            val buttonText = StringResources.stringResource(composer1, strategyres.Strings.norlafen_period_picker_done_button)
            val fragmentChanged = composer1.changedInstance(fragment)
            var confirmCall = composer1.rememberedValue()

            // The confirm click is rebuilt when the fragment instance changes. It captures both
            // the fragment and the selection state.
            if (fragmentChanged || confirmCall === empty) {
                confirmCall = ClickLambda(11, fragment, selectionState)
                composer1.updateRememberedValue(confirmCall)
            }

            val calendarChanged = composer1.changedInstance(calendar)
            var daySelectAction = composer1.rememberedValue()

            // calendar is a new object every time this body runs, so changedInstance compares
            // unequal by identity and the day-select lambda is rebuilt on each run.
            if (calendarChanged || daySelectAction === empty) {
                daySelectAction = DaySelectLambda(calendar, selectionState, 0)
                composer1.updateRememberedValue(daySelectAction)
            }

            val background = ThemeColors.pickerBackground(composer1)
            val padding = 16.0f
            val contentPadding = j2_2.b(padding, 0.0f, padding, 24f, 2)
            val accent = ThemeColors.pickerAccent(composer1)

            // The picker gets the calendar, the calendarModel, the button text, both callbacks and
            // colors built from the theme background and an accent border with 16f padding.
            PeriodPicker.picker(
                null,
                calendar,
                null,
                calendarModel,
                buttonText,
                confirmCall as Function0<*>,
                daySelectAction as Function2<*, *, *>,
                PickerStyles.colors(
                    background,
                    SheetBorders.border(contentPadding, true, ColorBrush(accent), padding, null, composer1, 16),
                    composer1,
                    4091
                ),
                composer1,
                64,
                5
            )

            // These flags are combined with or, not ||. All four changed checks always run, so the
            // number of slots they use stays fixed whatever the first result is.
            val effectKeysChanged = composer1.changedInstance(fragment) or
                composer1.changedInstance(calendar) or
                composer1.changedInstance(today) or
                composer1.changed(calendarModel)
            var effect = composer1.rememberedValue()

            if (effectKeysChanged || effect === empty) {
                // The block captures the fragment, today, calendar, calendarModel and the
                // selection state. It is rebuilt whenever any of those keys reports a change.
                val block = SuspendBlockLambda(fragment, today, calendar, calendarModel, selectionState, null, 7)
                composer1.updateRememberedValue(block)
                effect = block
            }

            // The block is passed to n0_2.d with the key Unit.
            n0_2.d(composer1, Unit, effect as Function2<*, *, *>)
            // Closes the column node opened above. Content added after this line falls outside the
            // column.
            composer1.endNode()
        } else {
            composer1.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a premium condition with a title, a subtitle, an optional progress bar, an optional
     * list of description items, and a closing 36f value passed to j2_2.c.
     */
    private fun renderFenveRo(scope: Any?, composer: Any?, changed: Any?): Any {
        val params = payload as FreePremiumConditionParams
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val title = params.details.title
            val titleColor = ThemeColors.conditionText
            val typography = LocalViennaTypography
            val titleStyle = (modifier.consume(typography) as ViennaTypography).title
            val vertical = 12f
            val horizontal = 24f
            val base = Modifier.Companion
            // The title uses 24f horizontal and 12f vertical padding and is tagged for tests. The
            // subtitle below has no top padding and 12f at the bottom.
            TextComposables.text(
                title, TestTagModifier.tagged(j2_2.n(base, horizontal, vertical), "condition_detail_title_tag"), titleColor,
                0, 0, 0, null, null, titleStyle, modifier, 0, 504
            )
            val subtitle = params.details.subtitle
            val subtitleColor = ThemeColors.conditionSubtitle
            val subtitleStyle = (modifier.consume(typography) as ViennaTypography).subtitle
            TextComposables.text(
                subtitle,
                TestTagModifier.tagged(
                    j2_2.q(j2_2.o(base, horizontal, 0.0f, 2), 0.0f, 0.0f, 0.0f, vertical, 7),
                    "condition_detail_subtitle_tag"
                ),
                subtitleColor, 0, 0, 0, null, null, subtitleStyle, modifier, 48, 504
            )
            // The progress bar shows only when params.progress is set. It passes current sum,
            // total sum and progress in that order; otherwise an empty group keeps the slot shape.
            if (params.progress != null) {
                modifier.startReplaceGroup(-988113549)
                val side = 8f
                val progressModifier = j2_2.q(base, side, vertical, side, 0.0f, 8)
                ConditionProgress.progressBar(
                    params.progress.currentSum,
                    params.progress.totalSum,
                    params.progress.progress,
                    progressModifier,
                    modifier,
                    0
                )
                modifier.endReplaceGroup()
            } else {
                modifier.startReplaceGroup(-987844159)
                modifier.endReplaceGroup()
            }
            // A null or empty description list opens only an empty group. Otherwise a 16f value
            // goes to j2_2.c, then each item adds a title text and a body text.
            if (!params.details.description.isNullOrEmpty()) {
                modifier.startReplaceGroup(-987763373)
                j2_2.c(modifier, b3_2.e(base, 16f))
                // Each item adds two text calls inside this one group, so the number of slots
                // grows with the list size. That is why the whole loop sits in its own replace
                // group.
                for (item in params.details.description) {
                    val itemTitle = item.title
                    val itemColor = ThemeColors.conditionText
                    val itemTypography = LocalViennaTypography
                    val itemTitleStyle = (modifier.consume(itemTypography) as ViennaTypography).title
                    TextComposables.text(
                        itemTitle, j2_2.p(base, horizontal, vertical, horizontal, 4), itemColor,
                        0, 0, 0, null, null, itemTitleStyle, modifier, 0, 504
                    )
                    val text = item.text
                    val textStyle = (modifier.consume(itemTypography) as ViennaTypography).body
                    TextComposables.text(
                        text, j2_2.n(base, horizontal, vertical), itemColor,
                        0, 0, 0, null, null, textStyle, modifier, 0, 504
                    )
                }
                modifier.endReplaceGroup()
            } else {
                modifier.startReplaceGroup(-987011871)
                modifier.endReplaceGroup()
            }
            j2_2.c(modifier, b3_2.e(base, 36f))
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Sends the end pointer position to the controller's handler with DragAdjustment.NONE. The
     * start and event arguments are ignored.
     */
    private fun layoutFooter(start: Any?, end: Any?, event: Any?): Any {
        val controller = payload as DragController
        val endPosition = end as PointerPosition
        controller.handler.update(endPosition.position, DragAdjustment.NONE)
        return Unit
    }

    /**
     * Drives the edit sheet. It collects the selection, produces the current item from the items
     * flow, optionally shows a dialog for that item, then shows the sheet content with toggle and
     * apply callbacks.
     */
    private fun renderEditModal(scope: Any?, composer: Any?, changed: Any?): Any {
        val sheetState = payload as EditSheetState
        // active is read twice below, once for the selection and once for the items. When
        // inactive, both use constant empty flows, so the sheet shows an empty selection and no
        // items.
        val active = sheetState.active
        val columnScope = scope as ColumnScope
        val modifier = composer as Composer
        var flags = changed as Int
        if (flags and 6 == 0) {
            flags = flags or if (modifier.changed(columnScope)) 4 else 2
        }
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty
            val platformHandle = PlatformLocals.current(modifier)

            val selectionState = FlowStates.collected(
                if (active.value as Boolean) sheetState.data().selection else StateFlows.of(emptySet<Any?>()),
                modifier
            )

            val itemsKey = if (active.value as Boolean) {
                sheetState.data().items
            } else {
                StateFlows.of(emptyList<Any?>())
            }

            val stateChanged = modifier.changedInstance(sheetState)
            var producer = modifier.rememberedValue()
            // The producer is rebuilt when the sheet state instance changes, so produce runs
            // against the current sheet.
            if (stateChanged || producer === empty) {
                producer = LoadBlock(sheetState, null, 12)
                modifier.updateRememberedValue(producer)
            }
            // itemState starts from null and is driven by the producer for the current itemsKey.
            // Its value decides whether the dialog branch runs.
            val itemState = ProducedStates.produce(null, itemsKey, producer as Function2<*, *, *>, modifier, 6)

            // Both branches open a replace group, and the single endReplaceGroup after the if
            // closes whichever one ran. A new early return or extra end inside either branch would
            // break that balance.
            if (itemState.value as SheetItem? != null) {
                modifier.startReplaceGroup(-1040649768)
                val currentItem = itemState.value as SheetItem
                val launchChanged = modifier.changedInstance(sheetState)
                var launched = modifier.rememberedValue()
                if (launchChanged || launched === empty) {
                    launched = LaunchedBlock(sheetState, null, 18)
                    modifier.updateRememberedValue(launched)
                }
                // The launched block is keyed on the current item, so it is handed over again
                // whenever the item changes.
                n0_2.d(modifier, currentItem, launched as Function2<*, *, *>)

                // or, not ||, runs both checks every time so their slots stay in step. The dismiss
                // click captures the sheet state and itemState.
                val dismissChanged = modifier.changedInstance(sheetState) or modifier.changed(itemState)
                var onDismiss = modifier.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = ClickLambda(22, sheetState, itemState)
                    modifier.updateRememberedValue(onDismiss)
                }
                SendLogsOptionsDialogKt.dialog(0, 1, modifier, onDismiss as Function0<*>, false)
            } else {
                modifier.startReplaceGroup(-1047585274)
            }

            modifier.endReplaceGroup()
            // item is read again after the dialog branch and may be null. SafeSet.content receives
            // it as it is.
            val item = itemState.value as SheetItem?
            val config = sheetState.config

            // Toggle and apply are both StackRecordKt lambdas over the same sheet and selection,
            // told apart by the last argument, 0 or 1. Both are rebuilt when either key changes.
            val toggleChanged = modifier.changed(selectionState) or modifier.changedInstance(sheetState)
            var onToggle = modifier.rememberedValue()
            if (toggleChanged || onToggle === empty) {
                onToggle = StackRecordKt(sheetState, selectionState, 0)
                modifier.updateRememberedValue(onToggle)
            }

            val applyChanged = modifier.changed(selectionState) or modifier.changedInstance(sheetState)
            var onApply = modifier.rememberedValue()
            if (applyChanged || onApply === empty) {
                onApply = StackRecordKt(sheetState, selectionState, 1)
                modifier.updateRememberedValue(onApply)
            }

            // flags and 14 passes the column scope's change bits, and 512 is added as a fixed
            // flag.
            SafeSet.content(
                columnScope,
                item,
                config,
                platformHandle,
                onToggle as Function1<*, *>,
                onApply as Function1<*, *>,
                modifier,
                flags and 14 or 512
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the survey question title, filling the width with 24f left and right and 20f at the
     * bottom.
     */
    private fun renderQuestionTitle(scope: Any?, composer: Any?, changed: Any?): Any {
        val field = payload as SurveyQuestionField
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val fillModifier = b3_2.d(Modifier.Companion, 1.0f)
            val horizontal = 24.0f
            val headerModifier = j2_2.q(fillModifier, horizontal, 0.0f, horizontal, 20f, 2)
            val title = field.title
            val titleColor = ThemeColors.titleColor(modifier)
            val titleStyle = (modifier.consume(LocalViennaTypography) as ViennaTypography).title
            TextComposables.text(
                title, headerModifier, titleColor, 0, 0, 0, null, null,
                titleStyle, modifier, 48, 504
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a plural title for how many transactions are attached.
     */
    private fun renderTransactionsAttached(scope: Any?, composer: Any?, changed: Any?): Any {
        val contentState = payload as TalbeNiaState.Content.TransactionsPreview
        val modifier = composer as Composer
        val flags = changed as Int
        if (modifier.shouldExecute(flags and 17 != 16, flags and 1)) {
            val horizontal = 24.0f
            val textModifier = j2_2.q(Modifier.Companion, horizontal, 0.0f, horizontal, 20f, 2)
            val resId = disputeres.Strings.talbenia_selected_operations_preview
            val count = contentState.transactions.size
            // The count chooses the plural form and is also the format argument. For example, 3
            // transactions give the form for 3 with 3 filled in, and an empty list gives the form
            // for 0.
            val formattedText = UiKit.pluralString(resId, count, arrayOf<Any?>(count), modifier)
            TextComposables.text(
                formattedText, textModifier, 0L, 0, 0, 0, null, null,
                (modifier.consume(LocalViennaTypography) as ViennaTypography).title, modifier, 48, 508
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the survey description inside a lazy item, with the modifier derived from the item
     * scope.
     */
    private fun renderInvestigation(scope: Any?, composer: Any?, changed: Any?): Any {
        val content = payload as TalbeNiaState.Content
        val lazyItemScope = scope as LazyItemScope
        val modifier = composer as Composer
        var flags = changed as Int
        if (flags and 6 == 0) {
            flags = flags or if (modifier.changed(lazyItemScope)) 4 else 2
        }
        if (modifier.shouldExecute(flags and 19 != 18, flags and 1)) {
            val description = content.survey.description
            SurveyTexts.description(
                0,
                modifier,
                LazyItemScope.c(lazyItemScope, Modifier.Companion, null, 7),
                description
            )
        } else {
            modifier.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Returns a Modifier, not Unit. Without a scroll behavior, the result is
     * modifier.l(Modifier.Companion); with one, it also adds nested scrolling and vertical
     * dragging.
     */
    private fun renderChipsRow(scope: Any?, composer: Any?, changed: Any?): Any {
        val behavior = payload as ViennaNavBarScrollBehavior?
        val modifier = scope as Modifier
        val composer0 = composer as Composer
        val empty = androidx.compose.runtime.Composer.Empty
        // The whole body runs inside one replace group, closed just before the return, so callers
        // see a single group whatever the branch.
        composer0.startReplaceGroup(-950256498)
        // The connection and dispatcher are remembered before the null check. Their slots then
        // stay put whether or not a behavior is passed.
        var connectionHolder = composer0.rememberedValue()
        if (connectionHolder === empty) {
            connectionHolder = NavBarScrollConnection()
            composer0.updateRememberedValue(connectionHolder)
        }
        val connection = connectionHolder as NavBarScrollConnection
        var dispatcherHolder = composer0.rememberedValue()
        if (dispatcherHolder === empty) {
            dispatcherHolder = ScrollDispatcher()
            composer0.updateRememberedValue(dispatcherHolder)
        }
        val dispatcher = dispatcherHolder as ScrollDispatcher
        var scrollModifier: Modifier = Modifier.Companion
        // Only the null check uses behavior. A null value opens an empty group under its own key.
        if (behavior == null) {
            composer0.startReplaceGroup(-961668468)
            composer0.endReplaceGroup()
        } else {
            composer0.startReplaceGroup(-961397590)
            val nestedModifier = ScrollNesting.nested(Modifier.Companion, connection, dispatcher)
            val orientation = DragOrientation.Vertical
            val deltaChanged = composer0.changedInstance(dispatcher)
            var onDelta = composer0.rememberedValue()
            // The delta lambda is rebuilt only when the dispatcher instance changes. Since the
            // dispatcher is remembered, that normally happens once.
            if (deltaChanged || onDelta === empty) {
                onDelta = DispatchLambda(dispatcher, 10)
                composer0.updateRememberedValue(onDelta)
            }
            val dragState = Draggables.rememberState(composer0, onDelta as Function1<*, *>)
            val stopChanged = composer0.changedInstance(dispatcher)
            var onDragStopped = composer0.rememberedValue()
            if (stopChanged || onDragStopped === empty) {
                onDragStopped = NavBarDragStopped(dispatcher, null)
                composer0.updateRememberedValue(onDragStopped)
            }
            // Dragging is vertical on the nested-scroll modifier, with the drag-stopped callback
            // passed in as a Function3.
            scrollModifier = Draggables.draggable(
                nestedModifier,
                dragState,
                orientation,
                false,
                null,
                false,
                onDragStopped as Function3<*, *, *, *>,
                false,
                188
            )
            composer0.endReplaceGroup()
        }
        // scrollModifier stays Modifier.Companion when behavior is null, so only that case leaves
        // out the scroll handling.
        val result = modifier.l(scrollModifier)
        composer0.endReplaceGroup()
        return result
    }

    /**
     * Lays out one child and makes the layout taller by the style's top spacing. The height is the
     * child's p plus that spacing.
     */
    private fun layoutRightAlignedChip(scope: Any?, measurable: Any?, constraints: Any?): Any {
        val cellStyle = payload as GarroVoTitleSize
        val measureScope = scope as MeasureScope
        val content = measurable as Measurable
        val layoutConstraints = constraints as units.LayoutConstraints
        // topSpacing from the cell style goes through measureScope.a1 before it is used as an
        // integer offset.
        val paddingTop = measureScope.a1(cellStyle.topSpacing())
        val placeable = content.i0(layoutConstraints.value)
        // Width is placeable.o. Height adds paddingTop, so p = 40 with paddingTop = 8 gives 48.
        // The same paddingTop goes to PlacementLambda for placing the child.
        return UiKit.layoutWith(
            measureScope,
            placeable.o,
            placeable.p + paddingTop,
            PlacementLambda(placeable, paddingTop, 3)
        )
    }
}
