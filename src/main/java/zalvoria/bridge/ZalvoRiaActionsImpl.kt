@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zalvoria.bridge

import analytics7.AmplitudeComponentHolder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.location.Location
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.ImageProxy
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.core.processing.Operation
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupLayoutHelper
import androidx.fragment.app.g0_2
import appcomponent.appComponent
import qualevex.QualaNorComponentHolder
import app.dranevia.DraneViaHolder
import renvinor.RenviNorLocator
import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies4
import app.bridge3.AppDependencies9
import dependencies.ConfigDependencies
import app.bridge3.ServiceLocator2
import app.bridge3.SecondaryDependencies
import app.dynamicui.DynamicActionFunction
import featuretoggle.FeatureToggle
import imaging.ImageRequest
import java.nio.ByteBuffer
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.flow.Flow
import app.miverix.listeners.EventCallback
import mediator.MainAppCryptoMediator
import notifications.createNotificationSettingsIntent
import app.onlinechat.OnlineChatHolder
import ru.telvoro.zalvoria.AddressActions
import ru.telvoro.zalvoria.AuthSettingsActions
import ru.telvoro.zalvoria.BrokerAppAmplitudeActions
import ru.telvoro.zalvoria.DraneViaActions
import ru.telvoro.zalvoria.PelvaLinActions
import ru.telvoro.zalvoria.RenviNorActions
import ru.telvoro.zalvoria.ChatActions
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.PelmeNiaActions
import ru.telvoro.zalvoria.NightModeActions
import ru.telvoro.zalvoria.NotificationPermissionActions
import ru.telvoro.zalvoria.PdfViewActions
import ru.telvoro.zalvoria.RepositActions
import ru.telvoro.zalvoria.SessionActions
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.certificatecreatev2.domain.file.FileChecker
import ru.telvoro.core.CoreApplication
import app.util.ext.GeneralUtils
import app.bridge3.ActionsRegistry

/**
 * Implementation of the ZalvoRia actions interfaces.
 */
