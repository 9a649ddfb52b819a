/*
 * Renders banners in Compose by choosing a single-banner or carousel layout for each display
 * point, and loads, tracks and opens banner data. BannerContent first remaps the display point
 * when the stored swap flag is set, then keys a view model by the resulting point. Once content
 * has loaded, it launches one background refresh on the application scope, which goes back through
 * loadBanners. loadBanners builds some banners locally from factory strings, builds CSAT banners
 * through their factory, and sends all other points to the repository. Dependencies passed as
 * lambdas are invoked on each use, not at construction.
 */
package app.banner5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import appactions.BannerAppActions
import coroutines.ErrorHandler
import factory.A3SubscriptionBannerFactory
import csat.banner.CsatBannerFactory
import factory.BraviTroBannerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import promofactory.PromoBannerViewModelFactory
import ru.telvoro.banner.BannerApi
import ru.telvoro.banner.domain.repo.BannerRepository
import ru.telvoro.banner.infrastructure.analytics.BannerAmplitudeAnalytics
import ru.telvoro.banner.presentation.Router
import ru.telvoro.banner.presentation.mapper.GhostBannerUiMapper
import ru.telvoro.businessmodel.elbevel.A3BannerEntity
import ru.telvoro.businessmodel.elbevel.BannerA3DisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerBraviTroDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerDynamicDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerEntity
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.elbevel.BraviTroBannerEntity
import swap.BannerSwapManager
import app.banner3.BannerCarousel
import ui.ElbeVelView
import ui.PromoBannerView
import ui.SingleBannerContent
import ui.SwappableCarouselBanner
import ui.SwappableSingleBanner
import uimodel.AdBannerUiPreview
import banner2.CarouselBannerViewModel
import banner2.PromoBannerViewModel
import viewmodel.SingleBannerViewModel
import viewmodelfactory.BannerViewModelFactory
import vienna.R as ViennaR

/**
 * Реализация API баннеров
 */
