/*
 * Builds or fetches one value on demand from a captured object, with the integer o choosing which
 * of thirty branches runs and how p is interpreted. Each branch casts p to the type it needs, then
 * reads arguments, creates keystore AES keys, builds database, preference, networking or routing
 * objects, or collects classpath roots. One branch drains queued change records under a lock,
 * handing each taken slot's element to its action and clearing the storage afterwards. Any o
 * outside 0 to 28 falls to the final branch. Each o must be paired with a p of the matching type,
 * or the cast fails with ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.runtime

import analytics.amplitude2.AmplitudeLoggerImpl
import analytics7.AmplitudeApiImpl
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.WindowManager
import androidx.appcompat.widget.y_2
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.b1_2
import androidx.room.z0_2
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.h_2
import androidx.sqlite.db.framework.i_2
import app.di6.CoreAppModule
import com.airbnb.lottie.compose.LottieAnimationState
import com.google.android.gms.location.LocationServices
import app.composeutil.ElnoLioHelpers
import app.connection.ManagerStatusPair
import crypto2.CryptoMediator
import app.data.ActivityStateHelper
import app.data.ComposeStateUtils
import app.data.DelegatingAdapter
import app.data.MultiHolder
import app.di.delegate.AppModuleDelegate
import core.dependencies.AppCoreDependencies
import app.ui.constants.ElementDescriptor
import app.events7.ResultDispatcher
import filters.PathFilter
import app.bralefen.EvmeRiaCookieJar
import groupibres.R
import java.io.File
import java.net.URI
import java.security.KeyStore
import java.util.Collections
import javax.crypto.KeyGenerator
import location.LocationClientFactory
import mocks.MockRmcpOauthApi
import mocks.SwitchingRmcpOauthApi
import networkstatus.NetworkModule
import app.notificationspermission.di.NotificationsPermissionComponentImpl
import observation.ChangeObserver
import app.info.ChangeRecord
import app.ids.LifecycleObserverAdapter
import app.operations.CardActionsRouter
import compose.overlay.PhoneCallsDetectorOverlayImpl
import overscroll.OverscrollLocals
import app.compose6.OverscrollOwner
import paths.ApiPathResolver
import permissions.PermissionRequestResult
import app.notificationpermission.NotificationPermissionSettingsImpl
import prefs.PreferencesProvider
import resolution.ElementResolver
import retained.RetainedState
import app.di.factory2.RouterModuleImpl
import ru.telvoro.amplitude.AmplitudeDependencies
import ru.telvoro.app.App
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.privacypolicy.domain.entity.PrivacyPolicyConfigEntity
import ru.telvoro.privacypolicy.presentation.ui.PrivacyPolicyFragment
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity
import ru.telvoro.sso.infrastructure.security.EncryptedDataCipher
import ru.telvoro.sso.infrastructure.security.EncryptedDataCipher2
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.ui.SsoEntranceActivity
import app.util.constants.ClasspathScanner
import app.util.constants.JarScanner
import permission.storage.NotificationsPermissionStorage
import suppliers.DispatcherSupplier

/**
 * o is read-only, so one instance always runs the same branch. p is the receiver that the branch
 * casts.
 */
