/*
 * Implements many unrelated interfaces in one class. Whichever constructor is used fixes kind and
 * the object stored in delegate. Each method then casts delegate to the single type it needs:
 * fling math expects a FlingEstimator, the cipher methods a CrashReporter, the query methods a
 * BoundQuery, the request methods an ObjectVector of PendingRequest, and so on. Calling a method
 * that does not match the constructor used fails at the cast. Several int-kind constructors also
 * publish dependency providers built over this adapter to global holder objects, which the
 * companion accessors later read. Many getters ignore delegate and build a fresh object on every
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import android.widget.FrameLayout

import androidx.appcompat.app.h0_2
import androidx.appcompat.widget.j3_2
import androidx.appcompat.widget.k3_2
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.runtime.RecomposerErrorInfo
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.ui.autofill.PlatformAutofillManager
import androidx.compose.ui.node.c_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.b
import com.google.firebase.crashlytics.internal.settings.Settings

import app.bridge3.AppMediator
import app.bridge3.AppMediator3
import app.bridge3.AppMediator4
import app.bridge3.AppFlowHandler
import mediator.AnalyticsTracker2
import app.bridge3.AppDependencies6
import app.bridge3.DeeplinkActions2
import app.bridge3.BottomNavActionsImpl
import app.bridge3.MediatorImpl
import app.bridge3.SsoAppActions
import app.bridge3.PrivilegeActionsImpl
import app.bridge3.SsoModuleMediator
import app.bridge3.SeamlessAuthConfigProvider
import app.bridge3.VelveLiaActionsImpl
import app.bridge3.AppActionsHub
import app.bridge3.ModuleFactory
import app.bridge3.AppMediator6
import app.bridge3.FlowProvider2
import app.bridge3.CyteLixNavigator
import app.bridge3.ConfigsActionsImpl2
import app.bridge3.MediatorImpl2
import app.bridge3.AppDependencies11
import app.bridge3.AppComponent
import app.bridge3.ProviderDependenciesPair
import app.bridge3.ModuleDependenciesSwitch
import app.bridge3.ModuleProviderFactory

import authntbholder.AuthNtbHolder
import autofill.AutofillVisibility
import brokerdi.BrokerDependencies
import brokerholder.ZalvoRiaHolder
import common.KeystoreCipher
import compat.ContextColors
import coredi.CoreComponent
import crash.CrashReporter
import dbadapter.BoundQuery
import dbadapter.OpenHelperConnection
import outline.LazyValue
import errors.Failures
import fling.FlingConstants
import fling.FlingEstimator
import fling.FlingFriction
import fling.FlingMath
import injection.CoreInjector
import insets.RootInsetsHelper
import insets.SystemInsets
import insets.ViewInsetsHelper
import longlist.LongListBase
import longlist.MutableLongArrayList
import mainv2holder.MainV2Holder
import moduleholder.ModuleHolder
import nodes.NodeErrors
import mainproducts.cache.MainProductsCacheHolder
import providers.ProviderSwitch
import requests.PendingRequest
import res.ColorIds
import retained.RetainErrors
import runtimechecks.RuntimeErrors
import store.ValuesStore
import storefrontholder.StorefrontHolder
import utils.LiveDataExtensions
import vectors.ObjectVector

import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CancellableContinuation

import ru.telvoro.belbevik.AuthNtbApi
import ru.telvoro.zalvoria.ZalvoRiaApi
import ru.telvoro.core.Mediator
import ru.telvoro.deeplink.DeeplinkDependencies
import ru.telvoro.featuretoggle.AbTest
import ru.telvoro.featuretoggle.FeatureToggle
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.featuretoggle.domain.interactor.FeatureToggleInteractor
import ru.telvoro.mainproductscache.MainProductsCacheApi
import ru.telvoro.mainproductscache.di.MainProductsCacheComponent
import ru.telvoro.mainv2.MainV2Api
import ru.telvoro.security.infrastructure.exception.KeystoreSecurityException
import ru.telvoro.security.infrastructure.prefs.DataCipher
import ru.telvoro.sso.SsoDependencies
import ru.telvoro.storefront.StorefrontApi
import androidx.lifecycle.MutableLiveData

/**
 * Shared implementation of several interfaces; [kind] selects the behaviour and
 * [delegate] holds the wrapped object.
 */
