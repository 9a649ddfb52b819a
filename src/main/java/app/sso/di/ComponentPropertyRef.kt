/*
 * Builds bound, zero-argument Kotlin property references whose target is chosen by an integer
 * index, and reads that property from the receiver when get is called. The first constructor
 * derives the owner class, property name and JVM getter signature from the index and passes them
 * to PropertyReference0Impl. The second constructor takes that metadata directly and fixes the
 * index at 9. The receiver is cast on every get, so its type must match the index:
 * SharedSsoComponentImpl for 0 to 7, DeviceIdConfigsModule for 8, and DeviceIdModule for anything
 * else.
 */
package app.sso.di

import app.configs2.DeviceIdConfigsModule
import app.config15.ConfigsInteractorImpl
import kotlin.jvm.internal.PropertyReference0Impl

import ru.telvoro.configs.di.DeviceIdModule

class ComponentPropertyRef :
    PropertyReference0Impl {
        /**
         * Picks both the metadata chosen in the first constructor and the branch taken in get. It
         * is set once at construction and never changed.
         */
        val index: Int

        /**
         * Index 0 reaches the final else of both chains, giving the pinManager name and signature.
         * Index 8 is the only one owned by DeviceIdConfigsModule. The trailing 0 is the flags
         * argument.
         */
        constructor(receiver: Any?, index: Int) : super(
            receiver,
            if (index == 8) DeviceIdConfigsModule::class.java else SharedSsoComponentImpl::class.java,
            if (index == 1) "refreshTokenDataCipher" else if (index == 2) "router" else if (index == 3) "sessionUpdater" else if (index == 4) "sessionMemory" else if (index == 5) "ssoRepository" else if (index == 6) "changeCredentialsInteractor" else if (index == 7) "entranceInteractor" else if (index == 8) "configsInteractor" else "pinManager",
            if (index == 1) "getRefreshTokenDataCipher()Lru/telvoro/sso/infrastructure/security/DataCipher;" else if (index == 2) "getRouter()Lru/telvoro/sso/presentation/navigation/Router;" else if (index == 3) "getSessionUpdater()Lru/telvoro/sso/domain/interactor/SsoSessionUpdater;" else if (index == 4) "getSessionMemory()Lru/telvoro/sso/data/memory/SessionMemory;" else if (index == 5) "getSsoRepository()Lru/telvoro/sso/domain/repo/SsoRepository;" else if (index == 6) "getChangeCredentialsInteractor()Lru/telvoro/sso/domain/interactor/ChangeCredentialsInteractor;" else if (index == 7) "getEntranceInteractor()Lru/telvoro/sso/domain/interactor/EntranceInteractor;" else if (index == 8) "getConfigsInteractor()Lru/telvoro/configs/domain/interactor/impl/ConfigsInteractorImpl;" else "getPinManager()Lru/telvoro/sso/infrastructure/security/SsoPinManager;",
            0,
        ) {
            this.index = index
        }

        constructor(
            receiver: Any?,
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
        ) : super(receiver, owner, name, signature, flags) {
            // 9 sends get to its else branch, which reads the device id interactor from a
            // DeviceIdModule receiver whatever owner, name and signature were passed.
            this.index = 9
        }

        override fun get(): Any? {
            var ret: Any?
            when (index) {
                0 -> {
                    ret = (receiver as SharedSsoComponentImpl).pinManager
                }
                1 -> {
                    ret = (receiver as SharedSsoComponentImpl).refreshTokenDataCipher
                }
                2 -> {
                    // The router is read through a function call here, while the signature given
                    // to super names getRouter.
                    ret = (receiver as SharedSsoComponentImpl).router()
                }
                3 -> {
                    ret = (receiver as SharedSsoComponentImpl).sessionUpdater
                }
                4 -> {
                    ret = (receiver as SharedSsoComponentImpl).sessionMemory
                }
                5 -> {
                    ret = (receiver as SharedSsoComponentImpl).ssoRepository
                }
                6 -> {
                    // Goes through the component's lazy holder and returns its value instead of
                    // reading a plain property.
                    ret = (receiver as SharedSsoComponentImpl).changeCredentialsInteractorLazy.value
                }
                7 -> {
                    ret = (receiver as SharedSsoComponentImpl).entranceInteractor
                }
                8 -> {
                    // Unlike the other branches, this one builds a new ConfigsInteractorImpl on
                    // every get from the module's core context and preferences instead of
                    // returning a stored member.
                    val coreComponent = (receiver as DeviceIdConfigsModule).coreComponent
                    ret =
                        ConfigsInteractorImpl(
                            coreComponent.context,
                            coreComponent.corePreferences,
                        )
                }
                else -> {
                    ret = (receiver as DeviceIdModule).getDeviceIdInteractor()
                }
            }
            return ret
        }
    }