class BannerApiImpl(
    private val bannerRepository: () -> BannerRepository,
    private val router: () -> Router,
    private val appActions: BannerAppActions,
    private val bannerAmplitudeAnalytics: () -> BannerAmplitudeAnalytics,
    private val applicationScope: CoroutineScope,
    private val provideViewModel: BannerViewModelFactory<SingleBannerViewModel>,
    private val provideCarouselViewModel: BannerViewModelFactory<CarouselBannerViewModel>,
    private val providePromoBannerViewModel: PromoBannerViewModelFactory,
    internal val csatBannerFactory: () -> CsatBannerFactory,
    private val a3SubscriptionBannerFactory: () -> A3SubscriptionBannerFactory,
    private val braviTroBannerFactory: () -> BraviTroBannerFactory,
    private val ghostBannerUiMapper: GhostBannerUiMapper,
    private val bannerSwapManager: BannerSwapManager
) : BannerApi {

    /**
     * Sends the point's raw value, not the point object, so analytics receives the same string the
     * repository is queried with.
     */
    override fun trackBannerDisplay(
        bannerEntity: BannerEntity,
        displayPoint: BannerDisplayPoint,
        isPromoBanner: Boolean
    ) {
        bannerAmplitudeAnalytics().trackBannerShown(
            bannerEntity,
            displayPoint.value,
            isPromoBanner
        )
    }

    @Composable
    override fun BannerContent(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: p2_2,
        refreshEvents: Flow<*>,
        needStubBanner: Boolean,
        cacheStubBanner: Boolean,
        isTestMirSubs: Boolean,
        disableAutoScroll: Boolean
    ) {
        // Remembered guard that lets the refresh run at most once while this composable stays in
        // composition, even if both branches report a load.
        val isUpdateScheduled = remember { mutableStateOf(false) }
        val isBannerLoaded = remember { mutableStateOf(false) }
        // Set by the revert callback of either banner; once true, the original point is used again
        // instead of the swapped one.
        val isSwapReverted = remember { mutableStateOf(false) }

        // Определяем точку показа с учётом перестановки баннеров
        val swappedDisplayPoint = remember(displayPoint) {
            // The preference is read only when displayPoint changes, because remember is keyed on
            // it, so a later change to the flag is not seen until then. Example: with the flag
            // true, MAIN_CAROUSEL_L_BANNER becomes MAIN_CAROUSEL_S_BANNER and is drawn as a single
            // banner.
            if (bannerSwapManager.preferences.readBoolean("banner_swap_is_swapped", false)) {
                when (displayPoint) {
                    BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER -> BannerDisplayPointEntity.MAIN_CAROUSEL_S_BANNER
                    BannerDisplayPointEntity.MORE -> BannerDisplayPointEntity.MORE_L_BANNER
                    BannerDisplayPointEntity.MAIN_CAROUSEL_S_BANNER -> BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER
                    BannerDisplayPointEntity.MORE_L_BANNER -> BannerDisplayPointEntity.MORE
                    else -> displayPoint
                }
            } else {
                displayPoint
            }
        }

        // True only for the four points in the mapping above; any other point maps to itself, so
        // the result is false.
        val isSwapped = swappedDisplayPoint != displayPoint
        // After a revert, the swapped point is dropped but isSwapped keeps its value. The earlier
        // example then renders MAIN_CAROUSEL_L_BANNER through the carousel branch.
        val actualDisplayPoint = if (isSwapReverted.value) displayPoint else swappedDisplayPoint

        // MORE and MAIN_CAROUSEL_S_BANNER use the single layout, and the two large points use the
        // carousel; any other point renders nothing.
        when (actualDisplayPoint) {
            BannerDisplayPointEntity.MORE,
            BannerDisplayPointEntity.MAIN_CAROUSEL_S_BANNER -> {
                // The factory lambda runs only when no view model exists yet for this key, so the
                // isSwapped value passed at creation stays fixed for that instance.
                val singleViewModel = viewModel<SingleBannerViewModel>(key = actualDisplayPoint.value) {
                    provideViewModel(actualDisplayPoint, isSwapped)
                }
                SwappableSingleBanner(
                    singleViewModel,
                    isSwapped,
                    isSwapReverted.value,
                    isBannerLoaded.value,
                    paddingValues,
                    { _ ->
                        isBannerLoaded.value = true
                        // Because isUpdateScheduled is not reset on revert, the branch shown after
                        // a revert does not schedule its own refresh.
                        if (!isUpdateScheduled.value) {
                            isUpdateScheduled.value = true
                            scheduleBannerUpdate(actualDisplayPoint)
                        }
                    },
                    { isSwapReverted.value = true },
                    modifier
                )
            }

            // Mirrors the single branch, but also forwards the refresh flow, the stub and scroll
            // flags and the isTestMirSubs flag to the carousel.
            BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER,
            BannerDisplayPointEntity.MORE_L_BANNER -> {
                val carouselViewModel = viewModel<CarouselBannerViewModel>(key = actualDisplayPoint.value) {
                    provideCarouselViewModel(actualDisplayPoint, isSwapped)
                }
                SwappableCarouselBanner(
                    carouselViewModel,
                    isSwapped,
                    isSwapReverted.value,
                    isBannerLoaded.value,
                    paddingValues,
                    refreshEvents,
                    needStubBanner,
                    cacheStubBanner,
                    isTestMirSubs,
                    disableAutoScroll,
                    {
                        isBannerLoaded.value = true
                        if (!isUpdateScheduled.value) {
                            isUpdateScheduled.value = true
                            scheduleBannerUpdate(actualDisplayPoint)
                        }
                    },
                    { isSwapReverted.value = true },
                    modifier
                )
            }

            else -> Unit
        }
    }

    @Composable
    override fun BannerContentWithPadding(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        bannerPaddingValues: PaddingValues,
        refreshEvents: Flow<*>,
        needStubBanner: Boolean,
        disableAutoScroll: Boolean,
        cacheStubBanner: Boolean,
        initialContent: @Composable () -> Unit,
        emptyContent: @Composable () -> Unit,
        isTestMirSubs: Boolean
    ) {
        // Never uses swapping: the view model is always created with isSwapped false and keyed by
        // the given point.
        val carouselViewModel = viewModel<CarouselBannerViewModel>(key = displayPoint.value) {
            provideCarouselViewModel(displayPoint, false)
        }
        // Starts as null, so BannerCarousel is drawn with no state until the view model's flow
        // emits.
        val state = carouselViewModel.state().collectAsState(null).value

        // The empty lambda fills the callback slot that BannerContent uses to mark a load and
        // schedule a refresh, so no refresh is triggered from here.
        BannerCarousel(
            modifier,
            bannerPaddingValues,
            state,
            carouselViewModel::perform,
            refreshEvents,
            needStubBanner,
            disableAutoScroll,
            cacheStubBanner,
            isTestMirSubs,
            {},
            initialContent,
            emptyContent
        )
    }

    @Composable
    fun CarouselBanner(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        bannerPaddingValues: PaddingValues
    ) {
        // By position these set no refresh events, needStubBanner, disableAutoScroll and
        // cacheStubBanner to true, empty initial and empty content, and isTestMirSubs to false.
        BannerContentWithPadding(
            displayPoint,
            modifier,
            bannerPaddingValues,
            emptyFlow<Unit>(),
            true,
            true,
            true,
            {},
            {},
            false
        )
    }

    @Composable
    fun SingleBanner(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: p2_2,
        isTestMirSubs: Boolean
    ) {
        // Shares the key scheme of BannerContent, so in the same view model owner it returns the
        // same instance that BannerContent created for that point.
        val singleViewModel = viewModel<SingleBannerViewModel>(key = displayPoint.value) {
            provideViewModel(displayPoint, false)
        }
        // The view model's click, close and shown handlers are passed through unchanged as the
        // three callbacks below.
        val state = singleViewModel.bannerState.collectAsState(null).value

        SingleBannerContent(
            state,
            modifier,
            paddingValues,
            isTestMirSubs,
            { singleViewModel.onBannerClick(it) },
            { singleViewModel.onBannerClose(it) },
            { singleViewModel.onBannerShown(it) }
        )
    }

    @Composable
    fun ElbeVel(
        bannerEntity: ElbeVelEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
        disableAutoScroll: Boolean,
        needLogScroll: Boolean,
        onCloseClick: () -> Unit,
        onClick: () -> Unit
    ) {
        ElbeVelView(
            bannerEntity,
            modifier,
            paddingValues,
            disableAutoScroll,
            needLogScroll,
            onCloseClick,
            onClick
        )
    }

    @Composable
    fun PromoBanner(
        displayPoint: BannerDisplayPointEntity,
        isTestMirSubs: Boolean
    ) {
        // The promo view model is keyed by the point's value, so each point gets its own instance.
        val promoViewModel = viewModel<PromoBannerViewModel>(key = displayPoint.value) {
            providePromoBannerViewModel(displayPoint)
        }
        PromoBannerView(promoViewModel, isTestMirSubs)
    }

    /**
     * Delegates straight to the repository and adds no analytics or state handling.
     */
    suspend fun saveBanner() {
        bannerRepository().saveBanners()
    }

    fun resetBanners() {
        // Passes null to the shared BannerStateHolder; no repository call is made.
        BannerStateHolder.update(null)
    }

    suspend fun loadBanners(
        displayPoint: BannerDisplayPoint,
        cacheData: Boolean
    ): BannersEntity {
        // The two CSAT points skip every branch below and go to the CSAT factory; the other checks
        // run in order, and the first matching type returns.
        if (displayPoint != BannerDisplayPointEntity.CSAT_A2A_BANNER &&
            displayPoint != BannerDisplayPointEntity.CSAT_A2D_BANNER
        ) {
            if (displayPoint is BannerA3DisplayPointEntity) {
                val factory = a3SubscriptionBannerFactory()
                val storyId = displayPoint.storyId
                val title = factory.resourceManager.getString(R.string.banner_a3subscription_title)
                // The story id is inserted into the deep link query as is; for storyId 42 the link
                // ends with storyID=42.
                val link = "ronline://stories_no_likes_deeplink?storyID=$storyId"
                val banner = A3BannerEntity(
                    link,
                    title,
                    "PastelSurface.bern2",
                    true,
                    ViennaR.drawable.vienna_icon_invoice_pay,
                    "PastelAccent.bern1",
                    "PastelSurface.bern1"
                )
                // A3 banners are built locally from resources and never touch the repository or
                // cacheData.
                return BannersEntity(listOf(banner), 1, null)
            }
            // Dynamic points pass mapElbeVel as the mapper, so each ElbeVelEntity the repository
            // returns is converted through ghostBannerUiMapper.
            if (displayPoint is BannerDynamicDisplayPointEntity) {
                return bannerRepository().fetchDynamicBanners(
                    displayPoint.value,
                    { entity: ElbeVelEntity -> mapElbeVel(entity) },
                    cacheData
                )
            }
            // Like the A3 case this banner is built from fixed style names and an icon, but it has
            // no link argument.
            if (displayPoint is BannerBraviTroDisplayPointEntity) {
                val factory = braviTroBannerFactory()
                val banner = BraviTroBannerEntity(
                    factory.resourceManager.getString(R.string.banner_digital_ruble_title),
                    "PastelSurface.bern2",
                    true,
                    ViennaR.drawable.vienna_icon_document,
                    "PastelAccent.bern1",
                    "PastelSurface.bern1"
                )
                return BannersEntity(listOf(banner), 1, null)
            }
            // Any point not matched above is fetched from the repository by its raw value, with
            // cacheData passed through.
            return bannerRepository().fetchBanners(displayPoint.value, cacheData)
        }

        val factory = csatBannerFactory()
        val csatUrlRes = if (displayPoint == BannerDisplayPointEntity.CSAT_A2A_BANNER) {
            R.string.a2a_csat_url
        } else if (displayPoint == BannerDisplayPointEntity.CSAT_A2D_BANNER) {
            R.string.a2d_csat_url
        } else {
            throw IllegalArgumentException("Wrong display point ${displayPoint.value}, use value for CSAT")
        }
        // The CSAT URL comes from a string resource chosen by point, and the factory turns it into
        // the result.
        return factory.createBanner(factory.resourceManager.getString(csatUrlRes))
    }

    override suspend fun loadBanner(
        banner: BannerEntity,
        point: BannerDisplayPoint,
        isPromoBanner: Boolean
    ) {
        // Records a click with the same point value and promo flag, then asks the repository to
        // store the banner by its id.
        bannerAmplitudeAnalytics().trackBannerClick(
            banner,
            point.value,
            isPromoBanner
        )
        bannerRepository().storeBanner(banner.bannerId)
    }

    override suspend fun loadBannerInternal(
        banner: BannerEntity,
        point: BannerDisplayPoint,
        isClick: Boolean,
        isPromoBanner: Boolean
    ): Boolean {
        val bannerRouter = router()
        // Trims whitespace around the link so the router gets a clean deep link.
        val bannerLink = banner.link.trim()
        // The router's result is both sent to trackBannerClose and returned, so the caller and
        // analytics see the same outcome.
        val isBannerLoad = bannerRouter.navigate(bannerLink, point, isClick)

        bannerAmplitudeAnalytics().trackBannerClose(
            banner,
            point.value,
            isBannerLoad,
            isPromoBanner
        )
        return isBannerLoad
    }

    /**
     * Passes an empty list as the second argument every time, so the result depends only on the
     * entity.
     */
    fun mapElbeVel(entity: ElbeVelEntity): AdBannerUiPreview {
        return ghostBannerUiMapper.mapToUiModel(entity, emptyList())
    }

    fun scheduleBannerUpdate(displayPoint: BannerDisplayPoint) {
        // Runs on the application scope rather than a composition scope, so the reload outlives
        // the composable. cacheData is false and the returned BannersEntity is discarded.
        applicationScope.launch(ErrorHandler { }) {
            loadBanners(displayPoint, false)
        }
    }
}
