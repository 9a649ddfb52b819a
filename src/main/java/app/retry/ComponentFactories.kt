/*
 * Groups factories for three feature components, small Compose screens, view helpers, a reflective
 * Glide module loader, an HTTP transport sender and a coroutine yield. The component factories
 * pass a CoreComponent and a dependency set straight to a constructor, with no state kept here.
 * sendTransportRequest runs a loop: each pass opens a connection, gzips and posts the encoded
 * body, and turns the outcome into a c0_2 holding a status code, an optional redirect URL and a
 * third value, repeating with the new URL on a redirect. yieldCoroutine re-dispatches the caller's
 * continuation and then either suspends or runs queued work in place.
 */
package app.retry

import app.json3.MultiFunctionAdapter
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalraria.JalraRiaComponentImpl
import renvinor.di.RenviNorComponentImpl
import renvinor.di.RenviNorScope
import app.adapters2.DispatchingCallback
import app.cardblock3.CardBlockStrings
import cardblockui.CardDescriptionsContent
import com.bumptech.glide.module.GlideModule
import com.google.android.gms.internal.auth.c0_2
import com.google.firebase.encoders.EncodingException
import app.passport.ui.ContainerCard
import ui.amountinput.AmountTextWatcher
import intents.putExtraPairs
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import vienna.textspan.LinkClickableSpan
import modifiers.testTag
import ru.telvoro.jalraria.JalraRiaDependencies
import ru.telvoro.renvinor.RenviNorDependencies
import ru.telvoro.bravanix.BravaNixDependencies
import ru.telvoro.cardblockV2.presentation.model.ButtonUiModel
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel
import ru.telvoro.cardblockV2.presentation.model.DescriptionModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.onlinechatV3.presentation.ui.activity.UnauthorizedOnlineChatActivity
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.alrazo.widget.ViennaTextView
import tips.ViennaTipWithDefaults
import ui.transfer.picker.BottomSheetContent
import uistrings.stringResource
import uistrings.stringResourceWithArgs
import app.resources8.ViennaIconIds

/** Component factories and shared UI, transport and coroutine helpers. */
object ComponentFactories {
    /**
     * Unlike the other two factories, this one wraps both arguments in a RenviNorScope before
     * building the component.
     */
    fun createWithdrawalComponent(
        coreComponent: CoreComponent,
        dependencies: RenviNorDependencies,
    ): RenviNorComponentImpl =
        RenviNorComponentImpl(RenviNorScope(coreComponent, dependencies))

    fun createBrasaVoComponent(
        coreComponent: CoreComponent,
        deps: JalraRiaDependencies,
    ): JalraRiaComponentImpl =
        JalraRiaComponentImpl(coreComponent, deps)

    fun createBravaNixComponent(
        coreComponent: CoreComponent,
        deps: BravaNixDependencies,
    ): BravaNixComponentImpl =
        BravaNixComponentImpl(coreComponent, deps)

    @Composable
    fun CardUnlockBanner(title: String, subtitle: String) {
        // The "card_unlock_banner" test tag lets UI tests find the banner.
        ViennaTipWithDefaults(
            modifier = b3_2.d(Modifier.testTag("card_unlock_banner"), 1.0f),
            title = title,
            subtitle = subtitle,
        )
    }

    @Composable
    fun CardWarningScreen(
        title: String,
        accountLastNumbers: String,
        onBackClick: () -> Unit,
        onContinueClick: () -> Unit,
        onSaveCardClick: () -> Unit,
    ) {
        // Builds two description rows: the first formats accountLastNumbers into its text, the
        // second is fixed text. The save button is passed before the continue button, and the last
        // argument is left null.
        CardDescriptionsContent(
            CcDescriptionsUiModel(
                title = title,
                items = listOf(
                    DescriptionModel(
                        iconRes = ViennaIconIds.vienna_icon_bundle_of_money,
                        text = CardBlockStrings.cardblock_v2_description_01
                            .stringResourceWithArgs(accountLastNumbers),
                    ),
                    DescriptionModel(
                        iconRes = ViennaIconIds.vienna_icon_doc_error,
                        text = CardBlockStrings.cardblock_v2_description_02.stringResource(),
                    ),
                ),
                footnote = CardBlockStrings.cardblock_v2_descriprion_info.stringResource(),
            ),
            onBackClick,
            ButtonUiModel(
                textRes = CardBlockStrings.cardblock_v2_warning_instalment_save_button,
                action = onSaveCardClick,
            ),
            ButtonUiModel(
                textRes = CardBlockStrings.cardblock_v2_button_continue,
                action = onContinueClick,
            ),
            null,
        )
    }

