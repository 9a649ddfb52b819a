/*
 * Draws many small Compose bodies for sheets and screens from one Function3, picking the body by
 * the integer kind and reading its data from the single captured object. For composable kinds,
 * invoke casts p2 to the Composer and p3 to the change flags, and p1 to a scope or PaddingValues
 * where a branch needs one. Most branches ask shouldExecute whether they may skip and otherwise
 * call skipToGroupEnd, but kinds 5, 16 and 21 run without that check. Kind 19 is not composable;
 * it extends a navigation route held in AppHelpers. Callbacks and state are kept in remembered
 * slots, so the order of rememberedValue reads inside a branch must stay fixed across
 * recompositions. Kind 25 creates one kind-26 instance of this same class for each list item.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cardorder.ui

import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import actionbutton.ViennaActionButtonContainerKt
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.compose6.BackgroundModifiers
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadgeKt
import app.ui6.DisableAccountAction
import brokerfragments.FragmentAction
import brokerres.ZalvoRiaStringIds
import app.zalvoria.viewmodel.DisableAccountViewModel
import app.lanroria.LanroRiaStrings
import buttons.ViennaButtons
import buttonstyles.ButtonStyleDefaults
import calendar.DateRanges
import calendarui.CalendarDefaults
import app.theme.DatePickerComposables
import callbacks.ItemCallback
import cellsubtitles.SubtitleContent
import cellsubtitles.SubtitleText
import app.ui.compose11.AnnotatedText
import ui.cell.CellTitleSizeDefaults
import ui.text.MaxLinesText
import com.bumptech.glide.d_2
import containers.ButtonContainerDefaults
import datepicker.DateRangeSelection
import app.ui.compose.SuspendBlockLambda
import expandable.ExpandableItem
import expandable.ExpandableList
import app.viewmodel.extras.EmptyCreationExtras
import app.common3.CommonUtils2
import goalcard.GoalParamsLambda
import gi4.AppComponentHolder
import app.goal.card.GoalCardScreenKt
import app.goal.settings.GoalCardViewModel
import graphics.ColorValue
import graphics.ShapeTokens
import handles.SheetDragHandle
import helpers.KotlinHelpers
import app.resources8.ViennaIconIds
import initializers.InitializerViewModelFactoryBuilder
import java.time.LocalDate
import java.util.Locale
import kotlinx.serialization.KSerializer
import lazylist.ListStates
import loandetails.ui.LoanListComposables
import loandetails.ui.LoanRemainingPaymentDetailsComposables
import loanui.SelectionAction
import modifierext.ScrollPosition
import app.navigation15.NavTypes
import app.navigation15.NavigationRequest
import app.resources.digitalrubles.BraviTroNotificationResources
import app.compose9.ViewModelStoreOwners
import paddings.PaddingCopies
import palette.SheetColors
import pickercallbacks.DateSelectionCallback
import app.evbevex.BraviTroRequisitesStringIds
import app.miverix.listeners.BraviTroScreens
import requisitesui.RouterAction
import richtext.RichTextComposables
import routeparams.ParamPosition
import app.ui.helpers3.AppHelpers
import ru.telvoro.syridor.presentation.model.CoolingPeriodState
import ru.telvoro.syridor.presentation.model.DocumentsState
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.meldalia.presentation.model.cashback.CashbackReplenishmentInfoModel
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.HasLimitsFragment
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.ccdetails.presentation.ui.card.compose.CardDetailsScreenContent
import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroAddressState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPassportState
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState
import ru.telvoro.loandetails.presentation.model.LoanCardModel
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsState
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import ru.telvoro.calvaro.presentation.model.RenreNiaInfoModel
import ru.telvoro.calvaro.presentation.model.IiaGarneNixInfoModel
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsState
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent
import ru.telvoro.sso.VelveLiaActions
import ru.telvoro.sso.presentation.ui.fragment.EnterShortCodeFragment
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance
import app.safebox.SafeBoxDetailsStateKt
import sheetparts.ComposableIntentHelper
import signing.SyriDorStringIds
import app.valvovik.ui.LoanSigningComposables
import app.brokerage.TestTagModifier
import text.TextValue2
import app.utils.StringResources
import text.TextComposables
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import garrovo.ViennaSimpleCell
import app.compose.support.ComposeSupportHelpers
import app.navigation21.BottomSheetOverlayScene
import app.data.ModifierDefaults

/**
 * Composable sheet bodies and callbacks; [kind] selects which one [invoke] runs for [captured].
 */