class DelegatingAdapter : OnApplyWindowInsetsListener, RecomposerErrorInfo, RetainedValuesStore,
    ReadOnlyProperty<Any?, Any?>, ReadWriteProperty<Any?, Any?>, DataCipher, FloatDecayAnimationSpec,
    PlatformAutofillManager, Animations, FeatureToggleApi, ProfileInstaller.DiagnosticsCallback,
    DeeplinkDependencies, Mediator, SsoDependencies, SuccessContinuation<Settings?, Void?>, SQLiteDriver,
    SupportSQLiteQuery {

    /**
     * Fixed at construction. Only getValue and toString branch on it; every other method relies on
     * delegate already holding the matching type.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped and mutable. A method whose cast does not match what the constructor stored throws
     * ClassCastException instead of falling back to other behaviour.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores any object under any kind exactly as given, without checking that the pair matches
     * one of the layouts the methods expect.
     */
    constructor(o1: Any?, i: Int) {
        this.kind = i
        this.delegate = o1
    }

    /**
     * Kind 9. The reporter receives a KeystoreSecurityException from encrypt or decrypt whenever
     * the keystore operation fails.
     */
    constructor(crashlytics: CrashReporter) {
        this.kind = 9
        this.delegate = crashlytics
    }

    /**
     * Kind 10. Wraps the density in a FlingEstimator using FlingFriction.value; the fling methods
     * I, K, s and v all read this estimator.
     */
    constructor(density: Density) {
        this.kind = 10
        this.delegate = FlingEstimator(FlingFriction.value, density)
    }

    /**
     * Kind 28. Method p opens every connection through this helper.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) {
        this.kind = 28
        this.delegate = openHelper
    }

    /**
     * Kind 13. Only interactor becomes delegate, and the feature toggle methods invoke it on every
     * call.
     */
    constructor(interactor: LazyValue, settingsPrefs: LazyValue) {
        this.kind = 13
        this.delegate = interactor
    }

    /**
     * Kind 6. getValue invokes this function on every read of the delegated property.
     */
    constructor(createFunction: Function0<*>) {
        this.kind = 6
        this.delegate = createFunction
    }

    /**
     * The caller picks the kind. Kinds 16, 18, 19, 20, 22 and 24 first publish providers that
     * receive this adapter to a holder object, then set delegate. Any kind not listed, including
     * 0, gets a NodeSet ordered by NodeDepthComparator.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            3 -> delegate = null
            5 -> {
                // Kind 5 installs the new store at once unless it is already disposed. The
                // installed flag detects a second install and reports it through RetainErrors
                // before onInstall runs.
                val c_ = ValuesStore()
                delegate = c_
                if (!c_.disposed) {
                    if (c_.installed) {
                        RetainErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    c_.onInstall()
                    c_.installed = true
                }
            }
            8 -> delegate = HashSet<Any?>()
            16 -> {
                // All three AuthNtbHolder providers are built over this adapter, and delegate is
                // assigned only after they are published.
                val j1_ = ProviderDependenciesPair(this, 0)
                AuthNtbHolder.firstProvider = j1_
                AuthNtbHolder.secondProvider = ModuleDependenciesSwitch(this, 13)
                AuthNtbHolder.thirdProvider = ProviderDependenciesPair(this, 1)
                delegate = AppComponent()
            }
            18 -> {
                val m1 = ModuleProviderFactory(this, 27)
                MainProductsCacheHolder.dependenciesProvider = m1
                delegate = AnalyticsTracker2()
            }
            19 -> {
                val m1 = ModuleProviderFactory(this, 28)
                MainV2Holder.dependenciesProvider = m1
                delegate = AppMediator6()
            }
            20 -> {
                val sg_ = ModuleFactory(this, 19)
                ModuleHolder.dependenciesProvider = sg_
                delegate = AppFlowHandler(0)
            }
            22 -> {
                val sg_ = ModuleFactory(this, 24)
                StorefrontHolder.dependenciesProvider = sg_
                delegate = ConfigsActionsImpl2()
            }
            24 -> {
                val sg_ = ModuleFactory(this, 27)
                ZalvoRiaHolder.dependenciesProvider = sg_
                delegate = BrokerDependencies(ProviderSwitch(4), ProviderSwitch(5), ProviderSwitch(5), ProviderSwitch(6))
            }
            // The pending request queue starts with 16 slots. cancelRequests and resumeAll drain
            // it.
            25 -> delegate = ObjectVector(arrayOfNulls<PendingRequest>(16))
            else -> delegate = NodeSet(NodeDepthComparator.instance)
        }
    }

    /**
     * Kind 4. Copies the input into a new MutableLongArrayList, or creates an empty one with
     * capacity 16 when the array is null.
     */
    constructor(ls: LongArray?) {
        this.kind = 4
        val x_: LongListBase
        if (ls != null) {
            // The copy keeps later writes to the caller's array out of the list.
            val ls1 = Arrays.copyOf(ls, ls.size)
            x_ = MutableLongArrayList(ls1.size)
            val b2 = x_.size
            // The insertion point b2 must lie within 0 to size; otherwise Failures.fail is called
            // and a NullPointerException is thrown.
            if (b2 < 0) {
                Failures.fail("")
                throw NullPointerException()
            }
            val b3 = x_.size
            if (b2 > b3) {
                Failures.fail("")
                throw NullPointerException()
            }
            // Inserting at the current size appends. Capacity grows to the larger of size plus
            // count and one and a half times the old length. Example: content length 4, size 0, 5
            // values gives max(5, 6) = 6 slots, then the values are copied in at b2 and size grows
            // by 5.
            if (ls1.size != 0) {
                val i = b3 + ls1.size
                val a = x_.content
                if (a.size < i) {
                    val ls2 = Arrays.copyOf(a, Math.max(i, a.size * 3 / 2))
                    x_.content = ls2
                }
                val a1 = x_.content
                val b4 = x_.size
                if (b2 != b4) {
                    a1.copyInto(a1, ls1.size + b2, b2, b4)
                }
                ls1.copyInto(a1, b2)
                x_.size += ls1.size
            }
        } else {
            x_ = MutableLongArrayList(16)
        }
        this.delegate = x_
    }

    /**
     * Static accessors that take each feature API from its holder's component. These are the same
     * holder objects whose dependency providers the int constructor sets for kinds 16 to 24.
     */
    companion object {
        @JvmStatic
        fun zalvoRiaApi(): ZalvoRiaApi {
            return ZalvoRiaHolder.instance.component().api()
        }

        @JvmStatic
        fun mainProductsCacheApi(): MainProductsCacheApi {
            val a = MainProductsCacheHolder.instance
            // Reads the component through the holder's delegated property. A null component
            // becomes IllegalArgumentException instead of a cast failure.
            val value = MainProductsCacheHolder.componentDelegate.getValue(a, MainProductsCacheHolder.delegatedProperties[0]) as MainProductsCacheComponent?
                ?: throw IllegalArgumentException("Required value was null.")
            return value.api()
        }

        @JvmStatic
        fun mainV2Api(): MainV2Api {
            return MainV2Holder.instance.component().api()
        }

        @JvmStatic
        fun storefrontApi(): StorefrontApi {
            return StorefrontHolder.instance.component().api()
        }

        @JvmStatic
        fun authNtbApi(): AuthNtbApi {
            return AuthNtbHolder.instance.component().api()
        }
    }

    override fun getAppMediator4(): AppMediator4 {
        return AppMediator4()
    }

    /**
     * getAppFlowHandler, getFlowHandler and getDeviceProvider each return a separate new
     * AppFlowHandler(0), never the one kind 20 stores in delegate.
     */
    override fun getAppFlowHandler(): AppFlowHandler {
        return AppFlowHandler(0)
    }

    override fun getFlowHandler(): AppFlowHandler {
        return AppFlowHandler(0)
    }

    override fun getSsoModuleMediator(): SsoModuleMediator {
        return SsoModuleMediator()
    }

    override fun getAppActionsHub(): AppActionsHub {
        return AppActionsHub()
    }

    override fun getAppMediator(): AppMediator {
        return AppMediator()
    }

    /**
     * Calls featureDependencies on the core component and discards the result.
     * CoreInjector.get().component() must be a CoreComponent or the cast throws.
     */
    override fun getCoreMediator(): MediatorImpl2 {
        (CoreInjector.get().component() as CoreComponent).featureDependencies()
        return MediatorImpl2(0)
    }

    override fun getBottomNavActions(): BottomNavActionsImpl {
        return BottomNavActionsImpl()
    }

    /**
     * Divides the nanosecond play time by 1000000 to get whole milliseconds, truncating, so
     * 1999999 ns counts as 1 ms. It then reads the velocity from the fling info built for f.
     */
    override fun I(l2: Long, f: Float): Float {
        val l3 = l2 / 1000000L
        return (delegate as FlingEstimator).flingInfo(f).velocity(l3)
    }

    override fun getDeviceProvider(): AppFlowHandler {
        return AppFlowHandler(0)
    }

    /**
     * Returns the start value f plus the distance the fling for velocity f1 covers in l2
     * nanoseconds, truncated to milliseconds as in I.
     */
    override fun K(f: Float, f1: Float, l2: Long): Float {
        val l3 = l2 / 1000000L
        return (delegate as FlingEstimator).flingInfo(f1).position(l3) + f
    }

    /**
     * getAppProvider, getKeyProvider and getTrackerProvider build AppDependencies6 with 19, 18 and
     * 20 respectively, a new instance per call.
     */
    override fun getAppProvider(): AppDependencies6 {
        return AppDependencies6(19)
    }

    override fun getUserProvider(): AppMediator {
        return AppMediator()
    }

    // Keeps the status guard view in sync with the top inset and consumes that inset when the guard is shown.
    override fun N(view: View, insets: SystemInsets): SystemInsets {
        // d keeps the incoming top inset. The final step compares it with d2 to decide whether a
        // replaced insets object is needed.
        val d = insets.top()
        val p1 = delegate as h0_2
        val y: Context = p1.y
        var d2 = insets.top()
        val guardVisible: Boolean
        val view1 = app.bridge6.J
        // All guard handling requires app.bridge6.J to have margin layout params. Otherwise
        // guardVisible stays false and the insets pass through unchanged.
        if (view1 != null && view1.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = app.bridge6.J.layoutParams as ViewGroup.MarginLayoutParams
            val layoutChanged: Boolean
            if (app.bridge6.J.isShown) {
                // The two Rects are created once on first use and reused on every later dispatch.
                if (p1.p1 == null) {
                    p1.p1 = Rect()
                    p1.q1 = Rect()
                }
                val rect = p1.p1
                val rect2 = p1.q1
                rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                val group = app.bridge6.O
                // From API 29, j3_2.a is called with the rects. Earlier versions look up
                // View.computeFitSystemWindows by reflection only once, recording the attempt in
                // k3_2.a and the method in k3_2.b. A missing method or a throwing call leaves rect
                // as set from the insets.
                if (Build.VERSION.SDK_INT >= 29) {
                    j3_2.a(group, rect, rect2)
                } else {
                    if (!k3_2.a) {
                        k3_2.a = true
                        try {
                            k3_2.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!k3_2.b.isAccessible) {
                                k3_2.b.isAccessible = true
                            }
                        } catch (unused: NoSuchMethodException) {
                        }
                    }
                    val method = k3_2.b
                    if (method != null) {
                        try {
                            method.invoke(group, rect, rect2)
                        } catch (unused2: Exception) {
                        }
                    }
                }
                // rect now supplies J's top, left and right margins. The guard's side margins come
                // from the root insets of app.bridge6.O and are 0 when there are none.
                val n = rect.top
                val left = rect.left
                val right = rect.right
                val rootInsets = RootInsetsHelper.rootInsets(app.bridge6.O)
                val b = if (rootInsets == null) 0 else rootInsets.left()
                val c = if (rootInsets == null) 0 else rootInsets.right()
                val boolean6: Boolean
                // Margins are written only when they differ. boolean6 records whether J's layout
                // params must be reassigned.
                if (marginLayoutParams.topMargin == n && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    boolean6 = false
                } else {
                    marginLayoutParams.topMargin = n
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    boolean6 = true
                }
                // On the first positive top margin, guard Q is created hidden (GONE), full width
                // and as tall as the top margin. It gets gravity 51 and is appended to O. On later
                // passes its height and side margins are rewritten only when they differ.
                if (n > 0 && app.bridge6.Q == null) {
                    app.bridge6.Q = View(y)
                    app.bridge6.Q.visibility = 8
                    val generateLayoutParams = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                    generateLayoutParams.leftMargin = b
                    generateLayoutParams.rightMargin = c
                    app.bridge6.O.addView(app.bridge6.Q, -1, generateLayoutParams)
                } else {
                    val view2 = app.bridge6.Q
                    if (view2 != null) {
                        val marginLayoutParams2 = view2.layoutParams as ViewGroup.MarginLayoutParams
                        val height = marginLayoutParams2.height
                        val topMargin = marginLayoutParams.topMargin
                        if (height != topMargin || marginLayoutParams2.leftMargin != b || marginLayoutParams2.rightMargin != c) {
                            marginLayoutParams2.height = topMargin
                            marginLayoutParams2.leftMargin = b
                            marginLayoutParams2.rightMargin = c
                            app.bridge6.Q.layoutParams = marginLayoutParams2
                        }
                    }
                }
                val view3 = app.bridge6.Q
                val z = view3 != null
                // The colour is set only while Q is not yet visible. The light guard colour is
                // used when the window's system UI visibility has bit 0x2000 set, the normal one
                // otherwise.
                if (z && view3.visibility != 0) {
                    val view4 = app.bridge6.Q
                    view4.setBackgroundColor(
                        if ((view4.windowSystemUiVisibility and 0x2000) != 0) {
                            ContextColors.getColor(y, ColorIds.abc_decor_view_status_guard_light)
                        } else {
                            ContextColors.getColor(y, ColorIds.abc_decor_view_status_guard)
                        }
                    )
                }
                // Example: top inset 48, app.bridge6.V false and a guard present give d2 = 0, so
                // the view receives insets with top 0. Otherwise d2 stays 48.
                if (!app.bridge6.V && z) {
                    d2 = 0
                }
                guardVisible = z
                layoutChanged = boolean6
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                guardVisible = false
                layoutChanged = true
            } else {
                guardVisible = false
                layoutChanged = false
            }
            if (layoutChanged) app.bridge6.J.layoutParams = marginLayoutParams
        } else {
            guardVisible = false
        }
        // Q ends VISIBLE only when J is shown and Q exists, and GONE in every other case.
        val view5 = app.bridge6.Q
        if (view5 != null) {
            view5.visibility = if (guardVisible) 0 else 8
        }
        // A new insets object is built only when the top value changed; left, right and bottom are
        // always kept.
        return ViewInsetsHelper.applyInsets(view, if (d != d2) insets.replace(insets.left(), d2, insets.right(), insets.bottom()) else insets)
    }

    override fun getAccountProvider(): AppMediator4 {
        return AppMediator4()
    }

    /**
     * A null alias becomes the literal alias "__NULL__". Any failure is wrapped in
     * KeystoreSecurityException and sent to the CrashReporter, and the method then returns null
     * instead of throwing.
     */
    override fun decrypt(alias: String?, encryptedValue: String): String? {
        val a = alias ?: "__NULL__"
        val result = runCatching { KeystoreCipher(a).decrypt(encryptedValue) }
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            (delegate as CrashReporter).recordException(KeystoreSecurityException("Could not decrypt value: " + exceptionOrNull.message))
        }
        return result.getOrNull()
    }

    override fun getEventProvider(): AppMediator3 {
        return AppMediator3()
    }

    /**
     * Only attached nodes are expected; an unattached node is reported through NodeErrors.fail
     * before the NodeSet insert.
     */
    fun add(c: c_2) {
        if (!c.p()) {
            NodeErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeSet).add(c)
    }

    /**
     * Snapshots every continuation into an array before cancelling, so the cancel loop does not
     * depend on the vector staying unchanged while continuations are cancelled.
     */
    fun cancelRequests(cause: CancellationException?) {
        val p1 = delegate as ObjectVector
        val q = p1.size
        val array = arrayOfNulls<CancellableContinuation<*>>(q)
        var i = 0
        var i2 = 0
        while (i2 < q) {
            array[i2] = (p1.content[i2] as PendingRequest).continuation
            i2++
        }
        while (i < q) {
            array[i]!!.d(cause)
            i++
        }
        // After cancellation the vector is expected to be empty; any request still present leads
        // to RuntimeErrors.fail.
        if (p1.size == 0) return
        RuntimeErrors.fail("uncancelled requests present")
    }

    /**
     * Invokes the lazy value on each call and casts the result to FeatureToggleInteractor, so it
     * needs the kind 13 constructor.
     */
    override fun getAbTestValue(abTest: AbTest): String {
        return ((delegate as LazyValue).invoke() as FeatureToggleInteractor).getAbTestValue(abTest)
    }

    override fun getLogger(): PrivilegeActionsImpl {
        return PrivilegeActionsImpl()
    }

    override fun getTracker(): CyteLixNavigator {
        return CyteLixNavigator()
    }

    override fun getAppDependencies(): AppDependencies11 {
        return AppDependencies11(20)
    }

    override fun getPrimaryConfig(): VelveLiaActionsImpl {
        return VelveLiaActionsImpl()
    }

    override fun getSecondaryConfig(): MediatorImpl2 {
        return MediatorImpl2(0)
    }

    /**
     * Uses SQLite's 1-based argument indexes, and slot 0 of bindingTypes is never read. Type codes
     * are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code leaves that index unbound.
     * A string or blob slot that is null throws.
     */
    override fun b0(statement: SupportSQLiteProgram) {
        val p1 = delegate as BoundQuery
        val length = p1.bindingTypes.size
        for (i in 1 until length) {
            when (p1.bindingTypes[i]) {
                1 -> statement.bindLong(i, p1.longBindings[i])
                2 -> statement.bindDouble(i, p1.doubleBindings[i])
                3 -> statement.bindString(i, p1.stringBindings[i]!!)
                4 -> statement.bindBlob(i, p1.blobBindings[i]!!)
                5 -> statement.bindNull(i)
            }
        }
    }

    /**
     * Needs the AppMediator6 stored by the kind 19 constructor. Each call wraps it in a new
     * DeeplinkActions2.
     */
    override fun getRouter(): DeeplinkActions2 {
        return DeeplinkActions2(delegate as AppMediator6)
    }

    override fun getSsoAppActions(): SsoAppActions {
        return SsoAppActions()
    }

    override fun getRouteProvider(): MediatorImpl {
        return MediatorImpl()
    }

    override fun isFeatureEnabled(toggle: FeatureToggle): Boolean {
        return ((delegate as LazyValue).invoke() as FeatureToggleInteractor).isEnabled(toggle)
    }

    override fun getCardOperation(): FlowProvider2 {
        return FlowProvider2(3)
    }

    /**
     * delegate must be an AutofillManager. The view, id and value are passed through unchanged.
     */
    fun notifyValueChanged(view: AndroidComposeView, i: Int, value: AutofillValue) {
        (delegate as AutofillManager).notifyValueChanged(view, i, value)
    }

    override fun f(): Float {
        return 0.0f
    }

    /**
     * Below API 27 nothing is reported.
     */
    fun notifyViewVisibilityChanged(view: View, i: Int, z: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillVisibility.notifyVisibilityChanged(view, delegate as AutofillManager, i, z)
        }
    }

    override fun getSsoMediator(): SsoModuleMediator {
        return SsoModuleMediator()
    }

    /**
     * Returns whether the NodeSet actually removed the node. As in add, an unattached node is
     * reported through NodeErrors.fail first.
     */
    fun remove(c: c_2): Boolean {
        if (!c.p()) {
            NodeErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as NodeSet).remove(c)
    }

    /**
     * Returns the same stored spec whatever index i is given.
     */
    override fun get(i: Int): FloatAnimationSpec {
        return delegate as FloatAnimationSpec
    }

    /**
     * Kind 6 invokes the stored function. Every other kind treats delegate as MutableLiveData and
     * reads it through requireValue.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return when (kind) {
            6 -> (delegate as Function0<*>).invoke()
            else -> LiveDataExtensions.requireValue(delegate as MutableLiveData<Any?>)
        }
    }

    /**
     * Forwards every result code i to the ProfileInstallReceiver held in delegate.
     */
    override fun h(i: Int, o: Any?) {
        if (i == 6 || i == 7 || i == 8) {
            val error = o as Throwable?
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Resumes each pending continuation with Unit in queue order, then clears the vector. An empty
     * vector skips the loop because 0 until 0 has a last value below its first.
     */
    fun resumeAll() {
        val p1 = delegate as ObjectVector
        val progressionRange = 0 until p1.size
        var first = progressionRange.first
        val last = progressionRange.last
        if (first <= last) {
            while (true) {
                (p1.content[first] as PendingRequest).continuation.resumeWith(Result.success(Unit))
                if (first == last) break
                first++
            }
        }
        p1.clear()
    }

    override fun getResourceProvider(): FlowProvider2 {
        return FlowProvider2(4)
    }

    /**
     * Reads the meta-data of the service whose class is delegate, using flag 128, GET_META_DATA.
     * It keeps keys that start with "com.google.firebase.components:" and whose value is
     * "com.google.firebase.components.ComponentRegistrar".
     */
    fun readComponentRegistrars(o: Any?): List<String> {
        val context = o as Context
        val p1 = delegate as Class<*>
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val serviceInfo = packageManager.getServiceInfo(ComponentName(context, p1), 128)
                if (serviceInfo == null) {
                    Objects.toString(p1)
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (unused: PackageManager.NameNotFoundException) {
        }
        val list: List<String>
        // No package manager, an unknown service or absent meta-data all give an empty list.
        if (bundle == null) {
            list = Collections.emptyList()
        } else {
            val arrayList = ArrayList<String>()
            list = arrayList
            for (next in bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(next) && next.startsWith("com.google.firebase.components:")) {
                    // Drops the 31-character key prefix. Example: key
                    // "com.google.firebase.components:a.B" yields "a.B".
                    arrayList.add(next.substring(31))
                }
            }
        }
        return list
    }

    override fun getNetworkProvider(): SsoModuleMediator {
        return SsoModuleMediator()
    }

    override fun getCacheProvider(): AppActionsHub {
        return AppActionsHub()
    }

    override fun getImageProvider(): FlowProvider2 {
        return FlowProvider2(5)
    }

    override fun getFlagProvider(): SeamlessAuthConfigProvider {
        return SeamlessAuthConfigProvider()
    }

    override fun getKeyProvider(): AppDependencies6 {
        return AppDependencies6(18)
    }

    override fun getAuthProvider(): MediatorImpl {
        return MediatorImpl()
    }

    override fun getPinProvider(): AppMediator3 {
        return AppMediator3()
    }

    /**
     * Each call wraps the result of F() on the stored open helper in a new OpenHelperConnection.
     */
    override fun p(fileName: String): SQLiteConnection {
        return OpenHelperConnection((delegate as SupportSQLiteOpenHelper).F())
    }

    override fun getDialogProvider(): AppMediator4 {
        return AppMediator4()
    }

    override fun getConfig(): AppDependencies11 {
        return AppDependencies11(21)
    }

    /**
     * Computes exp(deceleration / (decelerationRate - 1)), scales it by 1000 and truncates it to a
     * Long, then multiplies by 1000000. The result is therefore a whole number of milliseconds
     * expressed in nanoseconds.
     */
    override fun s(f: Float): Long {
        val p1 = delegate as FlingEstimator
        return (Math.exp(FlingMath.deceleration(f, p1.friction * p1.physicalCoefficient) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getMediator(): AppMediator {
        return AppMediator()
    }

    /**
     * Writes through LiveDataExtensions.update whatever the kind, so delegate must be a
     * MutableLiveData even when kind is 6.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        LiveDataExtensions.update(delegate as MutableLiveData<Any?>, value)
    }

    override fun t(): String {
        return (delegate as BoundQuery).sql
    }

    /**
     * Null settings are logged as a warning and return a completed task without sending anything.
     */
    override fun then(settings: Settings?): Task<Void?> {
        val p1 = delegate as CachedReportsSender
        if (settings == null) {
            Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports")
            return Tasks.forResult(null)
        }
        val q = p1.controller as b
        val q1 = p1.controller as b
        // Otherwise calls b.a on the controller, sends reports with the controller's common data
        // and sets r's result to null. Both paths return a task already completed with null.
        b.a(q)
        q1.m.sendReports(q1.e.common)
        q1.r.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * Only kind 0 prints the NodeSet. Other unlisted kinds also hold a NodeSet from the int
     * constructor but print the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> (delegate as NodeSet).toString()
            else -> super.toString()
        }
    }

    override fun getAppMediator3(): AppMediator3 {
        return AppMediator3()
    }

    /**
     * Resting value of the fling: start f plus a distance of exp(d / (d - 1) * deceleration) times
     * friction times the physical coefficient, carrying the sign of velocity f1. A negative f1
     * subtracts that distance from f.
     */
    override fun v(f: Float, f1: Float): Float {
        val p1 = delegate as FlingEstimator
        val a1 = p1.friction
        val c2 = p1.physicalCoefficient
        val a2 = FlingMath.deceleration(f1, a1 * c2)
        val d = FlingConstants.decelerationRate
        val f2 = (Math.exp(d / (d - 1.0) * a2) * (a1 * c2)).toFloat()
        return Math.signum(f1) * f2 + f
    }

    override fun getSecurityProvider(): MediatorImpl2 {
        return MediatorImpl2(0)
    }

    /**
     * Mirrors decrypt: a null alias becomes "__NULL__", and a failure is reported to the
     * CrashReporter and gives null.
     */
    override fun encrypt(alias: String?, value: String): String? {
        val a = alias ?: "__NULL__"
        val result = runCatching { KeystoreCipher(a).encrypt(value) }
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            (delegate as CrashReporter).recordException(KeystoreSecurityException("Could not encrypt data: " + exceptionOrNull.message))
        }
        return result.getOrNull()
    }

    override fun getSessionStore(): MediatorImpl {
        return MediatorImpl()
    }

    override fun getTrackerProvider(): AppDependencies6 {
        return AppDependencies6(20)
    }
}
