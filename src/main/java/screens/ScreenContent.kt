/*
 * Renders screens, sheets and list items through a single Function3. The constructor stores an
 * integer kind and two captured values. invoke switches on kind, casts first and second to the
 * types that case needs, and reads its arguments as a scope or padding, the Composer and an Int of
 * change flags. Most composable cases follow one Compose sequence: fold in the padding's change
 * state where there is one, ask shouldExecute whether to run or skip, open nodes and replace
 * groups, remember callbacks keyed on their inputs, and close what they opened. Kind 1 instead
 * adds one route argument to a RoutePathBuilder, and unmatched kinds draw an accruals header.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package screens

import app.compose6.ClickableModifier
import app.compose6.BackgroundModifiers
import app.cache.state.ComposerUtils
import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import accountselect.SelectAccountLambda
import accruals.AccrualsStrings
import accrualsui.AccrualsActionLambda
import accruals.ui.AccrualsScreen
import accrualsui.EmptyGridContentLambda
import accountcloseui.AccountCloseSheet
import accountcloseui.CloseWithCardsScreen
import actionbuttons.ActionButtons
import actions.ActionLambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import autosavingsres.MeldaliaStrings
import boundactions.BoundActionLambda
import businessaccount.WelcomeModel
import buttongroups.ButtonGroupAppearances
import buttons.ButtonModel
import buttons.Buttons
import buttonstyles.ButtonStyles
import cardcontent.CardContentLambda
import cardlimitsui.MireLixContent
import app.transfer6.Cards
import cardunblockingres.CymeZaStrings
import cellappearance.CellAppearances
import cellbuttons.CellButton
import cellcolors.CellColors
import cellparts.CellLabel
import app.ui.layout.TitleFirstContent as CellTexts
import cellparts.IconTrailing
import cellparts.LabelPair
import cellparts.RadioTrailing
import app.ui.layout.TextValue as CellText
import checks.LayoutChecks
import comparators.StepComparator
import composeutil.BranchErrors
import countryselect.SelectCountryScreen
import digitalrubleemail.EmailScreen
import app.bravitro.BraviTroStrings
import featureui.FeatureScreen
import featurevm.FeatureViewModel
import filestates.LoadingFileState
import foundationext.ScrollPosition
import grid.Grids
import gridcells.FixedColumns
import app.clickableicon.ViennaDefaultClickableIconModel
import headers.Headers
import app.squircle.compose.DefaultViennaSquircleColors
import iiacalculator.TaxCalculator
import collections.StableList
import indexactions.IndexActionLambda
import invokers.FunctionInvoker
import itemactions.ItemActionLambda
import kotlin.reflect.KFunction
import kotlinx.serialization.KSerializer
import layoututil.LayoutUtils
import listcell.CellIcon
import listcell.ListCells
import loader.LoaderProgress
import loadericons.LoaderIcons
import loandetails.impl.LoanDetailsStrings
import loanwidgets.RemainPaymentWidget
import mbbcoverage.CoverageContent
import mbbcoverage.CoverageSkeleton
import mbberror.CoverageError
import mbb.insurance.bridge.LorbeVoStrings
import navdestination.ComposableDestination
import navdestination.DestinationScope
import orientation.ButtonsOrientation
import paddingext.PaddingValuesExt
import platform.PlatformLocals
import platform.TestTagging
import qualificationres.QualificationStrings
import app.qualification.sign.QualificationSignContent
import replenishment.MonthDaySelectedRef
import bravitro.ui2.ReplenishmentScreen
import replenishment.WeekDayPicker
import replenishment.WeekDaySelectedRef
import replenishmentwidgets.MonthDayPicker
import replenishmentwidgets.ReplenishmentError
import retryactions.RetryLambda
import routebuilder.RoutePathBuilder
import routeparams.PathOrQuery
import routing.ListRouteArgumentType
import routing.RouteArgumentType
import ru.telvoro.accountclose.presentation.model.AccountCloseViewState
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveViewState
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState
import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.presentation.model.products.ProductsState
import ru.telvoro.meldalia.presentation.model.regular.RegularAccountsPickerModel
import ru.telvoro.meldalia.presentation.model.regular.RegularDayPickerModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailState
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState
import ru.telvoro.loandetails.presentation.model.LoanListState
import ru.telvoro.loandetails.presentation.model.widgets.LoanRemainPaymentWidgetState
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.lanroria.presentation.model.welcome.ContinueStepEnum
import ru.telvoro.valratra.presentation.model.QualificationInfoState
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsDataState
import ru.telvoro.uiext.MoneyFormat
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCells
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressIconType
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressSize
import screenargs.ScreenEntry
import screenargs.ViewModelArgsLambda
import selection.SelectionSemanticsLambda
import app.sort.SemanticsModifiers
import shapes.Shapes
import sizecallbacks.SizeCallbackLambda
import states.ErrorStub
import states.LoadingStub
import strings.StringBuilders
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import tips.InfoTips
import titlecell.TitleCellAppearances
import titlecell.TitleCellContent
import titlecell.TitleCellDefaults
import titlecell.TitleCellTrailingButton
import app.bravanix.compose.StyledText
import unblockscreen.UnblockActionLambda
import unblockscreen.UnblockScreen
import unblocksheet.UnblockSheetModel
import unblockstate.UnblockState
import androidx.compose.ui.node.ComposeUiNode
import app.resources8.ViennaIconIds
import vmextras.EmptyExtras
import app.compose9.ViewModelStoreOwners
import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Composable content of several screens; [kind] selects which one is drawn,
 * [first] and [second] are the values captured for it.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 26, the accruals empty grid. The callback is passed first here and the Empty
     * state second, but they are stored swapped. That way accrualsEmptyContent finds the state in
     * first and the callback in second, matching the primary constructor's order of kind, first,
     * second.
     */
    constructor(second: Function1<*, *>, first: AccrualsViewState.Empty) : this(26, first, second)

    /**
     * Builds kind 25, the subscription removal sheet. The arguments keep their order, so
     * subscriptionRemoveSheet finds the view state in first and the event callback in second.
     * Passing them the other way round would make its casts throw ClassCastException on the first
     * composition.
     */
    constructor(first: A3SubscriptionRemoveViewState, second: Function1<*, *>) : this(25, first, second)

    /**
     * Draws a qualification info sheet inside a ColumnScope: a title cell with the state's title
     * and text, then one primary button whose click reaches the event callback through a
     * remembered ActionLambda. p1 is the scope and goes unused, p2 is the Composer, and p3 carries
     * the flags that decide whether the body runs or the group is skipped.
     */
    private fun qualificationInfoSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as QualificationInfoState
        val onEvent = second as Function1<*, *>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // The scope is not checked, so only the flags decide. With p3 = 16, 16 and 0x11 is 16, the
        // first argument is false, and shouldExecute may let the body be skipped. Any other
        // combination, such as p3 = 0 or 17, gives a value other than 16 and forces the body to
        // run.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val base = Modifier
            val titleModifier = TestTagging.withTestTag(base, "qualification_info_cell_title_tag")
            val content = TitleCellContent(CellText(state.title), CellText(state.text))
            val appearance = TitleCellAppearances.create(null, null, null, 24f, 16351)
            TitleCells.titleCell(
                content, null, titleModifier, null, appearance,
                TitleCellDefaults.colors(0L, ThemeColors.contentPrimary(composer), 0L, 0L, null, null, composer, 253),
                composer, 384, 10
            )
            val buttonModifier = TestTagging.withTestTag(base, "qualification_info_primary_button_tag")
            val text = StringResources.stringResource(composer, QualificationStrings.valratra_info_next)
            // The composer returns whatever was stored in this slot on the previous pass. A new
            // ActionLambda is built and stored only on the first composition, when the slot still
            // holds Composer.Empty, or when onEvent differs from the value recorded for it. The
            // button therefore receives the same callback object across recompositions instead of
            // a freshly allocated one each time.
            val changed = composer.changed(onEvent)
            var onClick = composer.rememberedValue()
            if (changed || onClick == Composer.Empty) {
                onClick = ActionLambda(12, onEvent)
                composer.updateRememberedValue(onClick)
            }
            val function = onClick as Function0<*>
            Buttons.button(ButtonModel(text, function, false, false, null, 60), buttonModifier, false, null, null, composer, 48, 28)
        } else {
            // Taken when shouldExecute refuses to run the body. The composer jumps past everything
            // this lambda recorded last time, so the title and button emitted before stay as they
            // were and no remembered slot is read or written.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the qualification signing screen inside the padding supplied by the host, switching on
     * the state: a loading stub, an error stub with a retry callback, or the signing content
     * itself. p1 is a PaddingValues that can change between calls, so its change state is folded
     * into the flags before the skip decision.
     */
    private fun qualificationSignContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as QualificationSignState
        val onEvent = second as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        // When the caller left the first parameter's bits (mask 6) empty, its change state is
        // looked up here: 4 if the padding differs from last time, 2 if it is the same. For
        // example, p3 = 16 with unchanged padding becomes 16 or 2 = 18.
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        // Continuing the example, 18 and 0x13 is 18, so the first argument is false and skipping
        // is allowed. Changed padding would have given 20, and 20 and 0x13 is 16, so the body must
        // run. Setting the low bit, as in 19, also forces execution because 19 and 0x13 stays 19.
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            val modifier = j2_2.l(Modifier, values)
            // Loading and Error are compared with ==, so each is a single object, while Content is
            // tested with is because it carries data. Each branch sits in its own replace group
            // with a distinct key. Switching from one state to another therefore drops the slots
            // of the previous branch, such as the remembered retry callback, instead of handing
            // them to the new one.
            if (state == QualificationSignState.Loading) {
                composer.startReplaceGroup(-562012643)
                LoadingStub.loading(modifier, composer, 0)
                composer.endReplaceGroup()
            } else if (state == QualificationSignState.Error) {
                composer.startReplaceGroup(-562010028)
                val changed = composer.changed(onEvent)
                var onRetry = composer.rememberedValue()
                if (changed || onRetry == Composer.Empty) {
                    onRetry = ActionLambda(14, onEvent)
                    composer.updateRememberedValue(onRetry)
                }
                ErrorStub.error(0, 6, composer, modifier, null, null, onRetry as Function0<*>)
                composer.endReplaceGroup()
            } else {
                // A state that is none of the three known variants ends in the exception built by
                // BranchErrors.noBranch and thrown here. A new QualificationSignState subtype
                // therefore needs its own branch above, or composition fails whenever that state
                // appears.
                if (state !is QualificationSignState.Content) {
                    throw BranchErrors.noBranch(composer, -562014205)
                }
                composer.startReplaceGroup(-242293750)
                // The event callback goes straight to the content here, unlike the error branch,
                // which wraps it in a remembered ActionLambda before passing it on.
                QualificationSignContent.content(state, modifier, onEvent, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the list of accounts a regular replenishment can be paid from. A title comes first,
     * then one list cell per entry of model.availableAccounts, each with a wallet icon, the
     * account name and its formatted amount. The radio is checked on the account whose id matches
     * the selected one. Tapping a cell runs a SelectAccountLambda that captures the model, the
     * entity and the same selection state.
     */
    private fun accountPickerSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val model = first as RegularAccountsPickerModel
        // second is stored as a MutableState but only read through State here. Its value must be a
        // RegularReplenishmentEntity.AvailableAccountEntity, because the radio check below casts
        // it to that type for every cell.
        val selectedAccount: State<*> = second as MutableState<*>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val title = StringResources.stringResource(composer, MeldaliaStrings.meldalia_regular_replenishment_from_account)
            val titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
            val base = Modifier
            TextComposables.text(
                title, j2_2.q(j2_2.o(base, 24f, 0.0f, 2), 0.0f, 4f, 0.0f, 20f, 5), 0L, 0, 0, 0, null, null, titleStyle,
                composer, 48, 508
            )
            // Each pass through the loop reads its own remembered slots in order. The number and
            // order of accounts decide which cached lambda each cell gets on the next composition.
            // An empty availableAccounts list leaves only the title.
            for (entity in model.availableAccounts) {
                // The click lambda is rebuilt when either the model or this entity changes. The
                // non-short-circuit or evaluates both changed calls every time, so the composer
                // records both values even when the first already reports a change.
                val changed = composer.changed(model) or composer.changed(entity)
                var onClick = composer.rememberedValue()
                if (changed || onClick == Composer.Empty) {
                    onClick = SelectAccountLambda(model, entity, selectedAccount, 1)
                    composer.updateRememberedValue(onClick)
                }
                val clickModifier = ClickableModifier.clickable(base, false, null, null, onClick as Function0<*>, 15)
                val entityChanged = composer.changed(entity)
                // The semantics block is keyed only on the entity, not on the model, and it also
                // captures selectedAccount.
                var semanticsBlock = composer.rememberedValue()
                if (entityChanged || semanticsBlock == Composer.Empty) {
                    semanticsBlock = SelectionSemanticsLambda(23, entity, selectedAccount)
                    composer.updateRememberedValue(semanticsBlock)
                }
                // The modifiers are stacked in this order: clickable first, then semantics over
                // it, then the test tag over both.
                val itemModifier = TestTagging.withTestTag(
                    SemanticsModifiers.semantics(clickModifier, semanticsBlock as Function1<*, *>, false),
                    "regular_replenishment_account_picker_item_tag"
                )
                val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_wallet_2, composer, 0)
                val contentPrimary = ThemeColors.contentPrimary(composer)
                val surfaceAccent = ThemeColors.surfaceAccent(composer)
                val surfaceNeutral = ThemeColors.surfaceNeutral(composer)
                val contentDisabled = ThemeColors.contentDisabled(composer)
                val colors = DefaultViennaSquircleColors(surfaceAccent, surfaceNeutral, contentPrimary, contentDisabled)
                val cellIcon = CellIcon(icon, colors, null, false, false, null, 56)
                // The amount string built by MoneyFormat.format becomes the second label of the
                // LabelPair below, with the account name as the first.
                val amount = CellLabel(MoneyFormat.format(null, entity.amount, 3, false))
                val name = CellLabel(entity.name)
                // Selection is decided by id, not by object identity, so an account whose id
                // equals the selected entity's id gets a checked radio even when it is a different
                // instance. For example, a selected id of 7 checks only the cell whose entity.id
                // is 7 and leaves all others unchecked.
                ListCells.listCell(
                    cellIcon, LabelPair(name, amount),
                    RadioTrailing(
                        (selectedAccount.value as RegularReplenishmentEntity.AvailableAccountEntity).id == entity.id
                    ),
                    itemModifier, false, false, null, null, null, null, composer, 0, 1008
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the day picker sheet for a regular replenishment: a title and an optional tip, then
     * either a weekday picker or a day-of-month picker depending on model.intervalType. The chosen
     * day is reported through onDaySelected, a two-argument function wrapped together with the
     * model in a remembered reference.
     */
    private fun dayPickerSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val model = first as RegularDayPickerModel
        val onDaySelected = second as Function2<*, *, *>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val title: String
            // Only IntervalType.WEEK selects the weekly title; every other interval type falls to
            // the monthly one. The same split is repeated below for the picker, so the title and
            // the picker always agree.
            when (model.intervalType) {
                IntervalType.WEEK -> {
                    composer.startReplaceGroup(1054413954)
                    title = StringResources.stringResource(composer, MeldaliaStrings.meldalia_week_day_picker_title)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(1054416611)
                    title = StringResources.stringResource(composer, MeldaliaStrings.meldalia_month_day_picker_title)
                    composer.endReplaceGroup()
                }
            }
            val titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
            val horizontalPadding = 24f
            val base = Modifier
            TextComposables.text(
                title,
                TestTagging.withTestTag(
                    j2_2.q(j2_2.o(base, horizontalPadding, 0.0f, 2), 0.0f, 4f, 0.0f, 20f, 5),
                    "regular_replenishment_day_picker_title_tag"
                ),
                0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508
            )
            // The tip appears only when infoTipText is non-null. The empty replace group in the
            // else branch keeps a group with its own key at this position, so showing or hiding
            // the tip swaps one group for another instead of shifting the slots of the picker that
            // follows.
            if (model.infoTipText != null) {
                composer.startReplaceGroup(-1672448449)
                InfoTips.infoTip(
                    TestTagging.withTestTag(
                        j2_2.q(j2_2.o(base, horizontalPadding, 0.0f, 2), 0.0f, 8f, 0.0f, 0.0f, 13),
                        "regular_replenishment_tips_tag"
                    ),
                    null, model.infoTipText, null, null, null, null, null, null, composer, 6, 1018
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1672176486)
                composer.endReplaceGroup()
            }
            when (model.intervalType) {
                IntervalType.WEEK -> {
                    composer.startReplaceGroup(1054439445)
                    // Keyed on both the callback and the model, so a new model gets a fresh
                    // reference. WeekDaySelectedRef is first cast to KFunction and then used as
                    // the one-argument function WeekDayPicker takes.
                    val changed = composer.changed(onDaySelected) or composer.changed(model)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == Composer.Empty) {
                        onSelect = WeekDaySelectedRef(onDaySelected, model)
                        composer.updateRememberedValue(onSelect)
                    }
                    WeekDayPicker.weekDayPicker((onSelect as KFunction<*>) as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(1054442662)
                    // Only the month picker receives the model's selectedDay; the week picker is
                    // given just the selection callback.
                    val selectedDay = model.selectedDay
                    val changed = composer.changed(onDaySelected) or composer.changed(model)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == Composer.Empty) {
                        onSelect = MonthDaySelectedRef(onDaySelected, model)
                        composer.updateRememberedValue(onSelect)
                    }
                    MonthDayPicker.monthDayPicker(0, composer, null, selectedDay, (onSelect as KFunction<*>) as Function1<*, *>)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the regular replenishment screen inside the host padding. A box node holds one of
     * three things: the full form with five callbacks, an error view whose retry also captures the
     * state, or a skeleton. The box is opened before the branch and closed by the single endNode
     * after it, so every state shares the same outer node.
     */
    private fun regularReplenishmentContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as RegularReplenishmentState
        val onEvent = second as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            val modifier = j2_2.k(j2_2.j(j2_2.l(b3_2.c, values)))
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            // This is the node setup shared by every layout block in this class. The key hash and
            // composition locals are read before the node exists, and the modifier is materialized
            // against this composer. The node itself is created only on the first composition,
            // while inserting, and reused through useNode on later passes.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
            }
            // This startReusableNode is matched by the single endNode after the state branches. An
            // early return added in between would leave the node open.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The five ComposeUiNode setters are paired with the values computed above, and the
            // modifier comes last, after the measure policy, the locals and the key hash.
            k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            if (state is RegularReplenishmentState.Content) {
                composer.startReplaceGroup(807901545)
                // Five callbacks are remembered one after another, each in its own slot and each
                // keyed only on onEvent. The zero-argument ones are ActionLambda instances and the
                // one-argument ones are ValueActionLambda instances. Their order here fixes the
                // slot order, so inserting another remember between them would shift every later
                // one.
                val changed = composer.changed(onEvent)
                var onFirstAction = composer.rememberedValue()
                if (changed || onFirstAction == Composer.Empty) {
                    onFirstAction = ActionLambda(22, onEvent)
                    composer.updateRememberedValue(onFirstAction)
                }
                val function = onFirstAction as Function0<*>
                val changed2 = composer.changed(onEvent)
                var onFirstValue = composer.rememberedValue()
                if (changed2 || onFirstValue == Composer.Empty) {
                    onFirstValue = ValueActionLambda(27, onEvent)
                    composer.updateRememberedValue(onFirstValue)
                }
                val function1 = onFirstValue as Function1<*, *>
                val changed3 = composer.changed(onEvent)
                var onSecondValue = composer.rememberedValue()
                if (changed3 || onSecondValue == Composer.Empty) {
                    onSecondValue = ValueActionLambda(28, onEvent)
                    composer.updateRememberedValue(onSecondValue)
                }
                val function2 = onSecondValue as Function1<*, *>
                val changed4 = composer.changed(onEvent)
                var onSecondAction = composer.rememberedValue()
                if (changed4 || onSecondAction == Composer.Empty) {
                    onSecondAction = ActionLambda(23, onEvent)
                    composer.updateRememberedValue(onSecondAction)
                }
                val function3 = onSecondAction as Function0<*>
                val changed5 = composer.changed(onEvent)
                var onThirdAction = composer.rememberedValue()
                if (changed5 || onThirdAction == Composer.Empty) {
                    onThirdAction = ActionLambda(24, onEvent)
                    composer.updateRememberedValue(onThirdAction)
                }
                // The callbacks are passed in this parameter order: first action, first value,
                // second value, second action, third action. Because the three Function0 values
                // share one type, swapping two of them would still type-check and would silently
                // rewire the screen.
                ReplenishmentScreen.content(state, function, function1, function2, function3, onThirdAction as Function0<*>, composer, 6)
                composer.endReplaceGroup()
            } else if (state is RegularReplenishmentState.Error) {
                composer.startReplaceGroup(807916895)
                val description = state.description
                val buttonText = state.buttonText
                // The retry lambda captures the error state as well as onEvent, so it is rebuilt
                // when either changes. A new Error instance therefore gets a retry that refers to
                // that instance.
                val changed = composer.changed(onEvent) or composer.changed(state)
                var onRetry = composer.rememberedValue()
                if (changed || onRetry == Composer.Empty) {
                    onRetry = BoundActionLambda(10, onEvent, state)
                    composer.updateRememberedValue(onRetry)
                }
                ReplenishmentError.error(6, 1, composer, null, description, buttonText, onRetry as Function0<*>)
                composer.endReplaceGroup()
            } else {
                // Skeleton is the last accepted variant; anything else throws, so a new
                // RegularReplenishmentState subtype needs a branch here.
                if (state != RegularReplenishmentState.Skeleton) {
                    throw BranchErrors.noBranch(composer, 807900452)
                }
                composer.startReplaceGroup(807923843)
                ReplenishmentScreen.skeleton(composer, 0)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a confirmation sheet in a column: a title, a body text in the secondary content
     * colour, and a horizontal button group with No first and Yes second. Each button sends a
     * different ActionLambda over onEvent. The column node opened here is closed by the endNode at
     * the end of the block.
     */
    private fun cymeZaSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val model = first as UnblockSheetModel
        val onEvent = second as Function1<*, *>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val base = Modifier
            val modifier = b3_2.d(base, 1.0f)
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            j2_2.c(composer, b3_2.e(base, 14f))
            val horizontalPadding = 24f
            val titleModifier = b3_2.d(j2_2.o(base, horizontalPadding, 0.0f, 2), 1.0f)
            val title = model.title
            val typography = LocalViennaTypography
            TextComposables.text(
                title, titleModifier, 0L, 3, 0, 0, null, null, (composer.consume(typography) as ViennaTypography).titleStyle,
                composer, 48, 500
            )
            // spacing is reused: once before the body text and four times as the values given to
            // the button group's appearance.
            val spacing = 16f
            j2_2.c(composer, b3_2.e(base, spacing))
            val textModifier = b3_2.d(j2_2.o(base, horizontalPadding, 0.0f, 2), 1.0f)
            val text = model.text
            TextComposables.text(
                text, textModifier, ThemeColors.contentSecondary(composer), 3, 0, 0, null, null,
                (composer.consume(typography) as ViennaTypography).bodyStyle, composer, 48, 496
            )
            j2_2.c(composer, b3_2.e(base, 8f))
            // The list order, No then Yes, is the order in which the two ButtonModel entries reach
            // the group.
            val orientation = ButtonsOrientation.Horizontal
            val noText = StringResources.stringResource(composer, CymeZaStrings.cymeza_bottom_btn_no)
            // The two callbacks are remembered separately and keyed only on onEvent, so both are
            // recreated together whenever the callback object changes.
            val changed = composer.changed(onEvent)
            var onNo = composer.rememberedValue()
            if (changed || onNo == Composer.Empty) {
                onNo = ActionLambda(25, onEvent)
                composer.updateRememberedValue(onNo)
            }
            val function = onNo as Function0<*>
            val noButton = ButtonModel(noText, function, false, false, null, 60)
            val yesText = StringResources.stringResource(composer, CymeZaStrings.cymeza_bottom_btn_yes)
            val changed2 = composer.changed(onEvent)
            var onYes = composer.rememberedValue()
            if (changed2 || onYes == Composer.Empty) {
                onYes = ActionLambda(26, onEvent)
                composer.updateRememberedValue(onYes)
            }
            val function1 = onYes as Function0<*>
            Buttons.buttonGroup(
                orientation, listOf(noButton, ButtonModel(yesText, function1, false, false, null, 60)), base, false,
                ButtonGroupAppearances.appearance(
                    p2_2(spacing, spacing, spacing, spacing), null, 0.0f,
                    ButtonStyles.primary(null, 0L, composer, 0, 7),
                    ButtonStyles.secondary(null, 0L, null, composer, 0, 7), composer, 58
                ),
                composer, 390, 8
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the unblock screen inside the host padding. The state's title, subtitle, message and
     * status go to UnblockScreen.content together with four remembered callbacks: two ActionLambda
     * and two UnblockActionLambda instances, all wrapping onEvent.
     */
    private fun unblockContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as UnblockState
        val onEvent = second as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            val modifier = j2_2.l(Modifier, values)
            val title = state.title
            val subtitle = state.subtitle
            val message = state.message
            val status = state.status
            // Each of the four callbacks takes its own slot in this fixed order. The order must
            // also match UnblockScreen.content's parameters, because all four share the Function0
            // type and type checking cannot catch a swap.
            val changed = composer.changed(onEvent)
            var firstAction = composer.rememberedValue()
            if (changed || firstAction == Composer.Empty) {
                firstAction = ActionLambda(28, onEvent)
                composer.updateRememberedValue(firstAction)
            }
            val function = firstAction as Function0<*>
            val changed2 = composer.changed(onEvent)
            var secondAction = composer.rememberedValue()
            if (changed2 || secondAction == Composer.Empty) {
                secondAction = ActionLambda(29, onEvent)
                composer.updateRememberedValue(secondAction)
            }
            val function1 = secondAction as Function0<*>
            val changed3 = composer.changed(onEvent)
            var thirdAction = composer.rememberedValue()
            if (changed3 || thirdAction == Composer.Empty) {
                thirdAction = UnblockActionLambda(0, onEvent)
                composer.updateRememberedValue(thirdAction)
            }
            val function2 = thirdAction as Function0<*>
            val changed4 = composer.changed(onEvent)
            var fourthAction = composer.rememberedValue()
            if (changed4 || fourthAction == Composer.Empty) {
                fourthAction = UnblockActionLambda(1, onEvent)
                composer.updateRememberedValue(fourthAction)
            }
            UnblockScreen.content(
                title, subtitle, message, status, function, function1, function2, fourthAction as Function0<*>,
                modifier, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the country selection screen. After folding the padding's change state into the flags,
     * it either hands the state, the callback and a padding-based modifier to
     * SelectCountryScreen.content or skips the group.
     */
    private fun selectCountryContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as SelectCountryState
        val onEvent = second as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            SelectCountryScreen.content(state, onEvent, j2_2.l(Modifier, values), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the remaining-payment card body in a ViennaUcardColumnScope. A title cell has a
     * trailing button that calls onClick through a remembered FunctionInvoker. The widget follows,
     * showing either its content or its loading placeholder. Here first holds the click callback
     * and second the widget state, the reverse of most kinds.
     */
    private fun remainPaymentCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val onClick = first as Function0<*>
        val widgetState = second as LoanRemainPaymentWidgetState
        val scope = p1 as ViennaUcardColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val modifier = j2_2.o(b3_2.d(Modifier, 1.0f), 8f, 0.0f, 2)
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            val content = TitleCellContent(
                CellText(StringResources.stringResource(composer, LoanDetailsStrings.loandetails_remaining_payment_header)), null, 2
            )
            val buttonText = StringResources.stringResource(composer, LoanDetailsStrings.loandetails_remaining_payment_button)
            val changed = composer.changed(onClick)
            var action = composer.rememberedValue()
            // FunctionInvoker wraps onClick so the button gets a stable Function0, rebuilt only
            // when onClick itself is reported as changed.
            if (changed || action == Composer.Empty) {
                action = FunctionInvoker(onClick, 24)
                composer.updateRememberedValue(action)
            }
            val function = action as Function0<*>
            val button = CellButton(12, buttonText, function, false)
            val trailing = TitleCellTrailingButton(button)
            val noPadding = 0f
            TitleCells.titleCell(
                content, trailing, null, null,
                TitleCellAppearances.create(p2_2(noPadding, noPadding, noPadding, noPadding), null, null, 0.0f, 16382),
                null, composer, 0, 44
            )
            // Content carries a model and is matched with is, while Loading is a single object
            // compared with !=. Any other widget state throws through BranchErrors.noBranch.
            if (widgetState is LoanRemainPaymentWidgetState.Content) {
                composer.startReplaceGroup(1673195618)
                RemainPaymentWidget.content(widgetState.model, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (widgetState != LoanRemainPaymentWidgetState.Loading) {
                    throw BranchErrors.noBranch(composer, -84575433)
                }
                composer.startReplaceGroup(1673377340)
                RemainPaymentWidget.loading(composer, 0)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the sheet for removing a subscription. A column holds the state's title, a localized
     * subtitle, and then a row with a reject button in the primary style and an accept button in
     * the secondary style. Both buttons route through AccrualsActionLambda with different ids,
     * each remembered against onEvent.
     */
    private fun subscriptionRemoveSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as A3SubscriptionRemoveViewState
        val onEvent = second as Function1<*, *>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val base = Modifier
            val fullWidth = b3_2.d(base, 1.0f)
            val horizontalPadding = 16f
            val bottomPadding = 8f
            val paddedModifier = j2_2.p(fullWidth, horizontalPadding, 0f, horizontalPadding, bottomPadding)
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, paddedModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The setters are kept in locals because the row below reuses them, together with the
            // same node factory.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            k_2.t(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            k_2.t(composer, localMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            k_2.i(composer, hashCode, setCompositeKeyHash)
            val applyOnDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            k_2.q(composer, applyOnDeactivated)
            val setModifier = ComposeUiNode.SetModifier
            k_2.t(composer, materialized, setModifier)
            val title = state.title
            val typography = LocalViennaTypography
            TextComposables.text(
                title, null, 0L, 0, 0, 0, null, null, (composer.consume(typography) as ViennaTypography).titleStyle,
                composer, 0, 510
            )
            val subtitle = StringResources.stringResource(composer, AccrualsStrings.accruals_a3_subscription_remove_subtitle)
            val subtitleStyle = (composer.consume(typography) as ViennaTypography).subtitleStyle
            TextComposables.text(
                subtitle, j2_2.q(base, 0.0f, bottomPadding, 0.0f, 0.0f, 13), 0L, 0, 0, 0, null, null, subtitleStyle,
                composer, 48, 508
            )
            // The row is a second node nested inside the column. It reads its own key hash, locals
            // and materialized modifier at this point rather than reusing the column's.
            val rowModifier = j2_2.q(b3_2.d(base, 1.0f), 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
            val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0)
            val rowHashCode = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = BundleFactory.materializeModifier(composer, rowModifier)
            if (composer.applier == null) {
                k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, rowPolicy, setMeasurePolicy)
            k_2.t(composer, rowLocalMap, setCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, rowHashCode, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnDeactivated)
            k_2.t(composer, rowMaterialized, setModifier)
            val primaryStyle = ButtonStyles.primary(null, 0L, composer, 0, 7)
            if (!(1.0f > 0.0)) {
                LayoutChecks.fail("invalid weight; must be greater than zero")
            }
            val rejectWeight = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val rejectText = StringResources.stringResource(composer, AccrualsStrings.accruals_a3_subscription_remove_reject)
            val changed = composer.changed(onEvent)
            var onReject = composer.rememberedValue()
            if (changed || onReject == Composer.Empty) {
                onReject = AccrualsActionLambda(1, onEvent)
                composer.updateRememberedValue(onReject)
            }
            ActionButtons.button(
                rejectText, onReject as Function0<*>, rejectWeight, false, false, false, null, primaryStyle, null,
                composer, 0, 760
            )
            j2_2.c(composer, b3_2.r(base, horizontalPadding))
            val secondaryStyle = ButtonStyles.secondary(null, 0L, null, composer, 0, 7)
            if (!(1.0f > 0.0)) {
                LayoutChecks.fail("invalid weight; must be greater than zero")
            }
            val acceptWeight = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val acceptText = StringResources.stringResource(composer, AccrualsStrings.accruals_a3_subscription_remove_accept)
            val changed2 = composer.changed(onEvent)
            var onAccept = composer.rememberedValue()
            if (changed2 || onAccept == Composer.Empty) {
                onAccept = AccrualsActionLambda(2, onEvent)
                composer.updateRememberedValue(onAccept)
            }
            ActionButtons.button(
                acceptText, onAccept as Function0<*>, acceptWeight, false, false, false, null, secondaryStyle, null,
                composer, 0, 760
            )
            // The two endNode calls close the row first and then the column, matching the two
            // startReusableNode calls in reverse order. Dropping either would leave the composer
            // inside an open node.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the accruals empty state as a two-column vertical grid. The item modifier uses a
     * minimum height read from a remembered MutableIntState and converted from pixels to Dp with
     * the current Density. A SizeCallbackLambda capturing that same state is attached to the same
     * modifier, and every grid item receives it through the remembered content lambda.
     */
    private fun accrualsEmptyContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // The constructor for this kind swaps its arguments, so the callback sits in second and
        // the Empty state in first, as read here.
        val onEvent = second as Function1<*, *>
        val emptyState = first as AccrualsViewState.Empty
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            // Remembered without any key, so the state is created once on the first composition
            // and kept through every recomposition of this lambda. The size callback below is
            // remembered the same way, so both keep referring to the same state object.
            var heightHolder = composer.rememberedValue()
            if (heightHolder == Composer.Empty) {
                heightHolder = k_2.l(0)
                composer.updateRememberedValue(heightHolder)
            }
            val heightState = heightHolder as MutableIntState
            // Density.toDp turns the stored pixel count into Dp. For example, 300 px at a density
            // of 2.0 gives 150 dp.
            val minHeight = (composer.consume(PlatformLocals.density) as Density).toDp(heightState.intValue)
            val base = Modifier
            val minHeightModifier = b3_2.g(base, minHeight, 0.0f, 2)
            var sizeCallback = composer.rememberedValue()
            if (sizeCallback == Composer.Empty) {
                sizeCallback = SizeCallbackLambda(18, heightState)
                composer.updateRememberedValue(sizeCallback)
            }
            val itemModifier = androidx.compose.ui.layout.z_2.g(minHeightModifier, sizeCallback as Function1<*, *>)
            val gridModifier = j2_2.l(base, values).then(b3_2.c)
            // The content padding adds the navigation bar insets to a uniform 8f padding through
            // PaddingValuesExt.plus. The same 8f also feeds the two arrangement values that
            // follow.
            val insetsPadding = j2_2.f(CurrentWindowInsets.navigationBars(composer), composer)
            val spacing = 8f
            val contentPadding = PaddingValuesExt.plus(insetsPadding, p2_2(spacing, spacing, spacing, spacing))
            val itemSpacing = androidx.compose.foundation.layout.i_2.g(spacing)
            val lineSpacing = androidx.compose.foundation.layout.i_2.g(spacing)
            val columns = FixedColumns(2)
            // The grid content is rebuilt when the item modifier, the callback or the Empty state
            // is reported as changed. The item modifier is built anew from the current height on
            // every run of this body, so its comparison with the previous one also decides whether
            // the content lambda is recreated.
            val changed = composer.changed(itemModifier) or composer.changed(onEvent) or composer.changed(emptyState)
            var gridContent = composer.rememberedValue()
            if (changed || gridContent == Composer.Empty) {
                gridContent = EmptyGridContentLambda(emptyState, itemModifier, onEvent)
                composer.updateRememberedValue(gridContent)
            }
            // FixedColumns(2) keeps the grid at two columns whatever the available width.
            Grids.verticalGrid(
                columns, gridModifier, null, contentPadding, itemSpacing, lineSpacing, null, false, null,
                gridContent as Function1<*, *>, composer, 1769472, 916
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the accruals body inside a BoxScope as a vertically scrolling column. Subscriptions
     * shows the list and Loading the loading view. Every other state, including Empty and any
     * variant added later, falls to the empty view without an exception.
     */
    private fun accrualsRefreshContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as AccrualsViewState
        val onEvent = second as Function1<*, *>
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val modifier = BackgroundModifiers.verticalScroll(
                b3_2.c, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14
            )
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.e, androidx.compose.ui.b.n, composer, 54)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            // Subscriptions is matched with is and Loading with ==. The final else has no noBranch
            // check, unlike the other state switches in this class.
            if (state is AccrualsViewState.Subscriptions) {
                composer.startReplaceGroup(284935388)
                AccrualsScreen.subscriptions(state, onEvent, composer, 6)
                composer.endReplaceGroup()
            } else if (state == AccrualsViewState.Loading) {
                composer.startReplaceGroup(285038370)
                AccrualsScreen.loading(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(285132765)
                AccrualsScreen.empty(onEvent, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the address block of the Subscriptions state as one lazy list item, wrapping the
     * addresses in StableList before passing them on.
     */
    private fun addressesItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = first as AccrualsViewState.Subscriptions
        val onEvent = second as Function1<*, *>
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val addresses = state.addresses
            AccrualsScreen.addresses(StableList(addresses), onEvent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. A few values are prepared before the switch: the base Modifier,
     * androidx.compose.ui.b.m (passed to the column policies), the Composer.Empty sentinel, a null
     * progress used by kind 6, and an index counter starting at 0 that kinds 7 and 10 read. Every
     * branch returns Unit, and kinds 15, 16 and 18 to 28 delegate to the private methods above
     * with the call arguments unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val base = Modifier
        val start = androidx.compose.ui.b.m
        val empty = Composer.Empty
        val noProgress: Float? = null
        // index lives only for this call: kind 10 uses it as its loop counter, and kind 7 reads it
        // in its skip test while it is still 0.
        var index = 0
        when (kind) {
            // Kind 0 draws the tax savings details in a scrolling column inside the host padding.
            // A title cell comes first, then the tax calculator driven by the state's calculator
            // state and labels, then one info hint per entry of infoBlocks, each with a remembered
            // ItemActionLambda bound to that block.
            0 -> {
                val state = first as IiaGarneNixDetailsDataState
                val onEvent = second as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(
                        j2_2.l(b3_2.c, values), BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14
                    )
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    val titleModifier = TestTagging.withTestTag(base, "iia_tax_savings_title_tag")
                    val formTitle = state.formTitle
                    val title = CellText(formTitle)
                    val formSubtitle = state.formSubtitle
                    // A null formSubtitle gives no subtitle at all; a present one is wrapped in
                    // CellText with Int.MAX_VALUE as its second argument.
                    val subtitle = if (formSubtitle != null) CellText(formSubtitle, Int.MAX_VALUE) else null
                    TitleCells.titleCell(
                        TitleCellContent(title, subtitle), null, titleModifier, null,
                        TitleCellAppearances.createDefault(null, null, null, 0.0f, 16383), null, composer, 384, 42
                    )
                    TaxCalculator.calculator(
                        state.calculatorState, state.taxRateLabel, state.annualContributionLabel, state.yearsLabel,
                        onEvent, composer, 0
                    )
                    // The hint loop runs inside its own replace group, so the varying number of
                    // hints keeps its slots apart from whatever follows. Each hint's lambda is
                    // keyed on onEvent and its block model, so a change to one block rebuilds only
                    // that block's callback.
                    composer.startReplaceGroup(238146350)
                    val infoBlocks = state.infoBlocks
                    val size = infoBlocks.size
                    for (i in 0 until size) {
                        val model = infoBlocks[i]
                        j2_2.c(composer, b3_2.e(base, 8f))
                        val hint = model.hint
                        val changed = composer.changed(onEvent) or composer.changed(model)
                        var onHintClick = composer.rememberedValue()
                        if (changed || onHintClick == empty) {
                            onHintClick = ItemActionLambda(20, onEvent, model)
                            composer.updateRememberedValue(onHintClick)
                        }
                        InfoHint.infoHint(0, composer, hint, onHintClick as Function0<*>)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 is not composable. first is the map of argument values by name and second the
            // RoutePathBuilder, while the call supplies the argument's index, name and type. The
            // branch decides whether the argument belongs in the path or the query and writes it
            // into the builder.
            1 -> {
                val arguments = first as Map<*, *>
                val builder = second as RoutePathBuilder
                val argIndex = p1 as Int
                val argName = p2 as String
                val navType = p3 as RouteArgumentType
                // The name must be a key of the map, or the !! throws NullPointerException, and
                // its value must be a List whose elements are later cast to String.
                val list = arguments[argName]!! as List<*>
                // Only a non-list type whose serializer element at argIndex is required goes into
                // the path; a list type or an optional element always becomes a query parameter.
                // For example, a required id at index 0 is PATH, while an optional filter, or a
                // list of tags, is QUERY.
                val placement = if (navType !is ListRouteArgumentType &&
                    !(builder.serializer as KSerializer<*>).descriptor.isElementOptional(argIndex)
                ) PathOrQuery.PATH else PathOrQuery.QUERY
                when (placement) {
                    PathOrQuery.PATH -> {
                        // A path segment takes exactly one value, so an empty list or a list of
                        // two values throws IllegalArgumentException naming the argument and the
                        // count found.
                        if (list.size != 1) {
                            val message = StringBuilders.start("Expected one value for argument ", argName, ", found ")
                                .append(list.size).append("values instead.").toString()
                            throw IllegalArgumentException(message)
                        }
                        // After the size check the list has exactly one element, and that element
                        // must be a String.
                        val value = list.first() as String
                        // For example, path "account" with value "42" becomes "account/42". The
                        // value is appended as it is, with no encoding at this point.
                        builder.path = (builder.path as String) + "/" + value
                    }
                    PathOrQuery.QUERY -> {
                        // Each value becomes a separate query entry under the same name, in list
                        // order. For example, ["a", "b"] gives two appendQuery calls, and an empty
                        // list adds nothing.
                        for (value in list) {
                            builder.appendQuery(argName, value as String)
                        }
                    }
                }
                return Unit
            }
            // Kind 2 draws the email confirmation part of a column sheet. A title cell pairs the
            // localized question with state.email, followed by a vertical button group with a
            // single change button whose callback is a remembered ScreenActionLambda over onEvent.
            // The group's second style is a custom style built from the theme's button container
            // and content colours.
            2 -> {
                val state = first as BraviTroEmailAskState
                val onEvent = second as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, base)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    val fullWidth = b3_2.d(base, 1.0f)
                    val padding = 8f
                    val titleModifier = j2_2.o(fullWidth, padding, 0.0f, 2)
                    val titleText = StringResources.stringResource(composer, BraviTroStrings.digital_ruble_requisites_email_ask_title)
                    val title = CellText(titleText)
                    val email = CellText(state.email)
                    TitleCells.titleCell(TitleCellContent(title, email), null, titleModifier, null, null, null, composer, 432, 56)
                    val orientation = ButtonsOrientation.Vertical
                    val primaryStyle = ButtonStyles.primary(null, 0L, composer, 0, 7)
                    val groupAppearance = ButtonGroupAppearances.appearance(
                        null, null, 0.0f, primaryStyle,
                        ButtonStyles.custom(
                            ButtonStyles.colors(
                                ThemeColors.buttonContainer(composer), ThemeColors.buttonContent(composer), composer, 0
                            ),
                            0L, composer, 0, 6
                        ),
                        composer, 59
                    )
                    val changeText = StringResources.stringResource(composer, BraviTroStrings.digital_ruble_requisites_email_ask_change)
                    val changed = composer.changed(onEvent)
                    var onChange = composer.rememberedValue()
                    if (changed || onChange == empty) {
                        onChange = ScreenActionLambda(6, onEvent)
                        composer.updateRememberedValue(onChange)
                    }
                    val function = onChange as Function0<*>
                    Buttons.buttonGroup(
                        orientation, listOf(ButtonModel(changeText, function, false, false, null, 60)), null, false,
                        groupAppearance, composer, 6, 12
                    )
                    LayoutUtils.endWithSpacer(base, padding, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 draws the email screen inside the host padding, passing the state, the
            // callback and a padding-based modifier to EmailScreen.content.
            3 -> {
                val state = first as BraviTroEmailState
                val onEvent = second as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    EmailScreen.content(state, onEvent, j2_2.l(b3_2.c, values), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 draws the content state as a scrolling column: one operation block per
            // operation model, then a footer with two remembered ScreenActionLambda callbacks. The
            // first operation gets 16f and every later one 40f as the second value of its modifier
            // call, so only the top entry differs.
            4 -> {
                val content = first as MireLixState.Content
                val onEvent = second as Function1<*, *>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Kind 4 creates and remembers its own scroll state here, whereas kind 14
                    // scrolls with the ScrollPosition passed in through first.
                    val scrollState = BackgroundModifiers.rememberScrollState(0, composer, 1)
                    val modifier = BackgroundModifiers.verticalScroll(base, scrollState, false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The loop sits in a replace group, so the number of operations can change
                    // between compositions without disturbing the slots of the footer after it.
                    composer.startReplaceGroup(581400206)
                    val operationModels = content.operationModels
                    val size = operationModels.size
                    for (i in 0 until size) {
                        MireLixContent.operation(
                            operationModels[i], onEvent,
                            j2_2.q(base, 0.0f, if (i == 0) 16f else 40f, 0.0f, 0.0f, 13), composer, 0
                        )
                    }
                    composer.endReplaceGroup()
                    val footerModifier = j2_2.n(b3_2.d(base, 1.0f), 8f, 40f)
                    val changed = composer.changed(onEvent)
                    var firstAction = composer.rememberedValue()
                    if (changed || firstAction == empty) {
                        firstAction = ScreenActionLambda(12, onEvent)
                        composer.updateRememberedValue(firstAction)
                    }
                    val function = firstAction as Function0<*>
                    val changed2 = composer.changed(onEvent)
                    var secondAction = composer.rememberedValue()
                    if (changed2 || secondAction == empty) {
                        secondAction = ScreenActionLambda(15, onEvent)
                        composer.updateRememberedValue(secondAction)
                    }
                    MireLixContent.footer(footerModifier, function, secondAction as Function0<*>, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 lists products in a scrolling column inside the host padding. Each product
            // gets one list cell with its own drawable icon and name, and a checkmark trailing
            // icon is kept only for products whose isSelected is true.
            5 -> {
                val state = first as ProductsState
                val onEvent = second as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val modifier = BackgroundModifiers.verticalScroll(
                        j2_2.l(base, values), BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14
                    )
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-506074584)
                    for (product in state.products) {
                        val icon = ComposeResources.painterResource(product.icon.getDrawableRes(), composer, 0)
                        val surfaceAccent = ThemeColors.surfaceAccent(composer)
                        val contentPrimary = ThemeColors.contentPrimary(composer)
                        val surfaceNeutral = ThemeColors.surfaceNeutral(composer)
                        val contentDisabled = ThemeColors.contentDisabled(composer)
                        val colors = DefaultViennaSquircleColors(surfaceAccent, surfaceNeutral, contentPrimary, contentDisabled)
                        val cellIcon = CellIcon(icon, colors, null, false, false, null, 60)
                        val name = product.name
                        val label = CellLabel(name)
                        val texts = CellTexts(label, null)
                        // The checkmark painter is loaded for every product and then dropped for
                        // unselected ones. Each iteration therefore makes the same composable
                        // calls whatever the selection, which keeps the slots of later products
                        // aligned when a selection changes.
                        val checkmark = ComposeResources.painterResource(ViennaIconIds.vienna_icon_checkmark, composer, 0)
                        var trailing: IconTrailing? = IconTrailing(null, checkmark, null, 12)
                        if (!product.isSelected) {
                            trailing = null
                        }
                        val cellColors = CellColors.colors(0L, 0L, 0L, 0L, 0L, ThemeColors.contentPrimary(composer), composer, 31)
                        // The click lambda is keyed on onEvent and the product, and the
                        // ItemActionLambda built here captures both.
                        val changed = composer.changed(onEvent) or composer.changed(product)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick == empty) {
                            onClick = ItemActionLambda(27, onEvent, product)
                            composer.updateRememberedValue(onClick)
                        }
                        ListCells.listCell(
                            cellIcon, texts, trailing, null, false, false, null, onClick as Function0<*>, null, cellColors,
                            composer, 0, 376
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 draws the loader icon of a file widget inside an AnimatedVisibilityScope,
            // with no skip check. A LoadingFileState shows its own icon type with null progress.
            // Any other state shows LoaderIcons.REPEAT with progress 1.0. Size and colour come
            // from the appearance in second.
            6 -> {
                val state = first as ViennaFileState
                val appearance = second as ViennaFileAppearance
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // p3 is cast but never used; the cast still throws if the caller passes something
                // other than an Int.
                p3 as Int
                val isLoading = state is LoadingFileState
                val progress = if (!isLoading) 1.0f else noProgress
                val type: ViennaLoaderProgressIconType =
                    if (isLoading) (state as LoadingFileState).iconType else LoaderIcons.REPEAT
                val size: ViennaLoaderProgressSize = appearance.loaderSize()
                LoaderProgress.loader(progress, null, type, appearance.loaderColor(), size, composer, 0, 2)
                return Unit
            }
            // Kind 7 picks one of two composable lambdas by the Boolean argument: first runs when
            // it is true and second when it is false, each called with the composer and 0 as its
            // flags.
            7 -> {
                val whenTrue = first as Function2<Composer, Int, *>
                val whenFalse = second as Function2<Composer, Int, *>
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = p3 as Int
                val zero = 0
                // The Boolean takes the first parameter's bits: 4 if it flipped since the last
                // call, 2 if it did not.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(booleanValue)) 4 else 2
                }
                // index is still 0 here, so the extra condition adds nothing and the test matches
                // the other branches. For example, p3 = 16 with an unchanged Boolean becomes 18,
                // and 18 and 0x13 is 18, which allows skipping.
                if (composer.shouldExecute(if ((intValue and 0x13) != 18) true else index != 0, intValue and 1)) {
                    // Separate replace groups per branch make a change from true to false discard
                    // what the true lambda had stored, instead of reusing its slots for the false
                    // one.
                    if (booleanValue) {
                        composer.startReplaceGroup(-1590507028)
                        whenTrue.invoke(composer, zero)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1590468092)
                        whenFalse.invoke(composer, zero)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 obtains a FeatureViewModel from the current ViewModelStoreOwner and draws
            // FeatureScreen with it. The creation lambda is a remembered ViewModelArgsLambda over
            // the key and the optional argument, rebuilt whenever either changes.
            8 -> {
                val key = first as String
                val argument = second as Int?
                val entry = p1 as ScreenEntry
                val composer = p2 as Composer
                // p3 is cast but unused, and this branch has no skip check, so the view model
                // lookup and the screen call run on every invocation.
                p3 as Int
                val changed = composer.changed(key) or composer.changed(argument)
                var argsFactory = composer.rememberedValue()
                if (changed || argsFactory == empty) {
                    argsFactory = ViewModelArgsLambda(1, argument, key)
                    composer.updateRememberedValue(argsFactory)
                }
                val factory = argsFactory as Function1<*, *>
                // Throws IllegalStateException when ViewModelStoreOwners finds no owner for this
                // composition.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The factory registers one initializer for FeatureViewModel, which runs the
                // remembered lambda on the CreationExtras and casts the result. Owners that
                // implement HasDefaultViewModelProviderFactory supply their default creation
                // extras; all others get EmptyExtras.instance.
                FeatureScreen.screen(
                    ComposeSupportHelpers.obtainViewModel(
                        FeatureViewModel::class, owner, null,
                        viewModelFactory { addInitializer(FeatureViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as FeatureViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyExtras.instance,
                        composer
                    ) as FeatureViewModel,
                    composer, 0
                )
                return Unit
            }
            // Kind 9 draws the early repayment options as list cells in a column. Each item
            // supplies its icon and a localized title, plus a description line only when its
            // description is Description.Content. Tapping a cell goes through a remembered
            // BoundActionLambda bound to that item.
            9 -> {
                val state = first as LoanEarlyRepaymentState
                val onEvent = second as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val fillMax = b3_2.c
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, fillMax)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    j2_2.c(composer, b3_2.m(base, 20f))
                    composer.startReplaceGroup(-653759897)
                    val items = state.items
                    val size = items.size
                    for (i in 0 until size) {
                        val item = items[i]
                        val icon = ComposeResources.painterResource(item.icon, composer, 0)
                        val surfaceAccent = ThemeColors.surfaceAccent(composer)
                        val contentPrimary = ThemeColors.contentPrimary(composer)
                        val surfaceNeutral = ThemeColors.surfaceNeutral(composer)
                        val contentDisabled = ThemeColors.contentDisabled(composer)
                        val colors = DefaultViennaSquircleColors(surfaceAccent, surfaceNeutral, contentPrimary, contentDisabled)
                        val cellIcon = CellIcon(icon, colors, null, false, false, null, 60)
                        val titleText = StringResources.stringResource(composer, item.title)
                        val title = CellLabel(titleText)
                        val description: CellLabel?
                        if (item.description is LoanEarlyRepaymentState.Description.Content) {
                            val descriptionText =
                                (item.description as LoanEarlyRepaymentState.Description.Content).description
                            description = CellLabel(descriptionText)
                        } else {
                            description = null
                        }
                        val texts = CellTexts(title, description)
                        // changedInstance compares the item by identity rather than equality, so a
                        // new but equal item object still rebuilds the click lambda.
                        val changed = composer.changed(onEvent) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick == empty) {
                            onClick = BoundActionLambda(0, onEvent, item)
                            composer.updateRememberedValue(onClick)
                        }
                        ListCells.listCell(
                            cellIcon, texts, null, com.bumptech.glide.d_2.x(base, onClick as Function0<*>), false, false,
                            null, null, null, null, composer, 0, 1012
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10 draws one card per loan in list order. Each card gets a styled title, a
            // modifier that carries its index and a test tag, a content lambda passed through
            // ComposerUtils.rememberUpdatedFunction, and a click lambda bound to the index.
            10 -> {
                val content = first as LoanListState.Content
                val onEvent = second as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val loans = content.loans
                    val size = loans.size
                    // The loop counter is the index declared before the switch, which starts at 0
                    // on every invoke call because that declaration runs first.
                    while (index < size) {
                        val model = loans[index]
                        val title = model.title
                        val styledTitle = StyledText(title)
                        val padding = 8f
                        val modifier = TestTagging.withTestTag(
                            com.bumptech.glide.d_2.K(j2_2.n(base, padding, padding), index), "loan_list_card_tag"
                        )
                        // A new CardContentLambda for this loan is built on every pass and handed
                        // to ComposerUtils.rememberUpdatedFunction together with a fixed key.
                        val cardContent = ComposerUtils.rememberUpdatedFunction(-1610062039, CardContentLambda(model, 23), composer)
                        // The click callback is keyed on the index rather than on the loan, so it
                        // stays the same when the loan at that position changes; IndexActionLambda
                        // captures onEvent and that position.
                        val changed = composer.changed(onEvent) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick == empty) {
                            onClick = IndexActionLambda(onEvent, index, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        Cards.card(
                            styledTitle, false, modifier, null, null, cardContent, onClick as Function1<*, *>,
                            composer, 199728, 16
                        )
                        index++
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 draws the insurance coverage screen on the screen background colour inside
            // the host padding. It shows Content, an Error view with the broken-heart icon and a
            // remembered retry, or a Skeleton; any other state throws.
            11 -> {
                val state = first as MbbCoverageViewState
                val onEvent = second as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val fillMax = b3_2.c
                    val modifier = j2_2.l(
                        BackgroundModifiers.background(fillMax, ThemeColors.screenBackground(composer), Shapes.rectangle),
                        values
                    )
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    if (state is MbbCoverageViewState.Content) {
                        composer.startReplaceGroup(2095073685)
                        CoverageContent.content(state, onEvent, composer, 6)
                        composer.endReplaceGroup()
                    } else if (state == MbbCoverageViewState.Error) {
                        // The retry lambda is keyed only on onEvent, since Error is compared as a
                        // single object and carries no data to capture.
                        composer.startReplaceGroup(2095078337)
                        val errorIcon = ViennaIconIds.vienna_icon_heart_broken
                        val title = StringResources.stringResource(composer, LorbeVoStrings.mbb_insurance_coverage_error_title)
                        val buttonText = StringResources.stringResource(composer, LorbeVoStrings.mbb_insurance_details_error_button_title)
                        val changed = composer.changed(onEvent)
                        var onRetry = composer.rememberedValue()
                        if (changed || onRetry == empty) {
                            onRetry = RetryLambda(12, onEvent)
                            composer.updateRememberedValue(onRetry)
                        }
                        CoverageError.error(errorIcon, 6, composer, title, buttonText, onRetry as Function0<*>)
                        composer.endReplaceGroup()
                    } else {
                        if (state != MbbCoverageViewState.Skeleton) {
                            throw BranchErrors.noBranch(composer, 2095072759)
                        }
                        composer.startReplaceGroup(2095091035)
                        CoverageSkeleton.skeleton(composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12 fills the account closing sheet: StateData shows the sheet content,
            // LoadingState shows the loading view, and anything else throws.
            12 -> {
                val state = first as AccountCloseViewState
                val onEvent = second as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // No layout node is created in this branch, so whatever AccountCloseSheet
                    // emits goes straight into the caller's column.
                    if (state is AccountCloseViewState.StateData) {
                        composer.startReplaceGroup(1006553672)
                        AccountCloseSheet.content(null, state, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (state != AccountCloseViewState.LoadingState) {
                            throw BranchErrors.noBranch(composer, 1006551706)
                        }
                        composer.startReplaceGroup(1006557369)
                        AccountCloseSheet.loading(composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 13 wraps the close-with-cards screen in a box node that takes the host padding,
            // and hands the state and callback to CloseWithCardsScreen.content.
            13 -> {
                val state = first as CloseAccountWithCardsState
                val onEvent = second as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val modifier = j2_2.l(b3_2.c, values)
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    CloseWithCardsScreen.content(state, onEvent, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14 draws the welcome checklist in a column scrolled by the ScrollPosition from
            // first, with one cell per ContinueStepEnum entry. Steps before the model's current
            // step show a checkmark in success colours. The current step and later ones show their
            // own icon in neutral colours.
            14 -> {
                val scrollState = first as ScrollPosition
                val welcome = second as WelcomeModel
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // The scroll position comes from first rather than being remembered here, so
                    // it belongs to whoever built this object.
                    val modifier = BackgroundModifiers.verticalScroll(j2_2.l(b3_2.c, values), scrollState, false, 14)
                    val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-464814983)
                    // Entries are ordered by StepComparator(24), not by declaration order, and the
                    // sort runs again on every pass through this body.
                    for (step in ContinueStepEnum.entries.sortedWith(StepComparator(24))) {
                        // For example, with currentStep.step = 3, steps 1 and 2 count as done and
                        // get the checkmark, while step 3 and above keep step.icon. The same
                        // comparison picks the colours below.
                        val iconRes = if (welcome.currentStep.step > step.step) ViennaIconIds.vienna_icon_checkmark else step.icon
                        val colors: DefaultViennaSquircleColors
                        if (welcome.currentStep.step > step.step) {
                            composer.startReplaceGroup(740481817)
                            val successContent = ThemeColors.successContent(composer)
                            val successSurface = ThemeColors.successSurface(composer)
                            val surfaceNeutral = ThemeColors.surfaceNeutral(composer)
                            val contentDisabled = ThemeColors.contentDisabled(composer)
                            colors = DefaultViennaSquircleColors(successSurface, surfaceNeutral, successContent, contentDisabled)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(740739768)
                            val contentPrimary = ThemeColors.contentPrimary(composer)
                            val surfaceNeutral = ThemeColors.surfaceNeutral(composer)
                            val borderNeutral = ThemeColors.surfaceNeutral(composer)
                            val contentDisabled = ThemeColors.contentDisabled(composer)
                            colors = DefaultViennaSquircleColors(surfaceNeutral, borderNeutral, contentPrimary, contentDisabled)
                            composer.endReplaceGroup()
                        }
                        val cellModifier = b3_2.d(base, 1.0f)
                        val icon = ComposeResources.painterResource(iconRes, composer, 0)
                        val cellIcon = CellIcon(icon, colors, null, false, false, null, 60)
                        val titleText = StringResources.stringResource(composer, step.title)
                        val title = CellLabel(titleText)
                        ListCells.listCell(
                            cellIcon, CellTexts(title, null), null, cellModifier, false, false, null, null,
                            CellAppearances.appearance(null, 0.0f, null, 0.0f, null, null, null, null, composer, 32767),
                            null, composer, 3456, 752
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 15, 16 and 18 to 28 delegate to the private methods above, which read first
            // and second themselves and follow the same flag contract.
            15 -> return qualificationInfoSheet(p1, p2, p3)
            16 -> return qualificationSignContent(p1, p2, p3)
            // Kind 17 runs a navigation destination's content with the DestinationScope held in
            // second. p1 is ignored, and only the flags decide whether to skip.
            17 -> {
                val destination = first as ComposableDestination
                val scope = second as DestinationScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    destination.content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> return accountPickerSheet(p1, p2, p3)
            19 -> return dayPickerSheet(p1, p2, p3)
            20 -> return regularReplenishmentContent(p1, p2, p3)
            21 -> return cymeZaSheet(p1, p2, p3)
            22 -> return unblockContent(p1, p2, p3)
            23 -> return selectCountryContent(p1, p2, p3)
            24 -> return remainPaymentCard(p1, p2, p3)
            25 -> return subscriptionRemoveSheet(p1, p2, p3)
            26 -> return accrualsEmptyContent(p1, p2, p3)
            27 -> return accrualsRefreshContent(p1, p2, p3)
            28 -> return addressesItem(p1, p2, p3)
            else -> {
                // Every kind not handled above, including 29 and any out-of-range value, lands
                // here and expects first to be an AddAccrualCategoryViewState, so a wrong kind
                // surfaces as a ClassCastException on this cast. It draws a header padded by the
                // status bar insets plus 16f, showing the state's title and a back icon whose
                // click is a remembered AccrualsActionLambda.
                val state = first as AddAccrualCategoryViewState
                val onEvent = second as Function1<*, *>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val headerPadding = LayoutUtils.insetsPadding(CurrentWindowInsets.statusBars(composer), 16f, composer)
                val title = state.title
                val backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                val changed = composer.changed(onEvent)
                var onBack = composer.rememberedValue()
                if (changed || onBack == empty) {
                    onBack = AccrualsActionLambda(10, onEvent)
                    composer.updateRememberedValue(onBack)
                }
                val function = onBack as Function0<*>
                Headers.header(
                    null, headerPadding, title, null, ViennaDefaultClickableIconModel(null, null, function, backIcon), null, false, null,
                    composer, 0, 233
                )
                return Unit
            }
        }
    }
}
