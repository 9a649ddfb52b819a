/*
 * Wraps one dependency in target and implements many unrelated interfaces by casting target to
 * whatever type the chosen constructor stored. Only onComplete and then branch on kind; every
 * other method assumes target already has the right type and throws ClassCastException otherwise,
 * so a caller may use only the methods that match how the instance was built. Several helpers
 * rebuild configuration objects held on a w_2 target and write the new object back into its
 * fields. Other methods forward analytics events, navigation, Volley delivery through a
 * HandlerExecutor, and velocity or text-decoding state kept in target.
 */
package app.delegate

import android.content.SharedPreferences
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.OffsetMapping
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.drawerlayout.widget.DrawerLayout
import app.info.k_2
import coil3.request.Disposable
import coil3.request.ImageResult
import com.android.volley.ResponseDelivery
import com.android.volley.VolleyError
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.deser.Deserializers
import com.fasterxml.jackson.databind.deser.KeyDeserializers
import com.fasterxml.jackson.databind.deser.ValueInstantiators
import com.fasterxml.jackson.databind.ser.Serializers
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.swipe.math.p_2
import de.z_2
import app.actions.DependencyPropertyRef
import executors.HandlerExecutor
import io.reactivex.functions.Function
import items.ItemsRepository
import jakarta.activation.DataSource
import app.window.q1_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import app.subscription.di.ReceiverPropertyReference
import otpdetails.DefaultDetails
import app.lansadex.LansaDexHolder
import repo.Repository
import ru.telvoro.accountclose.OtpActions
import ru.telvoro.accountclose.presentation.ui.compose.CurrentAccountOtpDetailsContent
import ru.telvoro.authsettings.domain.interactor.AuthorizedDevicesInteractor
import ru.telvoro.authsettings.domain.interactor.CardsForAuthInteractor
import ru.telvoro.ixtario.data.network.api.RestApi
import ru.telvoro.renvinor.RenviNorApi
import ru.telvoro.renvinor.presentation.navigation.Router
import ru.telvoro.carddeliverytracking.domain.repo.DeactivationRepository
import ru.telvoro.carddetailsv2.domain.repo.CardDetailsRepository
import ru.telvoro.brarera.domain.interactor.infotooltip.InfoTooltipInteractor
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.presentation.model.InfoScreenTooltipsModel
import ru.telvoro.brarera.presentation.model.TooltipType
import ru.telvoro.pelridor.PelriDorApi
import ru.telvoro.pelridor.domain.interactor.PelriDorInteractor
import ru.telvoro.midanor.domain.interactor.LanraRaInteractor
import ru.telvoro.midanor.domain.repo.LanraRaRepository
import ru.telvoro.dordelia.infrastructure.analytics.StrategyListAnalytics
import ru.telvoro.lansadex.LansaDexApi
import ru.telvoro.lansadex.domain.interactor.LansaDexInteractor
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment
import ru.telvoro.ralbevan.AmplitudeActions
import ru.telvoro.ralbevan.infrastructure.analytics.AnalyticsEventHandler
import app.intents.d0_2
import app.intents.w_2
import xb.j_2
import xb.l_2
import yd.n_2
import yd.u_2
import zd.q_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import app.bundle.BundleFactory
import androidx.compose.ui.text.AnnotatedString

/**
 * Holds a single dependency in [target]; [kind] tells which of the implemented
 * interfaces the instance was created for.
 */
