/*
 * Turns a contacts cursor into the result a suspended caller is waiting for. `u()` builds the
 * loader request from the column projection, a phone item type argument and a starred-first sort
 * order. `onLoadFinished` then keeps only rows flagged as having a phone number whose number
 * parses as a Russian mobile. It collects them in cursor order, keyed by number, and logs the
 * count to analytics. Finally it resumes the shared continuation with a `ContactsResult`, and it
 * does this at most once, however many times the loader finishes.
 */
package contacts

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.loader.app.LoaderManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.isRussianMobilePhone
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.infrastructure.analytics.AntifraudAmplitudeAnalytics

class ContactsLoaderCallbacks(
    private val context: Context,
    private val continuation: CancellableContinuation<DomainBase>,
    private val amplitudeAnalytics: AntifraudAmplitudeAnalytics
) : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The loop reads columns by name through getColumnIndex, so the order of this array does not
     * affect parsing.
     */
    private val projection: Array<String> = arrayOf(
        ContactsContract.Data._ID,
        ContactsContract.Data.MIMETYPE,
        ContactsContract.Data.HAS_PHONE_NUMBER,
        ContactsContract.Data.DATA1,
        ContactsContract.Data.DISPLAY_NAME,
        ContactsContract.Data.PHOTO_THUMBNAIL_URI,
    )

    /**
     * A CancellableContinuation must not be resumed twice, so later deliveries are parsed but
     * dropped.
     */
    private var awaitingResult = true

    override fun u(): q7.d_2<Cursor> {
        // Sent to the loader together with the projection and sort order.
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        // Starred contacts come first, then ascending primary sort key; the linked map below keeps
        // this order in the result.
        val sortOrder = "${ContactsContract.Contacts.STARRED} DESC, ${ContactsContract.Contacts.SORT_KEY_PRIMARY} ASC"
        return q7.c_2(
            context,
            projection,
            selectionArgs,
            sortOrder,
        )
    }

    override fun onLoadFinished(loader: q7.d_2<Cursor>, data: Cursor?) {
        // A foreign loader id or a null cursor returns without resuming, so the caller stays
        // suspended until a valid delivery arrives.
        if (loader.id != CONTACTS_LOADER_ID || data == null) {
            return
        }
        // `use` closes the cursor when the block ends, also when an exception is thrown.
        data.use {
            // A repeated number overwrites the earlier contact, but the key keeps its first
            // position. For example, if rows A, B, A' share A's number, the map holds A' first,
            // then B.
            val contacts = linkedMapOf<PhoneNumber, ContactEntity.Contact?>()
            while (!data.isClosed && data.moveToNext()) {
                val hasPhoneNumberIdx = data.getColumnIndex(ContactsContract.Data.HAS_PHONE_NUMBER)
                val hasPhoneNumber = if (data.isNull(hasPhoneNumberIdx)) null else data.getString(hasPhoneNumberIdx)
                // The flag is compared as a string, so null, "0" or any other value skips the row.
                if (hasPhoneNumber == "1") {
                    val displayNameIdx = data.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
                    val contactNumberIdx = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)
                    val contactAvatarIdx = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)

                    val contactName = if (data.isNull(displayNameIdx)) null else data.getString(displayNameIdx)
                    val contactNumber = if (data.isNull(contactNumberIdx)) null else data.getString(contactNumberIdx)
                    val contactAvatar = if (data.isNull(contactAvatarIdx)) null else data.getString(contactAvatarIdx)

                    // Rows whose number cannot be parsed or is not a Russian mobile are dropped
                    // silently.
                    contactNumber
                        ?.let { PhoneNumber.parseAnyFormatOrNull(it) }
                        ?.takeIf { it.isRussianMobilePhone() }
                        ?.let { phoneNumber ->
                            contacts[phoneNumber] = ContactEntity.Contact(
                                number = phoneNumber,
                                name = ContactEntity.ContactName(
                                    when {
                                        // A missing name, or one equal to the raw number text (a
                                        // contact named after its own number), becomes an empty
                                        // name.
                                        contactName == null || contactName == contactNumber -> ""
                                        else -> contactName
                                    }
                                ),
                                avatar = if (contactAvatar.isNullOrEmpty())
                                    Uri.EMPTY
                                else
                                    Uri.parse(contactAvatar)
                            )
                        }
                }
            }
            // The count is logged before resuming and counts distinct numbers, not cursor rows.
            if (awaitingResult) {
                amplitudeAnalytics.logAntifraudEvent(contacts.size)
                continuation.resume(ContactsResult(contacts))
                awaitingResult = false
            }
        }
    }

    /**
     * No cursor is held after onLoadFinished, so a reset has nothing to release.
     */
    override fun onLoaderReset(loader: q7.d_2<Cursor>) = Unit

    companion object {
        /**
         * Must equal the id ContactsLoaderImpl registers with, or every delivery is ignored.
         */
        private const val CONTACTS_LOADER_ID = 229
    }
}
