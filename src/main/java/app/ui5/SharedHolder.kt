/*
 * Builds one object that can stand in for many unrelated interfaces, chosen by which constructor
 * runs: each constructor sets the integer kind and stores up to two dependencies in the untyped
 * primary and secondary fields. Each interface method casts those fields to the types its own
 * constructor supplied, so a method only works on an instance built for it; on any other instance
 * the cast throws ClassCastException. Only then, onError, onSubscribe and onComplete branch on
 * kind themselves. The code covers image-load option shaping, repository calls, navigation, Rx
 * observer forwarding and a tag-ordered class-mapping registry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui5

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import banksapi.BanksApi
import banksmapping.BanksMapper
import ru.telvoro.valnovia.infrastructure.helper.uri.UriHelper
import bitmaps.isHardwareConfig
import bondscreenerdata.BeldeToRepository
import beldeto.mapper.BeldeToMapper
import branchesapi.BranchesRestApi
import branchesstorage.LocalBranchesStorage
import callbacks.CallbackHandle
import classmappings.ClassMapping
import coil3.request.RequestService
import coil3.svg.internal.Svg
import coil3.target.ViewTarget
import coil3.util.HardwareBitmapService
import com.caverock.androidsvg.k2_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.i18n.phonenumbers.kl.metadata.source.MetadataSource
import componentlocator.ComponentLocator
import disposablerefs.DisposableRefs
import dispatchers.DispatcherProvider
import documentcapture.DocumentCaptureHandler
import documentfactories.DocumentHandlerFactory
import hardwarebitmaps.FixedHardwareBitmapService
import hardwarebitmaps.HardwareBitmapSupport
import hardwarebitmaps.LimitedHardwareBitmapService
import imageloading.ImageLoaderCore
import imageloading.RequestExtras
import imageloading.optionsExtra
import imageloading.requestExtra
import imagerequest.ALLOW_HARDWARE_KEY
import imagerequest.ALLOW_RGB565_KEY
import imagerequest.BITMAP_CONFIG_KEY
import imagerequest.LoadOptions
import imagerequest.LoadRequest
import imagerequest.TRANSFORMATIONS_KEY
import imagesize.ImageSize
import indexedfactories.IndexedFactory
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import keyedstore.KeyedStore
import kotlin.coroutines.cancellation.CancellationException
import lazyvalues.LazyValue
import logging.Logs
import maputils.toReadOnlyMap
import maybeobservers.OnceDisposableRef
import metadatabootstrap.MetadataBootstrap
import metadataloading.MetadataLoader
import metadata.MetadataParser
import quarevel.QuareVelProvider
import portfoliomapping.PortfolioProductMapper
import app.rcportfolio.PortfolioStrings
import regionsapi.RegionsApi
import registry.ComponentRegistry
import ru.telvoro.accounttransfers.data.network.dto.BanksDto
import ru.telvoro.accounttransfers.domain.repo.BanksRepository
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.navigation.Router as BiometricsRouter
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsRequestDto
import ru.telvoro.fennolia.domain.interactor.FennoLiaInteractor
import ru.telvoro.dalberel.DalbeRelApi
import ru.telvoro.dalberel.domain.interactor.AppEntranceInteractor
import ru.telvoro.dalberel.presentation.navigation.Router as OnboardingRouter
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.data.repo.QualaNorRepository
import ru.telvoro.qualanor.domain.entity.AggregatedProductEntity
import ru.telvoro.qualanor.domain.interactor.PortfolioAggregatedProductsInteractor
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.tortezo.domain.mapper.CardIssueMapper
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.ComposeToFragmentNavigationActivity
import ru.telvoro.core.presentation.navigation.FragmentNavigationHandler
import ru.telvoro.talsara.data.storage.BranchesStorage
import ru.telvoro.talsara.domain.repo.BranchesRepository
import ru.telvoro.prideno.infrastructure.permission.PermissionChecker
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.repo.RegionRepository
import ru.telvoro.lansadex.EvreZoActions
import ru.telvoro.lansadex.domain.repo.LansaDexRepository
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.navigation.Router as SsoRouter
import ru.telvoro.sso.presentation.viewmodel.InputLoginViewModel
import ru.telvoro.successoperation.SuccessOperationApi
import sendermetadata.SenderMetadata
import sequentialrefs.SequentialDisposableRef
import successproviders.SuccessProvider
import successscreens.OperationContent
import successscreens.OtpInformationDetailContent
import permissions.PermissionCompat
import messagingrpc.RpcChannel
import ssologin.InputLoginController
import taskcontinuations.IndexedContinuation

/**
 * Holds up to two dependencies; [kind] selects which behaviour the shared members use.
 */
