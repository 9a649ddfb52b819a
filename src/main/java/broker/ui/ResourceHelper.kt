/*
 * Gathers unrelated helpers behind one class: static mappers for account labels, action models and
 * start dates, plus a chart price formatter, a Glide bitmap pool, a Compose offset mapping, a
 * Lottie network fetcher and a factory of SHA-256 digest containers. Only the offset mapping reads
 * kind, which picks one of three input masks. The bitmap pool keeps nothing: reads allocate fresh
 * bitmaps and put recycles. Both date helpers move a default look-back date forward to the
 * account's opening date when the account is younger than that date.
 */
package broker.ui

import android.graphics.Bitmap
import androidx.compose.ui.text.input.OffsetMapping
import dateutils.toLocalDate
import com.airbnb.lottie.network.DefaultLottieFetchResult
import com.airbnb.lottie.network.LottieFetchResult
import com.airbnb.lottie.network.LottieNetworkFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.pool.FactoryPools
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Clock
import java.time.LocalDate
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.charts.v2.formatter.ChartPriceFormatter
import ru.telvoro.soldetra.domain.entity.ActionEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ru.telvoro.talsara.infrastructure.dateformatter.DateFormatter
import ru.telvoro.uiext.formatAmount

class ResourceHelper(val kind: Int) : ChartPriceFormatter, BitmapPool, OffsetMapping, DateFormatter,
    LottieNetworkFetcher, FactoryPools.Factory<Any> {

    companion object {

        @JvmStatic
        fun accountLabel(account: Account, getAccountName: (Any) -> String): String {
            // The label is the generated name, one space, then maskedCbaNew.
            val SPACE_CHAR = " "
            return account.generateName(getAccountName) +
                SPACE_CHAR + account.maskedCbaNew
        }

        @JvmStatic
        fun toActionModel(entity: ActionEntity, innerScreenMapper: (ScreenEntity) -> ScreenModel): ActionModel {
            val type = entity.type
            val screen = entity.screen
            // The screen mapper runs only when a screen is present. Type, url and screenId pass
            // through unchanged.
            return ActionModel(
                type,
                if (screen == null) null else innerScreenMapper(screen),
                entity.url,
                entity.screenId
            )
        }

        @JvmStatic
        fun threeMonthsStartDate(account: Account, clock: Clock): LocalDate {
            val default3MonthsStartDate = LocalDate.now(clock).minusMonths(3L)
            val openedAt = account.open
            val createdDate = openedAt?.toLocalDate()
            // The later of the two dates wins. An account opened one month ago starts at its
            // opening date. One opened a year ago, or with no open date, starts three months back.
            if (createdDate != null) {
                if (default3MonthsStartDate.isAfter(createdDate)) {
                    return default3MonthsStartDate
                }
                return createdDate
            }
            return default3MonthsStartDate
        }

        @JvmStatic
        fun oneDayAgoDate(account: Account, clock: Clock): LocalDate {
            val default1dayBeforeDate = LocalDate.now(clock).minusDays(1L)
            val openedAt = account.open
            val createdDate = openedAt?.toLocalDate()
            if (createdDate != null) {
                // An account opened yesterday gives the same day on either branch, because isAfter
                // is false for equal dates.
                if (default1dayBeforeDate.isAfter(createdDate)) {
                    return default1dayBeforeDate
                }
                return createdDate
            }
            return default1dayBeforeDate
        }
    }

    /**
     * Nothing is ever pooled (put recycles at once), so the pool holds no bytes and its size
     * multiplier has nothing to scale.
     */
    override fun getMaxSize(): Long = 0L

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    override fun trimMemory(level: Int) {
    }

    override fun clearMemory() {
    }

    /**
     * The pixels are freed at once, so the caller must not use the bitmap after put.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Each call wraps a new SHA-256 digest. A missing algorithm is rethrown as an unchecked
     * RuntimeException.
     */
    override fun create(): Any {
        try {
            return PoolableDigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * label and digits are ignored, so the result depends only on formatAmount of the value.
     */
    override fun formatPrice(value: BigDecimal, label: String, digits: Int?): String {
        return formatAmount(value)
    }

    // Cursor offset mapping of the input mask selected by [kind].
    override fun transformedToOriginal(offset: Int): Int {
        return when (kind) {
            // Mask 15 adds one leading character, so each transformed offset past zero steps back
            // by one: 5 maps to 4.
            15 -> if (offset == 0) 0 else offset - 1
            // Each band edge marks a separator in the mask. Transformed 5 falls in the 7 band and
            // maps to 3. Anything above 14 maps to 11.
            16 -> when {
                offset == 0 -> 0
                offset <= 4 -> offset - 1
                offset <= 7 -> offset - 2
                offset <= 11 -> offset - 3
                offset <= 14 -> offset - 4
                else -> 11
            }
            else -> when {
                offset == 0 -> 0
                offset <= 2 -> offset - 1
                offset <= 3 -> offset - 2
                offset <= 7 -> offset - 3
                offset <= 8 -> offset - 4
                offset <= 12 -> offset - 5
                offset <= 15 -> offset - 6
                offset <= 17 -> offset - 7
                else -> 11
            }
        }
    }

    override fun originalToTransformed(offset: Int): Int {
        return when (kind) {
            15 -> when {
                // Original offset 0 maps to 1, just past the leading character.
                offset == 0 -> 1
                offset <= 15 -> offset + 1
                else -> 16
            }
            // Original 3 falls in the 4 band and maps to 5, the inverse of transformed 5 mapping
            // to 3 above. Originals past 10 go to 15.
            16 -> when {
                offset == 0 -> 1
                offset <= 2 -> offset + 1
                offset <= 4 -> offset + 2
                offset <= 7 -> offset + 3
                offset <= 10 -> offset + 4
                else -> 15
            }
            else -> when {
                // Original 4 maps to 9, which matches transformed 9 mapping to 4. Originals past
                // 10 go to 18.
                offset == 0 -> 1
                offset <= 3 -> offset + 3
                offset <= 6 -> offset + 5
                offset <= 8 -> offset + 6
                offset <= 10 -> offset + 7
                else -> 18
            }
        }
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Dirty and clean requests behave the same: both allocate a new bitmap and reuse nothing.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    @Throws(IOException::class)
    override fun fetchSync(url: String): LottieFetchResult {
        // Firebase Performance wraps the connection so the request is traced. connect throws
        // IOException on failure, and the open connection is handed to the result.
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()
        return DefaultLottieFetchResult(connection)
    }
}
