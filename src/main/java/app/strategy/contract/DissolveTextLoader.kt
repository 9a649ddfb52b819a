/*
 * Fetches the dissolve texts for the current contract id and returns only the dissolve entry,
 * which may be null.
 */
package app.strategy.contract

import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveTextsEntity

class DissolveTextLoader(
    private val viewModel: DissolveContractViewModel,
) {

    suspend fun load(): DissolveTextsEntity.DissolveTextEntity? =
        viewModel.dissolveRepository.getDissolveTexts(viewModel.strategyContract.id).dissolve
}
