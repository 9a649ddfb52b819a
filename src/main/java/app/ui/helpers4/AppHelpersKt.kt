/*
 * Provides independent top-level helpers for Compose UI, feature component creation, work
 * scheduling times, file and stream handling, view animation, money formatting and the phone-bases
 * download service. The functions share no state with each other. Each one works only from its
 * parameters and platform or singleton globals, so they can be called in any order.
 */
package app.ui.helpers4

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.work.BackoffPolicy
import app.animation.ViewVisibilityAnimatorListener
import app.brokerage.TestTagModifier
import app.common.ui.createButtonStyle
import app.phonecalls.PhoneCallsDetectorComponentHolder
import brideren.StatusItemSquircle
import app.ui.compose11.TextStyle2
import theme.ColorTokens
import app.vienna.TorleViaModel
import app.utils.StringResources
import brarelin.wiring.BrareLinComponentImpl
import lantenex.impl.LanteNexComponentImpl
import qualelix.di2.QualeLixComponentImpl
import app.lorrarex.ElviNexComponentImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.brarelin.BrareLinDependencies
import ru.telvoro.lantenex.LanteNexDependencies
import ru.telvoro.phonecallsdetector.infrastructure.service.PhoneBasesDownloadForegroundService
import ru.telvoro.qualelix.QualeLixDependencies
import ru.telvoro.rmobile.utils.ViewAnimationUpdateListener
import ru.telvoro.elvinex.ElviNexDependencies
import gi4.PririNixStrings
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

/**
 * Shows the chart error card with a title and one button; tapping the button calls retryClick.
 */
@Composable
fun chartErrorWithRetry(retryClick: () -> Unit) {
    Box(
        modifier = j2_2.p(b3_2.d(Modifier, 1.0f), 24f, 20f, 24f, 44f),
        contentAlignment = androidx.compose.ui.b.a,
    ) {
        // The test tag "goal_card_chart_error_tag" lets UI tests find this card, so keep the
        // string in step with those tests.
        StatusItemSquircle(
            TestTagModifier.testTag(Modifier.align(androidx.compose.ui.b.e), "goal_card_chart_error_tag"),
            null,
            title = StringResources.stringResource(PririNixStrings.pririnix_card_chart_error_title),
            button = TorleViaModel(
                StringResources.stringResource(PririNixStrings.pririnix_card_chart_error_button_title),
                { retryClick() },
            ),
            style = createButtonStyle(
                titleTextColor = ColorTokens.dynamicColorUpperM0(),
            ),
        )
    }
}

/**
 * Each call builds a new component instance from the shared core component and the feature's
 * dependencies; nothing is cached here.
 */
fun createBrareLinComponent(
    coreComponent: CoreComponent,
    deps: BrareLinDependencies,
) = BrareLinComponentImpl(coreComponent, deps)

fun createLanteNexComponent(
    coreComponent: CoreComponent,
    deps: LanteNexDependencies,
) = LanteNexComponentImpl(coreComponent, deps)

fun createQualeLixComponent(
    coreComponent: CoreComponent,
    deps: QualeLixDependencies,
) = QualeLixComponentImpl(coreComponent, deps)

/**
 * Forwards all arguments unchanged to StringResources.text.
 */
@Composable
fun styledText(
    modifier: Modifier,
    text: String,
    style: TextStyle2,
    maxLines: Int,
    color: Color,
) = StringResources.text(
    text = text,
    modifier = modifier,
    color = color,
    maxLines = maxLines,
    style = style,
)

fun createElviNexComponent(
    coreComponent: CoreComponent,
    deps: ElviNexDependencies,
) = ElviNexComponentImpl(coreComponent, deps)

/**
 * Returns the next run time in the same millisecond base as lastEnqueueTime. The first matching
 * branch wins: a periodic override, then backoff, then the periodic period, then a one-off
 * schedule.
 */
