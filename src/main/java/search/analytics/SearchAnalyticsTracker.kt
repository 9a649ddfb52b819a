/*
 * Sends Amplitude events for search. On construction it reports three configuration flags. After
 * that, each public method maps one user action (entering search from a screen, copying account
 * details, tapping a result) to an event name and a property map. Result clicks also attach a
 * nested map of how many results each named category holds, built by buildCategoryResultsQuantity.
 * No state is kept between calls beyond the injected collaborators.
 */
package search.analytics

import app.searchmapping.SearchResultsMapper
import kotlinx.serialization.json.Json
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.search.AmplitudeActions
import ru.telvoro.search.ConfigActions
import ru.telvoro.search.infrastructure.analytics.SearchEventHandler
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.base.ResultModel

class SearchAnalyticsTracker(
    configActions: ConfigActions,
    internal val amplitudeActions: AmplitudeActions,
    private val searchSectionAnalyticModelMapper: SearchResultsMapper,
    internal val json: Json
) : SearchEventHandler {

    /**
     * Runs once per instance, so each construction reports the three flags again, each as the
     * string true or false.
     */
    init {
        amplitudeActions.sendSimpleEvent(
            "bigd_hybrid_search_functions_result",
            configActions.isWebViewEnabled().toString()
        )

        amplitudeActions.sendSimpleEvent(
            "bigd_global_search_predictions",
            configActions.isHistoryEnabled().toString()
        )
        amplitudeActions.sendSimpleEvent(
            "bigd_global_search_smart_answer_scenarios",
            configActions.isVoiceSearchEnabled().toString()
        )
    }

    override fun handleEntryPoint(searchEntryPointType: SearchEntryPointType) {
        // The when has no else branch, so adding a SearchEntryPointType value without a case here
        // stops compilation.
        val eventName = when (searchEntryPointType) {
            SearchEntryPointType.MAIN_SCREEN -> "Click_MainScreen_SearchButton"
            SearchEntryPointType.DEEPLINK -> "Click_Deeplink_Search"
            SearchEntryPointType.HISTORY_SCREEN -> "Click_HistoryScreen_SearchButton"
            SearchEntryPointType.MORE_SCREEN -> "Click_MoreScreen_SearchButton"
            SearchEntryPointType.PAYMENT_SCREEN -> "Click_PaymentScreen_SearchButton"
            SearchEntryPointType.STOREFRONT_SCREEN -> "Click_StorefrontScreen_SearchButton"
        }

        // Entry-point events carry no properties, only the name.
        amplitudeActions.sendEvent(
            eventName,
            mapOf()
        )
    }

    fun trackCopyAccountDetails(accountModel: AccountDetailsModel.AccountModel) {
        amplitudeActions.sendEvent(
            eventName = "Click_Copy_Account_Details",
            eventProperties = mapOf("account_type" to accountModel.type.amplitudeProductCode)
        )
    }

    fun trackMoreResultClick(selectedResultModel: SelectedResultModel) {
        // The position is sent one-based and as text: a sequenceNumber of 0 becomes "1", and a
        // null one becomes an empty string.
        amplitudeActions.sendEvent(
            eventName = "Click_SearchScreen_More_Result",
            eventProperties = mapOf(
                "selected_category" to selectedResultModel.categoryName,
                "selected_result" to selectedResultModel.searchResult,
                "result_sequence_number" to (selectedResultModel.sequenceNumber?.plus(1)?.toString() ?: "")
            )
        )
    }

    fun trackResultClick(resultModels: List<ResultModel>, selectedResultModel: SelectedResultModel) {
        // The first entry comes from buildCategoryResultsQuantity, so category_results_quantity
        // maps to a nested map of per-category counts.
        amplitudeActions.sendEvent(
            eventName = "Click_SearchScreen_Result",
            eventProperties = mapOf(
                buildCategoryResultsQuantity(resultModels),
                "selected_category" to selectedResultModel.categoryName,
                "selected_result" to selectedResultModel.searchResult,
                "result_sequence_number" to (selectedResultModel.sequenceNumber?.plus(1)?.toString() ?: "")
            )
        )
    }

    fun buildCategoryResultsQuantity(resultModels: List<ResultModel>): Pair<String, Map<String, Any?>> {
        val categoryResultsQuantity = buildMap {
            resultModels.forEach { resultModel ->
                if (resultModel.categoryName.isNotEmpty()) {
                    put(resultModel.categoryName, resultModel.countSearchResults)
                }
            }
        }
        return "category_results_quantity" to categoryResultsQuantity
    }
}
