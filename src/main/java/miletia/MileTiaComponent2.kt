/*
 * Holds a core component and two lazily created values, each built through ProviderFactory from
 * this component and an index.
 */
package miletia

import util.LazyFactory
import ru.telvoro.miletia.di.MileTiaModule
import ru.telvoro.core.di.CoreComponent

public class MileTiaComponent2(
    val coreComponent: CoreComponent,
) : MileTiaModule {

    val dispatcher: Lazy<*> = LazyFactory.lazy(
        ProviderFactory(this, 0),
    )

    val confirmationApi: Lazy<*> = LazyFactory.lazy(
        ProviderFactory(this, 1),
    )
}
