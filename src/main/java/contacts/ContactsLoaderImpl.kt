/*
 * Suspends the caller until contacts are available. With contacts permission, it registers a
 * `ContactsLoaderCallbacks` that owns the continuation and resumes it when loading finishes.
 * Without permission, it resumes at once with `EmptyContactsResult` and starts no loader.
 */
package contacts

import android.content.Context
import app.loader.LoaderManagerBase
import app.ui5.SharedHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvoro.prideno.infrastructure.analytics.AntifraudAmplitudeAnalytics
import ru.telvoro.prideno.infrastructure.contactsloader.ContactsLoader

class ContactsLoaderImpl(
    private val context: Context,
    private val permissionChecker: SharedHolder,
    private val amplitudeAnalytics: AntifraudAmplitudeAnalytics
) : ContactsLoader {

    override suspend fun loadContacts(loaderManager: LoaderManagerBase): DomainBase {
        return suspendCancellableCoroutine { continuation ->
            if (permissionChecker.hasContactsPermission()) {
                // The coroutine resumes only when this callback receives a finished load under the
                // matching id.
                loaderManager.createLoader(
                    id = CONTACTS_LOADER_ID,
                    callback = ContactsLoaderCallbacks(
                        context = context,
                        continuation = continuation,
                        amplitudeAnalytics = amplitudeAnalytics
                    )
                )
            } else {
                continuation.resume(EmptyContactsResult)
            }
        }
    }

    companion object {
        /**
         * Must match the constant in ContactsLoaderCallbacks, which rejects results from any other
         * loader id.
         */
        private const val CONTACTS_LOADER_ID = 229
    }
}
