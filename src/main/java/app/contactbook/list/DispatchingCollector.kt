/*
 * Routes every value emitted into a flow to one of many screen models, choosing the handling by an
 * integer mode fixed at construction. Each branch casts the untyped target, and usually the value,
 * to the types that mode expects. emit is the only FlowCollector entry point. Modes 7–10 go on to
 * searchSuggestions, which switches on the same mode again for the suggestion searches. Branches
 * mostly push a reducer or state updater through the target's updateState, launch a coroutine on
 * the target, or call its router or navigation. Apart from the two constructor fields, nothing is
 * kept between emissions.
 */
package app.contactbook.list

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.actions.ActionLambda
import app.belnolor.viewmodel.BelnoLorFormViewModel
import app.belnolor.viewmodel.BelnoLorRulesViewModel
import app.belnolor.viewmodel.BelnoLorViewModel
import app.belnolor.viewmodel.FormStateUpdater
import app.belnolor.viewmodel.StateUpdater
import app.banners.BannerCountReducer
import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.core.mvvm.SbpLinkViewModel
import app.velvelia.curtain.CurtainLambda
import app.insurance.retail.FamilyPoliciesViewModel
import app.insurance.retail.PolicyFormViewModel
import app.lceresult.LoadResult
import app.vellelin.VelleLinDetailsPresenter
import app.mbb.purchase.ChooseDateStateUpdate
import app.me2me.ui.Me2MeStrings
import app.mortgage.address.OpenEsiaUrlLambda
import app.mortgage.address.WorkInfoViewModel
import app.mortgage.search.CoroutineLambda
import app.coroutines9.PassportIssuerSearchViewModel
import app.coroutines9.PositionCodeSearchViewModel
import app.coroutines9.SearchAddressSuggestionsViewModel
import app.coroutines9.SearchPartiesViewModel
import app.phoneinput.ContactInputChange
import app.positioncodes.PositionCodesReducer
import app.presenter.NordeLorViewModel
import app.presenter.TordeFenViewModel
import app.presenter.SetupLastStepViewModel
import app.presenter.SetupStepPermitViewModel
import app.reducers.ReducerLambda
import app.residence2.ResidenceStateUpdater
import app.residence2.ResidenceViewModel
import app.suggestions.SuggestionsReducer
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import dalberel.presentation.viewmodel.TariffSelectViewModel
import pridavex.presentation.ThirdPersonContactsViewModel
import bravitro.cert.BraviTroPasswordViewModel
import melrinex.cashback.DiscountsBannerViewModel
import minotro.VelveLiaViewModel
import zalrera.survey.edit.EditSurveyAnswersViewModel
import zalrera.survey.edit.SubmitAnswersLambda
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import melnovo.SelectOperationGroupsViewModel
import app.actor.w_2
import app.actor.x_2
import transfer3.Me2MeTransferViewModel
import ru.telvoro.belnolor.domain.entity.FirstPaymentEntity
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidateResult
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormState
import ru.telvoro.meldalia.presentation.ui.activity.MeldaLiaActivity
import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.isRussianMobilePhone
import ru.telvoro.businessmodel.teldedex.BrireDorBottomSheetEvent
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.sybeza.presentation.model.workinfo.EsiaUrlInfoModel
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity

/**
 * Коллектор, в котором обработка значения выбирается по [mode], а получателем служит [target].
 */
