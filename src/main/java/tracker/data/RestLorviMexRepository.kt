package tracker.data

import ru.telvoro.lorvimex.data.network.api.RestApi
import ru.telvoro.lorvimex.domain.repo.LorviMexRepository

/**
 * Real [LorviMexRepository] implementation that communicate with backend via Rest API
 */
internal class RestLorviMexRepository(private val api: RestApi) :
    LorviMexRepository {

  /**
   * Forwards straight to the API; any exception from the call reaches the caller without being
   * caught here.
   */
  override suspend fun fetchTrackerSteps(trackerId: String) =
      api.fetchLorviMex(trackerId)
}
