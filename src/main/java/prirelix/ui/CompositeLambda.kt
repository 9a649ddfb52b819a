/*
 * Implements one two-argument function object whose behaviour is chosen by caseIndex. Each case
 * casts the stored state and callback, plus the two call arguments, to the types its screen needs.
 * It then passes them to a composable or, in case 11, to a date selector. Indices 0 to 28 have
 * their own branches, and any other index falls to the RecommendedListState branch. Several
 * branches read the changed flags in p2, skip their body when the composer reports nothing to
 * redo, and cache event handlers in the composer's remembered slots. A wrong type in any argument
 * makes a cast throw ClassCastException before anything renders.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package prirelix.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import calriro.presentation.CalriRoViewModel
import app.calriro.ui.CalriRoComposables
import garlavex.flow.AccrualsByInnViewModel
import app.valletia.viewmodel.ValleTiaViewModel
import app.valletia.viewmodel.BrivoLioFullCardViewModel
import app.valletia.viewmodel.FennoLiaViewModel
import app.ui.lambda.BondFullCardScreen
import app.ixtario.content.TypographyStyle
import app.calculator.screen.StateScreen
import app.compose6.ClickableModifier
import app.picker.state.CalendarGrid
import app.picker.state.DateRangeSelector
import app.picker.state.DayCell
import app.picker.state.Month2
import app.picker.state.SelectedDay
import app.receipt.ReceiptStrings
import app.receipt.compose.ReceiptScreen
import app.brinolin.strategy.FeesModel
import app.brinolin.strategy.AllaTorState
import app.tracking.TrackingBannerContent2
import app.transfer.compose.HowToOrderReportScreens
import app.transfer.compose.PledgeLocationSearchScreens
import app.transfer.compose.RecommendedListScreens
import app.ui.compose10.OnboardingHint
import app.ui.compose10.OpenButton
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.utils.StringResources
import app.insurance.ui.CynoNorScreen
import accruals2.GarlaVexScreens
import actions2.ConfirmViaPhoneContent
import actions2.SalaryAccountTermsContent
import actions2.screen
import obvitix.LanteNexViewModel
import beldeto.loading.BrivoLioScreen
import categorybreakdown.CategoryBar
import categorybreakdown.CategoryBreakdownBody
import categorybreakdown.ContentState2
import zallelix.ui2.ZalleLixComposables
import event.dispatch.AllaTorScreens
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import pelbezo.mock.MockRouteFunction
import receipt.c2c.viewmodel.LegalReceiptViewModel
import refinance.ui.LoadLoansScreen
import refinance.ui.RefinDetailsBottomSheet
import refinance.ui.RefinanceCalculatorScreens
import refinance.ui.loanCell
import salaryaccount.presentation.viewmodel.SalaryAccountViewModel
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import ru.telvoro.calriro.presentation.model.CalriRoViewState
import ru.telvoro.calriro.presentation.ui.fragment.CalriRoFragment
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.presentation.model.AccrualsByInnItem
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalculatorFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioFullCardFragment
import ru.telvoro.fennolia.presentation.ui.fragment.FennoLiaFragment
import ru.telvoro.jalraria.domain.entity.BrasaVoStatus
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState
import ru.telvoro.prirelix.presentation.model.RequestPremiumState
import ru.telvoro.receipt.presentation.model.SwitchForPoliceState
import ru.telvoro.receipt.presentation.ui.compose.PdfViewerContent
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.refin.presentation.model.RefinanceLoadLoansState
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneState
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsState
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

/**
 * Composable content and recomposition callbacks of several screens, selected by [caseIndex].
 * Most cases receive a [Composer] and the changed flags; case 11 receives a day and a month.
 */
