package app.mainproducts

import ru.telvoro.mainv2.QuaraRaActions
import ru.telvoro.mainv2.domain.interactor.QuaraRaInteractor

public class QuaraRaInteractorImpl(
  public val quaraRaActions: QuaraRaActions,
) : QuaraRaInteractor {
  override suspend fun loadQuaraRa() {
    quaraRaActions.loadCard()
  }

  /**
   * Observes the same QuaraRaActions object that loadQuaraRa asks to load.
   */
  override fun getQuaraRaFlow() =
      bq.u_2.n(quaraRaActions.observeQuaraRa())
}
