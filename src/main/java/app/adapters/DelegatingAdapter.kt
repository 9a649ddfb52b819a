/*
 * Wraps one untyped delegate object and exposes it through many unrelated interfaces. Each method
 * casts delegate to the one type it expects and forwards the call, so only the methods matching
 * the object passed to the constructor can work; the others throw ClassCastException. The
 * secondary constructors choose both the delegate and a kind number, but the methods here never
 * read kind, and accept is the only method that replaces delegate after construction. Two static
 * helpers build analytics parameters and JPEG image data from a capture request, and toJpegPacket
 * copies and, under a quirk, trims the JPEG bytes of a capture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.adapters

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import androidx.camera.core.processing.Operation
import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsRegion
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.datastore.core.DataStore
import androidx.paging.x1_2
import androidx.webkit.internal.WebViewProviderFactory
import ru.telvoro.brimemex.presentation.actionhandler.ActionHandler
import app.cache.CacheEntry
import app.cache.CacheEntryUpdate
import app.camerautils.ExifData
import app.camerautils.RectConstants
import cashback.mapper.CashbackCategoryMapper
import app.cydetra.RalraTorComponent2
import app.common.BravaNixResources
import app.common.ValuePair
import app.compose.OffsetStateUpdater
import app.errors.ErrorChecks
import app.exif.ExifStreamReader
import app.history.EldaDexActionsAdapter
import app.imagecapture.CaptureRequest
import app.lists.ListState
import app.popup.PopupPlacement
import app.popups.PopupShowingStateHolder
import app.processing.JpegImageData
import app.quirks.CameraQuirks
import app.cylafen.CylaFenAnalytics
import app.cylafen.TorraVanHolder
import app.cylafen.BelviTorRepository
import app.cylafen.CylaFenFeatures
import app.cylafen.CylaFenFormatter
import app.cylafen.ZalnoZoHolder
import ru.telvoro.mainproductscache.domain.repo.CylaFenRepository
import calvaro.navigation.CylaFenRouter
import app.cylafen.CylaFenSettings
import app.refill.RefillApi
import app.storefront.ui.StorefrontComposables
import app.text.OffsetTable
import app.workaround.JpegQuirkHolder
import com.nimbusds.jose.l_2
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.domain.interactor.HistoryListInteractor
import ru.telvoro.zennelio.domain.repo.ZenneLioRepository
import ru.telvoro.dranevia.domain.repo.DraneViaRepository
import ru.telvoro.pelbedex.BrokerAppAmplitudeActions
import ru.telvoro.pelbedex.infrastructure.PelbeDexAmplitudeAnalytics
import ru.telvoro.cache.data.cache.storage.CacheStorage
import ru.telvoro.zallelix.presentation.ui.midalia.uiconstructor.MidaLiaUiConstructorV2
import ru.telvoro.ralrator.RalraTorApi
import ru.telvoro.ralrator.FenroVikDependencies
import ru.telvoro.ralrator.di.RalraTorComponent
import ru.telvoro.ralrator.di.RalraTorModule
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.RmException
import ru.telvoro.velbezo.infrastructure.AnalyticsEventHandler
import ru.telvoro.libs.pdfviewer.interfaces.OnErrorListener
import ru.telvoro.miredor.AmplitudeActions
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.LocationActions
import ru.telvoro.talsara.infrastructure.LocationHandler
import ru.telvoro.sybeza.TelemetryActions
import ru.telvoro.popups.PopupsApi
import ru.telvoro.renraria.BannerActions
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import ru.telvoro.torravan.TorraVanDependencies
import ru.telvoro.belvitor.BelviTorDependencies
import ru.telvoro.zalnozo.ZalnoZoDependencies
import ru.telvoro.ui.view.openproduct.ProductCodeModel

/**
 * Shared adapter whose behaviour depends on [kind]; [delegate] holds the wrapped object.
 */
