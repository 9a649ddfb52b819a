/*
 * Wraps a zero-argument call on a bound receiver as a function reference, with an integer kind
 * selecting which call invoke performs. The second constructor fills owner, name and signature
 * from the kind, so the reference describes the member it calls, while the first takes that
 * metadata from its caller. invoke casts the receiver to the type its kind expects, so a receiver
 * of another type fails with ClassCastException.
 */
package androidx.room

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import actions.IndexedAction
import app.balance.di.BalanceComponentImpl
import balanceui.BalanceViewModel
import contentcapture.ContentCaptureApi30
import contentcapture.ContentCaptureSessions
import app.compose6.FocusableNode
import kotlin.jvm.internal.FunctionReferenceImpl
import privacypolicy.PrivacyPolicyViewModel
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.balanceV2.domain.interactor.BalanceInteractor
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.carddelivery.common.CardDeliveryDependencies
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.evmeria.EvmeRiaDependencies
import ru.telvoro.mytracker.MyTrackerDependencies
import ru.telvoro.notificationspermission.NotificationsPermissionDependencies
import ru.telvoro.taltanix.TaltaNixDependencies
import ru.telvoro.session.SessionDependencies
import viewapi.ViewApi29
import viewcompat.ViewCompatConfig
import viewcompat.ViewCompatDefaults

/** Bound function reference whose invocation is chosen by its kind. */
public class n0_2 : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Kind fixed at construction; invoke branches on it, and any value outside 0 to 13 falls to
     * the last branch.
     */
    @JvmField
    public val o: Int

    /**
     * Takes the reflection metadata exactly as the caller supplies it and keeps kind apart from
     * it.
     */
    public constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        o = kind
    }

    /**
     * Each branch casts receiver before calling; branches whose call yields nothing return Unit so
     * every kind produces an Any? value.
     */
    override fun invoke(): Any? = when (o) {
        0 -> {
            (receiver as r0_2).onClosed()
            Unit
        }
        1 -> {
            (receiver as PrivacyPolicyViewModel).interactor.execute()
            Unit
        }
        // Kind 2 first configures the view on API 30 and later, then wraps its content capture
        // session on API 29 and later; below 29, or when the view has no session, it returns null.
        2 -> {
            val view = receiver as View
            val config: ViewCompatConfig = ViewCompatDefaults.config
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                ContentCaptureApi30.configureView(view)
            }
            val session: ContentCaptureSession? =
                if (sdkInt >= 29) ViewApi29.getContentCaptureSession(view) else null
            if (session != null) ContentCaptureSessions.wrap(session, view) else null
        }
        3 -> (receiver as CoreActivity).getFragmentContainerId()
        4 -> (receiver as CoreActivity).getOverlayFragmentContainerId()
        5 -> (receiver as FocusableNode).focusManager.moveFocus(7)
        6 -> (receiver as SessionDependencies).getAppActions()
        7 -> (receiver as SessionDependencies).getEvmeRiaActions()
        8 -> (receiver as SessionDependencies).getChatActions()
        9 -> (receiver as TaltaNixDependencies).getNotificationPermissionActions()
        10 -> (receiver as CardDeliveryDependencies).getConfigsActions()
        // Kind 11 builds a new BalanceViewModel on every call from the component's providers and
        // held values, casting each held value to the type the constructor expects.
        11 -> {
            val component = receiver as BalanceComponentImpl
            BalanceViewModel(
                IndexedAction(15),
                component.balanceInteractor.value as BalanceInteractor,
                component.provideMapper(),
                component.dependencies.provideResources(),
                component.provideRouter(),
                component.analyticsEventHandler.value as AmplitudeAnalyticsEventHandler,
                component.visibilityActions.value as BalanceVisibilityActions,
                component.provideDispatchers(),
            )
        }
        12 -> (receiver as NotificationsPermissionDependencies).exposeAnalytics()
        13 -> (receiver as EvmeRiaDependencies).getNetworkActions()
        else -> (receiver as MyTrackerDependencies).provideAppActions()
    }

    /**
     * Zero-arity reference whose owner, name and signature are looked up from kind, so the caller
     * supplies only receiver and kind; flags are always 0.
     */
    public constructor(receiver: Any?, kind: Int) : super(
        0,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
    ) {
        o = kind
    }

    // Reference metadata per kind; kinds without their own entry describe SessionDependencies.getAppActions
    private companion object {
        /**
         * For example kind 9 yields TaltaNixDependencies, the same type invoke's branch 9 casts
         * its receiver to.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            7, 8 -> SessionDependencies::class.java
            9 -> TaltaNixDependencies::class.java
            10 -> CardDeliveryDependencies::class.java
            12 -> NotificationsPermissionDependencies::class.java
            13 -> EvmeRiaDependencies::class.java
            14 -> MyTrackerDependencies::class.java
            else -> SessionDependencies::class.java
        }

        /**
         * Uses the same kind keys as ownerOf, so the owner, name and signature chosen for one kind
         * describe one member.
         */
        fun nameOf(kind: Int): String = when (kind) {
            7 -> "getEvmeRiaActions"
            8 -> "getChatActions"
            9 -> "getNotificationPermissionActions"
            10 -> "getConfigsActions"
            12 -> "exposeAnalytics"
            13 -> "getNetworkActions"
            14 -> "provideAppActions"
            else -> "getAppActions"
        }

        /**
         * Each signature is the member name followed by its descriptor: an empty parameter list
         * and the returned type.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            7 -> "getEvmeRiaActions()Lru/telvoro/session/EvmeRiaActions;"
            8 -> "getChatActions()Lru/telvoro/session/ChatActions;"
            9 -> "getNotificationPermissionActions()Lru/telvoro/taltanix/NotificationPermissionActions;"
            10 -> "getConfigsActions()Lru/telvoro/carddelivery/common/ConfigsActions;"
            12 -> "exposeAnalytics()Lru/telvoro/notificationspermission/AmplitudeActions;"
            13 -> "getNetworkActions()Lru/telvoro/evmeria/NetworkActions;"
            14 -> "provideAppActions()Lru/telvoro/mytracker/AppActions;"
            else -> "getAppActions()Lru/telvoro/session/AppActions;"
        }
    }
}
