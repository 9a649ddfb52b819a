/*
 * Holds one callable object that carries many unrelated small functions, picking which one runs
 * from the case index given at construction. Each call casts the stored value, and `p1` where it
 * is used, to the types that case expects, so a mismatched pairing throws ClassCastException. Some
 * cases act as state reducers: they take the previous state as `p1` and return a modified copy, as
 * when ConfirmThirdPersonCoroutine passes case 0 to `updateState`. Others forward a UI event to a
 * view model or router and return Unit, and some build a view model from a dependency component.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pridavex.presentation

import accountclose4.CloseReasonViewModel
import accountclose4.WhyCloseViewModel
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.belnolor.viewmodel.BelnoLorRulesViewModel
import zennelio.bridge.StringResources
import mirelix.MireLixProvider
import mirelix.serialization.SetLimitRoute
import app.garvetix.resources.PridaVexStrings
import app.common.util.CommonFactories
import text.selection.q0_2
import text.selection.r0_2
import text.selection.s0_2
import zennelio.presenter.HistoryListViewModel
import ru.telvoro.lorbevo.presentation.navigation.ChooseDateRoute
import ru.telvoro.lorbevo.presentation.navigation.JalveFenRoute
import j3.p_2
import app.vellelin.InsuredCalculationResult
import app.logging2.LogBroadcaster
import app.mainproducts.GhostBannerInteractorImpl
import mbb.insurance.bridge.LorbeVoDependencies2
import app.compose7.MappingFunction
import app.coroutine.dispatch.FeedbackBottomSheetViewModel
import onlinechat.mapper.PelbeZoMapper
import app.state4.RequisitesState
import app.category.ui.SpacingValues
import app.stories.state.StoryState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoState
import strategy.signinfo.StrategySignInfoViewModel
import app.survey.event.SurveyQuestionsState
import app.intents.IntentExtras
import app.ui.pin.c1_2
import app.ui.pin.y_2
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonEvent
import ru.telvoro.sydetia.presentation.model.retention.whyclose.WhyCloseEvent
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesState
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zennelio.ConfigActions as BrokerConfigActions
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsContent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsState
import ru.telvoro.zennelio.presentation.model.list.FilterModel
import ru.telvoro.zennelio.presentation.model.list.HistoryFilterState
import ru.telvoro.zennelio.presentation.model.list.HistoryListState
import ru.telvoro.zennelio.presentation.model.list.HistoryState
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsEvent
import ru.telvoro.ralroro.presentation.ui.fragment.PortfolioStatisticsFragment
import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.ElbeVelWithBalanceEntity
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.onlinechatV3.domain.entity.OnlineChatPelbeZoInfoEntity
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerEntity
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.pelbezo.presentation.model.FeedbackBottomSheetClickEvent
import ru.telvoro.tellarex.data.network.dto.VelleLinInfoInsuredDto
import ru.telvoro.tellarex.presentation.model.CalculationSwitcherResult
import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.domain.entity.SenderResidencyType
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

/** Shared function object: [caseIndex] selects the lambda body, [captured] is the value that body closes over. */
class StateUpdateLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Dispatch depends only on `caseIndex`, fixed at construction, while `p1` changes per call;
     * any index outside 0..28, negatives included, falls to the `else` branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The incoming state `p1` is ignored: whatever the screen showed before, the result is
            // always a fresh Reject state.
            val vm = captured as ThirdPersonConfirmViewModel
            val resourceManager = vm.resourceManager

            val title = resourceManager.getString(PridaVexStrings.plchangeloanaccount_third_person_reject_title)

            // requireNotNull throws IllegalArgumentException when no contact has been selected, so
            // this case may only run after a contact is set on the view model.
            val subtitle = resourceManager.getFormattedString(
                PridaVexStrings.plchangeloanaccount_third_person_reject_subtitle,
                requireNotNull(vm.selectedContact)
            )

            ThirdPersonConfirmState.Reject(
                title,
                subtitle
            )
        }

        1 -> {
            // Ignores `p1` and replaces the details state with the detailed content for the view
            // model's current phone number.
            val vm = captured as ThirdPersonDetailsViewModel
            ThirdPersonDetailsState.Content.Detailed(vm.phoneNumber)
        }

        2 -> {
            // Copies the failure's title, detail and lock flag into an error state; the previous
            // state passed as `p1` is not consulted.
            val failure = captured as SearchCustomerEntity.Failure
            ThirdPersonDetailsState.Error(
                failure.title,
                failure.detail,
                failure.isLocked
            )
        }

        3 -> {
            // Ignores `p1` and just reads the requisite type out of the captured state.
            val requisites = captured as RequisitesState
            requisites.requisiteType
        }

        4 -> {
            // With spacing s, the rectangle starts s above the top edge and is 2s taller than the
            // bounds, so it overhangs by s on both sides; for example, with s = 8 and height 40 it
            // covers y from -8 to 48.
            val brush = captured as p_2
            val drawScope = p1 as DrawScope
            val spacing = drawScope.B1(SpacingValues.totalSpacing)
            drawScope.S0(
                brush,
                topLeft = Offset(0f, -spacing),
                size = Size(
                    width = drawScope.b().width,
                    height = spacing * 2 + drawScope.b().height
                )
            )
        }

        5 -> {
            // `p1` must be a Boolean: it becomes the event's `isPositive` flag, which is passed as
            // the first positional argument of `params.copy` before routing.
            val vm = captured as FeedbackBottomSheetViewModel
            val event = FeedbackBottomSheetClickEvent(p1 as Boolean)
            vm.router.r(
                vm.params.copy(event.isPositive)
            )
            Unit
        }

        6 -> {
            // The copy is positional, so the first three parameters of the state's copy must stay
            // header items, content items and deeplink, in that order.
            val content = captured as HistoryDetailsContent
            val state = p1 as HistoryDetailsState
            state.copy(
                content.headerItems,
                content.contentItems,
                content.deeplink
            )
        }

        7 -> {
            // Reducer for the history list: a non-null `securityId` hides filtering entirely with
            // the Empty filter state; otherwise a filter list is built.
            val vm = captured as HistoryListViewModel
            val state = p1 as HistoryState
            val filterState = if (vm.securityId == null) {
                // An explicitly set filter wins; only when it is null is the stored preference
                // read.
                val currentFilter = vm.filter ?: vm.filterPreferences.getFilter()
                val mapper = vm.filterModelMapper
                // Titles are looked up in the messages of the view model's current `stateData`,
                // not in the incoming `p1` state.
                val messages = (vm.stateData as HistoryState).messages
                val resourceManager = mapper.resourceManager as ResourceManager
                // The list follows the declaration order of HistoryFilter.entries; mapNotNull
                // drops every entry whose title comes out null, so the list can be shorter than
                // the enum.
                val filterList = HistoryFilter.entries.mapNotNull { filter ->
                    when (filter) {
                        HistoryFilter.ALL ->
                            CommonFactories.getMessageTemplate(
                                messages,
                                resourceManager,
                                "history.list.filter.all",
                                StringResources.zennelio_history_filter_all
                            )

                        HistoryFilter.TRADES ->
                            CommonFactories.getMessageTemplate(
                                messages,
                                resourceManager,
                                "history.list.filter.trades",
                                StringResources.zennelio_history_filter_trades
                            )

                        HistoryFilter.PAYMENTS ->
                            CommonFactories.getMessageTemplate(
                                messages,
                                resourceManager,
                                "history.list.filter.payments",
                                StringResources.zennelio_history_filter_payments
                            )

                        HistoryFilter.REPOSIT -> {
                            val title = CommonFactories.getMessageTemplate(
                                messages,
                                resourceManager,
                                "history.list.filter.reposit",
                                StringResources.zennelio_history_filter_reposit
                            )
                            // The reposit filter is only offered when the feature is switched on
                            if ((mapper.configActions as BrokerConfigActions).isFeatureEnabled()) {
                                title
                            } else {
                                null
                            }
                        }

                        HistoryFilter.IN_OUT ->
                            CommonFactories.getMessageTemplate(
                                messages,
                                resourceManager,
                                "history.list.filter.inOut",
                                StringResources.zennelio_history_filter_in_out
                            )
                    }?.let { title ->
                        FilterModel(title, filter)
                    }
                }
                // A current filter is kept only if it survived into the list; otherwise the
                // selection falls back to ALL. For example, a stored REPOSIT filter with the
                // feature off is not found, so ALL is selected.
                val selectedFilter = filterList.find {
                    it.filterEntity == currentFilter
                }?.let { currentFilter } ?: HistoryFilter.ALL
                HistoryFilterState.Filter(selectedFilter, filterList)
            } else {
                HistoryFilterState.Empty
            }
            // Alongside the new filter state, the list part is reset to Loading.
            state.copy(filterState, HistoryListState.Loading)
        }

        8 -> {
            // The fresh balance replaces the first constructor parameter of the incoming entity;
            // the other fields are kept.
            val interactor = captured as GhostBannerInteractorImpl
            (p1 as ElbeVelWithBalanceEntity)
                .copy(interactor.balanceActions.getBalance())
        }

        9 -> {
            // Replaces only the quaraRa field of the main products passed in as `p1`.
            val quaraRa = captured as QuaraRaEntity
            (p1 as MainProductsEntity).copy(quaraRa = quaraRa)
        }

        10 -> {
            // Replaces only the salary account field of the main products passed in as `p1`.
            val salaryAccount = captured as SalaryAccountEntity
            (p1 as MainProductsEntity).copy(salaryAccount = salaryAccount)
        }

        11 -> {
            // `p1` is the tab position as an Int, forwarded unchanged as a tab click event to the
            // page's view model.
            val page = captured as PortfolioStatisticsFragment
            val position = p1 as Int
            page.viewModel.onViewEvent(PortfolioStatisticsEvent.OnTabClick(position))
            Unit
        }

        12 -> {
            // Ignores `p1`; the result is the view model created by the component from the route's
            // params.
            val route = captured as JalveFenRoute
            LorbeVoDependencies2.getLorbeVoComponent2().createJalveFenViewModel(route.params)
        }

        13 -> {
            // Ignores `p1`; the result is the accounts view model created from the captured list
            // model.
            val model = captured as MbbAccountsListModel
            LorbeVoDependencies2.getLorbeVoComponent2().createAccountsViewModel(model)
        }

        14 -> {
            // Ignores `p1`; the route's title and selected date go to the component's factory in
            // that order.
            val route = captured as ChooseDateRoute
            LorbeVoDependencies2.getLorbeVoComponent2()
                .createChooseDateViewModel(route.title, route.selectedDate)
        }

        15 -> {
            // Combines the switcher's amount and toggle state with the insured info DTO received
            // as `p1`.
            val switcherResult = captured as CalculationSwitcherResult
            val infoDto = p1 as VelleLinInfoInsuredDto
            InsuredCalculationResult(
                switcherResult.params.amount,
                infoDto,
                switcherResult.isToggled
            )
        }

        16 -> {
            // Replaces only the feedback field of the story state.
            val feedback = captured as Feedback
            (p1 as StoryState).copy(feedback = feedback)
        }

        17 -> {
            // `p1` is the clicked reason type, wrapped into a ReasonClick event.
            val vm = captured as CloseReasonViewModel
            val reasonType = p1 as AccountCloseReasonType
            vm.handleEvent(CloseReasonEvent.ReasonClick(reasonType))
            Unit
        }

        18 -> {
            // `p1` is the entered text, sent as a DoneClick event.
            val vm = captured as WhyCloseViewModel
            val message = p1 as String
            vm.handleEvent(WhyCloseEvent.DoneClick(message))
            Unit
        }

        19 -> {
            // Copies the check result's text into the survey state's error field.
            val checkResult = captured as W8CheckResultDto
            (p1 as SurveyQuestionsState).copy(error = checkResult.text)
        }

        20 -> {
            val state = captured as OtherCategoriesState.Content
            // Maps a list position to a category id; an index outside `categories` throws, and so
            // does an item that is not CategoryWithExpenses.
            val index = p1 as Int
            val category = state.categories[index] as OtherCategoriesState.Content.CategoryWithExpenses
            category.id
        }

        21 -> {
            val provider = captured as OffsetProvider
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.b(
                s0_2.c,
                r0_2(y_2.Cursor, provider.a(), q0_2.Middle, true)
            )
        }

        22 -> {
            val scrollerPosition = captured as c1_2
            // Example of the clamp: with offset 30 and maximum 100, a request of 90 gives extent
            // 120, so delta is 70; a request of -50 gives extent -20, so delta is -30.
            val targetPxFromStart = p1 as Float
            val offset = scrollerPosition.a as MutableFloatState
            val newExtent = offset.floatValue + targetPxFromStart
            val maximum = scrollerPosition.b as MutableFloatState
            // Clamp the consumed delta so the offset stays within 0..maximum
            val delta = when {
                newExtent > maximum.floatValue -> maximum.floatValue - offset.floatValue
                newExtent < 0f -> -offset.floatValue
                else -> targetPxFromStart
            }
            offset.floatValue = offset.b() + delta
            // Returns the delta actually applied after clamping, which can be smaller than the
            // amount requested.
            delta
        }

        23 -> {
            val managerMapper = captured as MappingFunction
            val info = p1 as PelbeZoInfo
            // Each of the three managers is mapped only when present; an absent one stays null in
            // the entity.
            val manager =
                info.manager?.let(PelbeZoMapper::toEntity)
            val backupManager =
                info.backupManager?.let(PelbeZoMapper::toEntity)
            val parentManager =
                info.parentManager?.let(PelbeZoMapper::toEntity)
            // The status is converted by name, so valueOf throws IllegalArgumentException if
            // ManagerStatus has no constant with that name.
            managerMapper.invoke(
                OnlineChatPelbeZoInfoEntity(
                    manager,
                    backupManager,
                    parentManager,
                    info.msgUnavail,
                    OnlineChatPelbeZoInfoEntity.ManagerStatus.valueOf(info.managerStatus.name)
                )
            )
            Unit
        }

        24 -> {
            val activity = captured as MortgageFragmentsActivity
            // Ignores `p1` and passes a null String to the activity's router.
            activity.router.q0(null as String?)
            Unit
        }

        25 -> {
            val viewModel = captured as StrategySignInfoViewModel
            // `finishAll` runs before the error state is posted to the view model.
            LogBroadcaster.finishAll()
            viewModel.updateState(StrategySignInfoState.errorUpdate)
            Unit
        }

        26 -> {
            val route = captured as SetLimitRoute
            // Ignores `p1`; the view model comes from the component's factory using the route's
            // params.
            MireLixProvider.INSTANCE.mireLixComponent.createSetLimitViewModel(route.params)
        }

        27 -> {
            val purpose = captured as PurposeEntity
            val model = p1 as AboutTransferModel
            // The copy is positional across eighteen slots: slots 2, 5, 6, 14 and 15 become the
            // purpose, false, the purpose check result, the currency control note and null, so any
            // change to the model's constructor order shifts these values.
            val currencyControlNote = purpose.currencyControlNote
            // Only the purpose-related slots change; every other slot keeps the model's current value
            model.copy(
                model.component1(),
                purpose,
                model.component3(),
                model.component4(),
                false,
                IntentExtras.checkPurpose(purpose),
                model.component7(),
                model.component8(),
                model.component9(),
                model.component10(),
                model.component11(),
                model.component12(),
                model.component13(),
                currencyControlNote,
                null,
                model.component16(),
                model.component17(),
                model.component18()
            )
        }

        28 -> {
            // Replaces only the sender residency type of the transfer model.
            val residencyType = captured as SenderResidencyType
            (p1 as AboutTransferModel).copy(senderResidencyType = residencyType)
        }

        else -> {
            // Every index not matched above lands here, so a wrong index still casts the captured
            // value to BelnoLorRulesViewModel.
            val viewModel = captured as BelnoLorRulesViewModel
            val ruleValue = p1 as BelnoLorRulesState
            // The rule values are looked up by the currently selected rule and stored in the
            // copied state.
            ruleValue.copy(ruleValues = viewModel.ruleValuesByRule[viewModel.selectedRule])
        }
    }
}