@Suppress("UNCHECKED_CAST")
class SheetContentLambda(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws kind 24. It wraps the loan payment details in one column node and picks the body by
     * the subtype of the captured LoanRemainingPaymentDetailsState. Every path returns Unit, so
     * invoke can pass the result straight through.
     */
    private fun renderLoanPaymentContent(scope: ColumnScope, composer: Composer, flags: Int): Any {
        // If kind 24 is built with any other captured type, this cast throws ClassCastException
        // before anything is emitted.
        val state = captured as LoanRemainingPaymentDetailsState
        // (flags and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives false, while 0 or 17 give true. The boolean and bit 0 go to
        // shouldExecute. When it answers false, the group emitted last time is kept through
        // skipToGroupEnd.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val fillModifier = b3_2.c
            val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            // Emits the column layout node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            // The key hash, the CompositionLocal map and the materialized modifier are read before
            // the node group opens. They are written into the node by the setter calls that follow
            // createNode/useNode.
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, fillModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // k_2.j() runs only when the composer has no applier, which happens before any node is
            // started.
            if (composer.applier == null) {
                k_2.j()
            }
            // startReusableNode opens the node group that endNode closes further down. Everything
            // emitted between them, including the state-specific body, becomes a child of this
            // column. Returning or throwing between the two calls leaves that group open.
            composer.startReusableNode()
            // On first composition (inserting), a new node is built from the factory. On
            // recomposition, the node already in the slot is taken with useNode.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each setter call pairs one value with a ModifierDefaults entry: measure policy,
            // locals, key hash, a pointer entry, then the modifier. They must follow
            // createNode/useNode because they write into the current node.
            k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // Each handled subtype renders inside its own replace group with its own key. When the
            // state switches between subtypes, the old content is replaced rather than matched
            // against the new one.
            if (state is LoanRemainingPaymentDetailsState.CspLoanContent) {
                composer.startReplaceGroup(1731589737)
                LoanRemainingPaymentDetailsComposables.cspLoan(state, composer, 0)
                composer.endReplaceGroup()
            } else if (state is LoanRemainingPaymentDetailsState.MidasLoanContent) {
                composer.startReplaceGroup(1731592401)
                LoanRemainingPaymentDetailsComposables.paymentItems(state.items, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any state other than the three handled subtypes reaches this throw.
                // KotlinHelpers.unexpectedState builds the exception from the composer and this
                // branch's key, and no body is drawn.
                if (state !is LoanRemainingPaymentDetailsState.LoanTermsContent) {
                    throw KotlinHelpers.unexpectedState(composer, 1731588321)
                }
                composer.startReplaceGroup(1731595313)
                LoanRemainingPaymentDetailsComposables.paymentItems(state.items, composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the column node opened by startReusableNode above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws kind 25. Each trusted person in the captured SharedLoanDetailsState becomes an
     * expandable row, and the list is padded by the PaddingValues handed in by the caller.
     */
    private fun renderTrustedPersons(values: PaddingValues, composer: Composer, changed: Int): Any {
        val state = captured as SharedLoanDetailsState
        var flags = changed
        // If the caller left the padding's change bits (mask 6) empty, they are filled from
        // composer.changed: 4 when the value is new, 2 when it is the same. For example, incoming
        // flags 16 become 20 or 18.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(values)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4. The test is false only for exactly 18: bit 4 set, padding
        // reported unchanged (2) and bit 0 clear. Continuing the example above, 18 leads toward
        // skipping and 20 does not.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // The per-person items, and the remembered function each one creates, sit between this
            // group's start and end markers. A persons list whose length changes between
            // compositions therefore stays inside this group.
            composer.startReplaceGroup(-1237529589)
            // Each person maps to an ExpandableItem. Its body is a new SheetContentLambda of kind
            // 26 capturing that person, wrapped by rememberUpdatedFunction with key 635279420. An
            // empty persons list gives an empty item list and still shows the list.
            val items = state.persons.map { person ->
                ExpandableItem(
                    TextValue2(person.name),
                    0,
                    ComposerUtils.rememberUpdatedFunction(635279420, SheetContentLambda(person, 26), composer),
                    2,
                )
            }
            composer.endReplaceGroup()
            // The caller's padding is applied on top of the base modifier here.
            val modifier = j2_2.l(androidx.compose.ui.j_2.b, values)
            // The click handler is remembered without keys: ItemCallback(20) is created on the
            // first composition and the same instance is reused on every later one.
            var onItemClick = composer.rememberedValue()
            if (onItemClick === androidx.compose.runtime.Composer.Empty) {
                onItemClick = ItemCallback(20)
                composer.updateRememberedValue(onItemClick)
            }
            // rememberedValue returns Any?, so the handler is cast to Function1 before being
            // passed.
            ExpandableList.show(modifier, items, -1, false, null, onItemClick as Function1<Any?, Any?>, composer, 196992, 24)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws kind 28: a full-width column with the sheet background, a drag handle and a range
     * calendar. The calendar's bounds come from today's date. Its callbacks and a suspend block
     * are bound to the captured PeriodPickerFragment and to one remembered selection state.
     */
    private fun renderPeriodPicker(scope: ColumnScope, composer: Composer, flags: Int): Any {
        val fragment = captured as PeriodPickerFragment
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val companion = androidx.compose.ui.j_2.b
            val modifier = j2_2.k(
                BackgroundModifiers.background(b3_2.d(companion, 1.0f), SheetColors.background(composer), null)
            )
            val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer, 48)
            // Emits the column layout node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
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
            // The drag handle is the first child of the column and sits above the calendar.
            SheetDragHandle.show(j2_2.q(companion, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, composer, 6, 2)
            val listState = ListStates.rememberListState(0, 0, composer, 3)
            // The dates are recomputed from LocalDate.now() on every composition, so the bounds
            // follow the system date.
            val today = LocalDate.now()
            val yearAgo = today.minusYears(1L)
            val nextMonth = today.plusMonths(1L)
            // Worked example: say today is day D of month M in year Y. Then yearAgo is day D of M
            // in Y-1, and rangeStart is day 1 of month M-1 in Y-1. rangeEnd is the last day of
            // month M+1 in Y; lengthOfMonth makes 28-, 29-, 30- and 31-day months all end
            // correctly. minusYears turns a February 29 into February 28.
            val rangeStart = yearAgo.minusMonths(1L).withDayOfMonth(1)
            val rangeEnd = nextMonth.withDayOfMonth(nextMonth.lengthOfMonth())
            // The four dates are passed in this order: outer start, the date a year back, today,
            // outer end.
            val range = DateRanges.create(rangeStart, yearAgo, today, rangeEnd)
            // The selection state is created once from the first range and then kept. This
            // remember has no keys, so a later change of range does not reset it.
            var remembered = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (remembered === empty) {
                remembered = k_2.o(DateRangeSelection(range))
                composer.updateRememberedValue(remembered)
            }
            // The remembered value is cast back to the MutableState created above; the callbacks
            // and the effect share this one instance.
            val selection = remembered as MutableState<*>
            val title = StringResources.stringResource(
                composer,
                BraviTroNotificationResources.fenrarex_date_picker_select
            )
            // onDismiss is rebuilt whenever the captured fragment is a different instance from the
            // one stored, so the callback holds the current fragment together with the shared
            // selection.
            val fragmentChanged = composer.changedInstance(fragment)
            var onDismiss = composer.rememberedValue()
            if (fragmentChanged || onDismiss === empty) {
                onDismiss = SelectionAction(5, fragment, selection)
                composer.updateRememberedValue(onDismiss)
            }
            val dismissAction = onDismiss as Function0<Any?>
            // onSelect is keyed on range alone; the selection state it also holds is stable
            // because it is remembered above.
            val rangeChanged = composer.changedInstance(range)
            var onSelect = composer.rememberedValue()
            if (rangeChanged || onSelect === empty) {
                onSelect = DateSelectionCallback(range, selection, 2)
                composer.updateRememberedValue(onSelect)
            }
            val selectAction = onSelect as Function2<Any?, Any?, Any?>
            val background = ColorTokens.calendarBackground(composer)
            // The same 16 is used in the footer padding and passed again to containerStyle below.
            val sidePadding = 16f
            val footerPadding = j2_2.b(sidePadding, 0.0f, sidePadding, 24f, 2)
            val footerColor = ColorTokens.footerColor(composer)
            DatePickerComposables.rangeCalendar(
                null, range, null, listState, title, dismissAction, selectAction,
                CalendarDefaults.colors(
                    background,
                    ButtonContainerDefaults.containerStyle(footerPadding, true, ColorValue(footerColor), sidePadding, null, composer, 16),
                    composer,
                    4091
                ),
                composer,
                64,
                5
            )
            // The effect call gets Unit as its key, while the suspend block it receives is rebuilt
            // when fragment, range, today or listState change. The block carries all five values
            // plus the selection state.
            val effectKey = Unit
            val effectChanged = composer.changedInstance(fragment) or composer.changedInstance(range) or composer.changedInstance(today) or composer.changed(listState)
            // This read must remain after the earlier rememberedValue calls in this method so it
            // lands on the same slot each recomposition.
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                val block = SuspendBlockLambda(fragment, today, range, listState, selection, null, 12)
                composer.updateRememberedValue(block)
                effect = block
            }
            n0_2.d(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
            // Closes the sheet column opened by startReusableNode above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Every branch casts captured to its own type, so pairing a kind with the
     * wrong captured value fails with ClassCastException. For composable kinds, p2 is the Composer
     * and p3 the change flags. Kind 19 instead receives an element index, a key and a nav type.
     * Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is the sentinel that rememberedValue returns for a slot never written, and the
        // remember checks in the branches below compare against it.
        val empty = androidx.compose.runtime.Composer.Empty
        val companion = androidx.compose.ui.j_2.b
        return when (kind) {
            0 -> {
                // Kind 0 draws one optionLabel per label, in list order, with each label's title
                // and active flag. An empty labels list draws nothing.
                val option = captured as CardOrderFlowEntity.OptionItem
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val labels = option.labels
                    val size = labels.size
                    // size is read once before the loop and labels are accessed by index.
                    for (i in 0 until size) {
                        val label = labels[i]
                        CardOrderOptionsUi.optionLabel(label.title, label.isActive, null, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kind 1 draws the survey title full width with the large title style and the
                // title color token.
                val content = captured as DisconnectSurveyViewState.ContentState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = b3_2.d(companion, 1.0f)
                    val padding = 24f
                    // The 24 value is reused for more than one padding side, with 16 as the
                    // remaining one.
                    val paddedModifier = j2_2.p(modifier, padding, 16f, padding, padding)
                    TextComposables.text(
                        content.title, paddedModifier, ColorTokens.titleColor, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).largeTitle,
                        composer, 0, 504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Kind 2 draws a title, a description and two full-width buttons. Each button
                // calls DisableAccountAction on the captured view model.
                val viewModel = captured as DisableAccountViewModel
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fillModifier = androidx.compose.ui.j_2.b
                    // Every element of this body gets a fixed test tag string. Renaming a tag
                    // changes what anything matching on that tag will find.
                    val titleModifier = TestTagModifier.testTag(fillModifier, "delete_account_title_tag")
                    var s = StringResources.stringResource(composer, ZalvoRiaStringIds.zalvoria_disable_account_dialog_title)
                    val typographyLocal = LocalViennaTypography
                    TextComposables.text(
                        s, titleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).title, composer, 48, 508
                    )
                    val subtitleModifier = TestTagModifier.testTag(
                        j2_2.q(fillModifier, 0.0f, 8f, 0.0f, 0.0f, 13), "delete_account_subtitle_tag"
                    )
                    TextComposables.text(
                        StringResources.stringResource(composer, ZalvoRiaStringIds.zalvoria_disable_account_dialog_description),
                        subtitleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).body, composer, 48, 508
                    )
                    val callModifier = TestTagModifier.testTag(
                        b3_2.d(j2_2.q(fillModifier, 0.0f, 36f, 0.0f, 0.0f, 13), 1.0f),
                        "delete_account_call_button_tag"
                    )
                    s = StringResources.stringResource(composer, ZalvoRiaStringIds.zalvoria_disable_account_call_to_bank_label)
                    // Both button callbacks are rebuilt only when the view model instance changes.
                    // They differ only by the index handed to DisableAccountAction: 0 for the call
                    // button, 1 for the branches button.
                    val callChanged = composer.changedInstance(viewModel)
                    var onCall = composer.rememberedValue()
                    if (callChanged || onCall === empty) {
                        onCall = DisableAccountAction(viewModel, 0)
                        composer.updateRememberedValue(onCall)
                    }
                    ViennaButtons.button(
                        s, onCall as Function0<Any?>, callModifier, false, false, false, null, null, null,
                        composer, 384, 1016
                    )
                    val branchesModifier = TestTagModifier.testTag(
                        b3_2.d(j2_2.o(fillModifier, 0.0f, 12f, 1), 1.0f),
                        "delete_account_branches_button_tag"
                    )
                    s = StringResources.stringResource(composer, ZalvoRiaStringIds.zalvoria_disable_account_choose_branch_label)
                    // Only the branches button gets the secondary style; the call button passes
                    // null in that position.
                    val buttonStyle = ButtonStyleDefaults.secondary(null, 0L, composer, 0, 7)
                    val branchesChanged = composer.changedInstance(viewModel)
                    var onBranches = composer.rememberedValue()
                    if (branchesChanged || onBranches === empty) {
                        onBranches = DisableAccountAction(viewModel, 1)
                        composer.updateRememberedValue(onBranches)
                    }
                    ViennaButtons.button(
                        s, onBranches as Function0<Any?>, branchesModifier, false, false, false, null, buttonStyle, null,
                        composer, 384, 760
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Kind 3 draws the tax status title with 16 of padding and the primary text color
                // read from the composer.
                val content = captured as TaxStatusChangeContent
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = b3_2.d(companion, 1.0f)
                    val padding = 16f
                    val paddedModifier = j2_2.n(modifier, padding, padding)
                    val title = content.title
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).title
                    TextComposables.text(
                        title, paddedModifier, ColorTokens.primaryText(composer), 0, 0, 0, null, null, style,
                        composer, 48, 504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Kind 4 draws a tagged title and a tagged subtitle. Both use 24 horizontal
                // padding and a top value of 4, and differ only in the 30 versus 20 passed for the
                // remaining side.
                val info = captured as CashbackReplenishmentInfoModel
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = info.title
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    val horizontalPadding = 24f
                    val modifier = j2_2.o(companion, horizontalPadding, 0.0f, 2)
                    val topPadding = 4f
                    TextComposables.text(
                        title,
                        TestTagModifier.testTag(
                            j2_2.q(modifier, 0.0f, topPadding, 0.0f, 30f, 5),
                            "cashback_replenishment_info_title_tag"
                        ),
                        0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508
                    )
                    val subtitle = info.subtitle
                    // The typography local is consumed a second time here to get the body style
                    // for the subtitle.
                    val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                    TextComposables.text(
                        subtitle,
                        TestTagModifier.testTag(
                            j2_2.q(j2_2.o(companion, horizontalPadding, 0.0f, 2), 0.0f, topPadding, 0.0f, 20f, 5),
                            "cashback_replenishment_info_description_tag"
                        ),
                        0L, 0, 0, 0, null, null, bodyStyle, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Kind 5 shows the goal card. It obtains a GoalCardViewModel built from the
                // captured GoalParams and supplies two content objects taken from the application
                // component.
                val args = captured as GoalParams
                val composer = p2 as Composer
                // The initializer is rebuilt only when args is a different instance; otherwise the
                // remembered one is handed to the factory again.
                val argsChanged = composer.changedInstance(args)
                var initializer = composer.rememberedValue()
                if (argsChanged || initializer === empty) {
                    initializer = GoalParamsLambda(args, 1)
                    composer.updateRememberedValue(initializer)
                }
                val initializerFunction = initializer as Function1<Any?, Any?>
                // Composing this kind where no ViewModelStoreOwner is available throws
                // IllegalStateException with the message below.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The factory is built from the initializer, so the view model is created from
                // args. Owners that implement HasDefaultViewModelProviderFactory supply their
                // default creation extras; every other owner gets EmptyCreationExtras.instance.
                val requiredViewModel = ComposeSupportHelpers.obtainViewModel(
                    GoalCardViewModel::class, owner, null,
                    CommonUtils2.factoryOf(GoalCardViewModel::class.java, InitializerViewModelFactoryBuilder(2), initializerFunction),
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras.instance
                    },
                    composer
                ) as GoalCardViewModel
                // Both content objects are fetched from AppComponentHolder only on the first
                // composition. They are then kept in unkeyed remembered slots for as long as this
                // group lives.
                var analytics = composer.rememberedValue()
                if (analytics === empty) {
                    analytics = AppComponentHolder.instance.component().meldaLiaContent()
                    composer.updateRememberedValue(analytics)
                }
                val meldaLiaContent = analytics as GoalCardMeldaLiaContent
                var analyticsProvider = composer.rememberedValue()
                if (analyticsProvider === empty) {
                    analyticsProvider = AppComponentHolder.instance.component().bannerContent()
                    composer.updateRememberedValue(analyticsProvider)
                }
                GoalCardScreenKt.goalCard(
                    requiredViewModel, meldaLiaContent, analyticsProvider as GoalCardBannerContent, composer, 432
                )
                Unit
            }
            6 -> {
                // Kind 6 hands the padding straight to the lazily held VelveLiaActions of the
                // captured fragment.
                val fragment = captured as EnterShortCodeFragment
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // Same fill-in as in renderTrustedPersons: the padding's change bits become 4 or 2
                // when the caller left them empty.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    (fragment.velveLiaActionsLazy.value as VelveLiaActions)
                        .render(padding, composer, flags shl 3 and 0x70 or 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Kind 7 draws a titled block of the address requisites: residence first, then
                // registration.
                val state = captured as BraviTroAddressState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = StringResources.stringResource(
                        composer, BraviTroRequisitesStringIds.digital_ruble_requisites_account_address
                    )
                    val titleText = MaxLinesText(title)
                    val titleContent = AnnotatedText(titleText, null)
                    val horizontalPadding = 24f
                    val verticalPadding = 20f
                    // The same 24 and 20 values are passed for both pairs of sides.
                    CellTitleComposables.cellTitle(
                        titleContent, null, null, null,
                        CellTitleSizeDefaults.paddingStyle(
                            p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                            null, null, 0.0f, 16382
                        ),
                        null, composer, 48, 44
                    )
                    BraviTroScreens.requisiteRow(
                        state.address.residence,
                        BraviTroRequisitesStringIds.digital_ruble_requisites_account_address_residence,
                        composer, 0
                    )
                    BraviTroScreens.requisiteRow(
                        state.address.registration,
                        BraviTroRequisitesStringIds.digital_ruble_requisites_account_address_registration,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Kind 8 draws the passport requisites under a title cell, with the same paddings
                // as kind 7.
                val state = captured as BraviTroPassportState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = StringResources.stringResource(
                        composer, BraviTroRequisitesStringIds.digital_ruble_requisites_account_passport
                    )
                    val titleText = MaxLinesText(title)
                    val titleContent = AnnotatedText(titleText, null)
                    val horizontalPadding = 24f
                    val verticalPadding = 20f
                    CellTitleComposables.cellTitle(
                        titleContent, null, null, null,
                        CellTitleSizeDefaults.paddingStyle(
                            p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                            null, null, 0.0f, 16382
                        ),
                        null, composer, 48, 44
                    )

                    val passportDetails = state.passport
                    BraviTroScreens.requisiteRow(
                        String.format(Locale.getDefault(), "%s %s", passportDetails.series, passportDetails.number),
                        BraviTroRequisitesStringIds.digital_ruble_requisites_account_passport_sn,
                        composer, 0
                    )
                    BraviTroScreens.requisiteRow(
                        String.format(
                            Locale.getDefault(), "%s, %s",
                            passportDetails.issuingAuthority, passportDetails.issueDate
                        ),
                        BraviTroRequisitesStringIds.digital_ruble_requisites_account_passport_from,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Kind 9 shows the cooling period only for the Content state.
                val state = captured as CoolingPeriodState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (state is CoolingPeriodState.Content) {
                        composer.startReplaceGroup(159505499)
                        LoanSigningComposables.coolingPeriod(state.coolingPeriod, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Other states still open and close an empty replace group with their own
                        // key. The two cases therefore stay distinct groups, and switching between
                        // them replaces the content.
                        composer.startReplaceGroup(159579496)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Kind 10 always draws a cell title. It carries the documents title text only in
                // the DocumentsReady state and null in every other state.
                val state = captured as DocumentsState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val cellContentState: MaxLinesText?
                    if (state is DocumentsState.DocumentsReady) {
                        composer.startReplaceGroup(331007466)
                        cellContentState = MaxLinesText(
                            StringResources.stringResource(composer, SyriDorStringIds.syridor_documents_title)
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(331207230)
                        composer.endReplaceGroup()
                        cellContentState = null
                    }
                    CellTitleComposables.cellTitle(
                        AnnotatedText(cellContentState, null, 2), null, null, null, null, null, composer, 0, 62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Kind 11 draws the cooling period of the captured content when it is not null.
                val content = captured as SigningLoanApplicationState.Content
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val n = content.coolingPeriod
                    if (n == null) {
                        composer.startReplaceGroup(445662591)
                    } else {
                        // The two keys differ by one so the null and non-null cases are separate
                        // groups. The single endReplaceGroup after the if closes whichever group
                        // was opened.
                        composer.startReplaceGroup(445662592)
                        LoanSigningComposables.coolingPeriod(n.toInt(), composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                // Kind 12 shows one action button whose click goes through RouterAction with the
                // captured router.
                val router = captured as Router
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val containerStyle = ButtonContainerDefaults.containerStyle(null, false, null, 0.0f, null, composer, 31)
                    val title = StringResources.stringResource(
                        composer, SyriDorStringIds.syridor_loan_ao_confirmation_psk_button
                    )
                    // The click callback is kept until a different router instance arrives.
                    val routerChanged = composer.changedInstance(router)
                    var onClick = composer.rememberedValue()
                    if (routerChanged || onClick === empty) {
                        onClick = RouterAction(router, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    ViennaActionButtonContainerKt.show(
                        TorleViaModel(title, onClick as Function0<Any?>, false, false, null, 60),
                        j2_2.k(companion), false, containerStyle, null, composer, 0, 20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Kind 13 emits its own column node holding the product description and a badge
                // spaced below it.
                val product = captured as OpenSavingsProductModel
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                    // Emits the column layout node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = androidx.compose.ui.j_2.b
                    val materialized = BundleFactory.materializeModifier(composer, baseModifier)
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
                    val titleModifier = TestTagModifier.testTag(baseModifier, "open_savings_lazylist_item_title_tag")
                    TextComposables.text(
                        product.description, titleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).secondaryBody,
                        composer, 48, 508
                    )
                    val badgeModifier = TestTagModifier.testTag(
                        j2_2.q(baseModifier, 0.0f, 12f, 0.0f, 0.0f, 13),
                        "open_savings_lazylist_item_badge_tag"
                    )
                    val label = product.label
                    val accent = ColorTokens.accentColor
                    val contrast = ColorTokens.contrastColor
                    // The badge state uses the contrast color in the first and third positions and
                    // the accent color between them.
                    ViennaBadgeKt.badge(
                        badgeModifier, label, null, null, BadgeState(contrast, accent, contrast), composer, 6, 12
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Kind 14 passes the safe box details of the DataState, with a modifier built from
                // the companion, to the details composable.
                val state = captured as SafeBoxDetailsState.DataState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = d_2.K(companion, 2)
                    SafeBoxDetailsStateKt.details(state.safeBoxDetails, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val model = captured as FinPickerState.ProductState.Content.AccumulateInfoModel
                // Kind 15 fills the content of a ucard column scope with the model's title and
                // subtitle.
                val scope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // The scope's change bits are filled in the same way as for PaddingValues
                // elsewhere in this class: 4 if changed, 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val title = model.title
                    val subtitle = model.subtitle
                    val defaultColors = UcardDefaults.colors(
                        ColorTokens.primaryText(composer),
                        ColorTokens.secondaryText(composer), composer, 0
                    )
                    // Text styles H3 and B2_REGULAR are given for the title and subtitle sizes.
                    val size = UcardDefaults.size(0.0f, 0, 43, TypographyStyle.H3, TypographyStyle.B2_REGULAR)
                    // flags and 0xe passes only the scope's change bits through to the ucard
                    // content.
                    ViennaUcardComposables.content(
                        scope, title, subtitle, defaultColors, size, composer, flags and 0xe, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Kind 16 calls expandedContent on every invocation, with a modifier built from
                // the companion and the fixed value 6 as its flags.
                val content = captured as CardDetailsScreenContent
                val composer = p2 as Composer
                content.expandedContent(j2_2.o(companion, 0.0f, 4f, 1), composer, 6)
                Unit
            }
            17 -> {
                // Kind 17 draws a tagged title and a rich-text description. Both are inset by 24,
                // and the message has 12 on one side.
                val info = captured as RenreNiaInfoModel
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val horizontalPadding = 24f
                    val extraPadding = androidx.compose.ui.j_2.b
                    val titleModifier = TestTagModifier.testTag(j2_2.n(extraPadding, horizontalPadding, 16f), "info_title_tag")
                    val title = info.title
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    TextComposables.text(
                        title, titleModifier, ColorTokens.primaryText(composer), 0, 0, 0, null, null, titleStyle,
                        composer, 48, 504
                    )
                    val messageModifier = TestTagModifier.testTag(
                        j2_2.q(extraPadding, horizontalPadding, 0.0f, horizontalPadding, 12f, 2),
                        "info_message_tag"
                    )
                    // The description goes to richText instead of plain text, with the body style
                    // from the consumed typography.
                    RichTextComposables.richText(
                        info.description, (composer.consume(typographyLocal) as ViennaTypography).body, messageModifier,
                        0L, 0, 5, null, composer, 384, 88
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                // Kind 18 has the same layout and tags as kind 17 but shows plain text for the
                // message. Both kinds use the tag strings info_title_tag and info_message_tag.
                val info = captured as IiaGarneNixInfoModel
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val horizontalPadding = 24f
                    val titleModifier = TestTagModifier.testTag(j2_2.n(companion, horizontalPadding, 16f), "info_title_tag")
                    val title = info.title
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    TextComposables.text(
                        title, titleModifier, ColorTokens.primaryText(composer), 0, 0, 0, null, null, titleStyle,
                        composer, 48, 504
                    )
                    val messageModifier = TestTagModifier.testTag(
                        j2_2.q(j2_2.o(companion, horizontalPadding, 0.0f, 2), 0.0f, 12f, 0.0f, horizontalPadding, 5),
                        "info_message_tag"
                    )
                    val text = info.text
                    val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                    TextComposables.text(
                        text, messageModifier, ColorTokens.primaryText(composer), 0, 0, 0, null, null, bodyStyle,
                        composer, 48, 504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                // Kind 19 extends the route being built in AppHelpers with one argument. The
                // element index refers to the serializer's descriptor, and the key names the
                // argument.
                val appHelpers = captured as AppHelpers
                val componentIndex = p1 as Int
                val queryParameterKey = p2 as String
                val param = p3 as NavTypes
                // Required arguments go into the path, optional and collection arguments into the query.
                val position = if (param !is NavigationRequest &&
                    !(appHelpers.serializer as KSerializer<*>).descriptor.isElementOptional(componentIndex)
                ) {
                    ParamPosition.PATH
                } else {
                    ParamPosition.QUERY
                }
                // In the QUERY case, key tab leads to addQuery("tab", "{tab}"). In the PATH case,
                // the key wrapped in braces is appended after a slash to the current path.
                when (position) {
                    ParamPosition.PATH -> {
                        val parameterKey = KotlinHelpers.wrap("{", '}', queryParameterKey)
                        // path is read as a String, so it must already hold a string before the
                        // first PATH argument is added.
                        appHelpers.path = (appHelpers.path as String) + "/" + parameterKey
                    }
                    ParamPosition.QUERY -> appHelpers.addQuery(queryParameterKey, "{$queryParameterKey}")
                }
                Unit
            }
            20 -> {
                // Kind 20 draws the term picker title with 24 on two sides and the 16 and 20
                // values on the others.
                val state = captured as SolroRaState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = state.title
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).title
                    val horizontalPadding = 24f
                    TextComposables.text(
                        title,
                        TestTagModifier.testTag(
                            j2_2.p(companion, horizontalPadding, 16f, horizontalPadding, 20f),
                            "fin_picker_term_picker_title"
                        ),
                        0L, 0, 0, 0, null, null, style, composer, 0, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // Kind 21 draws one background box using the appearance's overlay color and the
                // rectangle shape. It runs without a skip check.
                val appearance = captured as ViennaFileAppearance
                val composer = p2 as Composer
                s_2.a(
                    BackgroundModifiers.background(b3_2.c, appearance.overlayColor(), ShapeTokens.rectangle),
                    composer,
                    0
                )
                Unit
            }
            22 -> {
                // Kind 22 stacks a tagged title cell, a tagged description cell and a tagged
                // action button whose click goes through FragmentAction with the captured
                // fragment.
                val fragment = captured as HasLimitsFragment
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val titleModifier = TestTagModifier.testTag(companion, "has_limits_title_tag")
                    val title = StringResources.stringResource(composer, ZalvoRiaStringIds.zalvoria_close_has_limits_title)
                    val titleValue = TextValue2(title)
                    val titleText = MaxLinesText(titleValue, Int.MAX_VALUE)
                    val titleContent = AnnotatedText(titleText, null, 2)
                    val horizontalPadding = 24f
                    CellTitleComposables.cellTitle(
                        titleContent, null, titleModifier, null,
                        CellTitleSizeDefaults.paddingStyle(
                            j2_2.b(horizontalPadding, 20f, horizontalPadding, 0.0f, 8), null, null, 0.0f, 16382
                        ),
                        null, composer, 432, 40
                    )
                    val subtitleModifier = TestTagModifier.testTag(companion, "has_limits_subtitle_tag")
                    val description = StringResources.stringResource(
                        composer, ZalvoRiaStringIds.zalvoria_close_has_limits_description
                    )
                    val subtitleText = SubtitleText(description)
                    ViennaSimpleCell.show(
                        SubtitleContent(subtitleText, null),
                        null,
                        subtitleModifier,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer, 432, 504
                    )
                    val buttonModifier = TestTagModifier.testTag(companion, "has_limits_button_tag")
                    val buttonTitle = StringResources.stringResource(
                        composer, ZalvoRiaStringIds.zalvoria_close_has_limits_button_title
                    )
                    // The button callback is rebuilt only when a different fragment instance is
                    // captured.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    if (fragmentChanged || onClick === empty) {
                        onClick = FragmentAction(fragment, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    ViennaActionButtonContainerKt.show(
                        TorleViaModel(buttonTitle, onClick as Function0<Any?>, false, false, null, 60),
                        buttonModifier,
                        false,
                        ButtonContainerDefaults.containerStyle(
                            PaddingCopies.copy(
                                ButtonContainerDefaults.containerStyle(null, false, null, 0.0f, null, composer, 31).padding,
                                0.0f, 0.0f, 0.0f, 28f, 7
                            ),
                            false, null, 0.0f, null, composer, 26
                        ),
                        null,
                        composer,
                        48,
                        20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // Kind 23 hands the captured loan card model to loanCard after the usual skip
                // check.
                val model = captured as LoanCardModel
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    LoanListComposables.loanCard(model, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 24, 25 and 28 are delegated to the private render methods above, which cast
            // the same three arguments.
            24 -> renderLoanPaymentContent(p1 as ColumnScope, p2 as Composer, p3 as Int)
            25 -> renderTrustedPersons(p1 as PaddingValues, p2 as Composer, p3 as Int)
            26 -> {
                // Kind 26 is the expanded body created per person by renderTrustedPersons. It
                // draws that person's description in the secondary body style.
                val data = captured as SharedLoanDetailsState.TrustedPersonData
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val description = data.description
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).secondaryBody
                    TextComposables.text(
                        description, null, ColorTokens.primaryText(composer), 0, 0, 0, null, null, style,
                        composer, 0, 506
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                // Kind 27 draws the helper's header first and then its body content, in that
                // order.
                val fragment = captured as ComposableIntentHelper
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    fragment.header(composer, 0)
                    fragment.body.content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> renderPeriodPicker(p1 as ColumnScope, p2 as Composer, p3 as Int)
            else -> {
                // Every kind not matched above, whether 29 or higher or negative, lands here and
                // must capture a ScrollPosition.
                val scrollPosition = captured as ScrollPosition
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The column modifier starts from b3_2.c, applies the caller's padding and
                    // then scrolls vertically with the captured scroll position.
                    val extraPadding = BackgroundModifiers.verticalScroll(j2_2.l(b3_2.c, padding), scrollPosition, false, 14)
                    val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                    // Emits the column layout node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, extraPadding)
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
                    // Four steps are drawn in fixed order, each as a string with an icon.
                    // Reordering these calls reorders the steps on screen.
                    BottomSheetOverlayScene.step(
                        LanroRiaStrings.lanroria_welcome_landing_step_fill_form,
                        ViennaIconIds.vienna_icon_doc_edit, composer, 0
                    )
                    BottomSheetOverlayScene.step(
                        LanroRiaStrings.lanroria_welcome_landing_step_choose_tariff,
                        ViennaIconIds.vienna_icon_dashboard, composer, 0
                    )
                    BottomSheetOverlayScene.step(
                        LanroRiaStrings.lanroria_welcome_landing_step_sign_application,
                        ViennaIconIds.vienna_icon_doc_sign_visa, composer, 0
                    )
                    BottomSheetOverlayScene.step(
                        LanroRiaStrings.lanroria_welcome_landing_step_use_account,
                        ViennaIconIds.vienna_icon_doc_verified, composer, 0
                    )
                    // Closes the scrolling column opened by startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
