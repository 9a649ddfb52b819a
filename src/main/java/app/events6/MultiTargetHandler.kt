/*
 * Adapts one object, held in target, to many listener, callback and analytics interfaces; each
 * constructor stores a different target with a kind code, and each method casts target to the type
 * it needs, so a method works only on an instance built for that role. Only n, onSuccess and the
 * Int constructor look at kind; the other methods rely on the cast alone. One group keeps a
 * network cache: cacheDir resolves the directory through a context holder, cacheFileName derives
 * names, writeTempCacheFile fills a file and findCachedFile looks names up. Other groups forward
 * analytics events, toolbar menu callbacks, scroll calls, camera control calls and a feature bit
 * set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events6

import app.util.m2_2

import adapters.LambdaAdapter

import app.di.cylafen.n_2

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.v0_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.w0
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.ImageProxy
import androidx.camera.core.h0_2
import androidx.camera.core.imagecapture.ImageCaptureControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.MenuProvider
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.q1_2
import androidx.slidingpanelayout.widget.FoldingFeatureObserver

import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

import commission.RouterProvider

import app.common.util.CommonFactories

import ru.telvoro.carddeliverytracking.domain.repo.DeactivationRepository

import errors.ErrorClassifier

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.BitSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import app.futures.h_2

import pdferror.PdfErrorReason

import portfolio.PortfolioViewData

import ru.telvoro.calriro.CalriRoApi
import ru.telvoro.calriro.presentation.navigation.Router
import ru.telvoro.qualanor.AnalyticsActions
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.carddeliverytracking.domain.interactor.DeactivationInteractor
import ru.telvoro.pdfviewer.AmplitudeActions
import ru.telvoro.pdfviewer.infrastructure.analytics.PdfViewerAnalyticsEventHandler
import ru.telvoro.cytelix.ContactBookActions
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent

import shared.IndexedLambda
import shared.TargetHolder

import sources.ContentSource

import tasks.CompletionTask

import textstyle.TextColor

/**
 * Works on [target] in the role chosen by [kind]; each constructor sets one role.
 */
