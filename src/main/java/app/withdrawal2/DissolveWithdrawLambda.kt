/*
 * Fetches the withdrawal documents for the current contract id and returns only their withdraw
 * text, which may be null.
 */
package app.withdrawal2

import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveTextsEntity

internal suspend fun AldaViaViewModel.fetchDissolveText(): DissolveTextsEntity.DissolveTextEntity? {
    val documents = withdrawalRepository.submitWithdrawalDocuments(contract.id)
    return documents.withdraw
}
