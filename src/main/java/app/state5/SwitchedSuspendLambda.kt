package app.state5

import accountdetails.AccountTransfersProvider
import addressing.AddressStateReducer
import app.coroutines9.SearchAddressSuggestionsViewModel
import app.compose.screens8.BiometricsWelcomeViewModel
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import dalberel.presentation.viewmodel.TariffSelectViewModel
import app.cardblock.blockdialog.CardCloseViewModel
import cardlist.CardsCollector
import app.cards.newcard.CardsViewModel
import cardupdate.CardUpdater
import certificate2.CertificateApiImpl
import app.multistep.ChartStateEvent
import chart.presentation.ChartViewModel
import app.authsettings.flow.StateEventCollector
import com.google.firebase.sessions.settings.RemoteSettings
import components.ComponentLoader
import app.contactbook.list.ContactInputViewModel
import app.contactbook.list.ContactsListViewModel
import app.contactbook.list.DispatchingCollector
import alledex.viewmodel.ChooseAddressViewModel
import alledex.viewmodel.DeliverySlotsViewModel
import alledex.viewmodel.PointSelectionViewModel
import broker.ErrorLogConsumer
import app.flow.FlowUtils
import app.ui.lambda2.DispatchingLambda
import app.insurance.retail.InsuranceRetailViewModel
import insurance.PolicyActionsLambda
import app.insurance.retail.PolicyFormViewModel
import app.insurance.retail.ReissuePolicyViewModel
import app.insurance.retail.SuccessScreenCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.loanrepayment3.AmountInputCollector
import app.loanrepayment3.LoanRepaymentViewModel
import app.cardless.flow.SwitchingFlow
import onboarding.OnboardingStateReducer
import melnovo.SelectOperationGroupsViewModel
import app.tortezo.viewmodel.CardInformationViewModel
import app.tortezo.viewmodel.DeliveryMethodsViewModel
import app.tortezo.viewmodel.StateUpdater
import app.resources8.ViennaIconIds
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.alrelio.ext.allWidgets
import ru.telvoro.businessmodel.alrelio.ext.navBarButtons
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.businessmodel.vienna.ViennaIconShortName
import ru.telvoro.businessmodel.vienna.infrastructure.drawableResName
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.cardblockv3.presentation.model.CardCloseState
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import app.transfers.mapping.AllPaymentsViewModel
import app.transfers.mapping.AllTransfersEventHandler
import app.transfers.mapping.TransfersViewModel
import welcomestate.WelcomeStateReducer