class o_2(
    @JvmField val p: Any?,
    @JvmField val o: Int,
) : () -> Any? {

    /**
     * Nothing is cached here, so every invoke runs its branch again, including the ones that
     * create keys, clients or objects.
     */
    override fun invoke(): Any? = when (o) {
        0 -> (p as s_2).V()
        1 -> b1_2.g(p as ViewModelStoreOwner)
        2 -> (p as z0_2).let {
            it.a.compileStatement(it.b())
        }
        3 -> (p as i_2).let { config ->
            val dbFile = if (config.p != null && config.r)
                // The file goes in the no-backup directory only when a name is present and r is
                // set. Otherwise the name passes through unchanged, null included.
                File(config.o.noBackupFilesDir, config.p!!).absolutePath
            else
                config.p

            h_2(
                config.o, dbFile,
                DelegatingAdapter(3), config.q, config.s
            ).apply {
                // The write-ahead logging setting from config.u is applied to the new helper
                // before it is returned.
                setWriteAheadLoggingEnabled(config.u)
            }
        }
        // A missing argument and an argument of another type both end in the
        // IllegalArgumentException below.
        4 -> (p as PrivacyPolicyFragment).requireArguments()
            .get("PRIVACY_POLICY_DIALOG_CONFIG_ARG") as? PrivacyPolicyConfigEntity
            ?: throw IllegalArgumentException("No value found by key: PRIVACY_POLICY_DIALOG_CONFIG_ARG. Check argument KEY and value type")
        5 -> {
            val observer = p as ChangeObserver

            // The whole pass repeats while hasPendingChanges reports more, so changes queued
            // during dispatch are handled before this returns.
            do {
                synchronized(observer.lock) {
                    // If a dispatch is already in progress, this pass is skipped, which keeps
                    // actions from running reentrantly for the same observer.
                    if (!observer.isDispatching) {
                        observer.isDispatching = true
                        try {
                            val registry = observer.registry
                            val records = registry.values
                            // Only the first length entries of values are read as records.
                            val size = registry.length

                            for (i in 0 until size) {
                                val record = records[i] as ChangeRecord
                                val storage = record.storage
                                val action = record.action

                                val elements = storage.values
                                val metadata = storage.metadata

                                // Each metadata word describes eight slots; a slot is taken when its byte is below 0x80.
                                val lastIndex = metadata.size - 2
                                // lastIndex is negative with fewer than two metadata words, and
                                // then nothing is visited. For example, size 3 gives lastIndex 1,
                                // so words 0 and 1 are scanned.
                                if (lastIndex >= 0) {
                                    var i4 = 0

                                    while (true) {
                                        var slots = metadata[i4]

                                        // The masked value equals 0x8080808080808080 only when
                                        // every byte has its top bit set and its lowest bit clear.
                                        // A word with no taken slot is therefore skipped without a
                                        // byte-by-byte scan.
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // This gives 8 for words before lastIndex and 7 for
                                            // the last one. With lastIndex 1 and i4 0, the value
                                            // (0 - 1).inv() is 0, ushr 31 gives 0, and the count
                                            // is 8. With i4 1, 0.inv() is -1, ushr 31 gives 1, and
                                            // the count is 7.
                                            val i5 = 8 - ((i4 - lastIndex).inv() ushr 31)

                                            for (i6 in 0 until i5) {
                                                if ((slots and 0xffL) < 128L) {
                                                    // (i4 shl 3) + i6 maps byte i6 of word i4 to its
                                                    // element, so word 1, byte 2 reads elements[10].
                                                    action.invoke(elements[(i4 shl 3) + i6])
                                                }
                                                // A signed shift is enough because each step tests
                                                // only the low byte.
                                                slots = slots shr 8
                                            }

                                            // Only the final word scans fewer than eight bytes, so
                                            // a short count means the end was reached.
                                            if (i5 != 8) {
                                                break
                                            }
                                        }
                                        // This exit also covers the case where the final word had
                                        // no taken slot and its scan was skipped.
                                        if (i4 == lastIndex) {
                                            break
                                        } else {
                                            i4++
                                        }
                                    }
                                }

                                // Clearing after the scan means each queued element reaches its
                                // action once per pass. If an action throws, this clear is skipped
                                // for that record and for every record after it.
                                storage.clear()
                            }
                        } finally {
                            // The flag is reset in finally, so a throwing action does not leave
                            // the observer marked as dispatching.
                            observer.isDispatching = false
                        }
                    }
                }
            } while (observer.hasPendingChanges())

            // The result is Unit, since the effects happen on the actions and storages.
            Unit
        }
        // "window" is the value of Context.WINDOW_SERVICE, which matches the WindowManager cast.
        6 -> (p as PhoneCallsDetectorOverlayImpl).
                context.getSystemService("window") as WindowManager

        7 -> (p as NetworkModule).let {
            ManagerStatusPair(
                (it.component as CoreComponent).networkManager,
                it.networkStatusHolder
            )
        }

        8 -> (p as RetainedState).let {
            // pendingValue is dropped before the helper calls that follow. The branch always
            // returns true.
            it.pendingValue = null
            ElnoLioHelpers.invalidateSemantics(it)
            ActivityStateHelper.of(it).release()
            ComposeStateUtils.detach(it)
            true
        }
        9 -> (p as CryptoMediator).run {
            // Any failure while reading the alias, including a null store, gives null and falls
            // through to generation.
            val aes = runCatching {
                ((keyStore.value as KeyStore?)?.getEntry("EncryptedCacheKey", null)
                        as? KeyStore.SecretKeyEntry?)?.secretKey
            }.getOrNull()

            aes ?: runCatching {
                // The key is generated under the same alias, so a later call finds it. It uses GCM
                // without padding, and required randomized encryption leaves IV choice to the
                // keystore at encrypt time. A failure here yields null.
                KeyGenerator.getInstance("AES", "AndroidKeyStore").apply {
                    init(
                        KeyGenParameterSpec.Builder(
                            "EncryptedCacheKey",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setUserAuthenticationRequired(false)
                            .setRandomizedEncryptionRequired(true)
                            .build()
                    )
                }.generateKey()
            }.getOrNull()
        }
        10 -> (p as OverscrollOwner).run {
            // With no factory read, both overscrollFactory and overscrollEffect end up null. The
            // branch yields Unit.
            val factory = ComposeStateUtils.readLocal(this, OverscrollLocals.factoryLocal) as OverscrollFactory?
            overscrollFactory = factory
            overscrollEffect = factory?.a()
        }
        // Going through Number lets any numeric value be converted to Float.
        11 -> ((p as LottieAnimationState).value as Number).toFloat()

        // The provider is asked again on every call. Branches 14 and 15 do the same through their
        // own receivers.
        12 -> (p as EncryptedDataCipher)
            .sharedPrefsProvider.get()

        13 -> (p as MultiHolder).run {
            // This is the same lookup-then-generate flow as branch 9. Here the alias comes from
            // first and the store from the lazy in second.
            val aes = runCatching {
                ((second as Lazy<KeyStore?>).value?.getEntry(first as String, null) as? KeyStore.SecretKeyEntry)?.secretKey
            }.getOrNull()

            aes ?: runCatching {
                // Unlike branch 9, this key uses CBC with PKCS7 padding.
                KeyGenerator.getInstance("AES", "AndroidKeyStore").apply {
                    init(
                        KeyGenParameterSpec.Builder(
                            first as String,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(false)
                            .setRandomizedEncryptionRequired(true)
                            .build()
                    )
                }.generateKey()
            }.getOrNull()
        }
        14 -> (p as EncryptedDataCipher2)
            .prefsProvider.get()

        15 ->(p as SecureSessionStorage)
            .prefsProvider.get()

        16 ->(p as ElementDescriptor).run {
            ElementResolver.resolve(
            this,
            key
        )}
        17 -> {
            // A new fused location client is requested on each invoke from the factory's context.
            LocationServices.getFusedLocationProviderClient(
                (p as LocationClientFactory).context
            )
        }
        // q must hold a DispatcherSupplier whose invoke returns a ResultDispatcher, and SKIPPED is
        // sent every time this runs.
        18 -> ((p as y_2).q as DispatcherSupplier)
            .run {
                (invoke() as ResultDispatcher).sendResult(PermissionRequestResult.SKIPPED)
                Unit
            }

        19 -> (p as SavedStateRegistryOwner).let {
            // The owner itself is wrapped in the adapter given to its own lifecycle. The branch
            // yields Unit.
            it.lifecycle.a(LifecycleObserverAdapter(it))
            Unit
        }
        // The !! turns null default preferences into a NullPointerException before the storage is
        // built.
        20 -> PreferencesProvider.defaultPreferences((p as AppCoreDependencies).coreComponent.context)!!
            .let(::NotificationsPermissionStorage)

        // The lazy repository is forced here, when the settings object is created.
        21 -> (p as NotificationsPermissionComponentImpl)
            .repositoryLazy
            .let { NotificationPermissionSettingsImpl(it.value) }

        // Most dependencies come from calls on deps, but c2CActions, alraLixAction, a2AActions and
        // a2DActions are read as properties. Argument order must match the CardActionsRouter
        // constructor.
        22 -> (p as RouterModuleImpl).let { info ->
            CardActionsRouter(
                info.coreComponent.context,
                info.coreComponent.globalNavigator,
                info.deps.cardBlockActions(),
                info.deps.valnoDexActions(),
                info.deps.transferForeignCurrencyActions(),
                info.deps.norraTorActions(),
                info.deps.dalraRixActions(),
                info.deps.ralraTorActions(),
                info.deps.c2CActions,
                info.deps.certificatePickerActions(),
                info.deps.transactionDetailsActions(),
                info.deps.cardPinActions(),
                info.deps.zalsaVanActions(),
                info.deps.alraLixAction,
                info.deps.braleLorActions(),
                info.deps.a2AActions,
                info.deps.dalviNiaActions(),
                info.deps.successScreenActions(),
                info.deps.evbeToActions(),
                info.deps.cardDetailsActions(),
                info.deps.creditCardDetailsActions(),
                info.deps.a2DActions,
                info.deps.paymentProvidersActions(),
                info.deps.cardOrderActions(),
                info.deps.prideNoActions()
            )
        }

        23 ->(p as ClasspathScanner).let { scanner ->
            val classLoader = scanner.classLoader
            val matcher = scanner.packageMatcher
            // Directories on the class path.
            val directoryRoots = Collections.list(classLoader.getResources(""))
                .mapNotNull { resource ->
                    if (resource.protocol == "file") {
                        matcher to ApiPathResolver.path(File(resource.toURI()))
                    } else {
                        null
                    }
                }
            // Jars on the class path, found through their manifests.
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { resource ->
                    val text = resource.toString()
                    // A manifest URL such as jar:file:/x/lib.jar!/META-INF/MANIFEST.MF has its
                    // separator at the "!". substring(4, separator) strips "jar:" and leaves
                    // file:/x/lib.jar for URI.create.
                    val separator = if (text.startsWith("jar:file:")) text.indexOf("!") else -1
                    if (separator != -1) {
                        // Jar pairs hold the opened archive and defaultSource, while directory
                        // pairs hold the matcher and the path, so the two kinds differ in element
                        // order.
                        JarScanner.openArchive(
                            ApiPathResolver.path(File(URI.create(text.substring(4, separator)))),
                            matcher,
                            PathFilter(13)
                        ) to ClasspathScanner.defaultSource
                    } else {
                        null
                    }
                }
            // Directory roots come first in the combined list, then jars. A jar without a manifest
            // is not found by this lookup.
            directoryRoots + jarRoots
        }
        24 -> (p as SsoEntranceActivity).let { args ->
            args.intent?.extras?.get("USER_REGISTRATION_TYPE_EXTRA") as? RegistrationTypeEntity?
        }
        25 -> (p as MultiHolder).run {
            // first must be the AmplitudeDependencies and second the CoreComponent, or the casts
            // fail.
            AmplitudeApiImpl(
                (first as AmplitudeDependencies).app,
                (first as AmplitudeDependencies).preferences,
                AmplitudeLoggerImpl(),
                (first as AmplitudeDependencies).httpClient,
                (second as CoreComponent).viewStateStore
            )
        }
        26 -> (p as SwitchingRmcpOauthApi).let {
            // realApi.value forces the real api, which the mock receives along with
            // autoTestMocker.
            MockRmcpOauthApi(
                it.autoTestMocker,
                it.realApi.value
            )
        }
        27 -> (p as SelectionRegistrar).e()
        // A new module is built on each call from the app's coreComponent.
        28 -> (p as App).let { app ->
            AppModuleDelegate(CoreAppModule(app.coreComponent))
        }
        else -> (p as EvmeRiaCookieJar).context.getString(R.string.evmeria_domain)
    }
}