class DelegatingAdapter(var delegate: Any?, val kind: Int) :
    AnalyticsEventHandler,
    OffsetMapping,
    DraneViaRepository,
    PelbeDexAmplitudeAnalytics,
    Operation<Any?, Any?>,
    PopupPositionProvider,
    MidaLiaUiConstructorV2,
    OnErrorListener,
    PopupsApi,
    HistoryListInteractor,
    RalraTorComponent,
    RalraTorModule,
    StorefrontContent,
    ScrollConfig,
    SemanticsRegion,
    CacheStorage,
    WebViewProviderFactory,
    Consumer<Any?>,
    LocationHandler,
    TorraVanDependencies,
    BelviTorDependencies,
    ZalnoZoDependencies {

    /**
     * flag is not used and delegate starts as null, so every method that casts delegate to a
     * non-null type fails until accept stores a value.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * idGenerator is dropped; only categoryMapper is kept, as delegate.
     */
    constructor(
        categoryMapper: CashbackCategoryMapper,
        idGenerator: BravaNixResources
    ) : this(categoryMapper, 8)

    constructor(
        amplitude: ru.telvoro.velbezo.AmplitudeActions
    ) : this(amplitude, 0)

    /**
     * operationTypesMapper is dropped; repository becomes the delegate that fetchSecurityHistory
     * casts to ZenneLioRepository.
     */
    constructor(
        operationTypesMapper: EldaDexActionsAdapter,
        repository: ZenneLioRepository,
    ) : this(repository, 11)

    constructor(
        amplitudeActions: AmplitudeActions
    ) : this(amplitudeActions, 13)

    /**
     * Both arguments go into a new RalraTorComponent2, which getCydeTraApi later reads through its
     * api property.
     */
    constructor(
        dependencies: FenroVikDependencies,
        coreLib: CoreComponent
    ) : this(RalraTorComponent2(dependencies, coreLib), 12)

    constructor(
        bannerActions: BannerActions
    ) : this(bannerActions, 14)

    constructor(telemetryActions: TelemetryActions) : this(telemetryActions, 6)

    constructor(dataStore: DataStore<*>) : this(dataStore, 18)

    constructor(actions: LocationActions) : this(actions, 23)

    constructor(api: RefillApi) : this(api, 2)

    constructor(appAmplitudeActions: BrokerAppAmplitudeActions) : this(appAmplitudeActions, 3)

    constructor(popupShowingStateHolder: PopupShowingStateHolder) : this(popupShowingStateHolder, 10)

    /**
     * Kind 21 yields an empty immutable set, which areCriticalParamsAccepted then treats as the
     * set of allowed names. Any other kind yields a new empty Region for setRegionBounds and
     * getRegionBounds.
     */
    constructor(kind: Int) : this(
        when (kind) {
            21 -> Collections.EMPTY_SET
            else -> Region()
        },
        kind
    )

    /**
     * The quirks are wrapped so that toJpegPacket can read the optional IncorrectJpegMetadataQuirk
     * from the holder.
     */
    constructor(quirks: CameraQuirks) : this(JpegQuirkHolder(quirks), 4)

    companion object {
        @JvmStatic
        fun productCodeParams(model: ProductCodeModel?): Array<Pair<String, Any?>> {
            return if (model != null) {
                arrayOf("lpc" to model.lpc, "gpc" to model.gpc)
            } else {
                emptyArray()
            }
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun buildJpegImageProxy(request: CaptureRequest): JpegImageData {
            val packet = request.packet
            val image = packet.data as ImageProxy
            val exif: ExifData
            val compressedImage: ByteArray
            try {
                val rect = packet.cropRect
                compressedImage = androidx.camera.core.internal.utils.b.c(
                    image,
                    rect,
                    request.jpegQuality,
                    packet.rotationDegrees
                )
                exif = ExifData(ExifStreamReader(ByteArrayInputStream(compressedImage)))
            } catch (e: CodecFailedException) {
                throw ImageCaptureException("Failed to encode the image to JPEG.", e)
            } catch (e: IOException) {
                throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }

            val rect = packet.cropRect
            // The compressed output covers only the crop area, so size and buffer rect start at
            // the origin. For example, crop (100, 50, 740, 530) gives a 640x480 size and Rect(0,
            // 0, 640, 480).
            val cropSize = Size(rect.width(), rect.height())
            val bufferRect = Rect(0, 0, rect.width(), rect.height())
            val rotationDegrees = packet.rotationDegrees
            val normalizedRect = RectConstants.normalizedRect
            // The constructor copies the packet's matrix, so the packet's own transform is left
            // unchanged. Translating by minus the crop origin maps sensor points into the cropped
            // buffer: with left 100 and top 50, a point that landed at buffer (100, 50) now lands
            // at (0, 0).
            val sensorToBufferTransform = Matrix(packet.sensorToBufferTransform).also {
                it.postTranslate(-rect.left.toFloat(), -rect.top.toFloat())
            }
            return JpegImageData(
                compressedImage,
                exif,
                ImageFormat.JPEG,
                cropSize,
                bufferRect,
                rotationDegrees,
                sensorToBufferTransform,
                packet.captureResult
            )
        }
    }

    /**
     * Like most provider methods below, this needs delegate to be a TorraVanHolder and returns one
     * of its fields.
     */
    override fun infoActions(): ActionHandler {
        return (delegate as TorraVanHolder).infoActions
    }

    /**
     * A null critical set is accepted. Otherwise every name must be "b64" or a member of the
     * delegate set, and the first other name returns false. For example, with delegate {"exp"},
     * critical {"b64", "exp"} passes, while {"iat"} fails.
     */
    fun areCriticalParamsAccepted(header: l_2): Boolean {
        val critical = header.r as Set<String>?
        if (critical != null) {
            for (name in critical) {
                if (Collections.singleton("b64").contains(name) ||
                    Collections.unmodifiableSet(delegate as Set<String>).contains(name)
                ) {
                    continue
                }
                return false
            }
        }
        return true
    }

    suspend fun fetchSecurityHistory(n: String?, securityId: SecurityId?, filter: HistoryFilter?): Any? {
        val store = this.delegate as ZenneLioRepository

        // Null and ALL both pass a null type list to the repository. Every other filter maps to a
        // fixed list of operation types. Because this when is an expression over the enum with a
        // null branch, adding a HistoryFilter value without a branch stops compilation.
        val result2: List<OperationHistoryType>? = when (filter) {
            null -> null
            HistoryFilter.ALL -> null
            HistoryFilter.TRADES -> listOf(OperationHistoryType.Trade)
            HistoryFilter.PAYMENTS -> {
                listOf(OperationHistoryType.Amendment, OperationHistoryType.Dividend, OperationHistoryType.Coupon, OperationHistoryType.Reward)
            }
            HistoryFilter.REPOSIT -> {
                listOf(OperationHistoryType.RepositIncome, OperationHistoryType.RepositEnable, OperationHistoryType.RepositDisable)
            }
            HistoryFilter.IN_OUT -> {
                listOf(OperationHistoryType.MoneyIn, OperationHistoryType.MoneyOut, OperationHistoryType.MoneyOutTax, OperationHistoryType.InnerTransfer)
            }
        }
        return store.fetchSecurityHistory(n, securityId, result2)
    }

    fun trackScheduleView(loanType: String, response: String, isCsp: Boolean) {
        val params = buildMap<String, Any> {
            put("action_type", "view")
            put("credit_type", loanType)
            put("schedule_response", response)
            // The system code is "csp" when isCsp is true and "midas" otherwise. The other three
            // values are sent unchanged.
            put("system_code", if (isCsp) "csp" else "midas")
        }
        (delegate as AmplitudeActions).sendEvent("PL_Current_Product_Payment_Schedule", params)
    }

    fun trackScheduleFilters(loanType: String, paymentType: String, action: String, period: Any) {
        // period is typed Any but goes into a Map<String, Any>, so it cannot be null. It is sent
        // as given, without formatting.
        val params = buildMap<String, Any> {
            put("action_type", "click")
            put("credit_type", loanType)
            put("payments_types", paymentType)
            put("period", period)
            put("action_element", action)
        }
        (delegate as AmplitudeActions).sendEvent("PL_Current_Product_Payment_Schedule_Filters", params)
    }

    fun trackInsurancePayment(entryPoint: String, model: ProductCodeModel?) {
        val amplitude = delegate as ru.telvoro.velbezo.AmplitudeActions
        // entry_point always comes first. The lpc and gpc pairs follow only when model is
        // non-null.
        amplitude.trackEvent(
            "MNT_New_Insurance_Application_Payment",
            "entry_point" to entryPoint,
            *productCodeParams(model)
        )
    }

    /**
     * Without the quirk, the whole plane buffer is copied unchanged. With it, the copy goes
     * through the marker walk below. Exif comes from the packet rather than being parsed, and
     * format is passed through as given.
     */
    fun toJpegPacket(input: CaptureRequest, format: Int): JpegImageData {
        val packet = input.packet
        val corrector = delegate as JpegQuirkHolder
        val image = packet.data as ImageProxy
        val quirk: IncorrectJpegMetadataQuirk? = corrector.quirk
        var soiIndex = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer = image.planes[0].buffer
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            // Follows the JPEG segment markers up to SOS; once SOS is reached the data is
            // trimmed to the buffer limit. If the markers break off earlier, the data is
            // cut to start at the next SOI marker instead (and left as is when there is none).
            var searchIndex = 2
            // Index 2 skips the leading two-byte start marker. Each segment length is a big-endian
            // 16-bit value that includes its own two bytes, so 2 is added for the marker itself.
            // For example, FF E1 00 10 at index 2 moves the next marker to index 20.
            var markerIndex = 2
            while (true) {
                if (markerIndex + 4 <= capacity && bytes[markerIndex] == 0xFF.toByte()) {
                    if (bytes[markerIndex + 1] != 0xDA.toByte()) {
                        markerIndex += (((bytes[markerIndex + 2].toInt() and 0xff) shl 8) or
                            (bytes[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        // The scan starts at index 2, so the start marker at index 0 is not
                        // matched again, and it checks each adjacent byte pair for FF D8.
                        val next = searchIndex + 1
                        if (next > capacity) {
                            soiIndex = -1
                            break
                        }
                        if (bytes[searchIndex] == 0xFF.toByte() && bytes[next] == 0xD8.toByte()) {
                            soiIndex = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (soiIndex == -1) {
                        break
                    }
                }
                // soiIndex is still 0 when the walk reached SOS, and it holds the found start
                // marker otherwise. Copying up to buffer.limit() drops any bytes between the limit
                // and the capacity copied above.
                bytes = Arrays.copyOfRange(bytes, soiIndex, buffer.limit())
                break
            }
        } else {
            val buffer = image.planes[0].buffer
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        // A missing packet Exif throws NullPointerException here, unlike buildJpegImageProxy,
        // which parses Exif from the bytes it encodes.
        Objects.requireNonNull(exif)
        return JpegImageData(
            bytes,
            exif,
            format,
            packet.size,
            packet.cropRect,
            packet.rotationDegrees,
            packet.sensorToBufferTransform,
            packet.captureResult
        )
    }

    /**
     * This needs the Region delegate created by the constructor(kind) with any kind other than 21.
     * Region.set replaces any earlier area with this single rectangle.
     */
    fun setRegionBounds(bounds: IntRect) {
        (delegate as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * The update is applied through DataStore.updateData using a CacheEntryUpdate built from the
     * entry; it suspends until the write completes.
     */
    suspend fun saveCacheEntry(entry: CacheEntry?) {
        (delegate as DataStore<Any?>).updateData(CacheEntryUpdate(entry, null, 26))
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // delegate is a function that is invoked on every placement, so the offset it returns can
        // change between calls. The horizontal axis passes whether the layout is left-to-right,
        // while the vertical axis always passes true.
        val offset = (delegate as () -> IntOffset).invoke()
        val first = PopupPlacement.align(
            anchorBounds.left + offset.x,
            popupContentSize.width,
            windowSize.width,
            layoutDirection == LayoutDirection.Ltr
        )
        val second = PopupPlacement.align(
            anchorBounds.top + offset.y,
            popupContentSize.height,
            windowSize.height,
            true
        )
        return IntOffset(first, second)
    }

    override fun accept(t: Any?) {
        // Replaces whatever delegate held, including any earlier Disposable; the nullable cast
        // also lets null through.
        delegate = t as Disposable?
    }

    /**
     * The three PDF error callbacks share one (String, Exception) handler and differ only in the
     * message passed with the exception.
     */
    override fun onRenderError(e: Exception) {
        (delegate as (String, Exception) -> Unit).invoke("Error render pdf", e)
    }

    override fun onLoadError(e: Exception) {
        (delegate as (String, Exception) -> Unit).invoke("Error load pdf", e)
    }

    override fun docsActions(): ActionHandler {
        // ValuePair holds the document actions in second and the document repository in first, as
        // docsRepository reads it.
        return (delegate as ValuePair).second as ActionHandler
    }

    @Composable
    override fun BannerSlot(listState: ListState) {
        // When no banner is available, only the dragger spacer is drawn. Otherwise the offset and
        // visibility states survive recomposition through remember. The effect is rebuilt when
        // listState or density changes, and LaunchedEffect restarts whenever listState changes.
        val draggerSpacer: @Composable () -> Unit = StorefrontComposables.draggerSpacer
        if ((delegate as BannerActions).isBannerAvailable()) {
            val offsetState: MutableIntState = remember { mutableIntStateOf(0) }
            val visibleState: MutableState<Boolean> = remember { mutableStateOf(false) }
            val density = LocalDensity.current
            val effect = remember(listState, density) {
                x1_2(listState, density, offsetState, visibleState, null, 25)
            }
            LaunchedEffect(listState, effect as suspend CoroutineScope.() -> Unit)
            val bannerActions = delegate as BannerActions
            // The second argument becomes true once the list has scrolled away from its start
            // position.
            bannerActions.Banner(
                visibleState.value,
                !listState.position.isAtStart(),
                d0_2.h(Modifier, remember { OffsetStateUpdater(10, offsetState) })
            )
        } else {
            draggerSpacer()
        }
    }

    /**
     * Forwards the boundary interface's supported features directly. The getters below instead
     * wrap each returned object as its support-library interface type.
     */
    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Maps an original offset to a transformed one, clamping the index into the table. With five
     * entries, offset 9 reads index 4 and offset -3 reads index 0. An empty table makes coerceIn
     * throw IllegalArgumentException.
     */
    override fun g(offset: Int): Int {
        val offsets = (delegate as OffsetTable).transformedOffsets
        return (offsets[offset.coerceIn(offsets.indices)] as Number).toInt()
    }

    /**
     * castToSuppLibClass presents the raw object from the delegate as the given boundary
     * interface, so callers get a typed DropDataContentProviderBoundaryInterface.
     */
    override fun getDropDataProvider() = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        DropDataContentProviderBoundaryInterface::class.java,
        (delegate as WebViewProviderFactoryBoundaryInterface).dropDataProvider
    )

    override fun getStatics() = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        StaticsBoundaryInterface::class.java,
        (delegate as WebViewProviderFactoryBoundaryInterface).statics
    )

    override fun getWebkitToCompatConverter() = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        WebkitToCompatConverterBoundaryInterface::class.java,
        (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
    )

    /**
     * The indicator receives true once the list is no longer at its start, the same flag
     * BannerSlot passes to Banner.
     */
    @Composable
    override fun IndicatorSlot(listState: ListState) {
        (delegate as BannerActions).Indicator(!listState.position.isAtStart())
    }

    override fun analytics(): CylaFenAnalytics {
        return (delegate as TorraVanHolder).analytics
    }

    override fun formatter(): CylaFenFormatter {
        return (delegate as TorraVanHolder).formatter
    }

    override fun chartActions(): ActionHandler {
        return (delegate as TorraVanHolder).chartActions
    }

    override fun repository(): CylaFenRepository {
        return (delegate as TorraVanHolder).repository
    }

    override fun purchaseActions(): ActionHandler {
        return (delegate as TorraVanHolder).purchaseActions
    }

    override fun documentActions(): ActionHandler {
        return (delegate as TorraVanHolder).documentActions
    }

    /**
     * Unlike the neighbouring providers, this reads a ZalnoZoHolder, so it works only when
     * delegate holds one of those.
     */
    override fun fundActions(): ActionHandler {
        return (delegate as ZalnoZoHolder).actions as ActionHandler
    }

    override fun router(): CylaFenRouter {
        return (delegate as TorraVanHolder).router
    }

    override fun features(): CylaFenFeatures {
        return (delegate as TorraVanHolder).features
    }

    override fun sellActions(): ActionHandler {
        return (delegate as TorraVanHolder).sellActions
    }

    /**
     * The reverse of g: it reads originalOffsets with the same clamping, and it throws
     * IllegalArgumentException on an empty table in the same way.
     */
    override fun s(offset: Int): Int {
        val offsets = (delegate as OffsetTable).originalOffsets
        return (offsets[offset.coerceIn(offsets.indices)] as Number).toInt()
    }

    override fun mainActions(): ActionHandler {
        return (delegate as TorraVanHolder).mainActions
    }

    override fun onAttachError(e: Exception) {
        (delegate as (String, Exception) -> Unit).invoke("Error attach view", e)
    }

    fun sendTariffChangeError(error: RmException) {
        // Errors that ErrorChecks marks as silent return early without sending any event.
        if (ErrorChecks.isSilent(error)) return

        val self = delegate as BrokerAppAmplitudeActions
        val params = mapOf("screen" to "profile", "error" to "change_tariff_failed")
        self.sendEvent("broker_error_screen", params)
    }

    suspend fun fetchLocation(): MapPoint? {
        // This suspends until the location call returns. A null location gives null, and a
        // non-null one is copied into a MapPoint using only latitude and longitude.
        val loc = (delegate as LocationActions).getCurrentLocation()
        if (loc != null) {
            return MapPoint(loc.latitude, loc.longitude)
        }
        return null
    }

    fun getCydeTraApi(): RalraTorApi {
        // This reads the api of the component built by the FenroVikDependencies constructor and
        // casts its value.
        return (delegate as RalraTorComponent2).api.value as RalraTorApi
    }

    fun getRegionBounds(): IntRect {
        // Region.getBounds returns the bounding box of the whole region. After a setRegionBounds
        // call this equals the rectangle that was set, and for an empty region it is all zero.
        val bounds = (delegate as Region).bounds
        return IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    suspend fun loadDataStoreData(): Any? {
        // Suspends until the DataStore emits its first value and returns that current snapshot,
        // without collecting any later updates.
        return (delegate as DataStore<Any?>).data.first()
    }

    override fun docsRepository(): BelviTorRepository {
        return (delegate as ValuePair).first as BelviTorRepository
    }

    override fun settings(): CylaFenSettings {
        return (delegate as TorraVanHolder).settings
    }
}
