/*
 * Drives a screen that loads a saved transfer template and lets the user confirm or leave it. On
 * creation it sets the Loading state and launches loadTemplateContent. That method fetches the
 * template by request id or by template id and records the operation path, source account and bank
 * id. It then builds Content from the account and recipient, or sets Error when the account is
 * missing. perform then handles view events, and confirmation reads the values stored during
 * loading. The ValnoDexAutomaticInit span is started in init only for ByTemplateId, but
 * loadTemplateContent ends it on every load that gets that far.
 */
package belnolor

import android.graphics.Color
import app.calculator2.TransferInitStep
import app.common5.getAccountDisplayName
import app.operationpath.OperationPathCache
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel.ByTemplateId.BelnoLorEntryPoint
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.valnodexV2.BelnoLorActions
import ru.telvoro.valnodexV2.domain.usecase.belnolor.BelnoLorInteractor
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorEvent
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState
import ru.telvoro.valnodexV2.presentation.model.transfer.RecipientModel
import ru.telvoro.valnodexV2.presentation.navigation.Router

/**
 * The initial Loading state sets isBflActive only when the screen was opened by request id. Every
 * later state repeats that same check.
 */
class BelnoLorViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val interactor: BelnoLorInteractor,
    internal val openModel: OpenBelnoLorModel,
    private val necessaryChecksRepository: NecessaryChecksRepository,
    private val belnoLorActions: BelnoLorActions,
    private val operationPathCache: OperationPathCache,
    internal val performanceSender: PerformanceSender,
) : BaseViewModel<BelnoLorState, BelnoLorEvent>(
    initialState = BelnoLorState.Loading(
        isBflActive = openModel is OpenBelnoLorModel.ByRequestId,
    ),
) {

    /**
     * Stays null until a template loads. Confirmation then sends 0L in its place.
     */
    private var srcAccountId: Long? = null
    /**
     * Stays null until a template loads. Confirmation then sends an empty string in its place.
     */
    internal var bankId: String? = null

    init {
        // For ByRequestId no parent init span is started here, yet loadTemplateContent ends
        // ValnoDexAutomaticInit in both cases.
        if (openModel !is OpenBelnoLorModel.ByRequestId) {
            // Started before startLoading so that the GetDetails span in loadTemplateContent can
            // name it as its parent.
            performanceSender.startChildSpan(step = TransferInitStep.ValnoDexAutomaticInit)
        }
        startLoading()
    }

    private suspend fun loadTemplateContent() {
        // Only the ByTemplateId branch assigns this, so a template opened by request id is passed
        // on with a null name.
        var tplName: String? = null

        val template = performanceSender.withSpanSuspend(
            step = TransferInitStep.GetDetails,
            parentStep = TransferInitStep.ValnoDexAutomaticInit,
        ) { spanId ->
            when (openModel) {
                is OpenBelnoLorModel.ByRequestId -> {
                    // The path is chosen from isPuhRaif and cached here. The create handler reads
                    // it back when it calls confirmOtp.
                    operationPathCache.operationPath =
                        if (openModel.isPuhRaif) "/api/puh-raif" else "/api/sbp-transfer"
                    interactor.getTemplate(requestId = openModel.requestId)
                }

                is OpenBelnoLorModel.ByTemplateId -> {
                    operationPathCache.operationPath = openModel.operationPath
                    tplName = openModel.templateName
                    // In this branch, the value returned by updateTemplateName, which also
                    // receives the GetDetails span id, becomes the template.
                    interactor.updateTemplateName(
                        openModel.templateId,
                        spanId,
                    )
                }
            }
        }

        // Both ids are kept for confirmOtp, which runs long after this load.
        srcAccountId = template.srcAccountId
        bankId = template.bank.id.value

        belnoLorActions.updateTemplate(
            tplName = tplName,
            amount = template.amount,
            rules = template.rules,
        )
        // The account lookup runs after the GetDetails span has closed, so it is not timed as part
        // of that span.
        val accountModel = interactor.getAccountById(accountId = template.srcAccountId)
        val isBflActive = openModel is OpenBelnoLorModel.ByRequestId

        // A missing account gives the Error state and also marks the parent span with error
        // attributes further down.
        if (accountModel == null) {
            updateState(BelnoLorState.Error(isBflActive = isBflActive))
        } else {
            val accountItemModel = BelnoLorItemModel.AccountItemModel(
                number =
                    accountModel.getAccountDisplayName(
                        action = { resId -> resourceManager.getString(resId) },
                        errorinator = { throwable -> changeState(throwable) },
                    ),
                sum = accountModel.balance,
                currency = accountModel.currency?.symbol,
                icon = accountModel.currency?.drawableRes,
            )

            val recipient = RecipientModel(
                phoneNumber = template.phone,
                recipientName = template.pam,
                backgroundColor = Color.parseColor(template.bank.bankLogo.backgroundColor),
                iconUrl = template.bank.bankLogo.url,
                isDefault = template.bank.default,
            )
            val recipientModel = BelnoLorItemModel.SbpItemModel(
                phoneNumber = recipient.phoneNumber,
                recipientName = recipient.recipientName,
                bankName = template.bank.name,
                color = recipient.backgroundColor,
                iconUrl = recipient.iconUrl,
            )

            updateState(BelnoLorState.Content(
                account = accountItemModel,
                recipient = recipientModel,
                isCreateInProgress = false,
                isBflActive = isBflActive,
            ))
        }

        // The span is closed whether the account was found or not. Error attributes are attached
        // only when the account was missing.
        val errorAttributes = if (accountModel == null) PerformanceSender.createErrorAttributes() else emptyMap()
        performanceSender.endChildSpan(
            step = TransferInitStep.ValnoDexAutomaticInit,
            attributes = errorAttributes,
        )
    }

    private fun startLoading() {
        // Each call, including Retry, first resets the screen to Loading, replacing any earlier
        // Content or Error.
        updateState(
            BelnoLorState.Loading(
                isBflActive = openModel is OpenBelnoLorModel.ByRequestId,
            ))
        launchCoroutine({
            updateState(BelnoLorState.Error(
                isBflActive = openModel is OpenBelnoLorModel.ByRequestId,
            ))
        }) {
            loadTemplateContent()
        }
    }

    override fun perform(viewEvent: BelnoLorEvent) {
        when (viewEvent) {
            BelnoLorEvent.BackClick -> {
                router.navigateBack()
            }

            BelnoLorEvent.CreateClick -> {
                // Create goes ahead only when belnoLorActions reports isLoading and the screen was
                // opened by request id. In every other case the click is ignored.
                if (belnoLorActions.isLoading() &&
                    openModel is OpenBelnoLorModel.ByRequestId
                ) {
                    val formData = belnoLorActions.getFormData()
                    val ruleData = belnoLorActions.getRuleData()

                    // The in-progress flag is set before launching. The first lambda resets it to
                    // false, but nothing in this class clears it after a call that completes
                    // without failing.
                    setCreateInProgress(true)
                    launchCoroutine({ setCreateInProgress(false) }) {
                        // If loading never finished, the fallbacks are sent instead: srcAccountId
                        // 0L, an empty bankId and an empty ruleId. The ruleId comes from the first
                        // rule only.
                        interactor.confirmOtp(
                            formData = formData,
                            inputS = ruleData.amount.toString(),
                            requestId = openModel.requestId,
                            srcAccountId = srcAccountId ?: 0L,
                            bankId = bankId ?: "",
                            ruleId = ruleData.rules.firstOrNull()?.ruleId ?: "",
                            operationPath = operationPathCache.operationPath
                                ?: "/api/sbp-transfer",
                        )
                    }
                }
            }

            BelnoLorEvent.RetryClick -> {
                startLoading()
            }

            BelnoLorEvent.RemoveClick -> {
                // Remove does nothing for request-id screens. For template screens the destination
                // depends on the entry point: a widget opens the template, and a list opens
                // checks.
                when (openModel) {
                    is OpenBelnoLorModel.ByRequestId -> {
                        // no-op
                    }

                    is OpenBelnoLorModel.ByTemplateId -> {
                        when (openModel.entryPoint) {
                            BelnoLorEntryPoint.WIDGET -> {
                                router.openTemplate(templateId = openModel.templateId)
                            }
                            BelnoLorEntryPoint.LIST -> {
                                router.openChecks(templateId = openModel.templateId)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setCreateInProgress(isInProgress: Boolean) {
        // Only Content carries the flag. In Loading or Error this returns without changing state,
        // so a reset that fails after a reload is dropped.
        val currentState = stateData as? BelnoLorState.Content ?: return
        updateState { currentState.copy(isCreateInProgress = isInProgress) }
    }

    companion object {
        const val initialIndex = 0
    }
}
