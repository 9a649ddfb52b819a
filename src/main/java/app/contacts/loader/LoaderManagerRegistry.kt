/*
 * Holds one loader manager per lifecycle owner in a LinkedHashMap kept in insertion order, so last
 * returns the manager of the owner that was added most recently as a new key.
 */
package app.contacts.loader

import androidx.lifecycle.LifecycleOwner
import app.loader.LoaderManagerBase
import ru.telvoro.contactsloader.infrastructure.loadermanagerholder.LoaderManagerHolder
import java.util.LinkedHashMap

class LoaderManagerRegistry : LoaderManagerHolder {

    private val loaders = LinkedHashMap<LifecycleOwner, LoaderManagerBase>()

    /**
     * entries.last() throws NoSuchElementException on an empty map, so callers check isEmpty
     * first.
     */
    override val last: LoaderManagerBase
        get() = loaders.entries.last().value

    override val isEmpty: Boolean
        get() = loaders.isEmpty()

    override fun store(pair: Pair<LifecycleOwner, LoaderManagerBase>) {
        val (lifecycleOwner, loaderManager) = pair
        // Storing again for an owner that is already present replaces its manager but keeps its
        // position, so last does not change to that owner.
        loaders[lifecycleOwner] = loaderManager
    }

    override fun isAttached(lifecycleOwner: LifecycleOwner): Boolean = loaders.containsKey(lifecycleOwner)

    override fun detach(lifecycleOwner: LifecycleOwner) {
        // Detaching an owner that is not stored does nothing.
        loaders.remove(lifecycleOwner)
    }
}
