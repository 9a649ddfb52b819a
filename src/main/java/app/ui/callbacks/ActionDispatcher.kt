/*
 * Routes one untyped receiver to one of 29 fixed actions, chosen by an integer index, behind a
 * zero-argument function. Calling invoke casts the receiver to the type that index expects. It
 * then either causes a side effect (going back, dismissing a notification, sending an analytics
 * event, reloading state) or builds and returns a value (an API, a delegate, a paging source, a
 * mapper, a map of derived states, a list of loan models). The caller must pair each index with a
 * receiver of the matching type, or the cast fails; any index outside 0..28 returns Unit.
 */
package app.ui.callbacks

import android.app.Activity
import appeals.data.repo.AppealsRepositoryImpl
import appeals.data.repo.LoadAppealsPage
import app.appeals.paging.AppealsPagingSource
import app.valvinex.ValviNexLevelsViewModel
import bottomsheet.BrokerAccountItem
import dalberel.presentation.viewmodel.BrokerWarningViewModel
import app.tortezo.viewmodel.IndicationReasonViewModel
import app.tortezo.viewmodel.NoReissueNeededViewModel
import cardreissueevents.AccountsLoadLambda
import ru.telvoro.tortezo.presentation.event.IndicationReasonReissueEvent
import app.contactbook.list.ContactBookViewModel
import app.dalrarel.adapter.ErrorItemDelegate
import ru.telvoro.mellalio.presentation.event.OfferViewEvent
import mellalio.presentation.OfferViewModel
import openloan.navigation.OpenLoanRouter
import app.sybeza.personaldata.PersonalDataViewModel
import app.prideno.providers.ProvidersComponentImpl
import prideno.mapper2.ProviderIconMapper
import refinance.calculator.RefinanceCalculatorViewModel
import refinance.calculator.RefinanceLoansPresenter
import app.refinance.RefinStringIds
import ru.telvoro.dalberel.presentation.model.warning.BrokerWarningEvent
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.contactbook.presentation.model.ContactBookEvent
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFeedbackFragment
import ru.telvoro.notification.presentation.ui.compose.internal.data.BannerData
import ru.telvoro.notification.presentation.ui.compose.internal.data.SnackbarData
import ru.telvoro.notification.presentation.ui.compose.internal.data.TopNotificationData
import ru.telvoro.mellalio.presentation.fragment.MellaLioFragment
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataFieldType
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsReloadEvent
import ru.telvoro.products.NetworkActions
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.presentation.model.AllTransfersEvent
import ru.telvoro.uiext.NumberFormats
import app.flows.QuaraRaInteractorImpl
import app.evrezo.EvreZoDelegate
import smartid.EvreZoComponentImpl
import stateutils.mapState
import app.viewmodel4.TariffSelectFragmentAction
import ui.cells.TipsCarouselDelegate
import app.transfers.mapping.AllPaymentsViewModel
import app.transfers.mapping.AllTransfersEventHandler
import app.transfers.mapping.AllTransfersViewModel

/**
 * Only index 21 accepts a null receiver, because it casts to a nullable type; every other branch
 * casts to a non-null type, so a null receiver fails there.
 */
