/*
 * Builds one contact-book dependency, picked by an integer index, from the services of the owning
 * component, so one class can act as the factory for each lazy field of that component. Some
 * indexes read other lazy fields of the owner, which creates those first. As an example, index 3
 * first builds the repository (2) and the clipboard repository (4), and index 4 in turn builds
 * index 5.
 */
package contactbook.factory

import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import app.contactbook.di.ContactBookApiImpl
import contactbookclipboard.SystemClipboardRepository
import app.contactbook.ClipboardPhoneRepository
import app.contactbook.ContactBookRepositoryImpl
import contactbook.interactor.ContactBookInteractorImpl
import contactbook.routing.ContactBookRouter
import providers.IndexedComponentProvider

/**
 * Создаёт зависимость компонента [owner] по её номеру [kind].
 */
class ComponentProvider<out T : Any?>(
    val owner: ContactBookComponentImpl,
    val kind: Int,
) : () -> T {

    /**
     * The cast to T is unchecked, so pairing an index with the wrong type parameter gives no error
     * here; it only fails where the caller uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            // The two IndexedComponentProvider handles point back at this same owner with indexes
            // 10 and 11, which this when never handles itself.
            0 -> ContactBookApiImpl(
                IndexedComponentProvider(owner, 10),
                IndexedComponentProvider(owner, 11),
            ) as T
            1 -> ContactBookRouter(
                navigator = owner.coreComponent.globalNavigator,
                context = owner.coreComponent.context,
                stringProvider = owner.deps.stringProvider,
            ) as T
            // Reading owner.entityMapper.value creates that mapper on first use, so the repository
            // and every later reader share one mapper.
            2 -> ContactBookRepositoryImpl(
                navigator = owner.deps.navigator,
                mapper = owner.entityMapper.value,
                coroutineDispatcherProvider = owner.coreComponent.clientManager,
            ) as T
            // Forcing both repositories here means the interactor always gets the same instances
            // the component hands to other readers.
            3 -> ContactBookInteractorImpl(
                contactBookRepository = owner.contactBookRepository.value,
                clipboardRepository = owner.clipboardRepository.value,
                coroutineDispatcherProvider = owner.coreComponent.clientManager,
            ) as T
            // This reads owner.clipboardManager, whose provider falls through to the else branch
            // below.
            4 -> ClipboardPhoneRepository(owner.clipboardManager.value) as T
            else -> SystemClipboardRepository(
                clipboardManager = owner.coreComponent.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager,
            ) as T
        }
}
