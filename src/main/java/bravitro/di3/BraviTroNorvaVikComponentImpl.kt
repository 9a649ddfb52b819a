/*
 * Builds the component for the BraviTroNorvaVik parsing module. getApi returns a value that
 * FragmentValueProvider creates lazily at index 2. objectMapper is configured once, while the
 * component is being constructed.
 */
package bravitro.di3

import app.listeners.FragmentValueProvider
import pe.f_2
import jackson.javatime.d_2
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.digitalrublecbdcparsing.BraviTroNorvaVikApi
import ru.telvoro.digitalrublecbdcparsing.di.BraviTroNorvaVikComponent
import app.intents.g_2
import app.intents.i_2
import app.intents.t_2
import app.xmlmodule.e_2

internal class BraviTroNorvaVikComponentImpl(
    internal val coreComponent: CoreComponent,
) : BraviTroNorvaVikComponent {
    /**
     * Created on the first getApi call, using Kotlin's default synchronized lazy.
     */
    internal val parsingApiLazy =
        lazy(
            FragmentValueProvider(
                fragment = this,
                index = 2,
            ),
        )

    internal val objectMapper: f_2 =
        f_2().apply {
            k(e_2())
            k(d_2())

            // Снимаем FAIL_ON_UNKNOWN_PROPERTIES в конфигурации десериализации
            val config = v
            val features = config.A
            // Clears only the masked bit: with features 0b1011 and mask 0b0010, reducedFeatures is
            // 0b1001.
            val reducedFeatures = i_2.FAIL_ON_UNKNOWN_PROPERTIES.mask.inv() and features
            // A new config is built only when the bit was set; otherwise the existing config
            // object is kept.
            v = if (reducedFeatures != features) g_2(config, config.o, reducedFeatures) else config
            j(t_2.DEFAULT_VIEW_INCLUSION)

            // Each element of type pe.a_2 in this collection has s set to false, and other
            // elements are left unchanged.
            for (item in v.e().e() as Collection<wd.c_2>) {
                if (item is pe.a_2) {
                    item.s = false
                }
            }
        }

    override fun getApi(): BraviTroNorvaVikApi = parsingApiLazy.value as BraviTroNorvaVikApi
}
