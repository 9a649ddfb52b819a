/*
 * Collects unrelated static helpers that Kotlin and Java callers can use through @JvmStatic. They
 * include a component factory, two Compose bars built on the app's top-bar and action-row widgets,
 * a pointer-event wait, a security-type icon lookup, argument guards, a WorkManager limit check
 * and a stack-trace rewrite for exceptions. No method reads or writes state owned by another, and
 * no method here touches the one mutable field, instance. Each guard returns normally on success
 * and throws IllegalArgumentException on failure, so callers place them before the work they
 * protect.
 */
package app.common5

import android.os.Bundle
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import app.actionrow.ActionRow
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose6.BackgroundModifiers
import app.connection.StringUtils
import app.icons.iconPainter
import app.info.Utils2
import app.navbar.TopAppBarWithStrings
import app.pointer.PointerChangeFilter
import app.pointer.PointerEventPass
import app.pointer.PointerInputChange
import app.resources8.ViennaIconIds
import app.ui.pin.DelegatingHandler
import app.ui.shapes.PaddingFactory
import theme.ColorTokens
import elrarix.ids.StyleIds
import fennolia.component.FennoLiaComponentImpl
import http.Request2
import ru.telvoro.fennolia.FennoLiaDependencies
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.RmException
import retrofit2.Invocation
import work.EnqueueContinuation
import androidx.compose.foundation.layout.CurrentWindowInsets

object AppUtils {
    /**
     * Mutable, nullable static field that Java sees as a plain field; it starts null, so readers
     * must handle the unset case.
     */
    @JvmField
    var instance: DelegatingHandler? = null

    /**
     * Builds a new FennoLiaComponentImpl on every call from the core component and the feature
     * dependencies; nothing is cached, so repeated calls give distinct instances.
     */
    @JvmStatic
    fun createBeldeToComponent(
        coreComponent: CoreComponent,
        deps: FennoLiaDependencies
    ): FennoLiaComponentImpl {
        return FennoLiaComponentImpl(coreComponent, deps)
    }

