/*
 * Holds the indicator objects as Lazy members, each built by an IndicatorProvider with its own id.
 * It exposes the indicator API as the api member's value.
 */
package cytelix.di

import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.cytelix.CyteLixDependencies
import ru.telvoro.cytelix.CyteLixIndicatorApi
import ru.telvoro.cytelix.di.CyteLixIndicatorComponent

public class IndicatorComponent(
    public val coreComponent: CoreComponent,
    public val deps: CyteLixDependencies,
) : CyteLixIndicatorComponent {
    public val api: Lazy<*> = lazy(IndicatorProvider(this, 0))

    /**
     * This is the only member created with LazyFactory.create instead of Kotlin lazy.
     */
    public val interactor: Lazy<*> = LazyFactory.create(IndicatorProvider(this, 1))

    public val repository: Lazy<*> = lazy(IndicatorProvider(this, 2))

    public val restApi: Lazy<*> = lazy(IndicatorProvider(this, 3))

    /**
     * Throws ClassCastException if the api value is not a CyteLixIndicatorApi.
     */
    public override fun indicatorApi(): CyteLixIndicatorApi {
        return this.api.value as CyteLixIndicatorApi
    }
}
