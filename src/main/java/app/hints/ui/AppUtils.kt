/*
 * Gathers unrelated small helpers in one class that implements many callback interfaces at once.
 * The constructor's type code picks the behaviour of accept, test, selectFlag and toString, and
 * the other members ignore it. The companion holds stateless helpers: great-circle destination and
 * distance maths, a bounding box of roughly 100 km per side around a location, a survey status
 * mapping and a hint fragment factory. It also holds a volatile shared instance slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.hints.ui

import android.location.Location
import android.view.View
import androidx.compose.ui.text.input.OffsetMapping
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import app.bundle.BundleFactory
import app.date3.DateFormats
import app.delegate.Checks
import buffers.ByteBufferFiles
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.google.android.material.internal.ViewUtils
import com.google.android.material.internal.e0_2
import errors.RxErrors
import images.CachedImage
import images.ImageBufferHolder
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.time.LocalDate
import app.image.cache.c_2
import app.image.cache.f_2
import app.window.q1_2
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import okhttp3.TrailersSource
import quotes.QuoteItem
import ru.telvoro.dalrarel.presentation.ui.fragment.HintFragment
import ru.telvoro.ixtario.data.network.dto.survey.SurveyStatusDto
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyStatus
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.charts.v2.formatter.ChartPriceFormatter
import ru.telvoro.quickactions.utils.DateUtils
import ru.telvoro.uiext.NumberFormats

/**
 * Shared small implementations; [type] selects which behaviour the callbacks have.
 */
