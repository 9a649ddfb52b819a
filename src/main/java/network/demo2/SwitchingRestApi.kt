/*
 * Implements RestApi by forwarding each call either to the real network API or to a wrapper built
 * around it, choosing between them on every call from the demo-mode flag. Both instances are
 * created once at construction, so a change of demo mode affects the next request without
 * rebuilding anything.
 */
package network.demo2

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.lanroria.NetworkActions
import ru.telvoro.lanroria.data.network.api.RestApi
import ru.telvoro.lanroria.data.network.dto.CheckSignerDto
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity

class SwitchingRestApi(
  private val demoMode: DemoMode,
  networkActions: NetworkActions,
  autoTestMocker: MockInterceptor
) : RestApi {
  
  private val realApi = networkActions.getRestApi()
  /**
   * The wrapper receives the real API and the auto-test interceptor, so it must be built after
   * realApi.
   */
  private val mockApi = AutoTestRestApi(realApi, autoTestMocker)
  
  // In demo mode every call goes to the mocked API instead of the real one.
  private fun currentApi(): RestApi =
    if (demoMode.isEnabled()) mockApi else realApi
  
  /**
   * Each override calls currentApi() anew, so a request already in flight keeps the instance it
   * picked before a mode change.
   */
  override suspend fun getCountries() =
    currentApi().getCountries()
  
  override suspend fun getAnnualTurnovers() =
    currentApi().getAnnualTurnovers()
  
  override suspend fun getBranches(branchType: String) =
    currentApi().getBranches(branchType)
  
  override suspend fun getTariffs(version: String) =
    currentApi().getTariffs(version)
  
  override suspend fun checkSigner(signer: CheckSignerDto) =
    currentApi().checkSigner(signer)
  
  override suspend fun getAccounts() =
    currentApi().getAccounts()
  
  override suspend fun getSignDetails() =
    currentApi().getSignDetails()
  
  /**
   * This and sendFullForm use block bodies, so the chosen API's result is not returned.
   */
  override suspend fun landing(landingEntity: LandingEntity) {
    currentApi().landing(landingEntity)
  }
  
  override suspend fun sendFullForm(fullFormEntity: FullFormEntity) {
    currentApi().sendFullForm(fullFormEntity)
  }
  
  override suspend fun signFullForm() =
    currentApi().signFullForm()
}
