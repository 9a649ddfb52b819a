/*
 * Loads promo details for the summary flag and optional flow, maps them, fetches the last draft
 * number and writes all in one update that clears isStateLoading.
 */
package mortgage.viewmodel

internal suspend fun PromoDetailsViewModel.loadPromoDetails() {
    val result = promoDetailsRepository.loadPromoDetails(
        isSummaryEnabled = summaryInteractor.isSummaryEnabled(),
        flow = requestEntity?.flow,
    )
    val model = mapper.mapPromoDetails(result)
    val lastDraftAppNumber = fetchLastDraftAppNumber()
    updateState {
        copy(
            model = model,
            lastDraftAppNumber = lastDraftAppNumber,
            isStateLoading = false,
        )
    }
}
