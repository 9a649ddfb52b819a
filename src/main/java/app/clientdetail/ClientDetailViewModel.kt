/*
 * Drives a client agreement detail screen: it loads the agreement detail and its transaction
 * confirmations for the user's agreement, maps them into screen state, and routes the user's taps
 * to navigation or follow-up server actions. The loaded detail, confirmations and user model are
 * kept in fields that later event handlers read, so most handlers depend on a completed fetch.
 * Each server action that changes the agreement is followed by another fetch so the state reflects
 * the result.
 */
package app.clientdetail

import app.operations2.TransactionMapperDependencies
import app.operations2.UserModelMapper
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AgreementDetailEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationStage
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity
import ru.telvoro.cytelix.domain.entity.SelectedProductsEntity
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity
import ru.telvoro.cytelix.domain.exception.CancelAgreementException
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.presentation.model.SelectOperationParams
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeParams
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailEvent
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailInitialParams
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsParams
import ru.telvoro.cytelix.presentation.navigation.Router

/**
 * The initial state holds a successful result with null content, standing for "nothing loaded yet"
 * until the first fetch maps real data.
 */
class ClientDetailViewModel(
    internal val initialParams: ClientDetailInitialParams,
    internal val interactor: CyteLixInteractor,
    internal val notificationInteractor: NotificationInteractor,
    private val melnoVoInteractor: MelnoVoInteractor,
    private val cyteLixUserModelMapper: UserModelMapper,
    internal val resourceManager: ResourceManager,
    private val mapper: TransactionMapperDependencies,
    private val router: Router,
    internal val configActions: ConfigActions,
) : BaseViewModel<StateUpdate<ClientDetailState>, ClientDetailEvent>(StateUpdate(ResultHolder(Result.success(null)))) {
	
	/**
	 * Cached result of the last successful fetch, read by the settings handlers to find amount
	 * limits; null until then.
	 */
	internal var agreementDetail: AgreementDetailEntity? = null
	
	/**
	 * Read by ZenveNiaClickEvent; null until a fetch completes.
	 */
	internal var transactionConfirmations: List<TransactionConfirmationEntity>? = null
	
	/**
	 * Set only when the screen is opened with UserInfo params; with any other params it stays null
	 * and every fetch returns without loading.
	 */
	internal var userModel: CyteLixUserModel? = null
	
	init {
		if (initialParams is ClientDetailInitialParams.UserInfo) {
			userModel = initialParams.user
		}
		// This first load passes no error handler, unlike loadDetails, so a failure here is not
		// turned into a failure state by this class.
		launchCoroutine {
			fetchDetails()
		}
	}
	
	internal fun loadDetails() {
		// A failed load replaces the screen state with a failure result, which the view can answer
		// with a TryAgainClickEvent.
		launchCoroutine({ error -> state.value = StateUpdate(ResultHolder(Result.failure(error))) }) {
			fetchDetails()
		}
	}
	
	private suspend fun fetchDetails() {
		// Returns silently when there is no user or the stage has no agreement id, leaving state
		// and cached fields untouched.
		val user = userModel ?: return
		val agreementId = user.data.stage?.agreementId?.toInt() ?: return
		val detail = interactor.getAgreementDetail(agreementId)
		// Both requests run one after the other; the cached fields are written only after both
		// succeed, so a failure in either keeps the previous detail and confirmations.
		val confirmations = interactor.getTransactionConfirmations(agreementId)
		agreementDetail = detail
		transactionConfirmations = confirmations
		updateState(StateUpdate(ResultHolder(Result.success(mapper.map(user, detail, confirmations)))))
	}
	
	override fun perform(viewEvent: ClientDetailEvent) {
		when (viewEvent) {
			ClientDetailEvent.BackClickEvent -> router.navigateBack()
			ClientDetailEvent.RefreshEvent -> loadDetails()
			is ClientDetailEvent.TipActionClickEvent -> when (viewEvent.actionType) {
				// Assumes the current stage is a RequestStage; with any other stage, or a null
				// one, the cast throws.
				ClientDetailState.DetailState.TipState.TipActionType.RESPOND_CHANGE_CONDITIONS -> router.openResultCode((userModel?.data?.stage as ClientApplicationStage.RequestStage).id)
				ClientDetailState.DetailState.TipState.TipActionType.ROLLBACK_CHANGE_CONDITIONS -> {
					val requestId = (userModel?.data?.stage as ClientApplicationStage.RequestStage).id
					// Restores the previous screen state if the rollback fails
					val previousState = state().value
					launchCoroutine({ state.value = previousState }) {
						interactor.rollbackChangeConditions(requestId)
						fetchDetails()
					}
				}
				
				ClientDetailState.DetailState.TipState.TipActionType.ROLLBACK_CANCEL_PROTECTION -> {
					// Does nothing when there is no agreement id, instead of failing like the
					// request-stage actions.
					userModel?.data?.stage?.agreementId?.toInt()
						?.let { agreementId ->
							val previousState = state().value
							launchCoroutine({ state.value = previousState }) {
								interactor.rollbackCancelProtection(agreementId)
								fetchDetails()
							}
						}
				}
			}
			is ClientDetailEvent.TryAgainClickEvent -> {
				// Only the cause is checked, so a retry repeats the cancel only when the shown
				// error wraps a CancelAgreementException; any other error reloads the details.
				if (viewEvent.error?.cause is CancelAgreementException) {
					cancelAgreement()
				} else {
					loadDetails()
				}
			}
			is ClientDetailEvent.TransactionClickEvent -> router.openWebPage(viewEvent.transactionId)
			is ClientDetailEvent.SettingClickEvent -> when (viewEvent.type) {
				ClientDetailState.DetailState.SettingsState.SettingModel.SettingType.OPEN_CONDITIONS -> {
					val amountLimits = agreementDetail
						?.operationVerificationDetails
						?.amountLimits
					// Both requireNotNull calls throw if the details have not been loaded or carry
					// no amount limits.
					router.openCurrentConditions(
						CurrentConditionsParams(
							cyteLixUserModel = requireNotNull(userModel),
							amountLimits = requireNotNull(amountLimits)
						)
					)
				}
				
				ClientDetailState.DetailState.SettingsState.SettingModel.SettingType.ATM_WITHDRAWAL -> {
					// Uses the amount of the first limit entry only, whatever its group.
					val amount = agreementDetail
						?.operationVerificationDetails
						?.amountLimits
						?.firstOrNull()
						?.amount
					router.openAmountDetails(requireNotNull(userModel), requireNotNull(amount))
				}
				
				ClientDetailState.DetailState.SettingsState.SettingModel.SettingType.CHANGE_CONDITIONS -> {
					val amountLimits = agreementDetail
						?.operationVerificationDetails
						?.amountLimits
					val userModel = requireNotNull(userModel)
					val amountLimitEntities = requireNotNull(amountLimits)
					// An empty limit list ends handling here without navigating, while a null list
					// has already thrown above.
					val lastChangeAmount = amountLimitEntities.firstOrNull()?.amount ?: return
					
					// Without transfer limits all transfer types are offered
					val operations = amountLimitEntities
						.filter { it.groupType == GroupType.TRANSFERS }
						.mapNotNull { it.operationType }
						.takeIf { it.isNotEmpty() }
						?: listOf(
							OperationType.PHONE_TRANSFER,
							OperationType.TRANSFER_C2C,
							OperationType.TRANSFER_BY_REQUISITES
						)
					
					val hasTransfer = amountLimitEntities.any { it.groupType == GroupType.TRANSFERS }
					val hasCashWithdrawal = amountLimitEntities.any { it.groupType == GroupType.CASH_WITHDRAWAL }
					
					// Takes the products of the first entry of the given group only; the map value
					// is null when no entry of that group exists.
					fun productItemsOf(type: GroupType): Set<SelectedProductsEntity.ProductItem>? =
						amountLimitEntities
							.find { it.groupType == type }
							?.selectedProducts
							?.productItems
							?.toSet()
					
					val selectedOperationGroups = SelectedOperationGroupsEntity(
						isAddTransferGroup = hasTransfer,
						isAddCashWithdrawal = hasCashWithdrawal,
						operationTypes = operations.toSet(),
						selectedProductsMap = mapOf(
							GroupType.TRANSFERS to productItemsOf(GroupType.TRANSFERS),
							GroupType.CASH_WITHDRAWAL to productItemsOf(GroupType.CASH_WITHDRAWAL)
						)
					)
					
					// With push enabled for a DEFENDER application the groups travel inside the
					// navigation params; otherwise they are stored through melnoVoInteractor, and
					// the change screen opens only after that save completes.
					if (configActions.isPushEnabled() && userModel.data.type == ClientApplicationType.DEFENDER) {
						router.openSelectOperation(
							SelectOperationParams.UpdateAgreement(
								user = userModel,
								amountLimit = lastChangeAmount,
								selectedOperationGroups = selectedOperationGroups,
							)
						)
					} else {
						val params = BrisaFenChangeParams(
							user = userModel,
							amountLimit = lastChangeAmount,
							isUpdateAgreement = true,
						)
						launchCoroutine {
							melnoVoInteractor.saveSelectedOperations(selectedOperationGroups)
							router.openBrisaFenChange(params)
						}
					}
				}
				
				ClientDetailState.DetailState.SettingsState.SettingModel.SettingType.CANCEL_PROTECTION -> {
					val amountLimits = agreementDetail
						?.operationVerificationDetails
						?.amountLimits
					val amount = amountLimits?.firstOrNull()?.amount
					val userModel = userModel
					// Does nothing when the details or the first amount are missing, unlike the
					// other settings, which throw.
					if (userModel != null && amount != null) {
						router.openAmountEdit(
							user = userModel,
							amount = amount
						)
					}
				}
			}
			is ClientDetailEvent.ZenveNiaClickEvent -> {
				val id = viewEvent.operationId
				// Throws if confirmations were never loaded or if no confirmation has the tapped
				// operation id.
				val operation = requireNotNull(transactionConfirmations).first { it.operationGuid == id }
				router.openTransactionConfirm(operation)
			}
		}
	}
	
	internal fun cancelAgreement() {
		val data = userModel?.data ?: return
		val agreementId = data.stage?.agreementId?.toInt() ?: return
		// A failure here becomes the failure state whose cause the TryAgainClickEvent handler
		// checks; success triggers a reload to show the cancelled agreement.
		launchCoroutine({ error -> state.value = StateUpdate(ResultHolder(Result.failure(error))) }) {
			interactor.cancelAgreement(agreementId, data)
			fetchDetails()
		}
	}
}