    @Composable
    @JvmStatic
    fun BackButton(
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
        title: String = ""
    ) {
        // The status-bar insets of the current composition go through b2_2 with 16, j2_2.f turns
        // them into padding, and j2_2.l attaches that padding to the caller's modifier below.
        val limitedInsets = b2_2(CurrentWindowInsets.statusBars(currentComposer), 16)
        val insetsPadding = j2_2.f(limitedInsets, currentComposer)

        TopAppBarWithStrings(
            modifier = j2_2.l(modifier, insetsPadding),
            title = title,
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                onBackClick,
                iconPainter(ViennaIconIds.vienna_icon_back),
            ),
        )
    }

    @Composable
    @JvmStatic
    fun ActionButton(
        title: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // The same 16f value feeds both PaddingFactory.create and j2_2.m, so changing it changes
        // both places at once.
        val spacing16 = 16f
        ActionRow(
            title,
            j2_2.m(
                BackgroundModifiers.background(
                    modifier,
                    ColorTokens.dynamicColorLowerH,
                    PaddingFactory.create(spacing16)
                ),
                spacing16
            ),
            onClick,
            false
        )
    }

    // Waits until an event whose flags match 0x42 arrives with every change accepted by the filter.
    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitPressEvent(): PointerInputChange {
        while (true) {
            // Each pass suspends until the next Main-pass event arrives. Events that do not match
            // are dropped and the loop waits again, so the function ends only by returning or when
            // the coroutine is cancelled.
            val event = awaitPointerEvent(PointerEventPass.Main)
            if ((event.flags and 0x42) != 0 &&
                event.changes.all {
                    PointerChangeFilter.accepts(it)
                }
            ) {
                // Only the first change of the matching event is returned, even when several
                // pointers changed together.
                return event.changes[0]
            }
        }
    }

    @JvmStatic
    fun SecurityType.securityIconRes(): Int {
        // FX maps to the currency icon and Uif to the Pif icon; every other SecurityType falls to
        // the generic security icon.
        return when (this) {
            SecurityType.FX -> StyleIds.ViennaSquircleDefaultCurrencyIcon
            SecurityType.Uif -> StyleIds.ViennaSquircleDefaultPifIcon
            else -> StyleIds.ViennaSquircleDefaultSecurityIcon
        }
    }

    @JvmStatic
    fun lerpFloat(start: Float, stop: Float, f: Float): Float {
        // Passes the arguments unchanged to StringUtils.lerp and does no clamping of f here.
        return StringUtils.lerp(start, stop, f)
    }

    @JvmStatic
    fun requirePositivePx(px: Int) {
        // Only strictly positive values pass: 1 returns, while 0 or -3 throw.
        if (px > 0) return
        throw IllegalArgumentException("px must be > 0.".toString())
    }

    @JvmStatic
    fun checkContentUriTriggerLimit(
        workDatabase: WorkDatabase,
        configuration: Configuration,
        continuation: EnqueueContinuation,
    ) {
        val continuationNodesToAdd = mutableListOf<EnqueueContinuation>().apply { add(continuation) }
        var nodesCount = 0
        while (continuationNodesToAdd.isNotEmpty()) {
            // Pops the last continuation and adds how many of its work specs pass the b.j.e()
            // test; nothing is pushed back, so the loop runs once per node placed in the list.
            nodesCount += continuationNodesToAdd.removeLast().work
                .count { workSpec -> workSpec.b.j.e() }
        }
        // If no spec in this enqueue matches, the check returns without querying the database.
        if (nodesCount == 0) return
        val existingContentUriTriggerWorkersCount =
            workDatabase.g().k()
        val contentUriTriggerWorkersLimit = configuration.contentUriTriggerWorkersLimit
        // The limit is inclusive. With a limit of 50 and 48 already enqueued, adding 2 reaches 50
        // and passes, while adding 3 reaches 51 and throws.
        if (existingContentUriTriggerWorkersCount + nodesCount <= contentUriTriggerWorkersLimit) return
        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:\n" +
                "contentUriTrigger workers limit: " +
                (contentUriTriggerWorkersLimit).toString() +
                ";\n" +
                "already enqueued count: " +
                (existingContentUriTriggerWorkersCount).toString() +
                ";\n" +
                "current enqueue operation count: " +
                (nodesCount).toString() +
                ".\n" +
                "To address this issue you can: \n" +
                "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                "Please beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
        )
    }

    @JvmStatic
    fun requireBundleKey(bundle: Bundle, key: String) {
        // containsKey is true for any key that is present, even one mapped to null, so this checks
        // only that the key exists, not its value.
        if (bundle.containsKey(key)) return
        throw IllegalArgumentException("Bundle must contain $key".toString())
    }

    /**
     * Prepends up to two synthetic frames to the exception's existing trace so that the Retrofit
     * call site and the HTTP request appear at the top. Neither frame has a file name, and their
     * line numbers hold hash codes.
     */
    @JvmStatic
    fun RmException.enrichStackTrace(request: Request2) {
        // Call site of the Retrofit interface method, if the request carries one
        val invocation = request.tag() as Invocation?
        val method = invocation?.method()
        val callSite = if (method != null) {
            // The name is cut at the first '-', so fetch-x7 becomes fetch, and a name without '-'
            // is kept whole. Its hashCode becomes the line number.
            val callMethodName = method.name.substringBefore('-')
            StackTraceElement(
                method.declaringClass.name,
                callMethodName,
                "",
                callMethodName.hashCode(),
            )
        } else {
            // With no method available, callSite stays null and filterNotNull removes it, leaving
            // only the request frame.
            null
        }
        // Request endpoint together with the exception description
        val url = request.url
        // The query's hash becomes the line number, or 0 when the URL has no query.
        val lineNumber = url.query()?.hashCode() ?: 0
        stackTrace = arrayOf(
            callSite,
            StackTraceElement(
                listOfNotNull(
                    Utils2.concat3(
                        request.method,
                        ":",
                        url.path()
                    ),
                    url.query()
                )
                    .filter(String::isNotBlank)
                    .joinToString(separator = "?"),
                Utils2.concat3(javaClass.simpleName, ": ", message),
                "",
                lineNumber,
            )
        )
            .filterNotNull()
            .toTypedArray() + stackTrace
    }
}