    @Composable
    fun ActionButton(
        drawRes: Int,
        stringRes: Int,
        onClick: () -> Unit,
    ) = ContainerCard {
        // Wraps the bottom sheet row in a ContainerCard so the click target takes the card's
        // styling.
        BottomSheetContent(
            drawRes = drawRes,
            nameRes = stringRes,
            onClick = onClick,
        )
    }

    fun ViennaTextView.setClickableLink(
        fullText: SpannableStringBuilder,
        linkText: String,
        clickAction: () -> Unit,
    ) {
        // Only the first occurrence of linkText gets the span, and linkText must occur in
        // fullText, because a missing match gives -1 and setSpan then throws
        // IndexOutOfBoundsException.
        val startIndexOfLink = fullText.indexOf(linkText)
        fullText.setSpan(
            LinkClickableSpan(clickAction, this),
            startIndexOfLink,
            startIndexOfLink + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Without LinkMovementMethod the TextView does not pass touches to the span, so
        // clickAction would never run.
        text = fullText
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    fun createUnauthorizedChatIntent(
        context: Context,
        operatorId: String?,
        topicId: Long?,
    ): Intent {
        val intent = Intent(context, UnauthorizedOnlineChatActivity::class.java)
        // The topic id is stored under the EXTRAS_DIALOG_ID key, and the extras_from_auth flag is
        // always true for this intent.
        intent.putExtraPairs(
            "extras_from_auth" to true,
            "EXTRAS_OPERATOR_ID" to operatorId,
            "EXTRAS_DIALOG_ID" to topicId,
        )
        return intent
    }

    /**
     * The class must have a no-argument constructor that can be reached by reflection. A missing
     * class becomes IllegalArgumentException, reflective failures become RuntimeException through
     * throwGlideModuleError, and an object that is not a GlideModule also ends in
     * RuntimeException.
     */
    fun instantiateGlideModule(className: String): GlideModule {
        val clazz = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }

        val module = try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwGlideModuleError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwGlideModuleError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwGlideModuleError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwGlideModuleError(clazz, e)
        }

        if (module !is GlideModule) {
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
        return module
    }

    /** Posts the request, sending at most five requests while the server answers with redirects. */
    @Throws(IOException::class)
    fun sendTransportRequest(
        request: pf.b,
        urlConnectionFactory: DispatchingCallback,
        jsonDecoder: MultiFunctionAdapter,
    ): Any {
        // Trace: every pass decrements attemptsRemaining, so after five redirect answers it
        // reaches 0, the loop stops and the fifth response, still holding its redirect URL, is
        // returned.
        var currentRequest = request
        var attemptsRemaining = 5
        var response: c0_2
        do {
            // Read again on every pass. Its g value sets the read timeout, and its a encoder
            // writes the request body.
            val transportConfig = urlConnectionFactory.target as pf.c_2
            val url = currentRequest.a
            if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
                String.format("Making request to: %s", url)
            }
            // A new connection is opened on every pass, because a redirect changes the target URL.
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                connectTimeout = 30_000
                readTimeout = transportConfig.g
                doOutput = true
                // Automatic redirects are off so the loop can count each hop and post the same
                // body again to the new URL.
                instanceFollowRedirects = false
                requestMethod = "POST"
                setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                // The body is always gzipped below, so this header matches what is sent.
                // Accept-Encoding asks for a gzipped answer, which is handled when the response is
                // read.
                setRequestProperty("Content-Encoding", "gzip")
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept-Encoding", "gzip")

                // The key header is set only when the request carries a non-null c.
                currentRequest.c?.let { apiKey ->
                    setRequestProperty("X-Goog-Api-Key", apiKey)
                }
            }

            // An immediately invoked labelled lambda, so each outcome can leave early with
            // return@connectionResponse. Only failures while writing the body are caught here;
            // failures reading the status or the response propagate as IOException.
            response = connectionResponse@{
                try {
                    connection.outputStream.use { stream ->
                        GZIPOutputStream(stream).use { gzipOutputStream ->
                            transportConfig.a.encode(
                                currentRequest.b,
                                BufferedWriter(OutputStreamWriter(gzipOutputStream)),
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    s2.p_2.j("CctTransportBackend")
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before it to map to 500 instead of 400.
                    return@connectionResponse c0_2(500, null, 0)
                } catch (e: UnknownHostException) {
                    s2.p_2.j("CctTransportBackend")
                    return@connectionResponse c0_2(500, null, 0)
                } catch (e: EncodingException) {
                    s2.p_2.j("CctTransportBackend")
                    // An encoder failure is reported as status 400, the same as a general
                    // IOException.
                    return@connectionResponse c0_2(400, null, 0)
                } catch (e: IOException) {
                    s2.p_2.j("CctTransportBackend")
                    return@connectionResponse c0_2(400, null, 0)
                }

                val responseCode = connection.responseCode
                if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
                    String.format("Status Code: %d", responseCode)
                }
                s2.p_2.g(
                    connection.getHeaderField("Content-Type"),
                    "CctTransportBackend",
                    "Content-Type: %s",
                )
                s2.p_2.g(
                    connection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                )
                // Only 301, 302 and 307 count as redirects. A missing Location header makes URL
                // throw MalformedURLException, which propagates to the caller.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val redirectUrl = URL(connection.getHeaderField("Location"))
                    return@connectionResponse c0_2(responseCode, redirectUrl, 0)
                }
                // Any other non-200 status is returned without a body, with 0 as the third value.
                if (responseCode != 200) {
                    return@connectionResponse c0_2(responseCode, null, 0)
                }
                // The stream is decompressed only when the server sets Content-Encoding to gzip;
                // otherwise it is read as is.
                connection.inputStream.use { inputStream ->
                    val responseInputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                    responseInputStream.use { decompressedInputStream ->
                        return@connectionResponse c0_2(
                            responseCode,
                            null,
                            qf.e0_2.a(
                                BufferedReader(InputStreamReader(decompressedInputStream)),
                            ).a,
                        )
                    }
                }
            }()

            // A non-null redirect URL is both the loop condition and the new target. The rebuilt
            // request keeps the original body b and key c.
            val redirectUrl = response.c as URL?
            val shouldRedirect = redirectUrl != null
            if (redirectUrl != null) {
                s2.p_2.g(redirectUrl, "CctTransportBackend", "Following redirect to: %s")
                currentRequest = pf.b(redirectUrl, currentRequest.b, currentRequest.c)
            }
            attemptsRemaining--
        } while (shouldRedirect && attemptsRemaining >= 1)

        // The last response is returned whether or not it is still a redirect.
        return response
    }

