/*
 * Loads the device's phone contacts into a map keyed by parsed phone number and turns the
 * callback-based loader into a suspend call. loadContacts holds a mutex, returns a cached success
 * if there is one, and otherwise checks READ_CONTACTS before registering ContactsLoaderCallbacks
 * under a random id. The callbacks read the cursor, resume the suspended caller once and pass the
 * same success back through dispatchResult into lastResult. When permission is missing, the caller
 * is resumed at once with an error that is never cached, so later calls check the permission
 * again.
 */
package contactsloader

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.loader.app.LoaderManager
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import loader.ContactsCursorLoader
import loader.OpenMortgageComponent2
import app.loader.LoaderManagerBase
import permissions.AndroidPermissionsChecker
import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.contactsloader.infrastructure.contactsloader.ContactsLoader

class ContactsLoaderImpl(
    private val context: Context,
    private val permissionChecker: AndroidPermissionsChecker
) : ContactsLoader {
    /**
     * Written only through the dispatchResult lambda, which receives only successful loads, and
     * read at the start of each locked load.
     */
    private var lastResult: LoadContactsResult? = null

    // Serializes loads so that concurrent callers reuse a cached successful result.
    private val dispatcher = Mutex()

    override suspend fun loadContacts(loaderManager: LoaderManagerBase): LoadContactsResult =
        dispatcher.withLock {
            // Copied to a local because a mutable property cannot be smart-cast in the is-check
            // below.
            val localResult = lastResult
            if (localResult is LoadContactsResult.LoadContactsSuccess) {
                return@withLock localResult
            }
            // The coroutine stays suspended, still holding the mutex, until the callbacks resume
            // it, so waiting callers see the cached result afterwards.
            suspendCancellableCoroutine<LoadContactsResult> { continuation ->
                if (permissionChecker.hasPermission(Manifest.permission.READ_CONTACTS)) {
                    val dispatchResult: (LoadContactsResult) -> Unit = { result -> lastResult = result }
                    val cursorLoaderId: Int = Random.nextInt()
                    loaderManager.createLoader(
                        cursorLoaderId,
                        ContactsLoaderCallbacks(context, continuation, dispatchResult)
                    )
                } else {
                    // This error is not written to lastResult, so the next call runs the
                    // permission check again.
                    continuation.resume(LoadContactsResult.NoReadContactsPermissionError)
                }
            }
        }
}

/**
 * Supplies the cursor loader for the phone query and turns the first delivered cursor into a
 * LoadContactsSuccess for the waiting continuation.
 */
class ContactsLoaderCallbacks(
    private val context: Context,
    private val continuation: CancellableContinuation<LoadContactsResult>,
    private val onResult: (LoadContactsResult) -> Unit
) : LoaderManager.LoaderCallbacks<Cursor> {
    // Only the first delivered cursor resumes the caller; later reloads are ignored.
    private var firstLoad = true

    /**
     * onLoadFinished reads these columns by name.
     */
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.Data.MIMETYPE,
        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
    )

    override fun u(): OpenMortgageComponent2 {
        // Holds the phone item MIME type and is passed with the projection and the
        // SORT_KEY_PRIMARY order to ContactsCursorLoader.
        val selectionArgs = arrayOf<String>(
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )
        val sortOrder =
            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        return ContactsCursorLoader(
            context,
            projection,
            selectionArgs,
            sortOrder
        )
    }

    override fun onLoadFinished(
        loader: OpenMortgageComponent2,
        cursor: Cursor?
    ) {
        // use closes the cursor after reading; a null cursor skips everything, so the caller is
        // not resumed.
        cursor?.use {
            // Keyed by parsed number, so rows with the same number overwrite each other and the
            // later row in sort order wins.
            val contacts = mutableMapOf<PhoneNumber, Contact>()
            while (!cursor.isClosed && cursor.moveToNext()) {
                val hasPhoneNumber =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)
                        .let { if (cursor.isNull(it)) null else cursor.getString(it) }
                // The flag is compared as a string, so null or "0" rows are skipped.
                if (hasPhoneNumber == "1") {
                    val name =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                            .let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    val number =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            .let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    val uri: String? =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)
                            .let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    // Numbers that fail to parse come out null and the row is dropped.
                    val phoneNumber = number?.let { PhoneNumber.parseAnyFormatOrNull(it) }
                    if (phoneNumber != null) {
                        // The name becomes empty when it is null or equals the raw number, for
                        // example a contact shown only as its number; a null or empty thumbnail
                        // becomes Uri.EMPTY.
                        contacts[phoneNumber] = Contact(
                            Contact.ContactName(if (name != null && name != number) name else ""),
                            phoneNumber,
                            if (uri.isNullOrEmpty()) Uri.EMPTY else Uri.parse(uri)
                        )
                    }
                }
            }
            // Resuming a CancellableContinuation twice throws, so later reloads are only read and
            // discarded.
            if (firstLoad) {
                val success = LoadContactsResult.LoadContactsSuccess(contacts)
                continuation.resume(success)
                onResult(success)
                firstLoad = false
            }
        }
    }

    /**
     * Nothing is held from the cursor after onLoadFinished, so a reset has nothing to release.
     */
    override fun onLoaderReset(loader: OpenMortgageComponent2) {
    }
}
