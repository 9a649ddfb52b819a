/*
 * Builds the client detail screen state for one agreement by fetching data through the view model
 * and mapping it into tip, top block, transactions and settings sections. load first marks the
 * state as loading and starts the contacts, agreement detail and pending-transactions requests in
 * parallel. It then uses the agreement detail to decide the current user's side before requesting
 * the client application and, when push is enabled and the user is on the protected side, the
 * client-approved transactions. Along the way it writes agreementDetail, userModel and
 * transactionConfirmations onto the view model. Most texts branch on the application type, the
 * push flag and the application stage, and one final updateState publishes everything and clears
 * the loading flag.
 */
package app.clientdetail

import app.capture.formatMonthDayLocalized
import app.capture.timeFormatter
import app.resources8.ViennaIconIds
import app.text.joinItems
import app.ui.resources.CyteLixResourceIds2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cytelix.domain.entity.AgreementDetailEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationStage
import ru.telvoro.cytelix.domain.entity.ClientApplicationStatus
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState.DetailState
import ru.telvoro.uiext.formatAmount
import java.time.LocalDateTime

/**
 * Holds no state of its own; all data sources, mappers, fields and the resulting screen state live
 * on the given view model.
 */
class ClientDetailStateLoader(private val viewModel: ClientDetailViewModel) {