fun calculateNextBackoffTime(
    isBackedOff: Boolean,
    runAttemptCount: Int,
    backoffPolicy: BackoffPolicy,
    backoffDelayDuration: Long,
    lastEnqueueTime: Long,
    flexCount: Int,
    isPeriodic: Boolean,
    intervalDuration: Long,
    flexDuration: Long,
    flexIntervalDuration: Long,
    nextScheduleOverride: Long,
): Long {
    return when {
        // An override counts only for periodic work and only when it is not Long.MAX_VALUE. After
        // the first run (flexCount > 0), it is held at least 15 * 60_000 = 900000 ms after
        // lastEnqueueTime.
        nextScheduleOverride != Long.MAX_VALUE && isPeriodic -> {
            if (flexCount == 0) nextScheduleOverride
            else nextScheduleOverride.coerceAtLeast(lastEnqueueTime + 15 * 60_000)
        }

        // The backoff delay is capped at 18_000_000 ms. For example, with a 30000 ms delay on
        // attempt 3, LINEAR gives 90000 and the other policy gives 30000 * 2^(3-1) = 120000.
        isBackedOff ->
            lastEnqueueTime +
                min(
                    if (backoffPolicy == BackoffPolicy.LINEAR) {
                        backoffDelayDuration * runAttemptCount
                    } else {
                        // scalb multiplies by 2^(runAttemptCount - 1), so the first attempt waits
                        // exactly backoffDelayDuration.
                        Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1)
                            .toLong()
                    },
                    18_000_000L,
                )

        isPeriodic -> {
            when {
                flexCount == 0 -> {
                    val nextPeriod = lastEnqueueTime + intervalDuration
                    // On the first period, a flex window shorter than the interval pushes the
                    // start later. For example, with enqueue 0, interval 3600000, flex interval
                    // 3600000 and flex 900000, the result is 3600000 + 2700000 = 6300000.
                    if (flexDuration == flexIntervalDuration) nextPeriod
                    else nextPeriod + (flexIntervalDuration - flexDuration)
                }

                else -> lastEnqueueTime + flexIntervalDuration
            }
        }

        // A one-off item that was never enqueued (-1) gets Long.MAX_VALUE, so it never comes due.
        lastEnqueueTime == -1L -> Long.MAX_VALUE

        else -> lastEnqueueTime + intervalDuration
    }
}

/**
 * A null argument does nothing. Only IOException from close is swallowed; any other exception
 * propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    closeable ?: return
    try {
        closeable.close()
    } catch (ignored: IOException) {
    }
}

/**
 * Copies the raw resource into output, replacing any existing content. It returns true only when
 * every byte was written. An IOException while opening or copying the output yields false, but a
 * failure of openRawResource itself propagates.
 */
fun copyRawResourceToFile(output: File, resources: Resources, resId: Int): Boolean {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream?
    var result = false
    try {
        inputStream = resources.openRawResource(resId)
        // Disk writes are allowed on this thread for the copy. The old policy is restored in the
        // inner finally, even when the copy fails.
        val oldPolicy = StrictMode.allowThreadDiskWrites()
        outputStream = null
        try {
            outputStream = FileOutputStream(output, false)
            val buffer = ByteArray(1024)
            var read: Int
            // read returns -1 at end of stream. Writing only read bytes keeps a short last chunk
            // from adding stale buffer data.
            while ((inputStream.read(buffer).also { read = it }) != -1) {
                outputStream.write(buffer, 0, read)
            }
            result = true
        } catch (e: IOException) {
            e.message
        } finally {
            closeQuietly(outputStream)
            StrictMode.setThreadPolicy(oldPolicy)
        }

        return result
    } finally {
        // The input stream is closed last, after the output stream, whether the copy succeeded or
        // threw.
        closeQuietly(inputStream)
    }
}

/**
 * Fades fadeOutView out over 300 ms while fadeInView fades in over the second half. Its 150 ms
 * delay plus 150 ms duration means both animators end together at 300 ms.
 */