/** Runs the suspend block selected by [op] against the captured object [p]. */
class SwitchedSuspendLambda(private val p: Any?, completion: Continuation<*>?, private val op: Int) : suspend (CoroutineScope) -> Unit {
  /**
   * Each op value picks one branch and casts p to the type that branch needs. Any op without its
   * own branch falls to the last one, so p must match the cast there or a ClassCastException is
   * thrown.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (op) {
      0 -> (p as TemplatesRepositoryImpl).loadBills()
      1 -> (p as ComponentLoader).load()
      2 -> {
            val viewModel = p as CardsViewModel
            FlowUtils.collectWith(
                SwitchingFlow(viewModel.cardsSource.observeCards(), 8),
                DispatchingLambda(viewModel, null, 21)
            )
        }
      // A restricted card is never closed. Both branches still end with the same state and a
      // dismiss, so the dialog always closes.
      3 -> (p as CardCloseViewModel).run {
              if (interactor.checkCloseRestriction(product)) {
                  router.openCloseRestriction(product)
                  updateState(CardCloseState(false, product.isCreditCard))
                  router.dismiss()
              } else {
                  // The first argument depends only on product.digital. If this call throws, the
                  // stored card, the state and the navigation are all left unchanged.
                  interactor.closeCard(if (product.digital) 6 else 148, product)
                  cardsStorage.updateCard(product, false)
                  updateState(CardCloseState(false, product.isCreditCard))
                  router.dismiss()
                  // The success screen opens only after the stored card is updated and the dialog
                  // is dismissed.
                  router.openSuccess(product, SuccessEntryType.CLOSE_CARD)
              }
          }
      4 -> (p as DeliveryMethodsViewModel).locationActions.requestLocation()
      5 -> (p as CardInformationViewModel).run {
            (torteZoRepository.cardsRepository as CardUpdater).update(selectedCard)
            torteZoRouter.openNextStep()
            updateState(StateUpdater(7))
        }
      6 -> (p as RemoteSettings).a().removeConfigs()
      7 -> {
            val viewModel = p as LoanRepaymentViewModel
            viewModel.amountInteractor.amount.collect(AmountInputCollector(viewModel))
        }
      8 -> {
            val viewModel = p as ContactInputViewModel
            viewModel.contactsInteractor.observeContacts().collect(StateEventCollector(viewModel, 29))
        }
      9 -> {
            val viewModel = p as ContactsListViewModel
            viewModel.contactsRepository.contacts().collectValues(DispatchingCollector(viewModel, 0))
        }
      10 -> (p as ChartViewModel).run {
        // An empty success is sent before loading. If loadParameters throws, the second event is
        // never sent.
        sendEvent(ChartStateEvent(ResultHolder(Result.success(null))))
        val parameters = loadParameters()
        sendEvent(ChartStateEvent(ResultHolder(Result.success(parameters))))
      }
      11 -> {
            val viewModel = p as CardsCollector
            viewModel.cardsInteractor.events().flow.collect(DispatchingCollector(viewModel, 1))
        }
      // Op 12 and op 13 load transfers with the same arguments.
      12 -> (p as AllPaymentsViewModel).transfersRepository.loadTransfers(false, true)
      13 -> (p as AllTransfersEventHandler).transfersRepository.loadTransfers(false, true)
      14 -> (p as TransfersViewModel).transfersInteractor.refresh()
      15 -> {
            val viewModel = p as SelectOperationGroupsViewModel
            viewModel.operationsInteractor.groups().flow.collect(DispatchingCollector(viewModel, 2))
        }
      16 -> {
            val provider = p as AccountTransfersProvider
            provider.historyInteractor.loadHistory(provider.accountId)
        }
      17 -> (p as InsuranceRetailViewModel).run {
        val entity = insuranceDetailsRepository.loadDetails(retail.productGuid)
        // The entity and type are stored before the actions job starts, so the job is launched
        // after they are set.
        currentEntity = entity
        insurantRepository.details = entity
        insurantRepository.type = retail.type
        // Only the job held in actionJob is cancelled, so repeated loads never leave two action
        // jobs running from this field.
        actionJob?.cancel()
        actionJob = launchCoroutine(ErrorLogConsumer(15), PolicyActionsLambda(this, null, 1))

        // Null buttons count as none, but null widgets turn the whole screen into Error whatever
        // the buttons are.
        val actions = navBarButtons(entity.conditions) ?: emptyList()
        val widgets = allWidgets(entity.conditions)
        updateState(
            if (widgets == null) {
                InsuranceRetailViewState.Error
            } else {
                InsuranceRetailViewState.Data(
                    entity.conditions.header,
                    entity.conditions.subheader.orEmpty(),
                    actions.map {
                        InsuranceRetailViewState.Data.NavBarButtonModel(
                            when {
                                it.iconShortName != null -> stateMapper.resourcesProvider.getDrawableId(
                                    ViennaIconIds.vienna_icon_logo,
                                    ViennaIconShortName(it.iconShortName.orEmpty()).drawableResName
                                )
                                it.iconName != null -> ViennaIconName(it.iconName.orEmpty()).getDrawableRes()
                                else -> null
                            },
                            it.id,
                            null
                        )
                    },
                    widgets
                )
            }
        )
      }
      18 -> {
            val viewModel = p as PolicyFormViewModel
            viewModel.policyInteractor.observeEvents().collect(DispatchingCollector(viewModel, 4))
        }
      19 -> {
            val viewModel = p as ReissuePolicyViewModel
            viewModel.policyInteractor.observeEvents().collect(SuccessScreenCollector(viewModel))
        }
      20 -> (p as BiometricsWelcomeViewModel).run {
        // State 19 is applied before authentication and 20 only after startAuth returns. If it
        // throws, 20 is never applied.
        updateState(WelcomeStateReducer(19))
        authenticationActions.startAuth(AuthFlowType.BIOMETRIC)
        updateState(WelcomeStateReducer(20))
      }
      21 -> (p as CertificateApiImpl).loadCertificates()
      22 -> (p as ClosingStateViewModel).run {
            val content = dalbeRelRepository.loadContent()
            updateState(OnboardingStateReducer(25, this, content))
      }
      23 -> (p as DalbeRelInProgressViewModel).run {
            val content = dalbeRelRepository.loadContent()
            updateState(OnboardingStateReducer(27, this, content))
      }
      24 -> {
            val viewModel = p as OnboardingStartViewModel
            viewModel.onboardingInteractor.events().flow.collect(DispatchingCollector(viewModel, 5))
        }
      25 -> {
            val viewModel = p as TariffSelectViewModel
            viewModel.tariffsInteractor.observeTariffs().collect(DispatchingCollector(viewModel, 6))
        }
      26 -> (p as ChooseAddressViewModel).run {
                val address = dadataRepository.loadSavedAddress()
                // With no saved address the state is left as it was.
                if (address != null) {
                    updateState(AddressStateReducer(address, 22))
                }
            }
      27 -> (p as DeliverySlotsViewModel).run {
            // A missing params value throws IllegalArgumentException before any delivery is
            // ordered.
            val params = requireNotNull(paramsStorage.read())
            when (val screenModel = interactor.orderDelivery(params)) {
                is ResultScreenModel.SuccessScreenModel -> {
                    // Analytics run only on success and after the result screen opens. A missing
                    // cache entry or statement sends an empty map.
                    router.openResult(screenModel)
                    (analytics.cacheStorage as DeliveryCacheStorage).read()?.statementModel?.paramsAnalyticMap.orEmpty()
                        .let {
                            (analytics.amplitude as AmplitudeActions).sendEvent("Delivery_Order_Statement", it)
                        }
                    // The comment event is sent only when the comment text is not empty.
                    if (stateData.commentString.isNotEmpty()) {
                        (analytics.amplitude as AmplitudeActions).sendSimpleEvent("Time_Statement_comments")
                    }
                }
                is ResultScreenModel.ErrorScreenModel -> {
                    router.openResult(screenModel)
                }
            }
        }
      28 -> (p as PointSelectionViewModel).loadPoints()
      else -> {
            val viewModel = p as SearchAddressSuggestionsViewModel
            com.bumptech.glide.c_2.w(FlowUtils.toFlow(viewModel.queries), 250L)
                .collect(DispatchingCollector(viewModel, 7))
        }
    }
  }
}