    /**
     * Requests are launched in the caller's scope, so cancelling that scope cancels them. An
     * exception from any awaited request propagates out of load before the final update, so
     * isLoading is not reset on that path.
     */
    suspend fun load(scope: CoroutineScope) {
        viewModel.updateState { copy(isLoading = true) }
        // requireNotNull throws IllegalArgumentException when no agreement id was passed in. The
        // id is converted with toInt before any request starts.
        val agreementId = requireNotNull(viewModel.initialParams.agreementId).toInt()

        // Independent requests are started in parallel and awaited below
        val contactsDeferred = scope.async { viewModel.loadContacts() }
        val actionGetRequesterAgreementDetail = scope.async { viewModel.getRequesterAgreementDetail(agreementId) }
        val actionGetApprovedTransactions = scope.async { viewModel.getTransactionsOnConfirmation(agreementId) }

        // The agreement detail is awaited first because the user's side and the two later requests
        // depend on it; contacts and pending transactions keep loading meanwhile.
        val agreementDetailEntity = actionGetRequesterAgreementDetail.await()
        viewModel.agreementDetail = agreementDetailEntity
        // The side comes from which party is flagged as the current user: protectedClientInfo maps
        // to DEFENDER and defenderClientInfo maps to PROTECTED. Protected is checked first, so if
        // both are flagged the result is DEFENDER; if neither is, error throws
        // IllegalStateException.
        val clientApplicationType = when {
            agreementDetailEntity.protectedClientInfo.isCurrentUser -> ClientApplicationType.DEFENDER
            agreementDetailEntity.defenderClientInfo.isCurrentUser -> ClientApplicationType.PROTECTED
            else -> error("Unknown requester")
        }

        val deffer = scope.async { viewModel.getClientApplication(agreementId, clientApplicationType) }
        // Client-approved transactions are fetched only when push is enabled and the current user
        // is in protectedClientInfo. Otherwise the deferred is null, and later code treats the
        // list as absent.
        val actionGetClientApprovedTransactions = if (viewModel.configActions.isPushEnabled() && agreementDetailEntity.protectedClientInfo.isCurrentUser) {
            scope.async { viewModel.getClientApprovedTransactions(agreementId) }
        } else {
            null
        }

        val clientApplicationEntity = deffer.await()
        val contacts = contactsDeferred.await()
        // The contact is matched by exact equality with the application's phone; when nothing
        // matches, null is passed to the mapper.
        val userContact = contacts.firstOrNull { it.phoneNumber == clientApplicationEntity.detail.phone }
        val userModel = viewModel.userModelMapper.toUserModel(clientApplicationEntity, userContact).also {
            viewModel.userModel = it
        }

        val clientApplicationMapper = viewModel.clientApplicationMapper
        // Awaiting the same Deferred again returns its finished result without a new request, so
        // application is the same object as clientApplicationEntity.
        val application = deffer.await()
        val transactionsItems = actionGetApprovedTransactions.await()
        // The list is stored on the view model only when it was fetched; when the request was
        // skipped, transactionConfirmations keeps its previous value.
        val clientApprovedTransactions = actionGetClientApprovedTransactions?.await()?.also {
            viewModel.transactionConfirmations = it
        }
        val transactionMapper = clientApplicationMapper.transactionMapper
        val resourceManager = clientApplicationMapper.resourceManager
        val configActions = clientApplicationMapper.configActions

        // Amount
        val formattedAmount = agreementDetailEntity.operationVerificationDetails.amountLimits.firstOrNull()
            ?.amount
            ?.let { formatAmount(Currency.Name.getCurrencySymbolById(it.currencyId), it.value, 2, false) }
            .orEmpty()
        // isDefender is read from the returned application type, not from the side computed
        // earlier. formattedAmount above uses only the first amount limit with two fraction
        // digits, and it becomes an empty string when there are no limits; that value is still
        // inserted into every format string below.
        val isDefender = application.type == ClientApplicationType.DEFENDER

        //TIP
        val applicationStageOrNull = application.stage as? ClientApplicationStage.RequestStage
        val isAgreementActive = agreementDetailEntity.status == AgreementDetailEntity.AgreementDetailStatus.ACTIVE
        val expireTime = agreementDetailEntity.expireTime
        // The current time comes from the mapper's clock and is used only for the expiry
        // comparison in the cancel-protection tip.
        val currentTime = LocalDateTime.now(clientApplicationMapper.clock)
        // Branches are tried in order. An UPDATE request started by the current user gives the
        // rollback tip, and any other UPDATE request gives the respond tip. Only after those can
        // an inactive agreement with a future expiry give the cancel-protection tip; anything else
        // shows no tip. A stage that is not a RequestStage has a null status, so it skips the
        // first two branches.
        val tipState = when {
            // The subtitle is picked by side and push: for example, a defender with push enabled
            // gets the change-conditions defender text, and a protected user without push gets the
            // change-amount protected text. Each is formatted with formattedAmount.
            applicationStageOrNull?.status == ClientApplicationStatus.Request.UPDATE && applicationStageOrNull.isInitUser -> {
                val subTitleTip =
                    if (isDefender && configActions.isPushEnabled()) {
                        CyteLixResourceIds2.trust_hand_tip_rollback_change_conditions_defender_subtitle
                    } else if (isDefender) {
                        CyteLixResourceIds2.trust_hand_tip_rollback_change_amount_defender_subtitle
                    } else if (configActions.isPushEnabled()) {
                        CyteLixResourceIds2.trust_hand_tip_rollback_change_conditions_protected_subtitle
                    } else {
                        CyteLixResourceIds2.trust_hand_tip_rollback_change_amount_protected_subtitle
                    }
                DetailState.TipState(
                    title = resourceManager.getString(
                        if (configActions.isPushEnabled()) {
                            CyteLixResourceIds2.trust_hand_tip_rollback_change_conditions_title
                        } else {
                            CyteLixResourceIds2.trust_hand_tip_rollback_change_amount_title
                        }
                    ),
                    subtitle = resourceManager.getFormattedString(subTitleTip, formattedAmount),
                    action = resourceManager.getString(CyteLixResourceIds2.trust_hand_tip_rollback_change_amount_action),
                    type = DetailState.TipState.TipActionType.ROLLBACK_CHANGE_CONDITIONS
                )
            }

            applicationStageOrNull?.status == ClientApplicationStatus.Request.UPDATE -> {
                val subTitleTip =
                    if (isDefender && configActions.isPushEnabled()) {
                        CyteLixResourceIds2.trust_hand_tip_respond_change_conditions_defender_subtitle
                    } else if (isDefender) {
                        CyteLixResourceIds2.trust_hand_tip_respond_change_amount_defender_subtitle
                    } else if (configActions.isPushEnabled()) {
                        CyteLixResourceIds2.trust_hand_tip_respond_change_conditions_protected_subtitle
                    } else {
                        CyteLixResourceIds2.trust_hand_tip_respond_change_amount_protected_subtitle
                    }
                DetailState.TipState(
                    title = resourceManager.getString(
                        if (configActions.isPushEnabled()) {
                            CyteLixResourceIds2.trust_hand_tip_respond_change_conditions_title
                        } else {
                            CyteLixResourceIds2.trust_hand_tip_respond_change_amount_title
                        }
                    ),
                    subtitle = resourceManager.getFormattedString(subTitleTip, formattedAmount),
                    action = resourceManager.getString(CyteLixResourceIds2.trust_hand_tip_respond_change_amount_action),
                    type = DetailState.TipState.TipActionType.RESPOND_CHANGE_CONDITIONS
                )
            }

            // expireTime is smart-cast to non-null here. With an expiry at 18:00 and a check at
            // 17:00 the tip shows; at exactly 18:00, isBefore is false and no tip is built. Only
            // the defender gets an action button.
            !isAgreementActive && expireTime != null && currentTime.isBefore(expireTime) -> {
                val subTitleTip = if (isDefender && configActions.isPushEnabled()) {
                    CyteLixResourceIds2.trust_hand_tip_cancel_protection_defender_subtitle_v2
                } else if (isDefender) {
                    CyteLixResourceIds2.trust_hand_tip_cancel_protection_defender_subtitle
                } else if (configActions.isPushEnabled()) {
                    CyteLixResourceIds2.trust_hand_tip_cancel_protection_protected_subtitle_v2
                } else {
                    CyteLixResourceIds2.trust_hand_tip_cancel_protection_protected_subtitle
                }
                DetailState.TipState(
                    title = resourceManager.getFormattedString(
                        CyteLixResourceIds2.trust_hand_tip_cancel_protection_title,
                        expireTime.toLocalDate().formatMonthDayLocalized(), expireTime.format(timeFormatter())
                    ),
                    subtitle = resourceManager.getString(subTitleTip),
                    action = if (isDefender) resourceManager.getString(CyteLixResourceIds2.trust_hand_tip_cancel_protection_action) else null,
                    type = DetailState.TipState.TipActionType.ROLLBACK_CANCEL_PROTECTION
                )
            }

            else -> null
        }

        // The top block needs push and a non-empty client-approved list. That list is fetched only
        // for the protected side with push, so in every other case the block is null.
        val topBlockState = if (configActions.isPushEnabled() && !clientApprovedTransactions.isNullOrEmpty()) {
            DetailState.TopBlockState(
                title = resourceManager.getString(CyteLixResourceIds2.trust_hand_client_approved_transactions_title),
                items = clientApprovedTransactions.map { transactionMapper.toTransactionInfo(it, true, true) },
                null
            )
        } else {
            null
        }
        //Transactions
        val isEmpty = transactionsItems.isEmpty()
        // With an empty list, the title is one of four texts chosen by side and push. With
        // transactions present, only the side matters and push is ignored.
        val transactionsTitle = when {
            isEmpty && isDefender && configActions.isPushEnabled() -> CyteLixResourceIds2.trust_hand_client_detail_transactions_empty_defender_title_v2
            isEmpty && isDefender -> CyteLixResourceIds2.trust_hand_client_detail_transactions_empty_defender_title
            isEmpty && !isDefender && configActions.isPushEnabled() -> CyteLixResourceIds2.trust_hand_client_detail_transactions_empty_protected_title_v2
            isEmpty && !isDefender -> CyteLixResourceIds2.trust_hand_client_detail_transactions_empty_protected_title
            isDefender -> CyteLixResourceIds2.trust_hand_client_detail_transactions_defender_title
            else -> CyteLixResourceIds2.trust_hand_client_detail_transactions_protected_title
        }
        // A subtitle exists only when the list is empty, and it depends on the side alone.
        val transactionsSubtitle = when {
            !isEmpty -> null
            isDefender -> CyteLixResourceIds2.trust_hand_client_detail_transactions_empty_defender_subtitle
            else -> CyteLixResourceIds2.trust_hand_client_detail_transactions_empty_protected_subtitle
        }
        // items become null rather than an empty list when there are no pending transactions.
        val state = with(transactionsItems) {
            DetailState.TransferForConfirmationState(
                title = resourceManager.getString(transactionsTitle),
                subTitle = transactionsSubtitle?.let { resourceManager.getString(it) },
                items = map { transactionMapper.toTransactionInfo(it, isDefender, false) }.takeIf { it.isNotEmpty() },
                null
            )
        }

        //Settings
        val isDefenderSettings = application.type == ClientApplicationType.DEFENDER
        // Counts as an agreement only when the stage is an AgreementStage whose status is not
        // ON_DELETION. With push enabled, the main setting is therefore enabled at every stage.
        val isAgreement = application.stage is ClientApplicationStage.AgreementStage && (application.stage as ClientApplicationStage.AgreementStage).status != ClientApplicationStatus.Agreement.ON_DELETION
        val isSettingsEnabled = isAgreement || configActions.isPushEnabled()

        val settingTitle =
            when {
                // Title matrix: an agreement picks change-conditions or change-sum by push, and a
                // non-agreement picks conditions or sum by push.
                isAgreement && configActions.isPushEnabled() -> CyteLixResourceIds2.trust_hand_client_detail_settings_change_conditions_title
                isAgreement -> CyteLixResourceIds2.trust_hand_client_detail_settings_change_sum_title
                configActions.isPushEnabled() -> CyteLixResourceIds2.trust_hand_client_detail_settings_conditions_title
                else -> CyteLixResourceIds2.trust_hand_client_detail_settings_sum_title
            }

        val settingSubtitle =
            when {
                // Distinct group types from the limits are ordered TRANSFERS before
                // CASH_WITHDRAWAL. Types outside that list get index -1 and sort first, but
                // mapNotNull then drops them because they have no resource. Example: limits
                // [CASH_WITHDRAWAL, TRANSFERS, TRANSFERS] become [TRANSFERS, CASH_WITHDRAWAL], and
                // their two texts are joined with the "and" separator, followed by the amount
                // postfix. With no limits, only the postfix remains.
                configActions.isPushEnabled() -> {
                    val groupTypesOrder = listOf(GroupType.TRANSFERS, GroupType.CASH_WITHDRAWAL)

                    val mapGroupTypeToResource = mapOf(
                        GroupType.TRANSFERS to CyteLixResourceIds2.trust_hand_client_detail_settings_change_conditions_subtitle_transfers,
                        GroupType.CASH_WITHDRAWAL to CyteLixResourceIds2.trust_hand_client_detail_settings_change_conditions_subtitle_cash_withdrawal
                    )

                    agreementDetailEntity
                        .operationVerificationDetails
                        .amountLimits
                        .map {
                            it.groupType
                        }
                        .toSet()
                        .sortedWith(compareBy { groupTypesOrder.indexOf(it) })
                        .mapNotNull {
                            mapGroupTypeToResource[it]
                        }
                        .joinToString(
                            separator = resourceManager.getString(CyteLixResourceIds2.trust_hand_client_detail_settings_change_conditions_subtitle_and),
                            transform = resourceManager::getString,
                            postfix = resourceManager.getFormattedString(
                                CyteLixResourceIds2.trust_hand_client_detail_settings_change_conditions_subtitle_amount,
                                formattedAmount
                            )
                        ).joinItems()
                }

                // Without push, the subtitle is a side-specific description carrying the amount.
                isDefenderSettings -> resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_client_detail_settings_change_sum_defender_description, formattedAmount)
                else -> resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_client_detail_settings_change_sum_protected_description, formattedAmount)
            }

        // The protected side always gets a cancel entry, while the defender gets one only while
        // the agreement status is ACTIVE.
        val cancelProtectionTitle =
            when {
                !isDefenderSettings -> CyteLixResourceIds2.trust_hand_client_detail_settings_cancel_protected
                !isAgreementActive -> null
                else -> CyteLixResourceIds2.trust_hand_client_detail_settings_cancel_defender
            }

        val withDrawSetting =

            if (configActions.isPushEnabled() && isDefenderSettings && isAgreement) {

                // The cash withdrawal request is offered only when a limit covers cash withdrawal,
                // no pending transaction is in that group, and there are no client-approved
                // transactions. This check runs only after push, defender type and agreement stage
                // have passed.
                if (agreementDetailEntity.operationVerificationDetails.amountLimits.any { it.groupType == GroupType.CASH_WITHDRAWAL }
                    && transactionsItems.none { it.groupType == GroupType.CASH_WITHDRAWAL }
                    && clientApprovedTransactions.isNullOrEmpty()) {
                    DetailState.SettingsState.SettingModel(
                        title = resourceManager.getString(CyteLixResourceIds2.trust_hand_client_detail_settings_request_cash_withdrawal_title),
                        subtitle = resourceManager.getFormattedString(
                            CyteLixResourceIds2.trust_hand_client_detail_settings_request_cash_withdrawal_subtitle,
                            formattedAmount
                        ),
                        iconResId = ViennaIconIds.vienna_icon_hand_cash_1,
                        itemType = DetailState.SettingsState.SettingModel.SettingType.ATM_WITHDRAWAL
                    )
                } else {
                    null
                }
            } else null

        val cancelProtection = cancelProtectionTitle?.let {
            DetailState.SettingsState.SettingModel(
                title = resourceManager.getString(it),
                subtitle = null,
                iconResId = ViennaIconIds.vienna_icon_closecancelx,
                itemType = DetailState.SettingsState.SettingModel.SettingType.CANCEL_PROTECTION
            )
        }

        // listOfNotNull keeps the order main setting, withdrawal, cancel and drops the optional
        // entries that were not built. The main entry's type is OPEN_CONDITIONS only for a
        // non-agreement stage with push enabled.
        val stateSettings = DetailState.SettingsState(
            items = listOfNotNull(
                DetailState.SettingsState.SettingModel(
                    title = resourceManager.getString(settingTitle),
                    subtitle = settingSubtitle,
                    iconResId = ViennaIconIds.vienna_icon_settings,
                    itemType = when {
                        !isAgreement && configActions.isPushEnabled() -> DetailState.SettingsState.SettingModel.SettingType.OPEN_CONDITIONS
                        else -> DetailState.SettingsState.SettingModel.SettingType.CHANGE_CONDITIONS
                    },
                    isEnabled = isSettingsEnabled
                ),
                withDrawSetting,
                cancelProtection
            ),
            updateAgreementStatus = null
        )

        val detailState = DetailState(
            tipState = tipState,
            topBlockState = topBlockState,
            transactionsState = state,
            settingsState = stateSettings
        )
        // The screen goes from loading to full content in one state update, with the user model
        // and all sections replaced together.
        viewModel.updateState {
            copy(
                userModel = userModel,
                detailState = detailState,
                isLoading = false
            )
        }
    }
}
