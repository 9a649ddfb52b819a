/*
 * Holds the fund history REST API for the repository interface.
 */
package paging.source

import ru.telvoro.zalnozo.data.network.api.RestApi
import ru.telvoro.zalnozo.domain.repo.FundHistoryRepository

internal class FundHistoryRepositoryImpl(
    internal val restApi: RestApi,
) : FundHistoryRepository