class SharedHolder : CardIssueMapper, Continuation<Any, Any>, InputLoginViewModel.Factory, BranchesRepository,
    DocumentHandlerFactory, MetadataSource, BiConsumer<Any, Any>, BanksRepository, RequestService, PermissionChecker,
    CompletableObserver, PortfolioAggregatedProductsInteractor, FragmentNavigationHandler, SuccessOperationApi,
    LansaDexRepository, RegionRepository, OnCompleteListener<Any>, FennoLiaInteractor,
    DalbeRelApi, Svg, MaybeObserver<Any> {

    /**
     * Fixed at construction and read only by the methods that branch on it; every other method
     * assumes the fields already hold the types it casts to.
     */
    @JvmField
    val kind: Int

    /**
     * First dependency, whose runtime type depends on kind; it stays mutable so holders can be
     * filled after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second dependency; hasContactsPermission also overwrites it with its latest result.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the values as given, so the caller must pass objects matching the casts made by the
     * methods used for that kind.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 2 for createLoginViewModel; the router goes into primary even though it is the second
     * argument.
     */
    constructor(analyticsManager: AnalyticsManager, router: SsoRouter) {
        kind = 2
        primary = router
        secondary = analyticsManager
    }

    /**
     * Kind 14 for hasContactsPermission; secondary stays null until the first permission check.
     */
    constructor(context: Context) {
        kind = 14
        primary = context
    }

    /**
     * Kind 11 holds the two callback handles in argument order.
     */
    constructor(highRiskResultSender: CallbackHandle, w8AutoResultSender: CallbackHandle) {
        kind = 11
        primary = highRiskResultSender
        secondary = w8AutoResultSender
    }

    /**
     * Kind 3; loadBranches reads only secondary, as BranchesStorage, so the storage passed here
     * must pass that cast.
     */
    constructor(restApi: BranchesRestApi, branchesStorage: LocalBranchesStorage) {
        kind = 3
        primary = restApi
        secondary = branchesStorage
    }

    /**
     * Kind 16, read by loadPortfolioModels.
     */
    constructor(repository: QualaNorRepository, mapper: PortfolioProductMapper) {
        kind = 16
        primary = repository
        secondary = mapper
    }

    /**
     * Kind 8, read by fetchBanks.
     */
    constructor(api: BanksApi, banksMapper: BanksMapper) {
        kind = 8
        primary = api
        secondary = banksMapper
    }

    /**
     * Kind 25, shared by fetchBeldeTo and fetchDefaultBonds.
     */
    constructor(repository: BeldeToRepository, mapper: BeldeToMapper) {
        kind = 25
        primary = repository
        secondary = mapper
    }

    /**
     * Kind 28, read by createDocumentViewModel.
     */
    constructor(router: BiometricsRouter, uriHelper: UriHelper) {
        kind = 28
        primary = router
        secondary = uriHelper
    }

    /**
     * Kind 19 holds the dispatcher provider and the actions object.
     */
    constructor(dispatcherProvider: DispatcherProvider, evreZoActions: EvreZoActions) {
        kind = 19
        primary = dispatcherProvider
        secondary = evreZoActions
    }

    /**
     * Kind 21, read by loadRegions.
     */
    constructor(api: RegionsApi, userDetailsDataStorage: UserDetailsDataStorage) {
        kind = 21
        primary = api
        secondary = userDetailsDataStorage
    }

    /**
     * Kind 26 stores suppliers rather than objects; setStarted invokes primary and navigateTo
     * invokes secondary on every call, so the router and interactor are resolved at call time.
     */
    constructor(router: () -> Any?, appEntranceInteractor: () -> Any?) {
        kind = 26
        primary = router
        secondary = appEntranceInteractor
    }

    /**
     * Kind 0 holds the resource manager and a callback handle.
     */
    constructor(resourceManager: ResourceManager, belbeTiaProvider: CallbackHandle) {
        kind = 0
        primary = resourceManager
        secondary = belbeTiaProvider
    }

    /**
     * Kind 27 wraps a possibly null svg value and leaves secondary null.
     */
    constructor(svg: k2_2?) {
        kind = 27
        primary = svg
    }

    /**
     * Fills the fields with fresh containers chosen by kind instead of taking dependencies.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 5 holds two lazy values; the metadata constructor uses an instance of this kind
            // as its bootstrap's lazyValues.
            5 -> {
                primary = LazyValue(IndexedFactory(18))
                secondary = LazyValue(IndexedFactory(17))
            }
            // Kind 10 leaves both fields null.
            10 -> {
            }
            // Kind 12 keeps primary null and puts a plain object in secondary.
            12 -> secondary = Any()
            17 -> {
                // Kind 17 starts with empty weak references, so navigateFragment does nothing
                // until real references are stored.
                primary = WeakReference<Any>(null)
                secondary = WeakReference<Any>(null)
            }
            20 -> {
                // Kind 20 backs getOrCreateList and findAssignableTargets: the list keeps tag
                // order and the map holds each tag's mappings.
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<ClassMapping>>()
            }
            else -> {
                ReentrantLock()
                // Every other kind gets a concurrent map in primary and a reference queue in
                // secondary.
                primary = ConcurrentHashMap<Any, Any>()
                secondary = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * Kind 9 serves B and G; secondary becomes the hardware bitmap service they consult.
     */
    constructor(imageLoader: ImageLoaderCore?, logger: coil3.util.a_2?) {
        kind = 9
        primary = imageLoader
        val sdk = Build.VERSION.SDK_INT
        // If hardware bitmaps are flagged unavailable the service is fixed at false; SDK 26 and 27
        // get the limited service; any other SDK, for example 28, gets
        // FixedHardwareBitmapService(true).
        secondary = if (HardwareBitmapSupport.unavailable) {
            FixedHardwareBitmapService(false)
        } else if (sdk != 26 && sdk != 27) {
            FixedHardwareBitmapService(true)
        } else {
            LimitedHardwareBitmapService()
        }
    }

    constructor(router: SuccessProvider, eventTrackerSuccess: SuccessProvider) {
        kind = 18
        primary = router
        secondary = eventTrackerSuccess
    }

    /**
     * Kind 6 builds a bootstrap wired to the given loader and parser, a new kind-5 holder for its
     * lazy values and an empty concurrent cache.
     */
    constructor(provider: QuareVelProvider?, loader: MetadataLoader?, parser: MetadataParser?) {
        kind = 6
        val lazyValues = SharedHolder(5)
        val bootstrap = MetadataBootstrap()
        bootstrap.loader = loader
        bootstrap.parser = parser
        bootstrap.lazyValues = lazyValues
        bootstrap.cache = ConcurrentHashMap()
        primary = provider
        secondary = bootstrap
    }

    /**
     * Kind 13 pairs a saved-state bundle with a type map.
     */
    constructor(savedState: Bundle, typeMap: LinkedHashMap<*, *>) {
        kind = 13
        primary = savedState
        secondary = typeMap
    }

    /**
     * Needs a kind-14 instance; checks READ_CONTACTS against the stored context on every call and
     * keeps the answer in secondary.
     */
    override fun hasContactsPermission(): Boolean {
        val granted = PermissionCompat.checkSelfPermission(
            primary as Context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        secondary = granted
        return granted
    }

    /**
     * Turns a load request and resolved size into LoadOptions, copying the request's fields and
     * rebuilding the extras so the bitmap config and RGB565 flag match what can actually be used;
     * needs a kind-9 instance.
     */
    override fun B(request: LoadRequest, size: ImageSize): LoadOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val cacheKey = request.cacheKey
        val fileStore = request.fileStore
        val memoryCacheMode = request.memoryCacheMode
        val diskCacheMode = request.diskCacheMode
        val networkCacheMode = request.networkCacheMode
        var config: Bitmap.Config? = requestExtra(request, BITMAP_CONFIG_KEY)
        val allowRgb565 = requestExtra(request, ALLOW_RGB565_KEY)
        // The requested config stands when the request has no transformations or the config is a
        // member of coil3.util.e_2.a.
        val configSupported = requestExtra(request, TRANSFORMATIONS_KEY).isEmpty() ||
            requestExtra(request, BITMAP_CONFIG_KEY) in coil3.util.e_2.a
        // Non-hardware configs always pass; a hardware config also needs isHardwareBitmapAllowed
        // and a true result from the secondary service's b for this size.
        val hardwareSupported = !isHardwareConfig(requestExtra(request, BITMAP_CONFIG_KEY)) ||
            (isHardwareBitmapAllowed(request, requestExtra(request, BITMAP_CONFIG_KEY)) &&
                (secondary as HardwareBitmapService).b(size))
        // Fall back to ARGB_8888 when the requested config can't be used.
        if (!configSupported || !hardwareSupported) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB565 stays allowed only if the request allows it, there are no transformations and the
        // final config is not ALPHA_8; for example, a hardware config forced to ARGB_8888 with no
        // transformations keeps useRgb565 true.
        val useRgb565 = allowRgb565 && requestExtra(request, TRANSFORMATIONS_KEY).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Default extras come first, then the request's, and Map.plus lets the right-hand side
        // win, so request values override defaults on the same key.
        val map = (request.defaults.extras.values + request.extras.values).toMutableMap()
        // Keys are written only when the value differs from the request's, so unchanged entries
        // stay as merged; a null config removes the key rather than storing null.
        if (config != requestExtra(request, BITMAP_CONFIG_KEY)) {
            if (config != null) {
                map[BITMAP_CONFIG_KEY] = config
            } else {
                map.remove(BITMAP_CONFIG_KEY)
            }
        }
        if (useRgb565 != requestExtra(request, ALLOW_RGB565_KEY)) {
            map[ALLOW_RGB565_KEY] = useRgb565
        }
        val extras = RequestExtras(toReadOnlyMap(map))
        return LoadOptions(
            context,
            size,
            scale,
            precision,
            cacheKey,
            fileStore,
            memoryCacheMode,
            diskCacheMode,
            networkCacheMode,
            extras
        )
    }

    /**
     * Needs kind 25; calls the repository's api directly and maps the response with the stored
     * mapper.
     */
    override suspend fun fetchBeldeTo(
        dto: BeldeToParamsRequestDto
    ) = (secondary as BeldeToMapper).map(
        (primary as BeldeToRepository).api.getBonds(dto)
    )

    /**
     * Always throws, like navigateToFragmentList.
     */
    override fun navigateToFragmentWithSet(
        root: Fragment,
        set: TransitionAnimationSet?
    ) {
        failFragmentNavigation()
    }

    /**
     * Needs kind 26; resolves the interactor from the secondary supplier on each call and opens
     * the screen with null as the second argument.
     */
    override fun navigateTo(screen: BrokerScreen) {
        ((secondary as () -> Any?).invoke() as AppEntranceInteractor).openScreen(screen, null)
    }

    /**
     * Replaces a hardware bitmap config with ARGB_8888 when the secondary service's a returns
     * false; otherwise the same options instance is returned untouched.
     */
    override fun G(options: LoadOptions): LoadOptions {
        var extras = options.extras
        val updated: Boolean
        if (isHardwareConfig(optionsExtra(options, BITMAP_CONFIG_KEY)) &&
            !(secondary as HardwareBitmapService).a()
        ) {
            val map = extras.values.toMutableMap()
            map[BITMAP_CONFIG_KEY] = Bitmap.Config.ARGB_8888
            extras = RequestExtras(toReadOnlyMap(map))
            updated = true
        } else {
            updated = false
        }
        if (updated) {
            // Copies every field from the incoming options and swaps in only the rewritten extras.
            return LoadOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.cacheKey,
                options.fileStore,
                options.memoryCacheMode,
                options.diskCacheMode,
                options.networkCacheMode,
                extras
            )
        }
        return options
    }

    override fun navigateToFragmentList(
        fragments: List<Fragment>,
        set: TransitionAnimationSet?
    ) {
        failFragmentNavigation()
    }

    /**
     * Works as a collector into a mutable map: the secondary Function builds the key and the
     * primary Function builds the value. For example, a length key function and an uppercase value
     * function put 2 to "AB" for item "ab", and a later item with the same key overwrites the
     * earlier value.
     */
    override fun accept(map: Any, item: Any) {
        (map as MutableMap<Any?, Any?>)[(secondary as Function<Any, Any?>).apply(item)] =
            (primary as Function<Any, Any?>).apply(item)
    }

    /**
     * Needs kind 26; the onboarding router is resolved from primary on every call.
     */
    override fun setStarted(value: Boolean) {
        ((primary as () -> Any?).invoke() as OnboardingRouter).startOnboarding(value)
    }

    @Composable
    override fun RenderContent() {
        OperationContent()
    }

    @Composable
    override fun OtpInformationContent(detail: OtpInformationDetail?, secondDetail: OtpInformationDetail?) {
        OtpInformationDetailContent(detail)
    }

    /**
     * Needs kind 28; builds a new handler per call from the stored router and URI helper.
     */
    override fun createDocumentViewModel(
        delegate: ViewModelDelegate,
        type: UserDocumentType
    ): DocumentCaptureHandler {
        val router = primary as BiometricsRouter
        val uriHelper = secondary as UriHelper
        return DocumentCaptureHandler(router, uriHelper, type, delegate)
    }

    /**
     * Needs kind 2; passes the flag through with the stored router and analytics manager.
     */
    override fun createLoginViewModel(flag: Boolean): InputLoginController {
        return InputLoginController(
            flag,
            primary as SsoRouter,
            secondary as AnalyticsManager
        )
    }

    /**
     * Needs kind 16; fetches products for the currency and maps each entity variant to its
     * presentation model, keeping the list order.
     */
    override suspend fun loadPortfolioModels(
        currency: Currency,
        profitabilityPeriod: ProfitabilityPeriod
    ): List<AggregatedProductModel> {
        val products = (primary as QualaNorRepository).getProducts(currency)
        val mapper = secondary as PortfolioProductMapper
        return products.map { entity ->
            when (entity) {
                is AggregatedProductEntity.ProductEntity -> {
                    val type = PortfolioProductMapper.productTypeOf(entity.investorType)
                    // Buying is enabled only for Investor and IIA investor types, and the same
                    // flag fills both consecutive boolean parameters.
                    val isBuyEnabled =
                        entity.investorType == InvestorType.Investor || entity.investorType == InvestorType.IIA
                    // Details need both buying and a today figure; otherwise the period is forced
                    // to ALL, so an Investor with a null profitabilityToday shows ALL whatever
                    // period was requested.
                    val hasDetails = isBuyEnabled && entity.profitabilityToday != null
                    AggregatedProductModel.ProductModel(
                        type,
                        entity.currency,
                        entity.balance.amount,
                        entity.investorType,
                        entity.title,
                        isBuyEnabled,
                        isBuyEnabled,
                        hasDetails,
                        entity.investorType == InvestorType.Investor,
                        entity.profitabilityAll,
                        entity.profitabilityToday,
                        if (hasDetails) profitabilityPeriod else ProfitabilityPeriod.ALL,
                        true
                    )
                }

                is AggregatedProductEntity.GhostProductEntity -> when (entity.ghostProductType) {
                    // IIA is the only ghost type handled; its title comes from the mapper's
                    // resource manager.
                    AggregatedProductEntity.GhostProductEntity.Type.IIA ->
                        AggregatedProductModel.GhostProductModel(
                            ProductType.GhostIia,
                            mapper.resourceManager.getString(
                                PortfolioStrings.qualanor_cylafen_open_iia_product
                            )
                        )
                }

                is AggregatedProductEntity.ErrorProductEntity -> AggregatedProductModel.ErrorProductModel(
                    PortfolioProductMapper.productTypeOf(entity.investorType),
                    entity.title,
                    entity.text
                )
            }
        }
    }

    /**
     * Ignores the task's result and hands the Intent in secondary to the primary service's a.
     */
    override fun onComplete(task: Task<Any>) {
        (primary as EnhancedIntentService).a(secondary as Intent)
    }

    override fun onError(e: Throwable) {
        // Kind 15 keeps its downstream CompletableObserver in secondary; every other kind keeps a
        // MaybeObserver in primary.
        when (kind) {
            15 -> (secondary as CompletableObserver).onError(e)
            else -> (primary as MaybeObserver<Any>).onError(e)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            // The two layouts swap fields: kind 15 keeps the disposable holder in primary for
            // DisposableRefs.replace, other kinds keep it in secondary for DisposableRefs.setOnce.
            15 -> DisposableRefs.replace(primary as SequentialDisposableRef, disposable)
            else -> DisposableRefs.setOnce(secondary as OnceDisposableRef, disposable)
        }
    }

    /**
     * Always forwards to primary as a MaybeObserver, with no branch on kind.
     */
    override fun onSuccess(value: Any) {
        (primary as MaybeObserver<Any>).onSuccess(value)
    }

    override fun onComplete() {
        when (kind) {
            15 -> (secondary as CompletableObserver).onComplete()
            else -> (primary as MaybeObserver<Any>).onComplete()
        }
    }

    /**
     * Needs kind 8; wraps the fetch and mapping in a Result, but rethrows CancellationException so
     * coroutine cancellation still propagates instead of being returned as a failure.
     */
    override suspend fun fetchBanks() = runCatching {
        val banks: BanksDto = (primary as BanksApi).getBanks()
        (secondary as BanksMapper).map(banks)
    }.onFailure { error ->
        if (error is CancellationException) {
            throw error
        }
    }

    /**
     * Needs kind 25; the same path as fetchBeldeTo, without request parameters.
     */
    override suspend fun fetchDefaultBonds() = (secondary as BeldeToMapper).map(
        (primary as BeldeToRepository).api.getDefaultBonds()
    )

    /**
     * Needs kind 21; a cached region list is returned without a network call, otherwise the API
     * result is saved to storage before it is returned.
     */
    override suspend fun loadRegions() = with(secondary as UserDetailsDataStorage) {
        if (cachedRegions() != null) {
            cachedRegions() ?: emptyList()
        } else {
            (primary as RegionsApi).getDictionaryRegions().also { saveRegions(it) }
        }
    }

    /**
     * Kind 1 and the default branch both remove their key from the registry's entries while
     * holding the registry lock and pass the task through unchanged; they differ only in the key
     * type, Pair or String.
     */
    override fun then(task: Task<Any>): Any? {
        return when (kind) {
            1 -> {
                val registry = primary as ComponentRegistry
                val key = secondary as Pair<*, *>
                synchronized(registry) {
                    (registry.entries as KeyedStore).remove(key)
                    task
                }
            }
            // Kind 23 takes the task result as the token, sends a request with a delete entry and
            // scope "*" for the default sender id, and continues on the stored executor.
            23 -> {
                val messaging = primary as FirebaseMessaging
                val executor = secondary as ExecutorService
                val rpc: RpcChannel = messaging.e
                val token = task.result as String
                val bundle = Bundle()
                bundle.putString("delete", "1")
                rpc.extractResult(rpc.startRequest(token, SenderMetadata.defaultSenderId(rpc.app), "*", bundle))
                    .continueWith(executor, IndexedContinuation(messaging, 21))
            }
            else -> {
                val registry = primary as ComponentRegistry
                val key = secondary as String
                synchronized(registry) {
                    (registry.entries as KeyedStore).remove(key)
                    task
                }
            }
        }
    }

    /**
     * Runs only while both weak references still resolve; it resets the shared fragment navigator,
     * opens the bridge activity, queues the fragment navigation and then reports an
     * IllegalStateException without throwing it.
     */
    override fun navigateFragment(
        fragment: Fragment,
        replace: Boolean,
        addToBackStack: Boolean,
        set: TransitionAnimationSet?,
        sharedElementsInfo: List<Any>,
        tag: String
    ) {
        val activity = (primary as WeakReference<*>).get() as AppCompatActivity?
        val handler = (secondary as WeakReference<*>).get() as ActivityNavigationHandler?
        if (activity != null && handler != null) {
            CoreApplication.instance
            (ComponentLocator.get().component() as ComponentRegistry).fragmentNavigator().resetNavigation()
            handler.openActivity(Intent(activity, ComposeToFragmentNavigationActivity::class.java))
            (ComponentLocator.get().component() as ComponentRegistry).fragmentNavigator()
                .navigateFragment(fragment, replace, addToBackStack, set, sharedElementsInfo, tag)
            val message =
                "Navigation from compose to fragment should be avoided. Fragment to open: ${fragment.javaClass.simpleName}"
            Logs.forest.error()
            (ComponentLocator.get().component() as ComponentRegistry).errorReporter()
                .report(IllegalStateException(message))
        }
    }

    /**
     * Records each tag once, in first-seen order, and returns the same mutable list on every call
     * with that tag; needs a kind-20 instance.
     */
    @Synchronized
    fun getOrCreateList(tag: String): MutableList<ClassMapping> {
        if (!(primary as ArrayList<String>).contains(tag)) {
            (primary as ArrayList<String>).add(tag)
        }
        return (secondary as HashMap<String, MutableList<ClassMapping>>).getOrPut(tag) { mutableListOf() }
    }

    /**
     * Walks tags in registration order and keeps each target class once. A mapping matches when
     * its source is a supertype of dataClass and its target is a subtype of resourceClass; for
     * example, an Object-to-String mapping matches data Integer with resource CharSequence.
     */
    @Synchronized
    fun findAssignableTargets(
        dataClass: Class<*>,
        resourceClass: Class<*>
    ): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        (primary as ArrayList<String>).forEach { tag ->
            (secondary as HashMap<String, MutableList<ClassMapping>>)[tag]?.forEach { mapping ->
                if (mapping.sourceClass.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(mapping.targetClass)
                ) {
                    if (!result.contains(mapping.targetClass)) {
                        result.add(mapping.targetClass)
                    }
                }
            }
        }
        return result
    }

    /**
     * Needs kind 3; requireNotNull throws IllegalArgumentException when the storage returns null.
     */
    override suspend fun loadBranches() = requireNotNull((secondary as BranchesStorage).getBranches())

    companion object {
        // Returns Nothing because error always throws IllegalStateException, which lets the
        // navigation overrides end in a single call.
        @JvmStatic
        fun failFragmentNavigation(): Nothing =
            error("Fragments navigation is not supported inside ComposeActivity.")

        // Uses the view's context for view targets and the request's context otherwise; for
        // example, a ContextThemeWrapper around an AppCompatActivity unwraps once and yields the
        // activity's lifecycle, while a plain non-owner context yields null.
        @JvmStatic
        fun findLifecycle(request: LoadRequest): Lifecycle? {
            val target = request.target
            var context: Context = if (target is ViewTarget<*>) target.view.context else request.context
            // Unwrap context wrappers until a lifecycle owner is found.
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return context.lifecycle
        }

        // Non-hardware configs always pass. A hardware config needs the request's hardware flag
        // and then passes for non-view targets, or for views that are detached or hardware
        // accelerated; an attached view without acceleration returns false.
        @JvmStatic
        fun isHardwareBitmapAllowed(request: LoadRequest, config: Bitmap.Config): Boolean {
            if (isHardwareConfig(config)) {
                if (requestExtra(request, ALLOW_HARDWARE_KEY)) {
                    val target = request.target
                    if (target !is ViewTarget<*>) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }
}