open class ZalvoRiaActionsImpl(

) :
    SessionActions,
    RepositActions,
    PdfViewActions,
    NotificationPermissionActions,
    NightModeActions,
    PelmeNiaActions,
    ChatActions,
    RenviNorActions,
    PelvaLinActions,
    DraneViaActions,
    BrokerAppAmplitudeActions,
    AuthSettingsActions,
    AddressActions,
    ConfigActions,
    FileChecker,
    Operation<ImageRequest, Bitmap>,
    PopupLayoutHelper{

    /**
     * Each read calls getFlow again rather than caching one flow.
     */
    val navigationFlow: Flow<*>
        get() = GeneralUtils.getFlow(ServiceLocator2.navigationEvents)

    override fun isDebugEnabled(): Boolean {
        return MainAppCryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureToggle.BROKER_CLOSE_ACCOUNT)
    }


    override fun isFeatureEnabled(): Boolean {
        return MainAppCryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureToggle.BROKER_REPOSIT_DETAILS)
    }
    override fun repeatOperation(source: String) {
        SecondaryDependencies.getGarteRoApi().repeatOperation(source)
    }

    /**
     * The share button is always hidden for PDFs opened from here.
     */
    override fun openPdf(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdf(
            url = url,
            fileName = fileName,
            displayName = displayName,
            showShareButton = false
        )
    }

    override val permissionIntent: Intent
        get() = createNotificationSettingsIntent(AppDependencies3.notificationsPermissionApi().o as Context)

    override fun isNightModeAllowed(): Boolean {
        return AppDependencies3.getPelvaLinApi()
            .isNightModeAllowed()
    }

    /**
     * Each read creates a new fragment instance.
     */
    override val nightModeFragment: g0_2
        get() = g0_2()

    override fun startPelmeNia(source: PelmeNiaSource) {
        AppDependencies9.getPelmeNiaApi().startPelmeNia(source)
    }

    override fun openChat(id: Long?) {
        OnlineChatHolder.instance.getApi().openChat(id)
    }

    override fun sendMessage(message: String, command: String) {
        OnlineChatHolder.instance.getApi().sendMessage(message, command)
    }

    override fun sendEvent(eventValue: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
    }

    override fun showChatMessage(snackbarVisuals: DynamicActionFunction) {
        OnlineChatHolder.instance.getApi().showChatMessage(snackbarVisuals)
    }

    override fun showChatAttachment(data: EventCallback) {
        OnlineChatHolder.instance.getApi().showChatAttachment(data)
    }

    override fun deleteChat(message: String) {
        OnlineChatHolder.instance.getApi().deleteChat(message)
    }

    override fun renameChat(sessionId: Long?, newTitle: String?) {
        OnlineChatHolder.instance.getApi().renameChat(sessionId, newTitle)
    }

    override fun getChatFragment(): g0_2 {
        return OnlineChatHolder.instance.getApi().getChatFragment()
    }

    override fun openWithdrawal() {
        RenviNorLocator.instance.getComponent().getRouter().navigateToRouter()
    }

    override fun isAuthorized(): Boolean =
        AppDependencies3.getPelvaLinApi().clientInfoInteractor.invoke().isBrokerClient()

    override fun openRefill(type: InvestorType) {
        DraneViaHolder.instance.dalraRelComponent.getRouter().openRefillScreen(type)
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The new setting is stored before the change is tracked.
        val api = AppDependencies3.getPelvaLinApi()
        api.storage.invoke().setAnalyticsEnabled(enabled)
        api.analytics.invoke().trackAnalyticsChanged()
    }

    override fun openAddressScreen() {
        // The address screen is opened with both arguments null.
        SecondaryDependencies.getAddressV2Api().openAddress(null, null)
    }

    override val firstName: String
        get() = CoreApplication.appComponent().getQuareVelInfoApi().getUserInfo().firstName

    override val lastName: String
        get() = CoreApplication.appComponent().getQuareVelInfoApi().getUserInfo().lastName

    override val configUrl: String
        get() = ActionsRegistry.getConfigsApi().getConfigUrl()

    /**
     * Returns an empty string when there are no portfolios or none of investor type Investor.
     */
    override fun getInvestorIic(): String {
        val portfolios = QualaNorComponentHolder.INSTANCE.qualaNorComponent.getApi()
            .repositoryProvider.invoke().getPortfolios()
        // The last portfolio of the investor type is taken.
        return portfolios?.lastOrNull { it.investorType == InvestorType.Investor }?.iic ?: ""
    }

    override fun setGestureExclusionRects(composeView: PopupLayout, width: Int, height: Int) {
        // No gesture exclusion is applied.
    }

    /**
     * Converts a YUV_420_888 or JPEG capture into a Bitmap turned by rotationDegrees. Other
     * formats throw IllegalArgumentException, which is not wrapped. UnsupportedOperationException
     * from conversion becomes ImageCaptureException.
     */
    @Throws(ImageCaptureException::class)
    override fun apply(request: ImageRequest): Bitmap {
        // Declared outside the try so the finally block can close it on every exit path.
        var rgbaReader: SafeCloseImageReaderProxy? = null
        try {
            val format = request.format
            val image = request.data
            val rotationDegrees = request.rotationDegrees
            val bitmap: Bitmap
            if (format == ImageFormat.YUV_420_888) {
                val proxy = image as ImageProxy
                // Width and height swap when the image is rotated by 90 or 270 degrees.
                val swapSides = rotationDegrees % 180 != 0
                val width = if (swapSides) proxy.height else proxy.width
                val height = if (swapSides) proxy.width else proxy.height
                // The RGBA target is sized to the rotated output, e.g. a 640x480 frame at 90
                // degrees needs 480x640.
                rgbaReader = SafeCloseImageReaderProxy(
                    com.bumptech.glide.d_2.E(width, height, PixelFormat.RGBA_8888, 2)
                )
                val rgbaImage = ImageProcessingUtil.convertYUVToRGB(
                    proxy,
                    rgbaReader,
                    ByteBuffer.allocateDirect(proxy.width * proxy.height * 4),
                    rotationDegrees,
                    false
                )
                // The source frame is closed before the null check, so it is released even when
                // conversion fails.
                proxy.close()
                if (rgbaImage == null) {
                    throw ImageCaptureException("Can't covert YUV to RGB", null)
                }
                bitmap = ImageUtil.createBitmapFromImageProxy(rgbaImage)
                // The converted image is closed once the bitmap has been created from it.
                rgbaImage.close()
            } else {
                if (format != ImageFormat.JPEG) {
                    throw IllegalArgumentException("Invalid postview image format : " + request.format)
                }
                val proxy = image as ImageProxy
                val decoded = ImageUtil.createBitmapFromImageProxy(proxy)
                proxy.close()
                val matrix = Matrix()
                // JPEG frames are not rotated during decoding, so the rotation is applied here.
                // For example, 4000x3000 at 90 degrees becomes 3000x4000. The true flag filters
                // the resampled pixels.
                matrix.postRotate(rotationDegrees.toFloat())
                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                rgbaReader = null
            }
            return bitmap
        } catch (e: UnsupportedOperationException) {
            // Only YUV_420_888 and JPEG get this far, so any other value is reported as JPEG.
            val formatName = if (request.format == ImageFormat.YUV_420_888) "YUV" else "JPEG"
            throw ImageCaptureException("Can't convert $formatName to bitmap", e)
        } finally {
            // The reader is null on the JPEG path and after a failure before it was created.
            rgbaReader?.close()
        }
    }
}