class CompositeLambda(
    val caseIndex: Int,
    val state: Any?,
    val callback: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes state and callback first and caseIndex last, then forwards them to the primary
     * constructor in its own order.
     */
    constructor(state: Any?, callback: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, state, callback)
    /**
     * Always builds case 3, the switch cell. The SwitchForPoliceState type fixes the state at
     * compile time, but the callback's function type is checked only when that branch casts it.
     */
    constructor(callback: Function1<*, *>, state: SwitchForPoliceState) : this(3, state, callback)

    /**
     * p1 is the Composer in every branch except case 11, where it is a DayCell. p2 is read as the
     * Int changed flags only by cases 3, 13, 14, 15, 17 and 18, and as a Month2 by case 11; all
     * other branches ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Branches of this shape hand state and callback straight to one composable, with the
            // value returned by k_2.w(1) as the last argument. Any skipping or remembering is left
            // to the callee.
            0 -> {
                val model = state as PremiumGhostOfferState
                val composer = p1 as Composer
                GhostOfferStateContent(
                    model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            // Same delegation as case 0, here for RequestPremiumState with
            // RequestPremiumUi.showContent as the target.
            1 -> {
                val model = state as RequestPremiumState
                val composer = p1 as Composer
                RequestPremiumUi.showContent(
                    model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            // Unlike most cases, the callback here is a PdfViewerContent object rather than a
            // function, and the last argument comes from k_2.w(49) instead of k_2.w(1).
            2 -> {
                val model = state as LegalReceiptViewModel
                val composer = p1 as Composer
                ReceiptScreen(model, callback as PdfViewerContent, composer, androidx.compose.runtime.k_2.w(49))
            }

            3 -> {
                val onAction = callback as Function1<Any?, Unit>
                val model = state as SwitchForPoliceState
                val composer = p1 as Composer
                val changed = p2 as Int
                // The second argument is false only when the two low bits of changed equal 2. For
                // example, changed = 2 gives false, while 0 or 3 gives true. When A returns false,
                // the else branch calls only composer.skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Compares onAction with the value held in this slot from the previous
                    // composition. These slot reads must happen in the same order on every pass,
                    // because the composer matches them by position.
                    val onActionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    // Empty marks a slot that was never written, so on the first composition a
                    // click handler is built even when changed is false. Later passes rebuild it
                    // only when onAction is a different value.
                    if (onActionChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Wraps the action callback in a new AccountsLoadLambda built with 8 and
                        // onAction.
                        onClick = AccountsLoadLambda(8, onAction)
                        // Storing the handler lets later recompositions pass the same instance to
                        // clickable. The modifier's handler therefore changes only when onAction
                        // does.
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered handler is cast to Function0 because clickable takes a
                    // no-argument callback. The other arguments are passed exactly as listed.
                    val modifier = ClickableModifier.clickable(
                        androidx.compose.ui.j_2.b, false, null, null, onClick as Function0<Unit>, 15
                    )
                    // Becomes the cell's enabled argument, while isChecked below drives the
                    // switch, so both values come from the same model on each execution.
                    val enabled = model.isEnabled
                    // The title and subtitle are looked up through the composer as string
                    // resources on each execution, and SwitcherContent shows model.isChecked. The
                    // dimensions use TypographyStyle.B1_MEDIUM with the other values passed as
                    // listed.
                    ViennaSimpleCell.CellWithError(
                        TitleFirstContent(
                            TextValue(StringResources.stringResource(composer, ReceiptStrings.receipt_switch_title)),
                            TextValue(StringResources.stringResource(composer, ReceiptStrings.receipt_switch_subtitle))
                        ),
                        SwitcherContent(model.isChecked),
                        modifier,
                        enabled,
                        false,
                        null,
                        null,
                        ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                            null, TypographyStyle.B1_MEDIUM, null, null, null, 0.0f, 0.0f, 0.0f, 16379
                        ),
                        null,
                        composer,
                        0,
                        368
                    )
                } else {
                    // Taken when shouldExecute returns false. The group's earlier output is
                    // reused, and onClick and the cell are left untouched.
                    composer.skipToGroupEnd()
                }
            }

            // Delegates the refinance details sheet to RefinDetailsBottomSheet with a one-argument
            // callback.
            4 -> {
                val model = state as RefinDetailsBottomSheetState
                val composer = p1 as Composer
                RefinDetailsBottomSheet(
                    model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            // Here the callback is a no-argument Function0, so the informer sheet receives a plain
            // trigger rather than an action handler that takes a value.
            5 -> {
                val model = state as RefinanceCalculatorState
                val composer = p1 as Composer
                RefinanceCalculatorScreens.OptionPackInformerSheet(
                    model, callback as Function0<Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            // Also casts callback to Function0, so a callback of any other function type throws at
            // this cast.
            6 -> {
                val model = state as RefinanceLoadLoansState
                val composer = p1 as Composer
                LoadLoansScreen(model, callback as Function0<Unit>, composer, androidx.compose.runtime.k_2.w(1))
            }

            // Renders a single loan cell from a RefinLoanModel and a one-argument callback.
            7 -> {
                val model = state as RefinLoanModel
                val composer = p1 as Composer
                loanCell(model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1))
            }

            // Only the V2 subtype of PromoViewState is accepted; any other subtype fails the cast.
            8 -> {
                val model = state as PromoViewState.V2
                val composer = p1 as Composer
                ZalleLixComposables.renderV2State(
                    model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            9 -> {
                val model = state as ConfirmViaPhoneState
                val composer = p1 as Composer
                ConfirmViaPhoneContent(
                    model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            // The callback slot carries an ExternalWidgets object, which screen receives together
            // with the SalaryAccountViewModel.
            10 -> {
                val model = state as SalaryAccountViewModel
                val composer = p1 as Composer
                screen(model, callback as ExternalWidgets, composer, androidx.compose.runtime.k_2.w(1))
            }

            // The only branch that draws nothing and ignores the composer: p1 carries the tapped
            // DayCell and p2 its Month2. For example, a DayCell with dayOfMonth 14 in month m
            // becomes SelectedDay(14, m, calendarGrid), which is handed to selectDate.
            11 -> {
                val model = state as DateRangeSelector
                val calendarGrid = callback as CalendarGrid
                val dayCell = p1 as DayCell
                val selectedMonth = p2 as Month2
                model.selectDate(SelectedDay(dayCell.dayOfMonth, selectedMonth, calendarGrid))
            }

            12 -> {
                val model = state as SalaryAccountTermsState
                val composer = p1 as Composer
                SalaryAccountTermsContent(
                    model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            13 -> {
                // The state is nullable. A null model still runs this branch, but it renders
                // nothing inside an empty group.
                val model = state as BrivoLioCalculatorState?
                val fragment = callback as BrivoLioCalculatorFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same skip test as case 3, read from the two low bits of changed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both branches open with composer.startReplaceGroup, each with its own number, and close with
                    // composer.endReplaceGroup. Keep every r paired with an o on each path, and keep the two
                    // numbers distinct.
                    if (model != null) {
                        // This key differs from the null branch's key. Switching between null and
                        // non-null therefore makes the composer replace one group with the other
                        // instead of reusing slots across unrelated content.
                        composer.startReplaceGroup(-1099414093)
                        // The view model is fetched from the fragment on every execution, and the
                        // cached handler below is tied to this exact instance.
                        val viewModel: ValleTiaViewModel = fragment.viewModel.value
                        // changedInstance compares by reference, so a new view model object
                        // invalidates the cached handler even if it equals the old one.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                            // A bound reference to perform is created only when the cache is
                            // stale. This keeps StateScreen's callback the same object across
                            // recompositions.
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        StateScreen(model, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Opens and closes an empty group so that the null path still occupies one
                        // group at this position.
                        composer.startReplaceGroup(-1099240152)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Taken when the flags report nothing changed; the earlier StateScreen output
                    // or empty group is kept as it was.
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                // Same flow as case 13, using a BrivoLioFullCardViewModel from the fragment and
                // BondFullCardScreen as the renderer. Its two group keys are distinct from each
                // other and from case 13's keys.
                val model = state as BrivoLioFullCardState?
                val fragment = callback as BrivoLioFullCardFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (model != null) {
                        composer.startReplaceGroup(123966983)
                        val viewModel: BrivoLioFullCardViewModel = fragment.viewModel.value
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        BondFullCardScreen(model, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(124054434)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                // Same flow as case 13 for FennoLiaState, with BrivoLioScreen as the renderer and
                // its own pair of group keys.
                val model = state as FennoLiaState?
                val fragment = callback as FennoLiaFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (model != null) {
                        composer.startReplaceGroup(1257734459)
                        val viewModel: FennoLiaViewModel = fragment.viewModel.value
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        BrivoLioScreen(model, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1257821910)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Renders the open button from content and a callback supplied from outside. Case 17
            // calls the same OpenButton but with a remembered handler instead.
            16 -> {
                val model = state as BrasaVoOnboardingState.Content
                val composer = p1 as Composer
                OpenButton(model, callback as Function1<Any?, Unit>, composer, androidx.compose.runtime.k_2.w(1))
            }

            17 -> {
                // Here the callback slot carries the view model, and the state slot carries a
                // State holder rather than a plain model.
                val viewModel = callback as BrasaVoOnboardingViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading value during composition subscribes this scope, so a new onboarding
                    // state triggers recomposition of this branch.
                    val stateImmutable = (state as State<BrasaVoOnboardingState>).value
                    // A safe cast: any state that is not Content yields null and takes the
                    // empty-group path instead of throwing.
                    val content = stateImmutable as? BrasaVoOnboardingState.Content
                    if (content == null) {
                        composer.startReplaceGroup(1748207491)
                        composer.endReplaceGroup()
                    } else {
                        // Outer group for the Content path. Its key differs by one from the null
                        // path's key, which is enough to keep the two distinct.
                        composer.startReplaceGroup(1748207492)
                        // Each status branch opens and closes its own inner group with its own
                        // key, so a change of status replaces only that inner group.
                        when (content.status) {
                            BrasaVoStatus.NOT_OPENED,
                            BrasaVoStatus.PART_OPENED -> {
                                // NOT_OPENED and PART_OPENED show the open button, which needs a
                                // remembered event handler.
                                composer.startReplaceGroup(-1631928761)
                                val viewModelChanged = composer.changedInstance(viewModel)
                                var onEvent = composer.rememberedValue()
                                if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                                    // Built only on the first composition or when the view model
                                    // instance changes. MockRouteFunction receives the view model
                                    // and 7.
                                    onEvent = MockRouteFunction(viewModel, 7)
                                    composer.updateRememberedValue(onEvent)
                                }
                                OpenButton(content, onEvent as Function1<Any?, Unit>, composer, 0)
                                composer.endReplaceGroup()
                            }

                            BrasaVoStatus.OPENING,
                            BrasaVoStatus.CLOSED -> {
                                // OPENING and CLOSED show the hint instead of a button, so no
                                // handler is remembered on this path.
                                composer.startReplaceGroup(-1631744993)
                                OnboardingHint(content, composer, 0)
                                composer.endReplaceGroup()
                            }

                            else -> {
                                // Any other status leaves an empty inner group, so the outer group
                                // still closes with its groups nested.
                                composer.startReplaceGroup(-1853749151)
                                composer.endReplaceGroup()
                            }
                        }
                        // Pairs with composer.startReplaceGroup(1748207492). Each inner branch closes its own r
                        // before this call, so the calls stay nested.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                // The roles are swapped relative to case 17: state holds the fragment and callback
                // holds the State holder.
                val fragment = state as CalriRoFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading value here subscribes the branch to the view state, so new
                    // CalriRoViewState values recompose the screen.
                    val stateImmutable = (callback as State<CalriRoViewState>).value
                    val viewModel: CalriRoViewModel = fragment.viewModel.value
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                        // Same cached-reference pattern as case 13, keyed on the CalriRoViewModel
                        // instance.
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    CalriRoComposables.CalriRoScreen(
                        stateImmutable, onEvent as Function1<Any?, Unit>, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                // The view model travels in the callback slot and is passed to
                // CynoNorScreen.Content as its second argument.
                val model = state as InsuranceActions
                val composer = p1 as Composer
                CynoNorScreen.Content(
                    model, callback as LanteNexViewModel, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            20 -> {
                // Here state carries the Modifier for Header, and callback carries the
                // AccrualsByInnItem.Header data it shows.
                val model = state as Modifier
                val composer = p1 as Composer
                GarlaVexScreens.Header(
                    model, callback as AccrualsByInnItem.Header, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            21 -> {
                // Both stored values are objects rather than a model and a callback: the view
                // model and the banner actions go straight to GarlaVexScreens.Screen.
                val accrualsByInnViewModel = state as AccrualsByInnViewModel
                val bannersActions = callback as BannersActions
                val composer = p1 as Composer
                GarlaVexScreens.Screen(
                    accrualsByInnViewModel, bannersActions, composer, androidx.compose.runtime.k_2.w(1)
                )
            }

            // Cases 22 to 28 and the else branch share one shape. Each takes a state type, a
            // one-argument action callback and the composer, and passes them to a single renderer
            // with k_2.w(1).
            22 -> {
                val contentState = state as ContentState2
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                CategoryBar(contentState, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            23 -> {
                val breakdownState = state as CategoryBreakdownState
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                CategoryBreakdownBody(breakdownState, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            24 -> {
                val statusModel = state as StatusModel
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                TrackingBannerContent2.StatusBanner(statusModel, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            25 -> {
                val feesModel = state as FeesModel
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                AllaTorScreens.renderHintContent(feesModel, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            26 -> {
                val aboutState = state as AllaTorState
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                AllaTorScreens.renderTopBar(aboutState, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            27 -> {
                val reportState = state as HowToOrderReportState
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                HowToOrderReportScreens.screen(reportState, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            28 -> {
                val searchState = state as PledgeLocationSearchState
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                PledgeLocationSearchScreens.screen(searchState, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }

            else -> {
                // Reached by any caseIndex not listed above, so an index such as 29 or -1 renders
                // the recommended list, as long as state is a RecommendedListState.
                val listState = state as RecommendedListState
                val onAction = callback as Function1<Any?, Unit>
                val composer = p1 as Composer
                RecommendedListScreens.screen(listState, onAction, composer, androidx.compose.runtime.k_2.w(1))
            }
        }
        // Unit is returned on every path that finishes, matching the Any? result of Function2;
        // callers get no value from the screens themselves.
        return Unit
    }
}
