package gardelio.viewmodel

import app.util2.ListFormatter
import app.connection.StringUtils
import app.resources8.ViennaIconIds
import app.allevo.AlleVoDi
import app.allevo.AlleVoIcons
import app.allevo.AlleVoStrings
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.allevo.ConfigActions
import ru.telvoro.allevo.domain.repo.AlleVoRepository
import ru.telvoro.allevo.presentation.model.AlleVoEvent
import ru.telvoro.allevo.presentation.model.AlleVoParams
import ru.telvoro.allevo.presentation.model.AlleVoState
import ru.telvoro.allevo.presentation.navigation.Router
import gardelio.analytics.AlleVoAnalytics
import gardelio.mapper.AlleVoStateMapper

/**
 * Loads one saving account tariff, builds the list of screen conditions and handles PDF, back and
 * retry events.
 */
class AlleVoViewModel(
    private val params: AlleVoParams,
    private val router: Router,
    private val repo: AlleVoRepository,
    private val stateMapper: AlleVoStateMapper,
    private val analyticsEventHandler: AlleVoAnalytics,
    private val configActions: ConfigActions,
) :
    BaseViewModel<AlleVoState, AlleVoEvent>() {

    init {
        // Loading is shown first. If the load fails, including when a required param is missing,
        // the first lambda switches the screen to Error.
        updateState(AlleVoState.Loading)

        launchCoroutine({ updateState(AlleVoState.Error) }) {
            // With the feature enabled, only tariffId is required. Otherwise both lpc and gpc must
            // be non-null.
            val tariff = if (configActions.isFeatureEnabled()) {
                repo.getGardeLioById(requireNotNull(params.tariffId))
            } else {
                repo.getGardeLio(requireNotNull(params.lpc), requireNotNull(params.gpc))
            }
            // These fields are set only after a successful load. The PDF click event reads them
            // later.
            analyticsEventHandler.tariffId = params.tariffId
            analyticsEventHandler.lpc = params.lpc
            analyticsEventHandler.gpc = params.gpc
            analyticsEventHandler.accountName = tariff.accountName
            val title = "${tariff.accountName} ${params.maskedCba}"
            // Row order is fixed: tariff conditions, then the insurance row, then the PDF link
            // last. Null conditions add no rows, and a null header shows as an empty string.
            val conditions = buildList {
                (tariff.conditions ?: emptyList()).map { condition ->
                    add(
                        AlleVoState.Content.ConditionModel(
                            condition.header ?: "",
                            condition.description
                        )
                    )
                }
                if (tariff.moneyInsurance != null) {
                    add(
                        AlleVoState.Content.ConditionModel(
                            tariff.moneyInsurance,
                            null,
                            null,
                            AlleVoIcons.allevo_icon_insured
                        )
                    )
                }
                if (tariff.tariffLink != null) {
                    // This row carries the click event with the link, which perform handles by
                    // tracking and then opening the PDF.
                    add(
                        AlleVoState.Content.ConditionModel(
                            stateMapper.resources.getString(AlleVoStrings.allevo_tariff_pdf_terms),
                            null,
                            ViennaIconIds.vienna_icon_pdf,
                            null,
                            AlleVoEvent.ShowPdfTariffClick(tariff.tariffLink)
                        )
                    )
                }
            }
            updateState(AlleVoState.Content(title, ListFormatter(conditions)))
        }
    }

    override fun perform(viewEvent: AlleVoEvent) {
        when (viewEvent) {
            is AlleVoEvent.ShowPdfTariffClick -> {
                val pdfUrl = viewEvent.pdfUrl
                analyticsEventHandler.amplitudeActions.trackPdfTariffClick(
                    emptyMap<String, Any>() + buildMap<String, Any> {
                        StringUtils.nullIfBlank(analyticsEventHandler.lpc)?.let { put("lpc", it) }
                        StringUtils.nullIfBlank(analyticsEventHandler.gpc)?.let { put("gpc", it) }
                        StringUtils.nullIfBlank(analyticsEventHandler.accountName)?.let { put("savings_account_name", it) }
                        analyticsEventHandler.tariffId?.let { put("tariff_id", it) }
                    }
                )
                // Opened after tracking, so the event is recorded before navigation.
                router.openPdf(pdfUrl)
            }

            AlleVoEvent.BackClick -> router.back()
            AlleVoEvent.RetryClick -> {
                // Repeats the same load as init and rebuilds state from scratch, including the
                // analytics fields.
                updateState(AlleVoState.Loading)
                launchCoroutine({ updateState(AlleVoState.Error) }) {
                    val tariff = if (configActions.isFeatureEnabled()) {
                        repo.getGardeLioById(requireNotNull(params.tariffId))
                    } else {
                        repo.getGardeLio(requireNotNull(params.lpc), requireNotNull(params.gpc))
                    }
                    analyticsEventHandler.tariffId = params.tariffId
                    analyticsEventHandler.lpc = params.lpc
                    analyticsEventHandler.gpc = params.gpc
                    analyticsEventHandler.accountName = tariff.accountName
                    val title = "${tariff.accountName} ${params.maskedCba}"
                    val conditions = buildList {
                        (tariff.conditions ?: emptyList()).map { condition ->
                            add(
                                AlleVoState.Content.ConditionModel(
                                    condition.header ?: "",
                                    condition.description
                                )
                            )
                        }
                        if (tariff.moneyInsurance != null) {
                            add(
                                AlleVoState.Content.ConditionModel(
                                    tariff.moneyInsurance,
                                    null,
                                    null,
                                    AlleVoIcons.allevo_icon_insured
                                )
                            )
                        }
                        if (tariff.tariffLink != null) {
                            add(
                                AlleVoState.Content.ConditionModel(
                                    stateMapper.resources.getString(AlleVoStrings.allevo_tariff_pdf_terms),
                                    null,
                                    ViennaIconIds.vienna_icon_pdf,
                                    null,
                                    AlleVoEvent.ShowPdfTariffClick(tariff.tariffLink)
                                )
                            )
                        }
                    }
                    updateState(AlleVoState.Content(title, ListFormatter(conditions)))
                }
            }
        }
    }


    override fun onCleared() {
        // Drops the shared DI component when this view model is cleared.
        AlleVoDi.component = null
        super.onCleared()
    }
}