class DispatchingCollector(
    val target: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Поиск подсказок на экранах ипотеки (mode 7–10).
     */
    suspend fun searchSuggestions(query: String) {
        // emit only calls this with modes 7–10, so the else branch serves mode 10. Modes 7 and 10
        // do nothing while isSearchDisabled is true and let the model build the state itself.
        // Modes 8 and 9 query the repository and wrap the result in a reducer.
        when (mode) {
            7 -> {
                val viewModel = target as SearchAddressSuggestionsViewModel
                if (!viewModel.isSearchDisabled) {
                    viewModel.updateState(viewModel.loadSuggestionsState(query))
                }
            }
            8 -> {
                val viewModel = target as SearchPartiesViewModel
                // A blank or whitespace-only query such as "  " skips the repository and passes a
                // null entity to the reducer.
                val entity = if (query.isBlank()) null else viewModel.repository.getPartiesSuggestions(query)
                viewModel.updateState(SuggestionsReducer(entity, 7))
            }
            9 -> {
                val viewModel = target as PositionCodeSearchViewModel
                // Unlike mode 8, the position code search calls the repository for every query,
                // blank ones included.
                val entity = viewModel.repository.getPositionCodesSuggestions(query)
                viewModel.updateState(PositionCodesReducer(10, query, entity))
            }
            else -> {
                val viewModel = target as PassportIssuerSearchViewModel
                if (!viewModel.isSearchDisabled) {
                    viewModel.updateState(viewModel.loadSuggestionsState(query))
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // Dispatch relies on casts only: a target or value of the wrong type for the mode throws
        // ClassCastException. Any mode outside 0–28, negatives included, reaches the last branch
        // and needs a BraviTroPasswordViewModel target.
        when (mode) {
            // The value must be a ContactInputChange, which the view model handles as an effect.
            0 -> with(target as ContactsListViewModel) { handleEffect(value as ContactInputChange) }
            // The emitted value is ignored. prepareSubmit is called before SubmitAnswersLambda is
            // launched, and failures from that coroutine go to an ErrorHandlerConsumer built on
            // the same view model.
            1 -> with(target as EditSurveyAnswersViewModel) {
                prepareSubmit()
                launchCoroutine(ErrorHandlerConsumer(this, 7), SubmitAnswersLambda(this, null))
            }
            2 -> {
                val entity = value as SelectedOperationGroupsEntity
                val viewModel = target as SelectOperationGroupsViewModel
                // The formatter may return null, and the reducer then receives an empty
                // description instead.
                val description = viewModel.operationsFormatter.format(entity.selectedTransferOperationTypes, false)
                viewModel.updateState(ReducerLambda(entity, description ?: "", viewModel, 12))
            }
            3 -> (target as FamilyPoliciesViewModel).refresh()
            // Any other success-screen event, or any other value, is ignored. The target is cast
            // only when the closed event arrives.
            4 -> if (value is SuccessScreenEvent.SuccessScreenClosed) {
                val viewModel = target as PolicyFormViewModel
                val router = viewModel.router
                // When closeFlowOnSuccess is set, the flow is closed and the listener is told it
                // finished; otherwise the router only goes back one step.
                if (viewModel.closeFlowOnSuccess) {
                    router.closeFlow()
                    viewModel.flowListener.onFlowFinished()
                } else {
                    router.back()
                }
            }
            // The value is ignored, and each emission launches a new ActionLambda coroutine.
            5 -> with(target as OnboardingStartViewModel) {
                launchCoroutine(ErrorHandlerConsumer(this, 22), ActionLambda(this, null, 20))
            }
            // The value must be a String, which is passed on as the selected tariff.
            6 -> (target as TariffSelectViewModel).onTariffSelected(value as String)
            // The value must be a String, which is used as the search query.
            7, 8, 9, 10 -> searchSuggestions(value as String)
            11 -> {
                val viewModel = target as NordeLorViewModel
                // Only the second button click also finishes the flow, and other events are
                // ignored. Modes 13 and 14 follow the same pattern for their own view models.
                if (value is SuccessScreenEvent.FirstButtonClick) {
                    viewModel.successScreenActions.onFirstButtonClick()
                } else if (value is SuccessScreenEvent.SecondButtonClick) {
                    viewModel.successScreenActions.onSecondButtonClick()
                    viewModel.flowRouter.finish()
                }
            }
            12 -> {
                // The cast checks only that the value is a Pair. Its element types are not checked
                // at this point.
                val (lce, booleanValue) = value as Pair<SimpleLce<TordeFenStatus?>, Boolean>
                val viewModel = target as TordeFenViewModel
                // A success result needs the LCE to hold data whose status is not NOT_AVAILABLE.
                // An LCE in a loading or error state gives a failure wrapping SimpleLceException.
                val result = if (lce.data() != TordeFenStatus.NOT_AVAILABLE && lce.isData()) {
                    // The success result carries the interactor's current enabled flag, not the
                    // status that was received.
                    LoadResult(Result.success(viewModel.tordeFenInteractor.isTordeFenEnabled()))
                } else {
                    LoadResult(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
                }
                viewModel.onTordeFenStatus(result, booleanValue)
            }
            13 -> {
                val viewModel = target as SetupLastStepViewModel
                if (value is SuccessScreenEvent.FirstButtonClick) {
                    viewModel.successScreenActions.onFirstButtonClick()
                } else if (value is SuccessScreenEvent.SecondButtonClick) {
                    viewModel.successScreenActions.onSecondButtonClick()
                    viewModel.flowRouter.finish()
                }
            }
            14 -> {
                val viewModel = target as SetupStepPermitViewModel
                if (value is SuccessScreenEvent.FirstButtonClick) {
                    viewModel.successScreenActions.onFirstButtonClick()
                } else if (value is SuccessScreenEvent.SecondButtonClick) {
                    viewModel.successScreenActions.onSecondButtonClick()
                    viewModel.flowRouter.finish()
                }
            }
            15 -> {
                // Any Number is accepted and narrowed with toInt, so a Double such as 3.9 becomes
                // 3 and a Long outside the Int range keeps only its low bits.
                val count = (value as Number).toInt()
                (target as DiscountsBannerViewModel).updateState(BannerCountReducer(count, 10))
            }
            16 -> {
                val viewModel = target as Me2MeTransferViewModel
                val router = viewModel.router
                val actions = viewModel.a2aActions
                val resources = viewModel.resourceManager
                // The accounts list screen gets both resource strings and the currently selected
                // account. The coroutine is launched only after navigate returns.
                router.navigate(
                    actions.accountsListScreen(
                        resources.getString(Me2MeStrings.me2me_accounts_list_title),
                        resources.getString(Me2MeStrings.me2me_default_account_info),
                        viewModel.accountSelection.selectedAccount(),
                    )
                )
                viewModel.launchCoroutine(block = CoroutineLambda(viewModel, null, 27))
            }
            17 -> {
                // The value is ignored in this branch.
                val store = target as w_2
                if (store.h.b() !is x_2) {
                    w_2.e(store, true)
                }
            }
            18 -> {
                // The value must be an EsiaUrlInfoModel. Failures in the launched
                // OpenEsiaUrlLambda go to the view model's own errorHandler.
                val model = value as EsiaUrlInfoModel
                val viewModel = target as WorkInfoViewModel
                viewModel.launchCoroutine(viewModel.errorHandler, OpenEsiaUrlLambda(model, viewModel, null))
            }
            // The value is ignored in this branch.
            19 -> (target as MeldaLiaActivity).viewModelStore.a()
            20 -> {
                val phone = value as PhoneNumber
                // Numbers that fail the Russian mobile check are dropped without a message, and
                // the target is not even cast for them.
                if (phone.isRussianMobilePhone()) {
                    val viewModel = target as ThirdPersonContactsViewModel
                    viewModel.contactNavigator.openContact(viewModel.requestKey, phone)
                }
            }
            // Other bottom-sheet events are ignored, and the presenter's activity is finished only
            // for BrireDorEvent.
            21 -> if (value is BrireDorBottomSheetEvent.BrireDorEvent) {
                (target as VelleLinDetailsPresenter).activity.finish()
            }
            22 -> if (value is SuccessScreenEvent.SuccessScreenClosed) {
                (target as SbpLinkViewModel).router.exit()
            }
            // Here the target may be null, and the ?. call then skips the work. The value is
            // ignored.
            23 -> { (target as SoftwareKeyboardController?)?.a() }
            // The value must be a CurtainEntity, which is wrapped in a CurtainLambda state update.
            24 -> (target as VelveLiaViewModel).updateState(CurtainLambda(value as CurtainEntity, 2))
            25 -> {
                val result = value as TemplateNameValidateResult
                val viewModel = target as BelnoLorFormViewModel
                // The validation result is turned into an error for the name field, and this may
                // be null when the name is valid.
                val error = viewModel.nameErrorFormatter.format(result, false)
                // stateData must be an BelnoLorFormState, or the cast throws. Only the
                // error of the name field changes.
                val model = (viewModel.stateData as BelnoLorFormState).nameFieldModel.copy(error = error)
                viewModel.updateState(FormStateUpdater(model, 2))
            }
            26 -> {
                val date = value as LocalDate
                val viewModel = target as BelnoLorRulesViewModel
                viewModel.updateState(ChooseDateStateUpdate(date, 4))
                // validateForm is called only after the date update has been handed to
                // updateState.
                viewModel.validateForm()
            }
            // The value must be a FirstPaymentEntity, which is passed straight to the
            // StateUpdater.
            27 -> (target as BelnoLorViewModel).updateState(StateUpdater(value as FirstPaymentEntity, 0))
            // The value must be a CountryEntity, which is passed straight to the
            // ResidenceStateUpdater.
            28 -> (target as ResidenceViewModel).updateState(ResidenceStateUpdater(value as CountryEntity, 1))
            else -> if (value is SuccessScreenEvent.SecondButtonClick) {
                (target as BraviTroPasswordViewModel).router.close()
            }
        }
    }
}