class TaggedDelegate(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function<Any?, Any?>, Disposable, Module.SetupContext, AuthorizedDevicesInteractor,
    CardsForAuthInteractor, OnApplyWindowInsetsListener, OffsetMapping, RenviNorApi, LanraRaInteractor,
    StrategyListAnalytics, CardDetailsRepository, ResponseDelivery, LansaDexApi, AnalyticsEventHandler,
    CurrentAccountOtpDetailsContent, DeactivationRepository, DataSource, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, InfoTooltipInteractor,
    ru.telvoro.torririo.infrastructure.analytics.AnalyticsEventHandler,
    PelriDorApi, AccessibilityViewCommand {

    /**
     * The kind passed by these constructors is read only by onComplete, which checks for 23, and
     * then, which checks for 21; elsewhere the target's runtime type decides what works.
     */
    constructor(repo: Repository) : this(repo, 5)
    constructor(repo: ItemsRepository) : this(repo, 4)
    constructor(api: RestApi) : this(api, 8)
    constructor(restApi: ru.telvoro.carddeliverytracking.data.network.api.RestApi) : this(restApi, 18)
    constructor(api: ru.telvoro.carddetailsv2.data.network.api.rest.RestApi) : this(api, 12)
    constructor(lanraRaRepository: LanraRaRepository) : this(lanraRaRepository, 10)

    // The extra byte only distinguishes this overload from the one with kind 14.
    constructor(interactor: DependencyPropertyRef, marker: Byte) : this(interactor, 27)
    constructor(router: ReceiverPropertyReference) : this(router, 9)
    constructor(amplitude: AmplitudeActions) : this(amplitude, 15)
    constructor(interactor: DependencyPropertyRef) : this(interactor, 14)
    constructor(repository: BrareRaRepository) : this(repository, 25)
    constructor(amplitudeActions: ru.telvoro.torririo.AmplitudeActions) : this(amplitudeActions, 26)
    constructor(otpActions: OtpActions) : this(otpActions, 17)
    constructor(amplitudeActions: ru.telvoro.dordelia.AmplitudeActions) : this(amplitudeActions, 11)
    /**
     * The Handler is stored inside a HandlerExecutor, and postResponse and postError cast target
     * back to that executor, so only instances built here can deliver Volley responses.
     */
    constructor(handler: Handler?) : this(HandlerExecutor(handler, 2), 13)
    /**
     * Kind 16 gets a 500-char buffer that decode writes into; any other kind gets a fresh w3.b,
     * which resetVelocityTrackers and computePackedVelocity cast target to.
     */
    constructor(kind: Int) : this(
        when (kind) {
            16 -> CharArray(500)
            else -> w3.b()
        },
        kind
    )

    /**
     * Uses neither target nor kind; the entry point is stored under the "entry_point" key in the
     * fragment arguments, and a null entry is stored as a null value.
     */
    fun createLansaDexFragment(entry: String?): LansaDexFragment {
        return LansaDexFragment().apply {
            arguments = BundleFactory.bundleOf(*arrayOf<Pair<String, Any?>>("entry_point" to entry))
        }
    }

    fun getLansaDexFlow(): Flow<*> {
        // target is invoked on every call, and its result must be a LansaDexInteractor whose
        // getCommands flow is returned.
        return ((target as DependencyPropertyRef).invoke() as LansaDexInteractor).getCommands()
    }

    /**
     * Rebuilds both flow.v and flow.s in place on the w_2 target. When a q value already exists,
     * the new element goes first in z_2(first, existing); otherwise first is used alone.
     * appendInterceptor uses the reverse argument order.
     */
    fun prependInterceptor(first: wd.c_2?) {
        val flow = target as w_2
        flow.v = flow.v.s(
            flow.v.p.a(
                flow.v.p.q?.let { z_2(first, it) } ?: first
            )
        ) as wd.g_2
        flow.s = flow.s.s(
            flow.s.p.a(
                flow.s.p.q?.let { z_2(first, it) } ?: first
            )
        ) as d0_2
    }

    /**
     * Every call sends the same fixed event name with a single "button" property that carries the
     * action text.
     */
    fun trackButtonAction(action: String) {
        (target as AmplitudeActions).sendEvent(
            "Mnt_Saving_Account_Interaction",
            "button" to action
        )
    }

    /**
     * Fills both trackers' d arrays with null and sets their e fields to 0, and sets holder.c to
     * 0L. The holder is the same object computePackedVelocity reads from, so that method sees none
     * of the state cleared here.
     */
    fun resetVelocityTrackers() {
        val holder = target as w3.b
        val xTracker = holder.a
        xTracker.d.fill(null)
        xTracker.e = 0
        val yTracker = holder.b
        yTracker.d.fill(null)
        yTracker.e = 0
        holder.c = 0L
    }

    /**
     * The boolean is sent as the string "true" or "false" under the "attach" key.
     */
    fun trackAttachChanged(hasAttachments: Boolean) {
        (target as ru.telvoro.torririo.AmplitudeActions)
            .sendEvent("TorriRio_Message_Send", mapOf("attach" to hasAttachments.toString()))
    }

    /**
     * Invokes the property reference on each call and calls close() on the Router it returns.
     */
    fun navigateToRouter() {
        ((target as ReceiverPropertyReference).invoke() as Router).close()
    }

    /**
     * Any earlier callback is removed from dialog.u.l0 before a new one is built from dialog.x and
     * the incoming insets, so callbacks do not pile up across repeated inset passes. The insets
     * are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View?, insets: q1_2?): q1_2? {
        val dialog = target as wh.d_2
        val callback = dialog.B
        if (callback != null) {
            dialog.u.l0.remove(callback)
        }
        dialog.B = wh.c_2(dialog.x, insets)
        dialog.B.b(dialog.window)
        dialog.u.w(dialog.B)
        return insets
    }

    /**
     * A null source is put into the event map as a null value rather than being left out.
     */
    override fun trackScreenView(source: String?, strategyName: String) {
        (target as ru.telvoro.dordelia.AmplitudeActions).sendEvent(
            "TM_specific_strategy_clicked",
            mapOf("source" to source, "strategy_name" to strategyName)
        )
    }

    /**
     * Sorts the caller's list in place with target as the comparator and returns that same list. A
     * value that is not a mutable list fails with an exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        val list = value as MutableList<Any?>
        Collections.sort(list, target as Comparator<Any?>)
        return list
    }

    /**
     * Wraps the raw list in DefaultDetails before handing it to the OtpActions target.
     */
    @Composable
    override fun Content(defaultDetails: List<*>) {
        (target as OtpActions).OtpDetails(DefaultDetails(defaultDetails))
    }

    override fun trackStrategySelected(source: String?, buttonName: String) {
        (target as ru.telvoro.dordelia.AmplitudeActions).sendEvent(
            "TM_strategies_list_button_clicked",
            mapOf("source" to source, "button_name" to buttonName)
        )
    }

    /**
     * Same as the three-argument overload with no runnable to run after delivery.
     */
    override fun postResponse(request: j_2, response: l_2?) {
        postResponse(request, response, null)
    }

    /**
     * Calls layout.b(view, true) and returns true only when DrawerLayout.j(view) holds and
     * layout.f(view) is not 2; otherwise it returns false and does nothing.
     */
    override fun e(view: View?): Boolean {
        val layout = target as DrawerLayout
        return if (DrawerLayout.j(view) && layout.f(view) != 2) {
            layout.b(view, true)
            true
        } else {
            false
        }
    }

    override fun trackSearch(source: String?) {
        (target as ru.telvoro.dordelia.AmplitudeActions).sendEvent(
            "TM_strategies_list_view_error",
            mapOf("source" to source)
        )
    }

    /**
     * Clamps the offset to the length of text.p. For a length of 5, an offset of 8 gives 5 and an
     * offset of 3 gives 3. Negative offsets pass through unchanged.
     */
    override fun g(offset: Int): Int {
        val text = target as AnnotatedString
        return if (offset > text.p.length) text.p.length else offset
    }

    /**
     * The Deferred stored in target is exposed as is; no copy or wrapper is created.
     */
    @Suppress("UNCHECKED_CAST")
    override val job: Deferred<ImageResult>
        get() = target as Deferred<ImageResult>

    /**
     * Wraps the error in an l_2 and posts it through the executor. Unlike postResponse, it does
     * not call markDelivered first.
     */
    override fun postError(request: j_2, error: VolleyError?) {
        request.addMarker("post-error")
        val response = l_2(error)
        (target as HandlerExecutor).execute(
            com.google.android.gms.common.images.a_2(request, response, null, false, 6)
        )
    }

    override fun trackFilters(source: String?, strategies: ArrayList<String>) {
        (target as ru.telvoro.dordelia.AmplitudeActions).sendEvent(
            "TM_strategies_list_view",
            mapOf("source" to source, "strategies_name_list" to strategies)
        )
    }

    /**
     * The request is marked delivered before the delivery is posted, so it already counts as
     * delivered while the executor task is still pending. The runnable may be null.
     */
    override fun postResponse(request: j_2, response: l_2?, runnable: xb.b?) {
        request.markDelivered()
        request.addMarker("post-response")
        (target as HandlerExecutor).execute(
            com.google.android.gms.common.images.a_2(request, response, runnable, false, 6)
        )
    }

    /**
     * Combines the current modifier array with the new one via s_2.c and places the result in the
     * third n_2 slot, copying the other four slots unchanged. flowExt.E builds a new factory from
     * that config, and g1 replaces flow.w with it.
     */
    fun prependDeserializerModifier(modifier: zd.j_2?) {
        val flow = target as w_2
        val flowExt = flow.w.s
        val factoryConfig = flowExt.o
        val modifiers = com.bumptech.glide.load.engine.s_2.c(factoryConfig.q, modifier) as Array<zd.j_2>
        val factory = flowExt.E(
            n_2(factoryConfig.o, factoryConfig.p, modifiers, factoryConfig.r, factoryConfig.s)
        )
        flow.w = flow.w.g1(factory)
    }

    /**
     * Puts the combined modifiers in the third u_2 slot. flow.u is replaced with a new ke.f_2
     * whenever the rebuilt config is not the same object as the current one.
     */
    fun prependSerializerModifier(modifier: ke.g_2?) {
        val flow = target as w_2
        val factory = flow.u
        val config = factory.o
        val modifiers = com.bumptech.glide.load.engine.s_2.c(config.q, modifier) as Array<ke.g_2>
        val updated = u_2(config.o, config.p, modifiers)
        flow.u = if (factory.o !== updated) ke.f_2(updated) else factory
    }

    /**
     * Same rebuild as prependDeserializerModifier, except that the combined array fills the first
     * n_2 slot (factoryConfig.o).
     */
    fun prependDeserializers(first: q_2?) {
        val flow = target as w_2
        val flowExt = flow.w.s
        val factoryConfig = flowExt.o
        val deserializers = com.bumptech.glide.load.engine.s_2.c(factoryConfig.o, first) as Array<Deserializers>
        val factory = flowExt.E(
            n_2(deserializers, factoryConfig.p, factoryConfig.q, factoryConfig.r, factoryConfig.s)
        )
        flow.w = flow.w.g1(factory)
    }

    /**
     * Same rebuild, with the combined key deserializers filling the second n_2 slot
     * (factoryConfig.p).
     */
    fun prependKeyDeserializers(first: KeyDeserializers?) {
        val flow = target as w_2
        val flowExt = flow.w.s
        val factoryConfig = flowExt.o
        val deserializers = com.bumptech.glide.load.engine.s_2.c(factoryConfig.p, first) as Array<KeyDeserializers>
        val factory = flowExt.E(
            n_2(factoryConfig.o, deserializers, factoryConfig.q, factoryConfig.r, factoryConfig.s)
        )
        flow.w = flow.w.g1(factory)
    }

    /**
     * The finished task's result is ignored. Kind 23 completes target.b with null; any other kind
     * cancels target as a ScheduledFuture without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            23 -> (target as yj.w_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Same pattern as prependSerializerModifier, with the combined array going into the second u_2
     * slot (config.p).
     */
    fun prependKeySerializers(first: ke.n_2?) {
        val flow = target as w_2
        val factory = flow.u
        val config = factory.o
        val serializers = com.bumptech.glide.load.engine.s_2.c(config.p, first) as Array<Serializers>
        val updated = u_2(config.o, serializers, config.q)
        flow.u = if (factory.o !== updated) ke.f_2(updated) else factory
    }

    /**
     * Same pattern, with the combined serializers going into the first u_2 slot (config.o).
     */
    fun prependSerializers(first: ke.n_2?) {
        val flow = target as w_2
        val factory = flow.u
        val config = factory.o
        val serializers = com.bumptech.glide.load.engine.s_2.c(config.o, first) as Array<Serializers>
        val updated = u_2(serializers, config.p, config.q)
        flow.u = if (factory.o !== updated) ke.f_2(updated) else factory
    }

    /**
     * Same rebuild as the other deserializer helpers, with the combined instantiators filling the
     * fifth n_2 slot (factoryConfig.s).
     */
    fun prependValueInstantiators(first: ValueInstantiators?) {
        val flow = target as w_2
        val flowExt = flow.w.s
        val factoryConfig = flowExt.o
        val instantiators =
            com.bumptech.glide.load.engine.s_2.c(factoryConfig.s, first) as Array<ValueInstantiators>
        val factory = flowExt.E(
            n_2(factoryConfig.o, factoryConfig.p, factoryConfig.q, factoryConfig.r, instantiators)
        )
        flow.w = flow.w.g1(factory)
    }

    /**
     * Maps each offset to itself, unlike g, which clamps.
     */
    override fun s(offset: Int): Int {
        return offset
    }

    /**
     * Mirror of prependInterceptor: an existing q value is passed first to z_2 and the new element
     * last, and both flow.v and flow.s are updated.
     */
    fun appendInterceptor(last: wd.c_2?) {
        val flow = target as w_2
        flow.v = flow.v.s(
            flow.v.p.a(
                flow.v.p.q?.let { z_2(it, last) } ?: last
            )
        ) as wd.g_2
        flow.s = flow.s.s(
            flow.s.p.a(
                flow.s.p.q?.let { z_2(it, last) } ?: last
            )
        ) as d0_2
    }

    /**
     * Kind 21 removes one SharedPreferences entry, keyed by tj.d_2.b from the messaging and app
     * keys, and returns null. The edit is made while holding the store's lock and written with
     * commit rather than apply. Any other kind requires a yj.k_2 target and reads a Bundle from
     * the task: it returns "registration_id", or failing that "unregistered". If neither is
     * present, an "error" of "RST" becomes INSTANCE_ID_RESET, any other error text is rethrown as
     * is, and a null bundle or no error becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            21 -> {
                val messaging = target as FirebaseMessaging
                val store = FirebaseMessaging.n
                val messagingKey = messaging.c()
                val appKey = k_2.c(messaging.a)
                synchronized(store) {
                    val entryKey = tj.d_2.b(messagingKey, appKey)
                    val editor: SharedPreferences.Editor = store.a.edit()
                    editor.remove(entryKey)
                    editor.commit()
                }
                return null
            }
            else -> {
                target as yj.k_2
                val result: BaseBundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        val length = result.toString().length
                        StringBuilder(length + 21)
                        Throwable()
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
        }
    }

    /**
     * Both components of maximumVelocity must be positive. Writing the tests as negated "> 0"
     * checks also routes NaN to y3.a_2.b. Each tracker then computes its result from its own
     * component, and the two results are combined into one Long.
     */
    fun computePackedVelocity(maximumVelocity: Long): Long {
        val holder = target as w3.b
        if (!(p_2.d(maximumVelocity) > 0.0f) || !(p_2.e(maximumVelocity) > 0.0f)) {
            y3.a_2.b("maximumVelocity should be a positive value. You specified=" + p_2.i(maximumVelocity))
        }
        return com.google.android.play.core.appupdate.b.p(
            holder.a.b(p_2.d(maximumVelocity)),
            holder.b.b(p_2.e(maximumVelocity))
        )
    }

    /**
     * Uses neither target nor kind, so an instance of any kind can call it.
     */
    fun resetSharedState() {
        // This clears state held in the holder, not in this instance, so it affects every user of
        // LansaDexHolder.
        LansaDexHolder.state = null
    }

    // Decodes into the shared buffer and grows into a StringBuffer when one pass is not enough.
    fun decode(source: yr.a_2?, bytes: ByteArray?, offset: Int, length: Int): String {
        // end is exclusive: offset 10 with length 20 gives 30. If one pass fills the buffer and
        // the decoder reaches end, a single String is built from it. Otherwise the text collects
        // in a StringBuffer that starts at twice the buffer size (1000 chars for kind 16), and the
        // loop keeps decoding until decoder.a reaches decoder.b.
        val end = length + offset
        val decoder = at0.b(source, bytes, offset, end)
        val chars = target as CharArray
        val count = decoder.a(chars, chars.size)
        if (decoder.a >= end) {
            return String(chars, 0, count)
        }
        var buffer = StringBuffer(chars.size shl 1)
        buffer.append(chars, 0, count)
        do {
            buffer = buffer.append(chars, 0, decoder.a(chars, chars.size))
        } while (decoder.a < decoder.b)
        return buffer.toString()
    }

    /**
     * sortedWith returns a new sorted list and leaves the repository's list unchanged.
     */
    suspend fun getSortedItems() =
        (target as ItemsRepository).loadItems().sortedWith(TaggedComparator(3))

    /**
     * Saved indexes 0 to 2 select the matching tooltip. Any other index, including a negative one,
     * falls to LAST, which produces the model with default arguments. For example, index 1 yields
     * InfoScreenTooltipsModel(false, true).
     */
    fun buildInfoTooltips(): InfoScreenTooltipsModel {
        val type = when ((target as BrareRaRepository).getSavedIndex()) {
            0 -> TooltipType.DATE_AND_SUM
            1 -> TooltipType.INSTALLMENT_BALANCE
            2 -> TooltipType.CLOSE_INSTALLMENT
            else -> TooltipType.LAST
        }
        return when (type) {
            TooltipType.DATE_AND_SUM -> InfoScreenTooltipsModel(true)
            TooltipType.INSTALLMENT_BALANCE -> InfoScreenTooltipsModel(false, true)
            TooltipType.CLOSE_INSTALLMENT -> InfoScreenTooltipsModel(false, false, true)
            TooltipType.LAST -> InfoScreenTooltipsModel()
        }
    }

    /**
     * Works like getLansaDexFlow, except that the invoked result must be a PelriDorInteractor and
     * its countFlow is returned.
     */
    fun getPelriDorFlow(): Flow<*> {
        return ((target as DependencyPropertyRef).invoke() as PelriDorInteractor).countFlow()
    }
}