open class MultiTargetHandler(
    /**
     * This holds only a reference to (not a copy of) the object the role works on.
     */
    @JvmField var target: Any?,
    /**
     * Selects the role of this instance.
     */
    @JvmField val kind: Int
) : CameraStateRegistry.OnConfigureAvailableListener,
    FutureCallback<Any?>,
    DeactivationInteractor,
    GalteMexScreenContent,
    ViewPropertyAnimatorUpdateListener,
    w0,
    MenuBuilder.Callback,
    ImageCaptureControl,
    DifferentialMotionFlingTarget,
    FoldingFeatureObserver.OnFoldingFeatureChangeListener,
    AmplitudeAnalytics,
    CalriRoApi,
    CameraCharacteristicsCompat.CameraCharacteristicsCompatImpl,
    TransitionFactory<Any?>,
    PdfViewerAnalyticsEventHandler {

    companion object {

        /**
         * Builds a cache file name from the url; a name that is too long is replaced by its MD5 hex digest.
         */
        @JvmStatic
        fun cacheFileName(url: String, extension: mb.b, isTemp: Boolean): String {
            val suffix: String = if (isTemp) {
                extension.tempExtension()
            } else {
                extension.extension
            }
            var name = url.replace(Regex("\\W+"), "")
            // The limit shrinks with the suffix: a 5-character suffix leaves 237 characters for
            // the name part.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to the limit instead of hashed, which still
                    // keeps the whole name within 242 characters plus the prefix.
                    name = name.substring(0, maxLength)
                    return "lottie_cache_$name$suffix"
                }
                val bytes = digest.digest(name.toByteArray())
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // MD5 yields 16 bytes; "%02x" turns each byte, negative ones included, into
                    // two hex digits, so the hashed name is always 32 characters.
                    builder.append(String.format("%02x", bytes[i]))
                }
                name = builder.toString()
            }
            return "lottie_cache_$name$suffix"
        }
    }

    private fun ignoreFailure(e: Throwable) {}

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: mb.b): File {
        // The temp flag selects the temporary suffix, so this file's name differs from the ones
        // findCachedFile checks only if that suffix differs.
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDir(), fileName)
        // The nested finally blocks close the output stream and then the input stream even when
        // reading or writing throws; the exception still reaches the caller.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // A read of -1 means end of stream; any other count, including a short final
                    // chunk, is written exactly as read.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Sends the event with no attributes through the AmplitudeActions target.
     */
    override fun logStatementDownloadClicked() {
        (target as AmplitudeActions).sendEvent("Statement_Download_Clicked", emptyMap())
    }

    /**
     * Stores the value of D() in p only when p is empty, under p's lock, so repeated calls keep
     * the first stored value until c clears it.
     */
    override fun b() {
        val capture = target as l0_2
        synchronized(capture.p) {
            if (capture.p.get() == null) {
                capture.p.set(capture.D())
            }
        }
    }

    override fun c() {
        val capture = target as l0_2
        synchronized(capture.p) {
            // Taking and clearing p in one step means a second c, or a c with no earlier b, finds
            // null and does nothing.
            val lockedMode = capture.p.getAndSet(null) as Int?
            if (lockedMode != null) {
                // G() runs only when the value stored by b no longer matches the current D().
                if (lockedMode != capture.D()) {
                    capture.G()
                }
            }
        }
    }

    override fun d(i: Int) {}

    /**
     * Returns the negated vertical scroll factor of the NestedScrollView target.
     */
    override fun e(): Float = -(target as NestedScrollView).verticalScrollFactorCompat

    override fun f(menu: r.e_2?, item: MenuItem?): Boolean {
        val callback = (target as Toolbar).f0
        // With no f0 callback the item is reported as not handled.
        return callback != null && callback.f(menu, item)
    }

    override fun g() {
        ((target as v0_2).d.parent as View).invalidate()
    }

    override fun h(i: Int) {}

    override fun i(i: Int, f: Float) {}

    @Suppress("UNCHECKED_CAST")
    override fun j(menu: r.e_2?) {
        val toolbar = target as Toolbar
        val presenter = toolbar.o.H
        // Menu providers are called only when there is no presenter or its i() returns false; f0
        // is notified in both cases.
        if (presenter == null || !presenter.i()) {
            // Each registered MenuProvider receives the menu in list order.
            for (provider in toolbar.U.b as CopyOnWriteArrayList<MenuProvider>) {
                provider.c(menu)
            }
        }
        val callback = toolbar.f0
        callback?.j(menu)
    }

    override fun k(velocity: Float): Boolean {
        // Zero velocity returns false without stopping any running scroll animation.
        if (velocity == 0.0f) {
            return false
        }
        // The running animation is stopped first, then e gets the velocity truncated to Int, so
        // 1500.7f becomes 1500.
        p()
        (target as NestedScrollView).e(velocity.toInt())
        return true
    }

    override fun l(list: ArrayList<*>?): k0.a_2 {
        val capture = target as l0_2
        q1_2.A()
        // The future from g is chained through the adapter on the executor, and the chained future
        // is what callers receive.
        val future = capture.c().g(list, capture.o, capture.q)
        val function = IndexedLambda(5)
        val executor = a.a_2.r()
        return h_2.f(future, LambdaAdapter(function, 19), executor)
    }

    @Composable
    override fun ContactBookScreenContent(
        params: ContactBookParams,
        modifier: Modifier
    ) {
        // Draws the contact book content, handing it the target as the actions receiver.
        CommonFactories.ContactBookContent(
            params,
            modifier,
            target as ContactBookActions
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(e: Throwable?) {
        // On failure, kind 2 shuts down the session and removes it from its repository; kinds 12
        // and 13 close their target; every other kind ignores the error.
        when (kind) {
            2 -> {
                val session = target as androidx.camera.camera2.internal.h_2
                session.g()
                val repository: m2_2 = session.b_3
                repository.b(session)
                // The set removal happens under the lock on repository.b, the same object used to
                // guard that set.
                synchronized(repository.b) {
                    (repository.e as LinkedHashSet<Any?>).remove(session)
                }
            }
            12 -> (target as ImageProxy).close()
            13 -> (target as h0_2).close()
            else -> return
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(dataSource: jc.a_2?): Transition<Any?> {
        // Data served from the memory cache always gets the shared b.a transition.
        if (dataSource == jc.a_2.MEMORY_CACHE) {
            return com.bumptech.glide.request.transition.b.a as Transition<Any?>
        }
        // For other sources a transition is created on the first call and stored in target, so
        // later calls reuse the same instance.
        if (target as com.bumptech.glide.request.transition.a_2? == null) {
            target = com.bumptech.glide.request.transition.a_2()
        }
        return target as com.bumptech.glide.request.transition.a_2 as Transition<Any?>
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kinds 2, 12 and 13 do nothing on success; any other kind expects target to be a
            // CompletionTask and runs it.
            2, 12, 13 -> return
            else -> (target as CompletionTask).run()
        }
    }

    override fun p() {
        (target as NestedScrollView).r.abortAnimation()
    }

    fun setFeature(feature: n_2, enabled: Boolean) {
        val bits = target as BitSet
        // Enabling ORs in every bit of the feature; disabling clears only those bits and keeps the
        // rest.
        if (enabled) {
            bits.or(feature.bitSet)
            return
        }
        bits.andNot(feature.bitSet)
    }

    fun logBrokerError(name: String, error: Throwable?) {
        // Unauthorized errors are not logged; a null error is always logged.
        if (error != null && ErrorClassifier.isUnauthorizedError(error)) {
            return
        }
        (target as AnalyticsActions).logEvent(
            "broker_error_screen",
            mapOf("screen" to "portfolio", "error" to name)
        )
    }

    fun findCachedFile(url: String): File? {
        // Names are checked in JSON, ZIP, GZIP order and the first existing file wins, so a JSON
        // entry hides ZIP or GZIP ones for the same url.
        val jsonFile = File(cacheDir(), cacheFileName(url, mb.b.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDir(), cacheFileName(url, mb.b.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDir(), cacheFileName(url, mb.b.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    fun hasFeature(feature: n_2): Boolean =
        (target as BitSet).intersects(feature.bitSet)

    fun openCurrency(currencyId: String) {
        ((target as RouterProvider).invoke() as Router).navigateToCurrency(currencyId)
    }

    fun cacheDir(): File {
        // The target wraps another object that must be a Context; the directory lives under its
        // cache dir.
        val context = (target as TargetHolder).target as Context
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file with the directory's name is deleted first so mkdirs can create the
        // directory in its place.
        if (file.isFile) {
            file.delete()
        }
        // Because this runs on every call, the directory is recreated if it has been removed in
        // between.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun logPdfError(
        fileName: String,
        displayName: String,
        url: String,
        reason: PdfErrorReason
    ) {
        (target as AmplitudeActions).sendEvent(
            "Pdf_Viewer_Error",
            mapOf(
                "file_name" to fileName,
                "display_name" to displayName,
                "url" to url,
                "reason" to reason.value
            )
        )
    }

    fun logPortfolioView(data: PortfolioViewData) {
        val productType = data.productType
        // GhostIia portfolios send no event at all.
        if (productType == ProductType.GhostIia) {
            return
        }
        val analytics = target as AnalyticsActions
        // Product types other than Investor and CylaFen are sent with a null type.
        val type = when (productType) {
            ProductType.Investor -> "broker"
            ProductType.CylaFen -> "cylafen"
            else -> null
        }
        val id = data.currency.id
        // Currency is sent only for Investor and IIA, so CylaFen has a type but a null currency.
        val currency = if (productType != ProductType.Investor && productType != ProductType.IIA) null else id
        // Only All and Day are mapped; every other period is sent as null.
        val period = when (data.period) {
            ProfitabilityPeriod.All -> "all time"
            ProfitabilityPeriod.Day -> "1 day"
            else -> null
        }
        analytics.logEvent(
            "broker_portfolio_screen_view",
            mapOf(
                "screen" to "portfolio",
                "duration" to data.duration,
                "type" to type,
                "currency" to currency,
                "period" to period
            )
        )
    }

    constructor(value: Long, textColor: TextColor) : this(textColor, 27)

    constructor(deactivationRepository: DeactivationRepository) : this(deactivationRepository, 6)

    constructor(contactBookActions: ContactBookActions) : this(contactBookActions, 7)

    constructor(amplitudeActions: AmplitudeActions) : this(amplitudeActions, 29)

    constructor(executor: j0.f_2) : this(AtomicInteger(0), 3)

    constructor(source: ContentSource?, name: String?, flag: Boolean) : this(source, 20)

    constructor(analyticsActions: AnalyticsActions) : this(analyticsActions, 21)

    constructor(router: RouterProvider) : this(router, 22)

    constructor(session: CameraCaptureSession?, handler: Handler?) : this(null, 23) {
        // From API 28 the session is wrapped without the handler; older versions wrap the handler
        // and pass it along with the session.
        target = if (Build.VERSION.SDK_INT >= 28) {
            b0.h_2(session, null)
        } else {
            mb.e_2(session, b0.i_2(handler))
        }
    }

    constructor(device: CameraDevice?, handler: Handler?) : this(null, 25) {
        target = if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and above a null device throws NullPointerException here; the older path
            // passes it on unchecked.
            b0.n_2(Objects.requireNonNull(device), null)
        } else {
            b0.m(device, b0.o_2(handler))
        }
    }

    // Any kind other than 28 starts with the set of features enabled by default.
    constructor(kind: Int) : this(null, kind) {
        // With features A (default on, bit 0) and B (default off, bit 3), the starting set holds
        // only bit 0; BitSet(32) is a size hint and the set can grow.
        if (kind != 28) {
            val features = n_2.values()
            val set = BitSet(32)
            for (feature in features) {
                if (feature.enabledByDefault) {
                    set.or(feature.bitSet)
                }
            }
            target = set
        }
    }
}