    /**
     * One watcher both follows text changes and replaces the focus listener, so any focus listener
     * set earlier is dropped.
     */
    fun UiFormEditText.applyInputMask(mask: String) {
        AmountTextWatcher(mask, this).also { watcher ->
            addTextChangedListener(watcher)
            onFocusChangeListener = watcher
        }
    }

    /**
     * Returning Nothing lets each catch branch above stand as an expression, so module is typed
     * from newInstance alone.
     */
    fun throwGlideModuleError(clazz: Class<*>, cause: ReflectiveOperationException): Nothing =
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", cause)

    /**
     * Gives the dispatcher a chance to run other tasks, resuming the caller afterwards.
     * On an unconfined dispatcher the queued unconfined events are run in place.
     */
    suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ continuation ->
        val context = continuation.context
        yp.c0_2.i(context)
        // If the intercepted continuation is not a dq.f_2, the call returns at once without
        // suspending.
        val dispatched = continuation.intercepted() as? dq.f_2<*> ?: return@sc Unit
        val dispatcher = dispatched.r
        // When dq.g_2.g accepts the dispatcher and context, the continuation is queued with t set
        // to Unit and q to 1, and the caller suspends until the dispatcher runs it.
        if (dq.g_2.g(dispatcher, context)) {
            dispatched.t = Unit
            dispatched.q = 1
            dispatcher.Q(context, dispatched)
            COROUTINE_SUSPENDED
        } else {
            // Otherwise the continuation is dispatched with yieldContext added. Once the dispatch
            // call has returned, the yieldContext's o flag decides whether the caller suspends or
            // the thread's event loop is checked.
            val yieldContext = yp.d2_2(yp.d2_2.p)
            dispatched.t = Unit
            dispatched.q = 1
            dispatcher.Q(context + yieldContext, dispatched)
            if (yieldContext.o) {
                val eventLoop = yp.u1_2.a()
                val queue = eventLoop.r
                // With no queue, or an empty one, there is nothing to yield to, so the caller
                // continues at once.
                if (queue != null && !queue.isEmpty()) {
                    // The event loop is already running unconfined tasks: queue this one.
                    if (eventLoop.p >= 4294967296L) {
                        dispatched.t = Unit
                        dispatched.q = 1
                        eventLoop.w0(dispatched)
                        COROUTINE_SUSPENDED
                    } else {
                        // The continuation is run in place and queued tasks are drained while F0
                        // reports more work. A throwable goes to the continuation's g, and
                        // v0(true) in finally balances z0(true) even on failure.
                        eventLoop.z0(true)
                        try {
                            dispatched.run()
                            while (eventLoop.F0()) {
                            }
                        } catch (e: Throwable) {
                            dispatched.g(e)
                        } finally {
                            eventLoop.v0(true)
                        }
                        Unit
                    }
                } else {
                    Unit
                }
            } else {
                COROUTINE_SUSPENDED
            }
        }
    }
}
