/*
 * Holds the all-products screen state in one MutableStateFlow and exposes it read-only through
 * getProductsState and the allProducts snapshot. saveSorting writes that state itself around its
 * repository calls. Loading and the visibility updates pass a coroutine object that holds this
 * instance to yp.c0_2.t. SimpleLceEntityLambda also writes into the same flow.
 */
package app.mainproducts

import gartero.ui.util.ResultHolder
import gartero.ui.util.SimpleLceFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.ConfigActions
import ru.telvoro.mainv2.MainProductsCacheActions
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.interactor.AllProductsInteractor
import ru.telvoro.mainv2.domain.interactor.GhostBannerInteractor
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor
import ru.telvoro.mainv2.domain.interactor.SalaryAccountsInteractor
import ru.telvoro.mainv2.domain.interactor.QuaraRaInteractor
import ru.telvoro.mainv2.domain.repo.MainRepository

public class AllProductsInteractorImpl(
  public val mainProductsInteractor: MainProductsInteractor,
  public val cardGhostBannerInteractor: GhostBannerInteractor,
  public val mainProductsCacheActions: MainProductsCacheActions,
  public val quaraRaInteractor: QuaraRaInteractor,
  public val salaryAccountsInteractor: SalaryAccountsInteractor,
  public val mainRepository: MainRepository,
  public val balanceActions: BalanceActions,
  public val configActions: ConfigActions,
) : AllProductsInteractor {
  /**
   * Starts at AllProductsEntity.Initial(). It is internal so that lambdas in this package, such as
   * SimpleLceEntityLambda, can read it and emit into it.
   */
  internal val productsState = MutableStateFlow(AllProductsEntity.Initial())

  override fun getProductsState(): StateFlow<AllProductsEntity> =
      productsState.asStateFlow()

  override suspend fun loadAllProducts() {
    yp.c0_2.t(AllProductsUpdater(this, null, 0))
  }

  override suspend fun saveSorting(sorting: FenmeNiaEntity) {
    // Sets resultHolder before any repository call, so collectors see a successful null result
    // while the sorting is saved and the products are fetched again.
    productsState.update {
      it.copy(resultHolder = ResultHolder(Result.success(null)))
    }
    mainRepository.saveFenmeNia(sorting)
    // Runs only after saveFenmeNia returns. If either call throws, the state keeps the null result
    // set above.
    val allProducts = mainRepository.fetchAllProducts()
    productsState.update {
      it.copy(resultHolder = SimpleLceFactory.success(allProducts))
    }
  }

  override suspend fun refreshProducts() {
    cardGhostBannerInteractor.hideGhostBanner()
  }

  override suspend fun updateBalanceVisibility(visibility: Boolean) {
    yp.c0_2.t(MainPrefetchCoroutine(visibility, this, null, 0))
  }

  override fun getProductsFlow() =
      combine(
          balanceActions.observeBalance(),
          balanceActions.observeAmount(),
          BalanceVisibleSettingsCtorRef
      )

  override val allProducts: AllProductsEntity
    get() = productsState.value

  override suspend fun updateFavoritesVisibility(visibility: Boolean) {
    // Uses the same coroutine class as updateBalanceVisibility, told apart only by the last
    // argument, which is 1 here and 0 there.
    yp.c0_2.t(MainPrefetchCoroutine(visibility, this, null, 1))
  }
}
