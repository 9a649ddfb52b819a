/*
 * Builds the state of a success screen shown after an operation and turns its view events into
 * navigation, deeplinks, banner calls and analytics. All setup happens once in init: it refreshes
 * the interactor, maps the interactor's banner entity into a BannerModel, picks a previous-screen
 * bitmap, publishes one SuccessScreenState, opens transactions and the main screen, and may record
 * a banner as shown. Events arrive through perform and are dispatched by type, and most branches
 * end in handleFinishStrategy, which turns a finish strategy into a router call. The params object
 * is never replaced, so every button and banner decision is read from it, and onCleared finishes
 * banner display and feedback.
 */
package successscreen5

import imageutils.ImageUtils
import ru.telvoro.businessmodel.elbevel.A3BannerEntity
import ru.telvoro.businessmodel.elbevel.BannerDynamicDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.elbevel.BraviTroBannerEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.LabelButton
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButton.FirstButton
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.successscreenv2.AppActions
import ru.telvoro.successscreenv2.BannerActions
import ru.telvoro.successscreenv2.DeeplinkActions
import ru.telvoro.successscreenv2.FeedbackActions
import ru.telvoro.successscreenv2.MainActions
import ru.telvoro.successscreenv2.TransactionsActions
import ru.telvoro.successscreenv2.domain.interactor.SuccessScreenInteractor
import ru.telvoro.successscreenv2.infrastructure.analytics.SuccessScreenAmplitudeAnalytics
import ru.telvoro.successscreenv2.infrastructure.analytics.SuccessScreenSurveyAnalytics
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenEvent
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState.BannerModel
import ru.telvoro.successscreenv2.presentation.navigation.Router
import successscreen3.AndroidBitmapImage
import successscreen3.PreviousScreenBitmapStore

/**
 * Holds no mutable fields of its own, and screen state is pushed through updateState.
 * previousScreenBitmapHolder is a plain constructor parameter that is read only during init, while
 * interactor, bannerActions and surveyAnalytics are public vals and the other dependencies are
 * private.
 */
