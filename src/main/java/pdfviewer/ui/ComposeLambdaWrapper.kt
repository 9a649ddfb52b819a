/*
 * Renders one of twenty-nine composable screens or widgets through a single two-argument function
 * object that is handed a Composer and an Int of changed flags. A constructor stores up to four
 * values in the untyped slots first to fourth and sets caseId, and invoke later casts those slots
 * back to the types the chosen branch needs before calling its composable. Each constructor writes
 * its arguments into the slots in its own order, and the branch that reads them must expect
 * exactly that layout. If they disagree, the cast in invoke throws at composition time. The
 * file-level annotations let the code reach internal Compose runtime members such as
 * updateChangedFlags and Composer.shouldExecute.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pdfviewer.ui

import resources.ComposeResources
import accruals2.AccrualCard
import accruals2.AccrualItem
import belbevik.ui.PersonalInfoFormKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.brokerage.TestTagModifier
import app.ixtario.content.ButtonComponents
import app.ixtario.content.ButtonVariant
import app.belvalio.BraveTroChangeViewModel
import app.carddetails.widgets.CardNavBarWidgetKt
import app.carddetails.widgets.QuickActionsWidgetKt
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose8.SubscriptionWidget
import app.coroutines3.AccrualsCoroutineHolder
import app.coroutines6.FiltersComponentsKt
import app.telsatro.TelsaTroScreenKt
import app.delivery.mapsheet.DeliverySheetContent
import app.delivery.state.PointSelectionViewState
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.storefront.ui.StorefrontScreens
import app.templates.events.AddTemplateScreenKt
import app.tracking.HeaderMainDependentLayout
import app.ui.compose7.CardDeliveryFeedbackContent
import app.ui.compose7.StatusComposables
import app.ui.events.VelsaVelScreenKt
import app.ui.filter.IncomeFilterSection
import app.ui.screens.AccountSelectionContent
import app.ui.state2.DebtData
import theme.ColorTokens
import app.utils.StringResources
import auth.mapping.PanInputViewState
import authentication.ui.PanInputScreen
import com.bumptech.glide.g_2
import jaltaro.ui.JaltaRoContent
import app.ui.compose.DocReviewClickHandler
import graphics.paint.BasePainter
import actions.t_2
import insurance.ui.InsuranceComposables
import insurance.ui2.InsuranceRetailKt
import insurance.ui2.InsurerContactsKt
import kotlinx.coroutines.CoroutineScope
import app.ui.compose.LayoutMeasureLambda
import lansaria.mapping.ComposeUtilsKt
import refinance.ui.RegularLoanSheetKt
import app.resources8.ViennaIconIds
import tarifflambdas.BraveTroLambda
import text.TextValue
import toolbar.ToolbarBehavior
import app.cache.state.ComposableSlot
import garrovo.ViennaSimpleCell
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.carddeliverytracking.presentation.model.StatusItemModel
import ru.telvoro.carddetailscommon.presentation.model.widgets.navBarWidget.CardNavBarWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetTooltip
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.velsavel.TorreTecActions
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState
import ru.telvoro.jaltaro.presentation.model.JaltaRoState
import ru.telvoro.jaltaro.presentation.ui.compose.DrC2GScreenContent
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.IncomeFilterModel
import ru.telvoro.galrodex.domain.entity.AccountsEntity
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions

/** Composable content callback that renders one of several screens, chosen by [caseId]. */
class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own branch, and every
     * other value falls into the else branch, which renders InsurerContacts.
     */
    @JvmField
    val caseId: Int

    /**
     * first through fourth are untyped slots whose meaning depends entirely on caseId. Nothing
     * checks their types when they are stored, so a value of the wrong type only fails when invoke
     * casts it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(clickHandler: DocReviewClickHandler, coroutineScope: CoroutineScope, action: Function0<*>, callback: Function1<*, *>, i: Int) {
        // Fixes caseId to 11, whose branch reads first as DocReviewClickHandler, second as
        // CoroutineScope, third as Function0 and fourth as Function1, in the same order these
        // parameters are stored.
        this.caseId = 11
        this.first = clickHandler
        this.second = coroutineScope
        this.third = action
        this.fourth = callback
    }

    /**
     * Stores value1 in third, value2 in second, modifier in first and function in fourth. This
     * suits branches that read first as Modifier and fourth as Function1, such as 3, 6, 8, 14, 26
     * and 27.
     */
    constructor(value1: Any?, value2: Any?, modifier: Modifier, function: Function1<*, *>, i: Int, caseId: Int) {
        this.caseId = caseId
        this.third = value1
        this.second = value2
        this.first = modifier
        this.fourth = function
    }

    /**
     * A fully generic layout: value1 goes to first, value2 to third, value3 to second and value4
     * to fourth. The caller must pick a caseId whose branch casts each slot to the type actually
     * passed.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, i: Int, caseId: Int) {
        this.caseId = caseId
        this.first = value1
        this.third = value2
        this.second = value3
        this.fourth = value4
    }

    /**
     * Puts function in third and value3 in fourth. This matches branches that read third as
     * Function0, such as 0, 2, 5, 9, 12 and 22.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, function: Function0<*>, i: Int, caseId: Int) {
        this.caseId = caseId
        this.first = value1
        this.second = value2
        this.fourth = value3
        this.third = function
    }

    /**
     * Produces the same slot layout as the Modifier-first constructor above (value1 to third,
     * value2 to second, function to fourth, modifier to first); only the parameter order differs.
     */
    constructor(value1: Any?, value2: Any?, function: Function1<*, *>, modifier: Modifier, i: Int, caseId: Int) {
        this.caseId = caseId
        this.third = value1
        this.second = value2
        this.fourth = function
        this.first = modifier
    }

    /**
     * Fixes caseId to 17. Branch 17 reads second as BasePainter, fourth as String, third as
     * Function0 and first as Modifier, which matches these assignments.
     */
    constructor(painter: BasePainter, text: String, action: Function0<*>, modifier: Modifier, i: Int) {
        this.caseId = 17
        this.second = painter
        this.fourth = text
        this.third = action
        this.first = modifier
    }

    /**
     * Requires a CoreViewState for first, while the branch chosen by caseId casts first to its own
     * type. The view state passed must therefore satisfy both types.
     */
    constructor(state: CoreViewState, value1: Any?, value2: Any?, value3: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = state
        this.third = value1
        this.second = value2
        this.fourth = value3
    }

    /**
     * Fixes caseId to 28 and stores the values in straight order, matching branch 28's reads of
     * first to fourth.
     */
    constructor(viewState: InsuranceRetailViewState, behavior: ToolbarBehavior, action: Function0<*>, callback: Function1<*, *>) {
        this.caseId = 28
        this.first = viewState
        this.second = behavior
        this.third = action
        this.fourth = callback
    }

    /**
     * Fixes caseId to 23 and stores the arguments in reverse order (viewState in fourth, modifier
     * in first), which is the order branch 23 reads them back.
     */
    constructor(viewState: SubscriptionWidgetViewState, action: Function0<*>, action1: Function0<*>, modifier: Modifier, i: Int) {
        this.caseId = 23
        this.fourth = viewState
        this.third = action
        this.second = action1
        this.first = modifier
    }

    /**
     * Returns Unit for every caseId. Only branches 16, 24 and 28 read the incoming changed flags.
     * Every other branch passes a fixed constant through updateChangedFlags to its composable.
     */
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // The caller must pass a Composer and an Int here; any other argument types make these
        // casts throw before a branch runs.
        val composer = p1 as Composer
        val changed = p2 as Int
         // There is no default guard; an unexpected caseId silently renders InsurerContacts and
         // casts the slots to that branch's types.
         when (caseId) {
           0 -> {
            val modifier = first as Modifier
            val action = third as Function0<*>
            val type = second as Function0<*>
            val modifier2 = fourth as MutableState<*>
             // The fourth slot holds a MutableState, so the panel can read and write the state
             // that the creator of this wrapper owns.
             ActionsContent.ActionsPanel(modifier, action, type, modifier2, composer, updateChangedFlags(3073))
          }
           1 -> {
            val onEvent = first as List<*>
            val state = third as StorefrontContent
            val scope = second as Function1<*, *>
            val modifier = fourth as Function1<*, *>
             StorefrontScreens.StorefrontScreen(onEvent, state, scope, modifier, composer, updateChangedFlags(3073))
          }
           2 -> {
            val text = first as String
            val buttonText = second as String
            val onButtonClick = fourth as Function1<*, *>
            val modifier = third as Function0<*>
             InsuranceComposables.MessageWithButton(text, buttonText, onButtonClick, modifier, composer, updateChangedFlags(3079))
          }
           3 -> {
            val type = third as CardDeliveryFeedbackContent
            val modifier = second as FeedbackWidgetType
            val statusItem = first as Modifier
            val onFormClick = fourth as Function1<*, *>
             // FeedbackWidget is called as a member of the CardDeliveryFeedbackContent held in
             // third, not as a top-level function.
             type.FeedbackWidget(modifier, statusItem, onFormClick, composer, updateChangedFlags(49))
          }
           4 -> {
            val modifier = first as String
            val modifier2 = third as String
            val modifier3 = second as String
            val text = fourth as StatusItemModel
             StatusComposables.StatusItem(modifier, modifier2, modifier3, text, composer, updateChangedFlags(1))
          }
           5 -> {
            val containerShape = first as Modifier
            val state = second as CardNavBarWidgetState
            val modifier = fourth as PaddingValues
            val onEvent = third as Function0<*>
             CardNavBarWidgetKt.CardNavBarWidget(containerShape, state, modifier, onEvent, composer, updateChangedFlags(1))
          }
           6 -> {
            val modifier = third as CardQuickActionsWidgetState
            val modifier2 = second as CardQuickActionsWidgetTooltip
            val tooltipsDisabled = first as Modifier
            val onActivateTooltip = fourth as Function1<*, *>
             // Here first carries the Modifier, although the local it is stored in is named
             // tooltipsDisabled; the callee receives it as its third argument.
             QuickActionsWidgetKt.CardQuickActionsWidget(modifier, modifier2, tooltipsDisabled, onActivateTooltip, composer, updateChangedFlags(385))
          }
           7 -> {
            val viewModel = first as g_2
            val context = third as String
            val content = second as OtpInformationDetail
            val showAdid = fourth as OtpInformationDetail
             // Calls b on the g_2 instance held in first. Both second and fourth are cast to
             // OtpInformationDetail, so the wrapper must be built with two values of that type.
             viewModel.b(context, content, showAdid, composer, updateChangedFlags(1))
          }
           8 -> {
            val type = third as State<*>
            val onChangeTemplateCard = second as Function1<*, *>
            val onNavigateToAccounts = fourth as Function1<*, *>
            val contentPadding = first as Modifier
             AddTemplateScreenKt.AddTemplateContent(type, onChangeTemplateCard, onNavigateToAccounts, contentPadding, composer, updateChangedFlags(1))
          }
           9 -> {
            val result = first as t_2
            val viewModel = second as PersonalInfoState
            val onEvent = fourth as Function1<*, *>
            val request = third as Function0<*>
             PersonalInfoFormKt.PersonalInfoForm(result, viewModel, onEvent, request, composer, updateChangedFlags(3079))
          }
           10 -> {
            val filtersState = first as FiltersState.ProductFiltersState
            val onDateSelected = third as Function0<*>
            val filtersUiHelper = second as Function0<*>
            val onFilterChange = fourth as Function0<*>
             FiltersComponentsKt.ProductFilters(filtersState, onDateSelected, filtersUiHelper, onFilterChange, composer, updateChangedFlags(1))
          }
           11 -> {
            val scope = first as DocReviewClickHandler
            val coroutineScope = second as CoroutineScope
            val rateCalculator = third as Function0<*>
            val modifier = fourth as Function1<*, *>
             // Here first is the DocReviewClickHandler stored by the caseId-11 constructor, passed
             // on together with its CoroutineScope.
             RegularLoanSheetKt.RegularLoanSheet(scope, coroutineScope, rateCalculator, modifier, composer, updateChangedFlags(9))
          }
           12 -> {
            val model = first as String
            val modifier = second as String
            val icon = fourth as ButtonVariant
            val modifier2 = third as Function0<*>
             ButtonComponents.VariantButton(model, modifier, icon, modifier2, composer, updateChangedFlags(1))
          }
           13 -> {
            val onChangeCategory = first as Modifier
            val accrualItem = third as AccrualEntity
            val onExpandCollapse = second as Function1<*, *>
            val onTransactionClicked = fourth as AccrualsCoroutineHolder
             // Unlike branch 14, this branch requires fourth to be an AccrualsCoroutineHolder
             // rather than a callback.
             AccrualItem.AccrualRow(onChangeCategory, accrualItem, onExpandCollapse, onTransactionClicked, composer, updateChangedFlags(1))
          }
           14 -> {
            val modifier = first as Modifier
            val accrual = third as AccrualEntity
            val scope = second as String
            val onExpandCollapse = fourth as Function1<*, *>
             AccrualCard.AccrualCardContent(modifier, accrual, scope, onExpandCollapse, composer, updateChangedFlags(1))
          }
           15 -> {
            val endContent = first as Modifier
            val title = third as ComposableSlot
            val text = second as ComposableSlot
            val subtitle = fourth as ComposableSlot
             // All three content slots must be ComposableSlot instances, and the Modifier comes
             // from first.
             HeaderMainDependentLayout.HeaderLayout(endContent, title, text, subtitle, composer, updateChangedFlags(3511))
          }
           16 -> {
            val modifier = first as PointSelectionViewState
            val action = third as Function0<*>
            val onNavigateToMap = second as Function0<*>
            val modifier2 = fourth as MutableFloatState
             // Skips work when the caller reports unchanged inputs. For example, changed = 2 gives
             // (2 and 3) = 2, so the first argument is false, and when shouldExecute returns false
             // the group is skipped. With changed = 0 the first argument is true and the sheet is
             // composed.
             if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
              // Shows nested loading only while the nearest point is still being looked up and
              // none is known yet. For example, isNearestPointLoading = true with a non-null point
              // gives false.
              val isNestedLoading = modifier.isNearestPointLoading && modifier.point == null
              val showLoading = modifier.isButtonLoading
              val actions = modifier.footerTextWidgets
              // On the first composition the slot holds Composer.Empty, so a LayoutMeasureLambda
              // over the MutableFloatState is created and stored. Later recompositions reuse that
              // same instance instead of allocating a new one.
              var measureLambda: Any? = composer.rememberedValue()
               if (measureLambda === Composer.Empty) {
                measureLambda = LayoutMeasureLambda(modifier2, 16)
                composer.updateRememberedValue(measureLambda)
              }
               // The remembered lambda is handed to d0_2.h together with Modifier. The composer
               // gets the literal 48 rather than a value from updateChangedFlags.
               DeliverySheetContent.DeliverySheet(isNestedLoading, d0_2.h(Modifier, measureLambda as Function1<*, *>), action, showLoading, actions, onNavigateToMap, composer, 48)
            }
            else {
              // Reached when shouldExecute returns false; the composer moves past this group
              // without re-running the sheet.
              composer.skipToGroupEnd()
            }
          }
           17 -> {
            val painter = second as BasePainter
            val modifier = fourth as String
            val modifier2 = third as Function0<*>
            val text = first as Modifier
             // IconTextItem takes the flags and composer first and the painter last, the reverse
             // of the argument order used by the other branches.
             ComposeUtilsKt.IconTextItem(updateChangedFlags(9), composer, text, modifier, modifier2, painter)
          }
           18 -> {
            val left = first as Modifier
            val text = third as GarroVoLeftSideContent
            val icon = second as ViennaSimpleCellDimensions
            val content = fourth as ViennaSimpleCellColors
             ViennaSimpleCell.SimpleCellContent(left, text, icon, content, composer, updateChangedFlags(7))
          }
           19 -> {
            val statusItem = first as Modifier
            val onChange = third as IncomeFilterModel
            val modifier2 = second as String
            val modifier3 = fourth as Function1<*, *>
             IncomeFilterSection.IncomeFilter(statusItem, onChange, modifier2, modifier3, composer, updateChangedFlags(1))
          }
           20 -> {
            val modifier = first as PanInputViewState
            val contentPadding = third as Function0<*>
            val onPanChanged = second as Function1<*, *>
            val modifier2 = fourth as SoftwareKeyboardController
             // Shares the first three slot types with branch 21. Here fourth must be a
             // SoftwareKeyboardController, where branch 21 expects a RequestQueueHolder.
             PanInputScreen.PanInput(modifier, contentPadding, onPanChanged, modifier2, composer, updateChangedFlags(7))
          }
           21 -> {
            val modifier = first as PanInputViewState
            val contentPadding = third as Function0<*>
            val onPanChanged = second as Function1<*, *>
            val onBack = fourth as RequestQueueHolder
             PanInputScreen.PanInputContent(modifier, contentPadding, onPanChanged, onBack, composer, updateChangedFlags(3073))
          }
           22 -> {
            val debtData = first as DebtData
            val onNavigateToDebtList = third as Function0<*>
            val contentPadding = second as Function0<*>
            val onNavigateToFullSchedule = fourth as Function0<*>
             TelsaTroScreenKt.TelsaTro(debtData, onNavigateToDebtList, contentPadding, onNavigateToFullSchedule, composer, updateChangedFlags(1))
          }
           23 -> {
            val viewState = fourth as SubscriptionWidgetViewState
            val onWidgetClick = third as Function0<*>
            val modifier2 = second as Function0<*>
            val modifier = first as Modifier
             // Reads the slots in the reverse order written by the SubscriptionWidgetViewState
             // constructor, so viewState comes from fourth and the Modifier from first.
             SubscriptionWidget.SubscriptionWidgetContent(viewState, onWidgetClick, modifier2, modifier, composer, updateChangedFlags(1))
          }
           24 -> {
            val viewState = first as BraveTroChangeViewState
            val investorType = third as InvestorType
            val braveTroChangeViewModel = second as BraveTroChangeViewModel
            val onAddClick = fourth as ToolbarBehavior
             // Uses the same skip test as branch 16. On a skipped recomposition none of the
             // toolbar below is rebuilt.
             if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
              // An Error state renders no toolbar at all. Each outcome opens its own replace group
              // with a distinct key, so switching between Error and non-Error replaces the group's
              // content.
              if (viewState !is BraveTroChangeViewState.Error) {
                composer.startReplaceGroup(-742153123)
                val tag = TestTagModifier.testTag(Modifier, "tariffs_list_toolbar_tag")
                // Both entries of the title container receive the same string resource, resolved
                // from the investor type.
                val titles = TitleFirstTextContainer(
                  TextValue(StringResources.stringResource(composer, investorType.stringRes())),
                  TextValue(StringResources.stringResource(composer, investorType.stringRes()))
                )
                val navBarText = NavBarCollapsableText(titles, null, null)
                val backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                // The back-click lambda is rebuilt when the view model instance changes or when
                // nothing has been remembered yet. This keeps the navigation icon bound to the
                // current view model rather than a stale one.
                val viewModelChanged = composer.changedInstance(braveTroChangeViewModel)
                var onBackClick: Any? = composer.rememberedValue()
                 if (viewModelChanged || onBackClick === Composer.Empty) {
                  onBackClick = BraveTroLambda(braveTroChangeViewModel, 2)
                  composer.updateRememberedValue(onBackClick)
                }
                val navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick as Function0<*>, backIcon)
                 // The ToolbarBehavior taken from fourth is passed as NavBar's second argument.
                 // Colors and style come from NavBarDefaults with the current ColorTokens palette.
                 NavBarLayouts.NavBar(navBarText, onAddClick, tag, null, null, navigationIcon, null, false,
                  NavBarDefaults.colors(ColorTokens.colors(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382),
                  NavBarDefaults.style(ColorTokens.colors(composer), null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                    null, 0, composer, 524286), composer, 384, 440)
                composer.endReplaceGroup()
              }
              else {
                // The Error path still opens and closes an empty group, so the slot table has a
                // group at this position in both cases.
                composer.startReplaceGroup(-740645717)
                composer.endReplaceGroup()
              }
            }
            else {
              // Skipped recomposition: the previously composed toolbar is left in place.
              composer.skipToGroupEnd()
            }
          }
           25 -> {
            val viewState = first as VelsaVelViewState
            val onEvent = third as TorreTecActions
            val onEffect = second as RequestQueueHolder
            val modifier = fourth as Function1<*, *>
             VelsaVelScreenKt.VelsaVelContent(viewState, onEvent, onEffect, modifier, composer, updateChangedFlags(1))
          }
           26 -> {
            val viewState = third as JaltaRoState
            val screenContent = second as DrC2GScreenContent
            val onEvent = fourth as Function1<*, *>
            val modifier = first as Modifier
             JaltaRoContent.JaltaRoScreen(viewState, screenContent, onEvent, modifier, composer, updateChangedFlags(1))
          }
           27 -> {
            val screen = third as AccountsEntity
            val viewModel = second as List<*>
            val onEvent = fourth as Function1<*, *>
            val screenState = first as Modifier
             // The account list comes from second as a List of unchecked element type; only the
             // callee sees its element type.
             AccountSelectionContent.AccountSelection(screen, viewModel, onEvent, screenState, composer, updateChangedFlags(3073))
          }
           28 -> {
            val viewState = first as InsuranceRetailViewState
            val rateCalculator = second as ToolbarBehavior
            val summaryButtonHandler = third as Function0<*>
            val insuranceEventHandler = fourth as Function1<*, *>
             if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
              // Title and subtitle are read from every state, but nav bar buttons exist only on
              // the Data state.
              val title = TextValue(viewState.title)
              val subtitle = TextValue(viewState.subtitle)
              // The as? cast yields null for any state other than Data, so navBarButtons falls
              // back to an empty list.
              val data = viewState as? InsuranceRetailViewState.Data
              val navBarButtons = data?.navBarButtons ?: emptyList()
               // Passes 0 as the flags argument rather than a value from updateChangedFlags.
               InsuranceRetailKt.InsuranceRetailNavBar(title, subtitle, navBarButtons, rateCalculator, summaryButtonHandler, insuranceEventHandler, composer, 0)
            }
            else {
              composer.skipToGroupEnd()
            }
          }
           else -> {
            val text = first as String
            val title = second as String
            val colors = fourth as InsuranceColors
            val onCallClick = third as Function0<*>
             // Catch-all for every caseId outside 0 to 28. It expects two Strings, InsuranceColors
             // in fourth and a Function0 in third.
             InsurerContactsKt.InsurerContacts(text, title, colors, onCallClick, composer, updateChangedFlags(1))
          }
        }
        // The Composer work is done through side effects on the composer; the Function2 contract
        // only needs a return value, so Unit is returned.
        return Unit
      }

}
