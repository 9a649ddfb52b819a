package app.cardblock3

import app.bridge3.ModuleProviderFactory
import ru.telvoro.core.CoreApplication
import cardblock.di.CardBlockComponentImpl
import ru.telvoro.cardblockV2.CardBlockDependencies
import ru.telvoro.cardblockV2.di.CardBlockComponent

/**
 * Holds the card block component. It is built on first use from the core component and the
 * dependencies that componentSource gives, and kept for later calls.
 */
object CardBlockComponentProvider {
    @JvmStatic
    var componentSource: ModuleProviderFactory? = null

    private var component: CardBlockComponent? = null

    /**
     * Throws IllegalArgumentException if componentSource is not set or gives no dependencies.
     */
    @JvmStatic
    @Synchronized
    fun component(): CardBlockComponent {
        component?.let { return it }
        val dependencies = requireNotNull(componentSource?.dependencies as CardBlockDependencies?)
        return CardBlockComponentImpl(CoreApplication.instance.getCoreComponent(), dependencies)
            .also { component = it }
    }
}
