/*
 * Builds self-contained default objects by a fixed index: serializers from factory methods on
 * entity classes, a main-thread Handler, a root-check result, a module provider and a window
 * layout backend, with Unit for indices 5, 11 and 12. Unlike ComponentFactory2 it takes no
 * component, so no case depends on other bindings or on the order of calls. Each invoke creates or
 * fetches its value anew, and any caching is left to the Lazy that wraps it.
 * ValnoDexComponentImpl, for example, wraps index 0 as its mapper.
 */
package valnodex.di

import android.os.Handler
import android.os.Looper
import androidx.window.layout.WindowInfoTracker
import app.selling.Selling
import data.flows.ChainFieldsStore
import rootcheck.api.RootCheck
import ru.telvoro.meldalia.domain.entity.widget.ActivatedMeldaLiaEntity
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.garronia.domain.entity.resolution.CardPaymentResolutionResponseEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.cardorder.domain.entity.payload.CardOrderPayload
import ru.telvoro.cardorder.domain.entity.payload.DeliveryPayload
import ru.telvoro.finpicker.domain.entity.FiltersEntity
import ru.telvoro.finpicker.domain.entity.ProductEntity
import valnodex.mapper.ModuleProvider

public class DefaultsFactory(
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indices 0 to 28 each have their own case, and any other index, negative ones included,
        // falls through to a new ChainFieldsStore.
        when (index) {
            0 -> {
                return ModuleProvider()
            }

            1 -> {
                // It starts as null and is replaced only when every step succeeds, so a null class
                // loader, a null component or any thrown error all return null.
                var backend: Any? = null
                try {
                    val classLoader = WindowInfoTracker::class.java.classLoader
                    if (classLoader != null) {
                        val provider = l9.e_2(classLoader, j9.b(classLoader, 1))
                        val component = provider.a()
                        if (component != null) {
                            // j9.b is called again with the same arguments rather than reusing the
                            // value already passed to l9.e_2.
                            val adapter = j9.b(classLoader, 1)
                            // The backend implementation depends on the vendor API level of the window extensions.
                            val vendorApiLevel = k9.f_2.a()
                            // The thresholds are checked from highest down and a level takes the
                            // first branch it meets: 10 or 9 take f_2, 7 takes e_2, 3 takes d_2,
                            // exactly 1 takes c_2, and 0 or any negative level takes a_2 with no
                            // arguments.
                            backend = if (vendorApiLevel >= 9) {
                                m9.f_2(component, adapter)
                            } else if (vendorApiLevel >= 6) {
                                m9.e_2(component, adapter)
                            } else if (vendorApiLevel >= 2) {
                                m9.d_2(component, adapter)
                            } else if (vendorApiLevel == 1) {
                                m9.c_2(component, adapter)
                            } else {
                                m9.a_2()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure leaves the backend null.
                }
                return backend
            }

            2 -> {
                // It passes the route's fully qualified name as a string, the Selling object
                // itself and an empty annotation array.
                return oq.a1_2(
                    "ru.telvoro.galvelix.presentation.navigation.Route.Selling",
                    Selling,
                    arrayOf<Annotation>(),
                )
            }

            3 -> {
                return CardPaymentResolutionResponseEntity.createResolutionPendingSerializer()
            }

            4 -> {
                return ResolutionRequestEntity.createResolutionRequestedSerializer()
            }

            // Indices 5, 11 and 12 all return Unit rather than a new object, so those bindings
            // share the single Unit value.
            5 -> {
                return Unit
            }

            6 -> {
                return CardOrderPayload.createDesignEntitySerializer()
            }

            7 -> {
                return CardOrderPayload.createRemoteProductSerializer()
            }

            8 -> {
                return DeliveryPayload.createBenefitsSerializer()
            }

            9 -> {
                // Each call makes a new Handler bound to the main looper, so work posted to it
                // runs on the main thread.
                return Handler(Looper.getMainLooper())
            }

            10 -> {
                return ActivatedMeldaLiaEntity.createTemplateSerializableSerializer()
            }

            11 -> {
                return Unit
            }

            12 -> {
                return Unit
            }

            13 -> {
                return BalanceSettingsEntity.createExpandedMapSerializer()
            }

            14 -> {
                return BalanceSettingsEntity.ProductType.createExpandedSerializer()
            }

            15 -> {
                // The root-check result is fetched when invoke runs, so under a caching Lazy it
                // holds whatever the holder's component reports on first request.
                return RootCheck.holder.component().result()
            }

            16 -> {
                return FiltersEntity.createChainsSerializer()
            }

            17 -> {
                return FiltersEntity.AmountEntity.createAmountSerializer()
            }

            18 -> {
                return FiltersEntity.AmountEntity.createMaxSerializer()
            }

            19 -> {
                return FiltersEntity.AmountEntity.createMinSerializer()
            }

            20 -> {
                return FiltersEntity.AmountEntity.createSliderStepsSerializer()
            }

            21 -> {
                return FiltersEntity.AmountEntity.SliderStepEntity.createFromSerializer()
            }

            22 -> {
                return FiltersEntity.AmountEntity.SliderStepEntity.createToSerializer()
            }

            23 -> {
                return FiltersEntity.TermEntity.createTermSerializer()
            }

            24 -> {
                return ProductEntity.createMinAmountSerializer()
            }

            25 -> {
                return ProductEntity.createMaxAmountSerializer()
            }

            26 -> {
                return ProductEntity.createRatesSerializer()
            }

            27 -> {
                return ProductEntity.RateEntity.createEggshellSerializer()
            }

            // Index 28 calls the second eggshell serializer factory, not the one used at index 27.
            28 -> {
                return ProductEntity.RateEntity.createEggshellSerializer1()
            }

            else -> {
                return ChainFieldsStore()
            }
        }
    }
}
