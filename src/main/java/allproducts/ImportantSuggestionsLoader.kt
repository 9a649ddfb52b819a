/*
 * Loads important suggestions and maps them. It can split off the first two as the visible alerts,
 * reports the split to analytics, stores only the visible part in state and then marks the load in
 * the performance sender.
 */
package allproducts

internal suspend fun MainViewModel.loadImportantSuggestions(forceRecyclerRecreate: Boolean) {
    val analyticsHandler = amplitudeAnalyticsEventHandler
    val items = importantSuggestionsInteractor.loadImportantSuggestions(forceRecyclerRecreate)
    if (items.hasCardFraudOperation)
        analyticsHandler.trackProductsScreenOpened()
    val cropped = importantSuggestionsMapper.map(items)
    // With collapse enabled, five mapped items become two visible and three others; with collapse
    // disabled, all items are visible and the other list is empty.
    val (allViewedAlertsList, otherAlerts) = when {
        configActions.isSuggestionsCollapseEnabled() -> {
            val alertsList = cropped.take(2)
            val otherAlertsList = cropped.drop(2)
            alertsList to otherAlertsList
        }
        else -> cropped to emptyList()
    }
    analyticsHandler.trackSortingChanged(allViewedAlertsList, otherAlerts)
    updateState { copy(importantSuggestions = allViewedAlertsList) }
    // This runs last, so it is marked only after the state holds the suggestions.
    mainScreenPerformanceSender.markImportantSuggestionsLoaded()
}
