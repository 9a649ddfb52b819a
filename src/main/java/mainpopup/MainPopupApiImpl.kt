/*
 * Implements MainPopupApi over a cached banner interactor, resolved from a component reference on
 * every access. Visibility reads whether the cache is valid. dismiss and hidePopup launch work on
 * the application scope and return at once, while showPopup suspends its caller until
 * initialization finishes.
 */
package mainpopup

import app.coroutines12.CoroutineLauncher
import app.error2.RmExceptionHandler
import broker.ErrorLogConsumer
import valvolio.di.ComponentPropertyReference
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainpopup.MainPopupApi
import ru.telvoro.mainpopup.domain.interactor.MainPopUpBannerWithCacheInteractor

class MainPopupApiImpl(
  private val applicationScope: CoroutineScope,
  private val mainPopUpInteractorWithCache: ComponentPropertyReference,
  ) : MainPopupApi {

  override val isShowing: Boolean
    get() = mainPopUpInteractorWithCache.invoke<MainPopUpBannerWithCacheInteractor>().isCacheValid()

  override fun dismiss() {
    // Failures inside loadBanner go to an exception handler wrapping an ErrorLogConsumer built
    // with 24.
    CoroutineLauncher.launch(applicationScope, RmExceptionHandler(ErrorLogConsumer(24))) {
      mainPopUpInteractorWithCache.invoke<MainPopUpBannerWithCacheInteractor>()
        .loadBanner()
    }
  }

  override suspend fun showPopup() {
    mainPopUpInteractorWithCache.invoke<MainPopUpBannerWithCacheInteractor>()
      .initialize()
  }

  override fun hidePopup() {
    // Uses the same launch pattern as dismiss, with 25, but calls showBanner.
    CoroutineLauncher.launch(applicationScope, RmExceptionHandler(ErrorLogConsumer(25))) {
      mainPopUpInteractorWithCache.invoke<MainPopUpBannerWithCacheInteractor>()
        .showBanner()
    }
  }
}