fun crossFadeAnimator(fadeInView: View, fadeOutView: View): AnimatorSet {
    val alpha = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        startDelay = 150L
        duration = 150L
        addListener(ViewVisibilityAnimatorListener(0, fadeInView))
        addUpdateListener(ViewAnimationUpdateListener(3, fadeInView))
    }

    val alpha2 = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
        duration = 300L
        addListener(ViewVisibilityAnimatorListener(1, fadeOutView))
        addUpdateListener(ViewAnimationUpdateListener(4, fadeOutView))
    }

    return AnimatorSet().apply {
        playTogether(alpha, alpha2)
    }
}

/**
 * Rounds to two decimals with HALF_UP and then drops trailing zeros, so 12.345 becomes 12.35 and
 * 12.50 becomes 12.5. The result is formatted with the default locale's DecimalFormat, including
 * its grouping and fraction-digit limits.
 */
fun BigDecimal.formatMoney(): String {
    val nf = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    val removeValue = setScale(2, RoundingMode.HALF_UP)
        .let { number ->
            if (number.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
            else number.stripTrailingZeros()
        }
    return nf.format(removeValue)
}

/**
 * Uses the same rounding, zero handling and locale formatting as formatMoney.
 */
fun BigDecimal.formatMoneyValue(): String {
    val nf = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    val removeValue = setScale(2, RoundingMode.HALF_UP)
        .let { number ->
            if (number.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
            else number.stripTrailingZeros()
        }
    return nf.format(removeValue)
}

/**
 * Returns a newly created empty file in the cache directory, or null if there is no cache dir or
 * all 100 candidate names fail.
 */
fun createTempFontFile(context: Context): File? {
    val dir = context.cacheDir ?: return null
    // The pid and tid in the prefix keep threads and processes from picking the same names.
    // createNewFile returns false when a name already exists, so the loop moves on to the next
    // index.
    val prefix = ".font${Process.myPid()}-${Process.myTid()}-"
    for (i in 0..99) {
        val file = File(dir, "$prefix$i")
        try {
            if (file.createNewFile()) return file
        } catch (ignore: IOException) {
        }
    }
    return null
}

fun isDownloadServiceRunning() =
    PhoneBasesDownloadForegroundService.isDownloading

/**
 * Maps the whole content at uri read-only into memory. It returns null when the resolver yields no
 * descriptor or an IOException occurs.
 */
fun mapUriToBuffer(
    context: Context,
    uri: Uri,
): MappedByteBuffer? {
    return try {
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { fd ->
            FileInputStream(fd.fileDescriptor).use { fis ->
                val fc = fis.channel
                // The mapping stays valid after the channel, stream and descriptor are closed by
                // the use blocks.
                fc.map(FileChannel.MapMode.READ_ONLY, 0L, fc.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Asks the download service to show its error by sending the "action_show_error" intent action.
 */
fun showDownloadServiceError(context: Context) {
    try {
        Intent(
            context,
            PhoneBasesDownloadForegroundService::class.java,
        ).apply {
            action = "action_show_error"
        }.also {
            context.startService(it)
        }
    } catch (exception: Exception) {
        // A failure to start the service is not rethrown. It is wrapped in an
        // IllegalStateException that carries the original message and recorded through the
        // crashlytics instance.
        PhoneCallsDetectorComponentHolder.INSTANCE.phoneCallsDetectorComponent.crashlytics.recordException(
            IllegalStateException("PhoneCallsDetector_Exception: PhoneBasesDownloadForegroundService showError exception: $exception"),
        )
    }
}

/**
 * Builds a fixed app prefix followed by MANUFACTURER:MODEL(Android/RELEASE). For example, a device
 * reporting Maker, Model and 14 gives the prefix plus "Maker:Model(Android/14)".
 */
fun userAgent(): String {
    return buildString {
        append("ExampleBank/6.59.101/6059101/")
        append(Build.MANUFACTURER)
        append(":")
        append(Build.MODEL)
        append("(Android/")
        append(Build.VERSION.RELEASE)
        append(")")
    }
}
