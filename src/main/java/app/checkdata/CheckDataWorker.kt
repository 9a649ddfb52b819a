/*
 * Runs one step of the check-data flow, picked by kind, and turns the backend's answer into
 * navigation or a new screen state. Kind 0 submits the collected field values and routes on the
 * returned CheckUserFlowType. Kind 1 fetches the user's data with the view model's secret and
 * either shows an error or publishes an IncorrectData or CheckData state. Any other kind only
 * tracks an analytics event. Exceptions thrown here go to whatever handler the caller launched the
 * worker with, as RetryActionCollector does with CheckDataErrorHandler.
 */
package app.checkdata

import app.analytics13.AnalyticsScreen
import ru.telvoro.valnovia.domain.entity.CheckDataFlowType
import ru.telvoro.valnovia.domain.entity.CheckUserFlowType
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel

class CheckDataWorker(private val viewModel: CheckDataViewModel, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val repository = viewModel.checkUserDataUseCase.repository
                // Missing field values become an empty map, so the request then holds only the two
                // entries added below.
                val fields = repository.getFieldValues().orEmpty()
                val sessionId = repository.getSessionId()
                // With Kotlin's map plus, the two added entries replace any same-named entries
                // already in fields.
                val result = repository.sendUserData(fields + mapOf("countryOfBirth" to sessionId, "countryOfBelriRio" to "643"))
                val flowType = result.flowType
                val router = viewModel.router
                // Maps the flow type to its handling branch; a missing flow type yields -1
                when (when (flowType) {
                    // NON_SOLVED maps to 0, which has no case in the outer when, so it reaches the
                    // else that throws NoWhenBranchMatchedException out of run.
                    CheckUserFlowType.NON_SOLVED ->
                        0
                    CheckUserFlowType.IMMEDIATE_CC ->
                        1
                    CheckUserFlowType.TO_BRANCH ->
                        2
                    CheckUserFlowType.ALREADY_RAIFF_USER ->
                        3
                    // The numbers don't follow the order of the cases: ERROR_AND_NATIVE is 5 and
                    // ERROR_DOCS is 4, and both share the incorrect-address screen.
                    CheckUserFlowType.ERROR_AND_NATIVE ->
                        5
                    CheckUserFlowType.ERROR_DOCS ->
                        4
                    CheckUserFlowType.ERROR_CHECK_DATA ->
                        6
                    CheckUserFlowType.CREATE_PASS ->
                        7
                    CheckUserFlowType.CONTINUE_OFFER ->
                        8
                    CheckUserFlowType.HELD_BACK_FROM_MAKE_CC ->
                        9
                    else ->
                        -1
                }) {
                    -1 -> router.showError(
                        AnalyticsScreen.CHECK_DATA,
                        ErrorTemplateModel.SomethingWentWrongGoNative
                    )
                    1 -> router.showError(
                        AnalyticsScreen.CHECK_DATA,
                        ErrorTemplateModel.UnableToBecomeClientRemotelyGoNative
                    )
                    2 -> router.showError(
                        AnalyticsScreen.CHECK_DATA,
                        ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice
                    )
                    3 -> router.showError(
                        AnalyticsScreen.CHECK_DATA,
                        ErrorTemplateModel.AlreadyOurClient
                    )
                    4, 5 -> router.showError(
                        AnalyticsScreen.CHECK_DATA,
                        ErrorTemplateModel.CheckUserIncorrectAddress
                    )
                    6 -> router.showError(
                        AnalyticsScreen.CHECK_DATA,
                        ErrorTemplateModel.SomethingWentWrongCheckDataOrNative
                    )
                    // CREATE_PASS hands control to loadCheckData instead of showing a screen here.
                    7 -> viewModel.loadCheckData()
                    // CONTINUE_OFFER and HELD_BACK_FROM_MAKE_CC neither navigate nor change state
                    // here.
                    8, 9 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                // Runs after routing, so every flow type but CREATE_PASS, error screens included,
                // ends with loading off, while CREATE_PASS leaves it on for loadCheckData.
                if (result.flowType != CheckUserFlowType.CREATE_PASS) {
                    viewModel.setLoading(false)
                }
            }
            1 -> {
                // Each flow type below either routes to an error screen or replaces the screen
                // state.
                val result = viewModel.getUserDataUseCase.fetchUserData(viewModel.secret)
                val configActions = viewModel.configActions
                val uiItemsMapper = viewModel.uiItemsMapper
                val analyticsManager = viewModel.analyticsManager
                val router = viewModel.router
                when (result.flowType) {
                    CheckDataFlowType.TO_BRANCH -> {
                        router.showError(
                            AnalyticsScreen.CHECK_DATA,
                            ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice
                        )
                    }
                    CheckDataFlowType.UNSUCCESSFUL_VER -> {
                        router.showError(
                            AnalyticsScreen.CHECK_DATA,
                            ErrorTemplateModel.UnsuccessfulVerification
                        )
                    }
                    CheckDataFlowType.NO_DATA -> {
                        router.showError(
                            AnalyticsScreen.CHECK_DATA,
                            ErrorTemplateModel.FailedToGetUserDataNoData
                        )
                    }
                    CheckDataFlowType.NON_RUS -> {
                        router.showError(
                            AnalyticsScreen.CHECK_DATA,
                            ErrorTemplateModel.NonRussianResidence
                        )
                    }
                    CheckDataFlowType.INCORRECT_DATA_NON_RUS -> {
                        // The non-Russian variants are shown only when PIN is enabled in config;
                        // otherwise they fall back to the NonRussianResidence error, the same
                        // screen as NON_RUS.
                        if (configActions.isPinEnabled()) {
                            val selectedFields = result.fields
                            // Biometrics are reported unavailable for both incorrect-data states
                            // and available for both check-data states.
                            analyticsManager.setBiometricsAvailable(false)
                            viewModel.updateState(
                                CheckDataState.IncorrectData(
                                    isNonRusFlow = true,
                                    data = uiItemsMapper.map(selectedFields)
                                )
                            )
                        } else {
                            router.showError(
                                AnalyticsScreen.CHECK_DATA,
                                ErrorTemplateModel.NonRussianResidence
                            )
                        }
                    }
                    CheckDataFlowType.INCORRECT_DATA -> {
                        analyticsManager.setBiometricsAvailable(false)
                        viewModel.updateState(
                            CheckDataState.IncorrectData(
                                isNonRusFlow = false,
                                data = uiItemsMapper.map(result.fields)
                            )
                        )
                    }
                    CheckDataFlowType.CHECK_DATA_NON_RUS -> {
                        if (configActions.isPinEnabled()) {
                            val selectedFields = result.fields
                            analyticsManager.setBiometricsAvailable(true)
                            val data = uiItemsMapper.map(selectedFields)
                            // Splits fields by their editable flag, keeping their order; for
                            // example three fields flagged true, false, true give two editable and
                            // one read-only. The readOnly list goes second and editable last into
                            // Foreign, beside the mapped data.
                            val (editable, readOnly) = selectedFields.partition { it.editable }
                            viewModel.updateState(
                                CheckDataState.CheckData.Foreign(
                                    false,
                                    readOnly,
                                    data,
                                    editable
                                )
                            )
                        } else {
                            router.showError(
                                AnalyticsScreen.CHECK_DATA,
                                ErrorTemplateModel.NonRussianResidence
                            )
                        }
                    }
                    CheckDataFlowType.CHECK_DATA -> {
                        analyticsManager.setBiometricsAvailable(true)
                        viewModel.updateState(
                            CheckDataState.CheckData.Local(
                                false,
                                uiItemsMapper.map(result.fields),
                                result.fields.filter { it.editable }
                            )
                        )
                    }
                }
            }
            else -> {
                // Only analytics happens here: the view model's secret is passed to trackEvent,
                // and nothing is routed or changed.
                viewModel.analyticsManager.trackEvent(viewModel.secret)
            }
        }
    }
}
