/*
 * Drives the main popup screen. Its initial state is built once from the PopupEntity, with
 * placeholders filled and a banner image chosen, and it starts hidden. View events then switch the
 * isVisible flag, navigate through Router and report analytics. Show and BackClick set that flag,
 * and FinishColorAnimation reads it to decide whether to close. The repository's popup is cleared
 * when the view model is destroyed.
 */
package popupscreen

import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mainpopup.MainPopupStringResources
import app.mainpopup.time.PopupShowDateStorage
import popup.text.PopupTextFormatter
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.domain.repo.PopupRepository
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
import ru.telvoro.mainpopup.infrastructure.analytics.MainPopupAmplitudeAnalytics
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel
import ru.telvoro.mainpopup.presentation.model.MainPopUpEvent
import ru.telvoro.mainpopup.presentation.model.MainPopUpImage
import ru.telvoro.mainpopup.presentation.model.MainPopUpState
import ru.telvoro.mainpopup.presentation.navigation.Router

class MainPopupViewModel(
    private val entity: PopupEntity,
    private val popupEventArg: PopupEventModel,
    private val router: Router,
    private val repository: PopupRepository,
    private val appScope: CoroutineScope,
    private val analytics: MainPopupAmplitudeAnalytics,
    private val popupStorage: PopupShowDateStorage,
    private val currentTimeProvider: CurrentTimeProvider,
    stateMapper: PopupTextFormatter,
) : BaseViewModel<MainPopUpState, MainPopUpEvent>(initialState = stateMapper.createInitialState(entity)) {

    companion object {
        /**
         * This runs inside the superclass constructor call, and as an extension on the formatter,
         * `repository` and `context` resolve against the formatter, since a companion cannot reach
         * the view model's properties.
         */
        private fun PopupTextFormatter.createInitialState(entity: PopupEntity): MainPopUpState {
            val title = entity.title.replaceDayCountPlaceholder(entity.dateEnd).replaceGreetingPlaceholder()
            // A null subtitle stays null instead of being formatted.
            val subtitle = entity.subtitle?.replaceDayCountPlaceholder(entity.dateEnd)?.replaceGreetingPlaceholder()
            // When the entity has no button text, the default string resource is used.
            val buttonTitle = entity.buttonText ?: context.getString(MainPopupStringResources.mainpopup_default_button)
            // Both images are read; the animation takes precedence over the cached bitmap
            val animation = repository.getImageUrl()?.let { MainPopUpImage.Animation(it) }
            val bitmapImage = repository.getCachedBitmap()?.let { MainPopUpImage.Image(it) }
            return MainPopUpState(
                title = title,
                description = subtitle,
                buttonText = buttonTitle,
                lightThemeBackgroundColor = entity.lightThemeBackgroundColor,
                darkThemeBackgroundColor = entity.darkThemeBackgroundColor,
                dsThemeBackground = entity.dsThemeBackground,
                bannerImage = animation ?: bitmapImage,
                isClosable = entity.closable,
                isVisible = false,
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the popup held by the repository when this screen's view model is destroyed.
        repository.clearPopup()
    }

    override fun perform(viewEvent: MainPopUpEvent) {
        when (viewEvent) {
            MainPopUpEvent.BackClick -> {
                // Back only hides the popup; the actual close waits for FinishColorAnimation,
                // which then sees isVisible false.
                updateState { it.copy(isVisible = false) }
                // Analytics run on the app scope, so tracking can finish after this view model is
                // cleared, and the empty handler swallows its errors.
                appScope.launch(RmExceptionHandler { }) {
                    analytics.trackBackClick(entity = entity, eventModel = popupEventArg)
                }
            }

            MainPopUpEvent.ButtonClick -> {
                // The popup closes before the deep link opens; surrounding whitespace is trimmed
                // from the link.
                router.close()
                launchCoroutine({ }) {
                    try {
                        // An illegal deep link is ignored so that the button click is still
                        // tracked below.
                        router.openDeepLink(url = entity.link.trim())
                    } catch (e: RaifIllegalDeeplinkException) {
                        // nop
                    }
                    analytics.trackButtonClick(entity = entity, eventModel = popupEventArg)
                }
            }

            MainPopUpEvent.Show -> {
                launchCoroutine({ }) {
                    // The link is marked as shown only when the event model carries one.
                    popupEventArg.link?.let { router.markLinkAsShown(link = it) }
                }
                analytics.trackPopupShown(entity = entity, eventModel = popupEventArg)
                updateState { it.copy(isVisible = true) }

                // Only popups served from cache record their show time, e.g. the current millis
                // become lastShownDate.
                if (popupEventArg.fromCache) {
                    popupStorage.lastShownDate = currentTimeProvider.getCurrentTimeInMillis()
                }
            }

            MainPopUpEvent.FinishColorAnimation -> {
                // If Back hid the popup, the finished animation closes it; while visible, nothing
                // happens.
                if (!stateData.isVisible) router.close()
            }
        }
    }
}