class AppUtils(val type: Int) : DateUtils, ChartPriceFormatter, CorruptionHandler<Any?>, ResourceEncoder<CachedImage>,
    OffsetMapping, ViewUtils.OnApplyWindowInsetsListener, Action, Consumer<Any?>, Predicate<Any?>,
    Function<Any?, Any?>, BiPredicate<Any?, Any?>, TrailersSource {

    /**
     * Gives type 6, which matches no case in the type switches, so every switch takes its else
     * branch.
     */
    constructor(flag: Boolean) : this(6)

    private fun ignore(value: Any?) {}

    /**
     * Rethrows the corruption, so no replacement value is produced and the caller sees the
     * original exception.
     */
    override fun a(e: CorruptionException): Any? {
        throw e
    }

    /**
     * Type 21 drops the value; any other type wraps it in OnErrorNotImplementedException and
     * reports it, so a value that is not a Throwable fails the cast with ClassCastException first.
     */
    override fun accept(value: Any?) {
        when (type) {
            21 -> {}
            else -> RxErrors.report(OnErrorNotImplementedException(value as Throwable))
        }
    }

    override fun apply(value: Any?): Any? = value

    /**
     * label and precision are ignored; the result depends only on
     * NumberFormats.formatAmount(value).
     */
    override fun format(value: BigDecimal, label: String?, precision: Int?): String = NumberFormats.formatAmount(value)

    fun selectFlag(item: QuoteItem): Any? = when (type) {
        17 -> item.stapleLinkFlag
        else -> item.linkFlag
    }

    override fun g(offset: Int): Int = 0

    /**
     * Check that date string is not in the past.
     */
    fun isNotInPast(dateString: String): Boolean {
        // Unparseable input gives false instead of throwing, because runCatching turns the parse
        // failure into null.
        val localDate = runCatching { LocalDate.parse(dateString, DateFormats.dateFormatter) }.getOrNull() ?: return false

        val now = LocalDate.now()

        // Today counts as not past: with today's date, isAfter is false and the result is true,
        // while yesterday's date gives false. The current date comes from LocalDate.now() in the
        // system default zone.
        return !now.isAfter(localDate)
    }

    override fun k(view: View, insets: q1_2, initialPadding: e0_2): q1_2 {
        // The additions land on initialPadding itself, so its fields hold the summed values after
        // the call.
        initialPadding.d = insets.a() + initialPadding.d
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset = insets.b()
        val rightInset = insets.c()
        // setPaddingRelative takes start first, so under RTL the right inset is added to the start
        // field and the left inset to the end field.
        initialPadding.a += if (isRtl) rightInset else leftInset
        initialPadding.c += if (isRtl) leftInset else rightInset
        view.setPaddingRelative(initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d)
        // The insets are returned unchanged, so they stay available to later listeners.
        return insets
    }

    /**
     * Returns the same constant whatever the options.
     */
    override fun p(options: f_2): c_2 = c_2.SOURCE

    override fun run() {}

    override fun s(offset: Int): Int = 0

    override fun test(value: Any?): Boolean = when (type) {
        22 -> false
        else -> true
    }

    override fun toString(): String = when (type) {
        20 -> "EmptyAction"
        21 -> "EmptyConsumer"
        23 -> "IdentityFunction"
        else -> super.toString()
    }

    /**
     * Only an IOException from the write gives false; a holder that is not an ImageBufferHolder
     * throws ClassCastException to the caller.
     */
    override fun x(data: Resource<CachedImage>, file: File, options: f_2): Boolean {
        val image = data.get()
        return try {
            // asReadOnlyBuffer gives a view with its own position, so writing does not move the
            // cached buffer's position.
            ByteBufferFiles.writeToFile((image.state.holder as ImageBufferHolder).source.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            false
        }
    }

    override fun test(first: Any?, second: Any?): Boolean = Checks.areEqual(first, second)

    companion object {
        // @JvmField makes this a plain static field, and @Volatile makes a write from one thread
        // visible to reads on others.
        @Volatile
        @JvmField
        var instance: AppUtils? = null

        /**
         * Point 50 km away from this one in the given direction.
         */
        private fun MapLocationEntity.destinationPoint(bearingDeg: Double): MapLocationEntity {
            // Mean Earth radius in metres, so dr is the 50 km step as an angle: 50000 / 6371009 ≈
            // 0.007848 rad.
            val R = 6_371_009.0
            val dr = 50_000.0 / R
            val br = Math.toRadians(bearingDeg)

            val lat1 = Math.toRadians(this.latitude)
            val lon1 = Math.toRadians(this.longitude)

            val sinLat2 = cos(br) * (sin(dr) * cos(lat1)) + cos(dr) * sin(lat1)
            val lat2 = asin(sinLat2)
            // Spherical destination formula: from the equator at bearing 0, lat2 = dr ≈ 0.4497°
            // and lon2 = lon1. lon2 is not wrapped, so points near ±180° can come out beyond that
            // range.
            val lon2 = lon1 + atan2(sin(br) * (sin(dr) * cos(lat1)), cos(dr) - sin(lat1) * sinLat2)

            return MapLocationEntity(
                latitude = Math.toDegrees(lat2),
                longitude = Math.toDegrees(lon2)
            )
        }

        @JvmStatic
        fun distanceMeters(point: MapLocationEntity, nearestPoint: MapLocationEntity): Double {
            val results = FloatArray(1)
            // Location.distanceBetween writes the distance in metres into results[0] as a Float,
            // which is widened on return.
            Location.distanceBetween(
                point.latitude,
                point.longitude,
                nearestPoint.latitude,
                nearestPoint.longitude,
                results
            )
            return results[0].toDouble()
        }

        @JvmStatic
        fun boundingBox(location: MapLocationEntity): RectangleCoordinatesEntity {
            // Goes 50 km north and south, then 50 km west of the north point and 50 km east of the
            // south point, giving corners about 100 km apart in each direction.
            val northPoint = location.destinationPoint(0.0)
            val southPoint = location.destinationPoint(180.0)
            val northWestPoint = northPoint.destinationPoint(-90.0)
            val southEastPoint = southPoint.destinationPoint(90.0)
            return RectangleCoordinatesEntity(
                topLeft = northWestPoint,
                bottomRight = southEastPoint
            )
        }

        @JvmStatic
        fun toBrokerSurveyStatus(status: SurveyStatusDto) = when (status) {
            SurveyStatusDto.NEW -> BrokerSurveyStatus.NEW
            SurveyStatusDto.PASSED -> BrokerSurveyStatus.PASSED
            SurveyStatusDto.FAILED -> BrokerSurveyStatus.FAILED
            // UNKNOWN has no domain counterpart; callers must drop it before mapping or get
            // IllegalArgumentException.
            SurveyStatusDto.UNKNOWN -> throw IllegalArgumentException("should be filtered earlier")
        }

        /**
         * Create new instance of [HintFragment]
         * @param title - the title of the hint
         * @param text - the content of the hint
         */
        @JvmStatic
        fun newHintFragment(title: String, text: String) = HintFragment().apply {
            // The title and text are stored under these two keys in the fragment's arguments, set
            // before the fragment is returned.
            arguments = BundleFactory.create(
                "HINT_TITLE_KEY" to title,
                "HINT_CONTENT_KEY" to text
            )
        }
    }
}
