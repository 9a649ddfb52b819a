/*
 * Implements the success screen API by capturing a screenshot, loading the banner and then
 * navigating. The router, bitmap holder and interactor are provider functions called on each use,
 * so every call works with whatever instance they return at that moment.
 */
package successscreen2

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker
import ru.telvoro.successscreenv2.SuccessScreenV2Api
import ru.telvoro.successscreenv2.di.PreviousScreenBitmapHolder
import ru.telvoro.successscreenv2.domain.interactor.SuccessScreenInteractor
import ru.telvoro.successscreenv2.presentation.navigation.Router
import successscreen3.AndroidBitmapImage

class SuccessScreenV2Impl(
    private val router: () -> Router,
    private val previousScreenBitmapHolder: () -> PreviousScreenBitmapHolder,
    private val interactor: () -> SuccessScreenInteractor,
    private val screenshotTaker: ScreenshotTaker
) : SuccessScreenV2Api {

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        // The screenshot is taken and stored before navigation so that it captures the screen
        // being left.
        previousScreenBitmapHolder()
            .setBitmap(AndroidBitmapImage(screenshotTaker.takeScreenshotSuspend()))
        interactor().getBanner(params.banner)
        router().openSuccessScreen(params)
    }

    override fun getEvents(): Flow<*> = interactor().getFlow()
}
