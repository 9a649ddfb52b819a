/*
 * Drives a template screen that either views an existing template or adds a new one. The mode is
 * fixed at construction by whether initParams has a templateId with text. At start, and again on
 * showAccountsList, it sets a loading state, fetches accounts, keeps the ruble ones in
 * accountsList and passes them to loadTemplates to fill toAccountsList, filtered the same way.
 * Title, info and loading changes are applied through updaters only while the state is
 * BelnoLorState2. In add mode, showSuccessScreen builds a template from belnoLorActions' form and
 * rule data and hands the result to onTransferConfirmed.
 */
package a2a.transfer2

import a2a.di.A2aStringIds
import a2a.entrypoint.A2AEntryPoint
import a2a.transfer.state.BelnoLorState2
import a2a.transfer.state.ErrorState2
import a2a.transfer.state.LoadingState2
import a2a.transfer.state.ViewEvent
import a2a.transfer.state.ViewEventOpenTemplate
import solmemex.filterRubAccounts
import actions2.ScreenLambda2
import app.account.mapping2.ResourceAccountMapper
import app.zalvoria.viewmodel.StateUpdater
import app.zenrovik.A2ATransferInteractor
import app.ixtario.ui.AppHelper
import app.callbacks3.ViewModelErrorCallback
import app.common5.ScreenHelpers
import app.connection.StringUtils
import routes.DispatchLambda
import ru.telvoro.a2a.AccountsListActions
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.a2a.SuccessScreenActions
import ru.telvoro.a2a.domain.interactor.A2AInteractor
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import transfer.events.TransferFlowController

class BelnoLorViewModel(
    private val a2aInteractor: A2AInteractor,
    router: Router,
    accountModelMapper: ResourceAccountMapper,
    internal val resourceManager: ResourceManager,
    accountsListActions: AccountsListActions,
    rubleTransferUseCaseV2: A2ATransferInteractor,
    val repository: A2ARepository,
    accountSelectorUseCase: AppHelper,
    successScreenParamsMapper: SuccessScreenParamsMapper,
    successScreenActions: SuccessScreenActions,
    internal val amplitudeAnalyticsEventHandler: TransferFlowController,
    private val initParams: A2AInitParams,
    internal val belnoLorActions: BelnoLorActions,
) : A2ATransferBase(
    a2aInteractor,
    router,
    accountModelMapper,
    resourceManager,
    accountsListActions,
    rubleTransferUseCaseV2,
    accountSelectorUseCase,
    successScreenParamsMapper,
    successScreenActions,
    amplitudeAnalyticsEventHandler,
    initParams
) {

    /**
     * Property initializers run in declaration order before the init block below, so mode is
     * already set when the first LoadingState2 is built from it.
     */
    internal val mode = if (StringUtils.hasText(initParams.templateId)) {
        BelnoLorMode.VIEW
    } else {
        BelnoLorMode.ADD
    }

    init {
        updateState(LoadingState2(mode))

        // accountsList has to be filled first because loadTemplates takes it as input. A null
        // alien flag counts as false here.
        launchCoroutine(ViewModelErrorCallback(this, 17)) { viewModel ->
            viewModel.accountsList = viewModel.a2aInteractor.fetchAccounts().filterRubAccounts()

            viewModel.toAccountsList = viewModel.a2aInteractor.loadTemplates(
                viewModel.accountsList,
                viewModel.initParams.alien ?: false
            ).filterRubAccounts()
        }
    }

    override fun showSuccessScreen() {
        when (mode) {
            BelnoLorMode.ADD -> {
                // Nothing happens without a requestId, or when belnoLorActions reports nothing
                // defined. View mode falls to the else branch and never creates a template here.
                initParams.requestId ?: return
                if (belnoLorActions.anyIsDefined()) {
                    // Form and rule data are read before the coroutine starts, so the template is
                    // built from the values held at the moment of confirmation.
                    val formData = belnoLorActions.getRequestData()
                    val ruleData = belnoLorActions.getRuleData()
                    // The loading flag only shows if the state is already BelnoLorState2.
                    // Otherwise setLoading drops it, but the template is still created.
                    setLoading(true)
                    launchCoroutine(ViewModelErrorCallback(this, 16)) { viewModel ->
                        viewModel.onTransferConfirmed(
                            viewModel.a2aInteractor.createTemplate(formData, ruleData)
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    internal suspend fun loadData(viewModel: BelnoLorViewModel) {
        // Performs the same load as the init block. Comparing alien with true also treats a null
        // flag as false.
        viewModel.accountsList = viewModel.a2aInteractor.fetchAccounts().filterRubAccounts()
        viewModel.toAccountsList =
            viewModel.a2aInteractor.loadTemplates(viewModel.accountsList, viewModel.initParams.alien == true).filterRubAccounts()
    }

    fun mapAccountItem(account: Account): BelnoLorItemModel.AccountItemModel {
        val title = ScreenHelpers.getAccountDisplayName(account, DispatchLambda(this, 24),
            ScreenLambda2(this, 23))
        // A null currency leaves both the symbol and the icon resource null, while the name and
        // balance are always filled.
        return BelnoLorItemModel.AccountItemModel(
            name = title,
            balance = account.balance,
            currencySymbol = account.currency?.symbol,
            currencyIconRes = account.currency?.drawableRes
        )
    }

    override fun showTitle(titleRes: Int) {
        // Title updates apply only while the screen holds an BelnoLorState2; in the
        // loading or error state they are dropped.
        val currentState = getStateData() as? BelnoLorState2 ?: return

        updateState(BelnoLorAccountUpdater(currentState, this, titleRes, 0))
    }

    override fun setLoading(loading: Boolean) {
        val currentState = getStateData() as? BelnoLorState2 ?: return

        updateState(StateUpdater(currentState, loading, 15))

    }

    override fun showInfo(infoRes: Int) {
        val currentState = getStateData() as? BelnoLorState2 ?: return

        updateState(BelnoLorAccountUpdater(currentState, this, infoRes, 1))
    }

    override fun showTransferError() {
        // The message depends only on whether templateId is null, not on mode. A template that
        // failed to open and one that failed to be created get different texts.
        val errorResId = if (initParams.templateId != null) {
            A2aStringIds.a2a_template_open_error
        } else {
            A2aStringIds.a2a_template_create_error
        }

        updateState(ErrorState2(errorResId))
    }

    override fun showAccountsList() {
        // Going back to LoadingState2 means title, info and loading updates are dropped until the
        // state is BelnoLorState2 again.
        updateState(LoadingState2(mode))

        launchCoroutine(ViewModelErrorCallback(this, 17)) { viewModel ->
            viewModel.loadData(viewModel)
        }
    }

    override fun dispatchOtherEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEventOpenTemplate -> {
                // The TEMPLATE entry point opens the template, and every other entry point opens
                // confirmation. Both paths need templateId, and requireNotNull throws
                // IllegalArgumentException when it is null.
                when (initParams.a2aEntryPoint) {
                    A2AEntryPoint.TEMPLATE -> router.openTemplate(requireNotNull(initParams.templateId))
                    else -> router.openConfirmation(requireNotNull(initParams.templateId))
                }
            }
            else -> Unit
        }
    }

    override fun showFromAccountPicked(account: Account) {
    }

    override fun showToAccountPicked(account: Account) {
    }
}
