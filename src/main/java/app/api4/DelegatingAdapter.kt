/*
 * Adapts one wrapped object to many unrelated interfaces, each override casting the shared
 * delegate field to the class it expects and forwarding the call. Every constructor stores a
 * delegate together with a type code, and apply and the int-only constructor branch on that code.
 * Which methods can work depends on the constructor used: calling a method whose cast does not
 * match the stored delegate throws ClassCastException. The other overrides ignore type and rely
 * only on what delegate holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api4

import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricFragment
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.i1_2
import app.barcode2.BarcodeFormat
import biometric.AccessViaEmailCall
import biometric.AccrualProviderDetailContent
import app.biometric2.AuthViewModel
import app.biometric2.CipherHolder
import app.biometric2.CompositeAdapter
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.zxing.Writer
import app.onlinechat.ChatApiImpl
import data.DataRepository
import app.device.DeviceContextHelper
import encoder.BarcodeEncoder2
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Stack
import app.lifecycle5.LifecycleTask
import matrix.BitMatrix
import app.mvi.DiskCacheEditorHelper
import remote.RemoteRestApi
import ru.telvoro.lantato.NetworkActions
import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.domain.repo.CardsForAuthRepository
import ru.telvoro.tortezo.domain.interactor.InformationInteractor
import ru.telvoro.brivilix3.external.ChatExternalAnalytics
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.talsara.data.storage.AnalyticsStorage
import ru.telvoro.talsara.data.storage.FormFillingMethodStorage
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.domain.repo.AnalyticsRepository
import ru.telvoro.talsara.domain.repo.FormFillingMethodRepository
import ru.telvoro.talsara.domain.repo.UserDeactivationRepository
import ru.telvoro.lanroria.AmplitudeActions
import ru.telvoro.lanroria.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.calvaro.TorraVanActions
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent
import ru.telvoro.sellezo.SelleZoApi
import ru.telvoro.talnenor.domain.interactor.PushTokenInteractor
import usecase.DetermineCreditCardReissueTypeUseCase
import app.ui.helpers2.ComposeUtils

class DelegatingAdapter : PushTokenInteractor, CalvaNorContent,
    CardsForAuthRepository, SelleZoApi, InformationInteractor,
    KeyMapping, ChatExternalAnalytics, AnalyticsEventHandler, Continuation<Any?, Any?>,
    ru.telvoro.cyravex.infrastructure.AnalyticsEventHandler, AnalyticsRepository,
    FormFillingMethodRepository, UserDeactivationRepository, OnDelegateCreatedListener,
    Writer, Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {

    // Selects which of the wrapped behaviours this instance serves.
    @JvmField
    val type: Int

    /**
     * Holds whatever the chosen constructor passed in, so its runtime class, not this declaration,
     * decides which methods can be called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Primary constructor; every typed constructor below routes through it with a fixed code, for
     * example CorePreferences with 0, RestApi with 2 and RemoteRestApi with 17.
     */
    constructor(delegate: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    constructor(corePreferences: CorePreferences) : this(corePreferences, 0)

    constructor(networkActions: NetworkActions) : this(networkActions, 5)

    constructor(torraVanActions: TorraVanActions) : this(torraVanActions, 1)

    constructor(restApi: RestApi) : this(restApi, 2)

    constructor(repo: DataRepository) : this(repo, 3)

    constructor(determineCreditTorteZoTypeUseCase: DetermineCreditCardReissueTypeUseCase) :
        this(determineCreditTorteZoTypeUseCase, 4)

    constructor(amplitudeActions: AmplitudeActions) : this(amplitudeActions, 11)

    /**
     * The holder is stored inside a WeakReference, so delegate is the reference and not the holder
     * itself.
     */
    constructor(holder: SaveableStateHolder?) : this(WeakReference(holder), 12)

    constructor(amplitude: ru.telvoro.cyravex.AmplitudeActions) : this(amplitude, 14)

    constructor(storage: AnalyticsStorage) : this(storage, 15)

    constructor(storage: FormFillingMethodStorage) : this(storage as Any, 16)

    constructor(restApi: RemoteRestApi) : this(restApi, 17)

    /**
     * Takes only a code: 8 leaves delegate null, 19 builds a BarcodeEncoder2, and any other code
     * makes delegate a Stack of Int.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            8 -> {}
            19 -> delegate = BarcodeEncoder2(0)
            else -> {
                // Starts with a stack holding a single zero.
                val stack = Stack<Int>()
                delegate = stack
                stack.clear()
                stack.push(0)
                peekTop()
            }
        }
    }

    /**
     * Ignores the modifier and forwards only the content string to the TorraVanActions delegate.
     */
    @Composable
    override fun drawChart(modifier: Modifier, content: String?) {
        (delegate as TorraVanActions).renderContent(content)
    }

    /**
     * The incoming value is ignored; each call just runs the wrapped Action once.
     */
    override fun accept(value: Any?) {
        (delegate as Action).run()
    }

    // Unpacks the argument array and passes its items to the wrapped combiner.
    override fun apply(t: Any?): Any? {
        // Codes 21 to 27 expect arrays of 2 to 8 items, and every other code falls through to the
        // nine-argument case; for example code 23 with a 3-item array fails require with "Array of
        // size 4 expected but got 3".
        when (type) {
            21 -> {
                // A non-array argument fails here with ClassCastException before the size check.
                t as kotlin.Array<*>
                require(t.size == 2) { "Array of size 2 expected but got ${t.size}" }
                return (delegate as BiFunction<Any?, Any?, Any?>).apply(
                    t[0],
                    t[1]
                )
            }

            22 -> {
                t as kotlin.Array<*>
                require(t.size == 3) { "Array of size 3 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function3<Any?, Any?, Any?, Any?>).apply(
                    t[0],
                    t[1],
                    t[2]
                )
            }

            23 -> {
                t as kotlin.Array<*>
                require(t.size == 4) { "Array of size 4 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function4<Any?, Any?, Any?, Any?, Any?>).apply(
                    t[0],
                    t[1],
                    t[2],
                    t[3]
                )
            }

            24 -> {
                t as kotlin.Array<*>
                require(t.size == 5) { "Array of size 5 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>).apply(
                    t[0], t[1], t[2], t[3], t[4]
                )
            }

            25 -> {
                t as kotlin.Array<*>
                require(t.size == 6) { "Array of size 6 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).apply(
                    t[0], t[1], t[2], t[3], t[4], t[5]
                )
            }

            26 -> {
                t as kotlin.Array<*>
                require(t.size == 7) { "Array of size 7 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).apply(
                    t[0], t[1], t[2], t[3], t[4], t[5], t[6]
                )
            }

            27 -> {
                t as kotlin.Array<*>
                require(t.size == 8) { "Array of size 8 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).apply(
                    t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7]
                )
            }

            else -> {
                t as kotlin.Array<*>
                require(t.size == 9) { "Array of size 9 expected but got ${t.size}" }
                return (delegate as io.reactivex.functions.Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).apply(
                    t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8]
                )
            }
        }
    }

    /**
     * Returns the locale read from CorePreferences, so this delegate must come from the code 0
     * constructor.
     */
    override fun getToken(): String {
        return (delegate as CorePreferences).getLocale()
    }

    fun authenticate(promptInfo: DiskCacheEditorHelper?, cipherHolder: CipherHolder?) {
        // A delegate of another class throws ClassCastException; a null delegate or a true result
        // from Q() makes the method return without doing anything.
        val deviceContext = delegate as i1_2?
        if (deviceContext != null && !deviceContext.Q()) {
            val fragmentManager = delegate as i1_2
            // When E yields no fragment for this tag, a new BiometricFragment is created and
            // handed to the transaction calls below before use.
            var fragment: BiometricFragment? =
                fragmentManager.E("androidx.biometric.BiometricFragment") as BiometricFragment?
            if (fragment == null) {
                fragment = BiometricFragment()
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                transaction.f(0, fragment, "androidx.biometric.BiometricFragment", 1)
                transaction.m(true, true)
                fragmentManager.z(true)
                fragmentManager.G()
            }
            val activity: FragmentActivity? = fragment.getActivity()
            // With no attached activity nothing further happens, so the prompt info and cipher
            // holder are left unset.
            if (activity != null) {
                var viewModel: AuthViewModel = fragment.p
                viewModel.promptInfo = promptInfo
                // The value is 15 when a cipher holder is supplied and 255 when it is null.
                val authRequestMethod: Int = if (cipherHolder != null) 15 else 255
                if (Build.VERSION.SDK_INT < 30 && authRequestMethod == 15 && cipherHolder == null) {
                    viewModel.cipherHolder = ComposeUtils.createCipherHolder()
                } else {
                    viewModel.cipherHolder = cipherHolder
                }
                // The credential text is set from the string resource only when I() is true and
                // cleared otherwise, so a previous value does not carry over.
                if (fragment.I()) {
                    viewModel = fragment.p
                    viewModel.credentialText = fragment.getString(AccrualProviderDetailContent.confirm_device_credential_password)
                } else {
                    viewModel = fragment.p
                    viewModel.credentialText = null
                }
                if (fragment.I()) {
                    val localDeviceContext = DeviceContextHelper(activity, 27)
                    val devicePolicyManager = CompositeAdapter(localDeviceContext)
                    // A non-zero status for 255 sets confirmingCredential, calls L and returns
                    // early, skipping both the delayed and the direct path below.
                    if (devicePolicyManager.authenticationStatus(255) != 0) {
                        viewModel = fragment.p
                        viewModel.confirmingCredential = true
                        fragment.L()
                        return
                    }
                }
                viewModel = fragment.p
                val isPromptDelayed = viewModel.delayingPrompt
                // When a delay is requested, the AccessViaEmailCall for the fragment is posted on
                // the fragment's handler 600 milliseconds later, and P is not called now.
                if (isPromptDelayed) {
                    val handler = fragment.o
                    val runnable = AccessViaEmailCall(
                        fragment
                    )
                    handler.postDelayed(runnable, 600.toLong())
                    return
                }
                fragment.P()
            }
        }
    }

    /**
     * Throws EmptyStackException if the stack is empty and ClassCastException if delegate is not a
     * Stack.
     */
    fun peekTop(): Int {
        return (delegate as Stack<Int>).peek()
    }

    fun getCounter(): Int {
        // A null counter from storage is reported as 0.
        return (delegate as AnalyticsStorage).getCounter() ?: 0
    }

    /**
     * A KotlinNullPointerException from the call yields an empty list; any other exception
     * propagates to the caller.
     */
    suspend fun getCards(): List<Any?> {
        return try {
            (delegate as RestApi).getCardsWithAuthState()
        } catch (e: KotlinNullPointerException) {
            emptyList()
        }
    }

    fun saveFormFillingMethod(method: FormFillingMethodEntity) {
        (delegate as FormFillingMethodStorage).setFormFillingMethod(method)
    }

    // Encodes a UPC-A code as EAN-13 with a leading zero.
    override fun j(input: String?, format: BarcodeFormat?): BitMatrix {
        // A null format also fails this check, because null is not UPC_A.
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        // Prefixing a zero turns, for example, "12345678901" into "012345678901", which is then
        // encoded with the EAN-13 format.
        return (delegate as BarcodeEncoder2).j(
            "0$input",
            BarcodeFormat.EAN_13
        )
    }

    /**
     * Stores the new delegate in a first, so each queued task in c runs after it is set.
     */
    override fun onDelegateCreated(lifecycleDelegate: LifecycleDelegate?) {
        (delegate as DeferredLifecycleHelper<LifecycleDelegate>).a = lifecycleDelegate
        // Every item in c must be a LifecycleTask, otherwise the cast fails while iterating; c is
        // cleared afterwards, so a later call does not run these tasks again.
        for (value in (delegate as DeferredLifecycleHelper<LifecycleDelegate>).c as MutableIterable<LifecycleTask>) {
            value.runStep()
        }

        (delegate as DeferredLifecycleHelper<LifecycleDelegate>).c.clear()
        (delegate as DeferredLifecycleHelper<LifecycleDelegate>).b = null
    }

    /**
     * Returns the language read from CorePreferences.
     */
    override fun getDeviceId(): String {
        return (delegate as CorePreferences).getLanguage()
    }

    override fun sendEvent(event: String, params: MutableMap<String, Any>) {
        (delegate as ChatApiImpl).amplitudeActions.sendEvent(event, params)
    }

    /**
     * Returns true exactly when the supplier's a() returns false.
     */
    override fun test(value: Any?): Boolean {
        return !(delegate as BooleanSupplier).a()
    }

    /**
     * getResult with IOException rethrows an IOException from a failed task, while other failures
     * surface as RuntimeExecutionException.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            // A missing Bundle is reported as SERVICE_NOT_AVAILABLE.
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            // Keys are checked in order, registration_id first and unregistered second, so if both
            // are present the registration_id value wins.
            val token: String? = result.getString("registration_id")
            if (token != null) {
                return token
            } else {
                val unregistered: String? = result.getString("unregistered")
                if (unregistered != null) {
                    return unregistered
                } else {
                    val err: String? = result.getString("error")
                    // The error value RST becomes INSTANCE_ID_RESET; any other non-null error
                    // string becomes the exception message unchanged.
                    if ("RST" == err) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (err != null) {
                        throw IOException(err)
                    } else {
                        val extras: String = result.toString()
                        val extrasLen: Int = extras.length
                        // The builder and throwable are created but never used.
                        val builder: StringBuilder = StringBuilder(extrasLen + 21)
                        Throwable()
                        // When the Bundle has none of the three keys, the result is the same
                        // exception as a missing Bundle.
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            }
        }
    }
}