class ActionDispatcher(
    val receiver: Any?,
    val index: Int,
) : () -> Any? {
    /**
     * Needed for index 26, where the receiver is cast to a generic function type that the runtime
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (index) {
        // The event is fixed to BackClick and the when has only that branch, so this case always
        // ends in router.back(), and its result is returned.
        0 -> (receiver as BrokerWarningViewModel).let { viewModel ->
            val event: BrokerWarningEvent = BrokerWarningEvent.BackClick
            when (event) { BrokerWarningEvent.BackClick -> viewModel.router.back() }
        }
        1 -> (receiver as NetworkActions).getLdpRestApi()
        // The providers are wrapped in lambdas, so they are only called when the delegate invokes
        // them, not when it is built.
        2 -> with(receiver as EvreZoComponentImpl) { EvreZoDelegate({ externalDepsProvider() }, { coreExternalApiProvider() }) }
        // Unit is returned explicitly so this case yields Unit whatever onRetryClick returns;
        // indices 8, 10, 18 and 26 do the same.
        3 -> { (receiver as ErrorItemDelegate).onRetryClick(); Unit }
        4 -> (receiver as ContactBookViewModel).let { viewModel ->
            val event: ContactBookEvent = ContactBookEvent.BackClick
            when (event) { ContactBookEvent.BackClick -> viewModel.router.back() }
        }
        5 -> (receiver as BannerData).dismiss()
        6 -> (receiver as TopNotificationData).dismiss()
        7 -> (receiver as SnackbarData).dismiss()
        8 -> { (receiver as TariffSelectFragmentAction).invoke(); Unit }
        // Sends one analytics event with a fixed name and a single-entry payload.
        9 -> (receiver as OpenLoanRouter).amplitudeActions.sendEvent("Home_Equity_View", mapOf("action" to "pageLoaded"))
        10 -> with(receiver as BrokerAccountItem) { onResult(account); Unit }
        // Each of the ten field types maps to a state derived from the view model's state that
        // projects one field, for example PHONE to the phone value.
        11 -> (receiver as PersonalDataViewModel).let { vm ->
            mapOf(
                PersonalDataFieldType.LASTNAME to vm.state.mapState { it.lastName },
                PersonalDataFieldType.NAME to vm.state.mapState { it.firstName },
                PersonalDataFieldType.PATRONYMIC to vm.state.mapState { it.middleName },
                PersonalDataFieldType.LASTNAME_PREVIOUS to vm.state.mapState { it.lastNamePrevious },
                PersonalDataFieldType.NAME_PREVIOUS to vm.state.mapState { it.firstNamePrevious },
                PersonalDataFieldType.PATRONYMIC_PREVIOUS to vm.state.mapState { it.middleNamePrevious },
                PersonalDataFieldType.PHONE to vm.state.mapState { it.phone },
                PersonalDataFieldType.EMAIL to vm.state.mapState { it.email },
                PersonalDataFieldType.BIRTH_PLACE to vm.state.mapState { it.birthPlace },
                PersonalDataFieldType.BIRTH_DATE to vm.state.mapState { it.birthDate }
            )
        }
        12 -> (receiver as RefinanceCalculatorViewModel).refreshCalculation()
        // Returns an empty list when the decision has no loans (null); otherwise it returns one
        // model per loan, in the same order.
        13 -> (receiver as RefinanceLoansPresenter).let { presenter ->
            presenter.calculatorModel.decisionEntity.loans?.map { loan ->
                val modelMapper = presenter.modelMapper
                // The title fills a template with the loan type name and the formatted limit, and
                // the outstanding amount and payment use the same currency formatting arguments.
                // When own is null, isSelected is false.
                RefinLoanModel(
                    id = loan.id,
                    title = modelMapper.resourceManager.getFormattedString(RefinStringIds.refin_title_template, loan.type.typeName, NumberFormats.formatCurrency(loan.limit, "₽", 0, false, 52)),
                    outstandingAmountText = NumberFormats.formatCurrency(loan.outstanding, "₽", 0, false, 52),
                    outstandingAmount = loan.outstanding,
                    payment = NumberFormats.formatCurrency(loan.payment, "₽", 0, false, 52),
                    paymentAmount = loan.payment,
                    type = loan.type,
                    isSelected = loan.own ?: false
                )
            } ?: emptyList()
        }
        14 -> (receiver as IndicationReasonViewModel).onViewEvent(IndicationReasonReissueEvent)
        15 -> (receiver as NoReissueNeededViewModel).router.back()
        16 -> (receiver as PelmeNiaFeedbackFragment).callStatusProvider.finish()
        // Loading is set before the coroutine starts, so the screen shows loading until the levels
        // arrive. The loaded levels are wrapped in ContentState and passed to contentState, and
        // failures go to catcher.mainCatch.
        17 -> with(receiver as ValviNexLevelsViewModel) {
            updateState { LoadingState }
            launchCoroutine(catch = { catcher.mainCatch(it) }) { repo.loadLevels().let(::ContentState).let(::contentState) }
            Unit
        }
        18 -> { (receiver as TipsCarouselDelegate).presenter(); Unit }
        // Reads the strategy type from the fragment arguments. A missing key or a value of another
        // type throws IllegalArgumentException, and requireArguments fails if the fragment has no
        // arguments at all.
        19 -> (receiver as CylaLiaFragment).let { fragment ->
            val result = fragment.requireArguments().run {
                get("operations_strategy_type") as? StrategyType
                    ?: throw IllegalArgumentException("No value found by key: operations_strategy_type. Check argument KEY and value type")
            }
            result
        }
        // The fragment's viewModel value is cast to OfferViewModel and given the Accept event.
        20 -> ((receiver as MellaLioFragment).viewModel.value as OfferViewModel).handleViewEvent(OfferViewEvent.Accept)
        // True unless the activity is changing configuration. With a null receiver the elvis gives
        // false, so the result is true.
        21 -> !((receiver as Activity?)?.isChangingConfigurations ?: false)
        // Each call builds a new paging source over the repository, passing null as the second
        // page-loader argument.
        22 -> (receiver as AppealsRepositoryImpl).let { repo ->
            AppealsPagingSource(LoadAppealsPage(repo, null), repo.coreExceptionMapper)
        }
        // Indices 23 to 25 send the same BackClicked event to three different receiver types.
        23 -> (receiver as AllPaymentsViewModel).perform(AllTransfersEvent.BackClicked)
        24 -> (receiver as AllTransfersEventHandler).perform(AllTransfersEvent.BackClicked)
        25 -> (receiver as AllTransfersViewModel).perform(AllTransfersEvent.BackClicked)
        // The receiver must be a two-argument function; it is called with the Qr destination and
        // null.
        26 -> { (receiver as (DestinationId, Any?) -> Any?).invoke(DestinationId.Qr, null); Unit }
        // Each call builds a new mapper from the component's icon loader and resource manager.
        27 -> (receiver as ProvidersComponentImpl).let { component ->
            ProviderIconMapper(component.dependencies.iconLoader(), component.coreComponent.resourceManager())
        }
        28 -> (receiver as QuaraRaInteractorImpl).clientManager.saveSalaryReferenceId()
        else -> Unit
    }
}
