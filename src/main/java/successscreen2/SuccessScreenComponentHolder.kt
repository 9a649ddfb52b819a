package successscreen2

import ru.telvoro.successscreenv2.di.SuccessScreenV2Component

/**
 * Holds the success screen component and the provider of its dependencies. The component is null
 * until it is set from outside.
 */
object SuccessScreenComponentHolder {

    var dependencyProvider: (() -> Any)? = null

    var component: SuccessScreenV2Component? = null

    /**
     * Throws IllegalArgumentException while the component is null.
     */
    fun requireComponent(): SuccessScreenV2Component = requireNotNull(component)
}