//region Helper methods
/**
 * Calculates the distance between two geographical coordinates.
 *
 * @param point The first geographical coordinate point.
 * @param nearestPoint The second geographical coordinate point.
 * @return The distance between the two points in meters.
 */
fun distanceMeters(point: MapLocationEntity, nearestPoint: MapLocationEntity): Double {
    // distanceBetween writes the distance into element 0; one element suffices because bearings
    // are written only when the array is longer.
    var results = floatArrayOf(0f)
    Location.distanceBetween(
        point.latitude,
        point.longitude,
        nearestPoint.latitude,
        nearestPoint.longitude,
        results
    )
    return results[0].toDouble()
}

/**
 * Returns the north-west and south-east corners of the square that extends 50 km
 * from [location] in each direction.
 */
fun boundingBox(location: MapLocationEntity): RectangleCoordinatesEntity {
    // Each call moves 50 km, about 0.45 degrees of latitude.
    val northPoint = destinationPoint(location, 0.0)
    val southPoint = destinationPoint(location, 180.0)
    // The west and east offsets are taken at the shifted latitudes, so the longitude spans of the
    // two corners can differ slightly away from the equator.
    val northWestPoint = destinationPoint(northPoint, -90.0)
    val southEastPoint = destinationPoint(southPoint, 90.0)
    return RectangleCoordinatesEntity(northWestPoint, southEastPoint)
}

/**
 * Calculates geographic point that is 50 km away from a center point
 * along a line with the specified bearing azimuth.
 * @param entity the center geographic point.
 * @param bearing the azimuth value for point calculation.
 * @return the geographic point that is 50 km away from the center point
 * along a line with the specified bearing.
 */
fun destinationPoint(entity: MapLocationEntity, bearing: Double): MapLocationEntity {
    // Angular distance in radians: 50 km over the mean Earth radius in meters, about 0.00785.
    val radiusRatio = 50_000.0 / 6_371_009.0
    val bearingRad = Math.toRadians(bearing)
    val centerLatitude = Math.toRadians(entity.latitude)
    val centerLongitude = Math.toRadians(entity.longitude)
    val latitudeSin = sin(radiusRatio) * cos(centerLatitude)
    // This holds the sine of the destination latitude. asin turns it into the latitude below, and
    // the atan2 term reuses it.
    val latitudePoint = cos(radiusRatio) * sin(centerLatitude) + cos(bearingRad) * latitudeSin
    val longitudeSin = sin(bearingRad) * latitudeSin
    val cosRatio = cos(radiusRatio)
    val sinCenterLatitude = sin(centerLatitude)

    // The longitude is not wrapped to -180..180, so points near the antimeridian can fall outside
    // that range. Bearing 0 from (0, 0) gives about (0.4497, 0).
    val longitudePoint =
        centerLongitude + atan2(longitudeSin, cosRatio - sinCenterLatitude * latitudePoint)
    
    return MapLocationEntity(
        latitude = Math.toDegrees(asin(latitudePoint)),
        longitude = Math.toDegrees(longitudePoint)
    )
}
//endregion
