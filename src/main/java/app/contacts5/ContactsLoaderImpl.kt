/*
 * Ties contact loading to Android lifecycles. bindLifecycle registers an owner and stores its
 * LoaderManager, and both load calls run the contacts loader against the manager returned by
 * getLast. onDestroy unbinds that owner and drops the shared component once no owner remains. Both
 * dependencies are lambdas, invoked anew on every use.
 */
package app.contacts5

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.loader.app.LoaderManager
import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.contactsloader.ContactsLoaderApi
import ru.telvoro.contactsloader.infrastructure.contactsloader.ContactsLoader
import ru.telvoro.contactsloader.infrastructure.loadermanagerholder.LoaderManagerHolder

internal class ContactsLoaderImpl(
    private val loaderManagerHolder: () -> LoaderManagerHolder,
    private val contactsLoader: () -> ContactsLoader,
) : ContactsLoaderApi, DefaultLifecycleObserver {

    override suspend fun loadContacts(): LoadContactsResult {
        return contactsLoader().loadContacts(loaderManagerHolder().getLast())
    }

    override suspend fun searchContacts(key: String): Contact? {
        // Each search runs a full load, then looks the key up in the loaded contacts; missing read
        // permission yields null.
        return when (val result = contactsLoader().loadContacts(loaderManagerHolder().getLast())) {
            is LoadContactsResult.LoadContactsSuccess -> result.contacts[key]
            LoadContactsResult.NoReadContactsPermissionError -> null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loaderManagerHolder().detach(owner)
        owner.lifecycle.removeObserver(this)
        // Releases the shared component once no lifecycle owner is bound anymore
        if (loaderManagerHolder().isEmpty()) ContactsLoaderComponentHolder.contactsLoaderComponent = null
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Binding an already attached owner returns early, so the observer is added only once.
        if (loaderManagerHolder().isAttached(lifecycleOwner)) return

        lifecycleOwner.lifecycle.addObserver(this)

        // LoaderManager.getInstance needs an owner that also owns a view-model store; otherwise
        // check throws IllegalStateException.
        check(lifecycleOwner is ViewModelStoreOwner)
        val loaderManager = LoaderManager.getInstance(lifecycleOwner)

        loaderManagerHolder().store(lifecycleOwner to loaderManager)
    }
}
