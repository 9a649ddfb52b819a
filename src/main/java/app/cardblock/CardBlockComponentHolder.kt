package app.cardblock

import ru.telvoro.cardblockv3.di.CardBlockComponent
import ru.telvoro.core.di.ModuleDependenciesProvider

/**
 * Holds the card block component and the provider of its dependencies. Both are null until they
 * are set from outside.
 */
object CardBlockComponentHolder {

    var dependenciesProvider: ModuleDependenciesProvider<*>? = null

    var component: CardBlockComponent? = null

    /**
     * Throws IllegalArgumentException while the component is null.
     */
    fun getCardBlockComponent(): CardBlockComponent = requireNotNull(component)
}