@Suppress("LongParameterList")
class SuccessScreenViewModel(
    private val params: SuccessScreenParams,
    val interactor: SuccessScreenInteractor,
    private val appActions: AppActions,
    previousScreenBitmapHolder: PreviousScreenBitmapStore,
    private val router: Router,
    private val transactionsActions: TransactionsActions,
    private val deeplinkActions: DeeplinkActions,
    val bannerActions: BannerActions,
    private val amplitudeAnalytics: SuccessScreenAmplitudeAnalytics,
    val surveyAnalytics: SuccessScreenSurveyAnalytics,
    private val mainActions: MainActions,
    private val feedbackActions: FeedbackActions,
) : BaseViewModel() {

    init {
        // refresh is called before interactor.banner is first read below, so the banner mapping
        // sees the interactor as it stands after this call.
        interactor.refresh()

        val content = params.content
        val topInfo = params.topInfo
        val visualContent = params.visualContent

        // Without a captured previous screen a generated bitmap is used instead.
        val screenBitmap = previousScreenBitmapHolder.bitmap ?: AndroidBitmapImage(ImageUtils.createFallbackBitmap())

        // Read once here to build the state. The same property is read again when saving the shown
        // banner and again in onCleared, and each read sees its value at that moment.
        val dataBanner = interactor.banner
        // A null entity gives a null model, so the state carries no banner. ElbeVelEntity supplies
        // light and dark background colours and image URLs. A3 and BraviTro entities leave those
        // null and supply a drawable id with its colour and background colour instead. All three
        // pass title, ds background and link through.
        val bannerModel =
            when (dataBanner) {
                null -> {
                    null
                }

                is ElbeVelEntity -> {
                    BannerModel(
                        title = dataBanner.title,
                        lightThemeBackgroundColor = dataBanner.lightThemeBackgroundColor,
                        darkThemeBackgroundColor = dataBanner.darkThemeBackgroundColor,
                        dsThemeBackgroundColor = dataBanner.dsThemeBackground,
                        link = dataBanner.link,
                        imageLightModeUrl = dataBanner.lightThemeImageUrl,
                        imageDarkModeUrl = dataBanner.darkThemeImageUrl,
                    )
                }

                is A3BannerEntity -> {
                    BannerModel(
                        title = dataBanner.title,
                        lightThemeBackgroundColor = null,
                        darkThemeBackgroundColor = null,
                        dsThemeBackgroundColor = dataBanner.dsThemeBackground,
                        link = dataBanner.link,
                        imageLightModeUrl = null,
                        imageDarkModeUrl = null,
                        drawableId = dataBanner.drawableImageId,
                        drawableColor = dataBanner.drawableColor,
                        drawableBackgroundColor = dataBanner.drawableBackgroundColor,
                    )
                }

                is BraviTroBannerEntity -> {
                    BannerModel(
                        title = dataBanner.title,
                        lightThemeBackgroundColor = null,
                        darkThemeBackgroundColor = null,
                        dsThemeBackgroundColor = dataBanner.dsThemeBackground,
                        link = dataBanner.link,
                        imageLightModeUrl = null,
                        imageDarkModeUrl = null,
                        drawableId = dataBanner.drawableImageId,
                        drawableColor = dataBanner.drawableColor,
                        drawableBackgroundColor = dataBanner.drawableBackgroundColor,
                    )
                }
            }

        val forceDarkTheme = params.forceDarkTheme
        // The requested widget type is kept only when feedbackActions reports it enabled. A null
        // type and a disabled type both leave feedbackWidgetType null in the state.
        val enabledFeedbackWidgetType = params.feedbackWidgetType?.takeIf { type ->
            feedbackActions.isWidgetEnabled(type)
        }
        // This is the only state update in the class, since no event handler calls updateState.
        // The screen content therefore stays fixed for the life of the view model.
        updateState(
            SuccessScreenState(
                content = content,
                topInfo = topInfo,
                visualContent = visualContent,
                previousScreenBitmap = screenBitmap,
                banner = bannerModel,
                forceDarkTheme = forceDarkTheme,
                feedbackWidgetType = enabledFeedbackWidgetType,
            ),
        )

        // Both open calls run on every construction, right after the state is published and
        // whatever the params hold.
        transactionsActions.openTransactions()
        mainActions.openMainScreen()

        // The shown banner is saved only when params carry a ElbeVel and the interactor
        // currently holds a banner entity. Other banner kinds save nothing here.
        when (val banner = params.banner) {
            is SuccessScreenParams.Banner.ElbeVel -> {
                interactor.banner?.let {
                    bannerActions.saveBannerShown(
                        bannerDisplayPointEntity = banner.bannerDisplayPointEntity,
                        bannerEntity = it,
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Shared by every button branch and most banner branches, so clicks end in the same routing.
     * The back handler repeats this mapping for the separate BackFinishStrategy type, so a routing
     * change has to be made in both places.
     */
    fun handleFinishStrategy(strategy: SuccessScreenParams.ButtonFinishStrategy) {
        when (strategy) {
            SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN -> router.goBack()
            SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY -> router.finish()
            SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY -> router.openSupport()
            SuccessScreenParams.ButtonFinishStrategy.DO_NOTHING -> Unit
        }
    }

    /**
     * The cast assumes every event delivered here is a SuccessScreenEvent. Any other CoreViewEvent
     * throws ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleViewEvent(viewEvent as SuccessScreenEvent)

    fun handleViewEvent(viewEvent: SuccessScreenEvent) {
        when (viewEvent) {
            // The survey click is reported first. A deeplink opens only when the first button is a
            // DeeplinkFirstButton, then analytics is sent, and the finish strategy runs last, so
            // the deeplink is launched before the screen is routed away.
            SuccessScreenEvent.OnFirstButtonClick -> {
                interactor.onSurveyClick()
                (params.content.firstButton as? FirstButton.DeeplinkFirstButton)
                    ?.let { deeplinkActions.openDeeplink(it.deeplink) }
                amplitudeAnalytics.sendScreenShown()
                handleFinishStrategy(params.content.firstButton.onClickFinishStrategy)
            }

            SuccessScreenEvent.OnSecondButtonClick -> {
                interactor.dismissBanner()
                // requireNotNull throws IllegalArgumentException if this event arrives when params
                // define no second button. The view must therefore send it only while that button
                // exists.
                val secondButton = requireNotNull(params.content.secondButton)
                secondButton.deeplink?.let { deeplinkActions.openDeeplink(it) }
                handleFinishStrategy(secondButton.onClickFinishStrategy)
            }

            is SuccessScreenEvent.OnLabelButtonClick -> {
                // The tag is reported to the interactor before the matching button is looked up.
                interactor.onDeeplink(viewEvent.tag)
                // first throws NoSuchElementException when no label button has the event's tag.
                // With duplicate tags, the earliest button in list order wins.
                params.content.labelButtons
                    .first { it.tag == viewEvent.tag }
                    .let {
                        // Each label subtype runs its own action, and only the Template and
                        // OpenHistory labels send an analytics event.
                        when (it) {
                            is LabelButton.TemplateLabelButton -> {
                                appActions.openTemplateCreate(it.templateCreateData, it.entryPoint)
                                amplitudeAnalytics.sendClose()
                            }

                            is LabelButton.ReceiptLabelButton -> {
                                router.openUrl(it.requestId)
                            }

                            is LabelButton.OpenHistoryLabelButton -> {
                                router.openMainScreen()
                                amplitudeAnalytics.sendBannerClick()
                            }
                        }
                        // The button's finish strategy is applied after its type-specific action,
                        // whatever the label type.
                        handleFinishStrategy(it.onClickFinishStrategy)
                    }
            }

            SuccessScreenEvent.OnBackClick -> {
                interactor.onClose()
                // Back uses params.backClickFinishStrategy rather than any button's strategy, so
                // back and button clicks can route differently.
                when (params.backClickFinishStrategy) {
                    SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN -> router.goBack()
                    SuccessScreenParams.BackFinishStrategy.FINISH_SELF_ONLY -> router.finish()
                    SuccessScreenParams.BackFinishStrategy.FINISH_AFFINITY -> router.openSupport()
                    SuccessScreenParams.BackFinishStrategy.DO_NOTHING -> Unit
                }
            }

            SuccessScreenEvent.OnBannerClick -> {
                // Every banner type except DigitalRub runs its interactor call inside
                // launchCoroutine and applies its finish strategy afterwards within the same
                // coroutine. DigitalRub opens its web URL directly and applies no finish strategy,
                // and a null banner ignores the click.
                when (val banner = params.banner) {
                    is SuccessScreenParams.Banner.ElbeVel -> launchCoroutine {
                        interactor.checkBanner(
                            bannerEntity = banner.bannerDisplayPointEntity,
                            isHasShownCorrectBanner = true,
                        )
                        handleFinishStrategy(banner.onClickFinishStrategy)
                    }

                    is SuccessScreenParams.Banner.ActiveOperationBanner -> launchCoroutine {
                        // ActiveOperationBanner carries no display-point entity in params. One is
                        // built here from activeOperationName, which is passed as the scenarioUid.
                        interactor.checkBanner(
                            bannerEntity = BannerDynamicDisplayPointEntity(
                                scenarioUid = banner.activeOperationName,
                            ),
                            isHasShownCorrectBanner = true,
                        )
                        handleFinishStrategy(banner.onClickFinishStrategy)
                    }

                    is SuccessScreenParams.Banner.CsatBanner -> launchCoroutine {
                        // A CsatBanner passes its own display-point entity to showBanner, while an
                        // A3 subscription banner uses its A3-specific entity below.
                        interactor.showBanner(banner.bannerDisplayPointEntity)
                        handleFinishStrategy(banner.onClickFinishStrategy)
                    }
                    is SuccessScreenParams.Banner.A3SubscriptionBanner -> launchCoroutine {
                        interactor.showBannerAndFinish(
                            bannerA3DisplayPointEntity = banner.bannerA3DisplayPointEntity,
                        )
                        handleFinishStrategy(banner.onClickFinishStrategy)
                    }

                    is SuccessScreenParams.Banner.DigitalRubBanner -> {
                        router.openDeepLink(webUrl = banner.webUrl)
                    }

                    null -> Unit
                }
            }
        }
    }

    /**
     * markDisplayed is reached only for a ElbeVel while the interactor still holds a banner
     * entity. The cast below can only run inside the ElbeVel branch.
     */
    override fun onCleared() {
        with(params) {
            // Only the ElbeVel branch does any work. The other four banner types and null do
            // nothing when the view model is cleared.
            when (banner) {
                is SuccessScreenParams.Banner.ElbeVel -> {
                    // interactor.banner is read at clearing time, not at construction. If it has
                    // become null since init, markDisplayed is skipped even though the banner may
                    // have been saved as shown.
                    if (interactor.banner != null) {
                        (params.banner as SuccessScreenParams.Banner.ElbeVel)
                            .bannerDisplayPointEntity.let {
                                bannerActions.markDisplayed(it)
                            }
                    }
                }

                is SuccessScreenParams.Banner.ActiveOperationBanner -> Unit
                is SuccessScreenParams.Banner.CsatBanner -> Unit
                is SuccessScreenParams.Banner.A3SubscriptionBanner -> Unit
                is SuccessScreenParams.Banner.DigitalRubBanner -> Unit
                null -> Unit
            }
        }
        // onFeedback runs on every clearing, after the banner step. super.onCleared comes last, so
        // base-class cleanup follows this class's own calls.
        interactor.onFeedback()
        super.onCleared()
    }
}
