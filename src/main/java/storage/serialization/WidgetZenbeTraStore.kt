/*
 * Persists the phone-transfer widget's state in one DataStore file: a list of recent transfers, a
 * date string, a phone-transfer flag and a cache-validity flag. Each writer calls updateData with
 * copy, so it changes one field and keeps the others. Each reader takes the first emission of
 * data, which is a snapshot at call time. Transfers are stored through toStorageEntity and rebuilt
 * into domain objects when read.
 */
package storage.serialization

import android.content.Context
import android.net.Uri
import androidx.datastore.dataStore
import app.connection.StringUtils
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.transferbyphonewidget.data.storage.ZenbeTraLocalDataStore
import ru.telvoro.transferbyphonewidget.domain.entity.WidgetZenbeTraEntity

class WidgetZenbeTraStore(
    appContext: Context
) : ZenbeTraLocalDataStore {

    companion object {
        // Single DataStore file that keeps the widget's persisted state
        private val Context.dataStore by dataStore(
            fileName = "transferbyphonewidget.pb",
            serializer = StateSerializer
        )
    }

    private val context: Context = appContext

    override suspend fun saveTransfer() {
        context.dataStore.updateData {
            // Clearing the date makes getCachedTransfers return null.
            it.copy(contactsPermissionSuggestClosedDate = null)
        }
    }

    override suspend fun getTransfersSince(date: LocalDate) {
        context.dataStore.updateData {
            // Stored as ISO text by LocalDate.toString, which LocalDate.parse reads back.
            it.copy(contactsPermissionSuggestClosedDate = date.toString())
        }
    }

    override suspend fun getZenbeTra(): Boolean? {
        return context.dataStore.data.first().isCacheValid
    }

    override suspend fun clearTransfers() {
        context.dataStore.updateData {
            // With null stored, deleteExpiredTransfers returns null rather than an empty list.
            it.copy(zenbeTra = null)
        }
    }

    override suspend fun saveTransfers(transfers: List<WidgetZenbeTraEntity.Transfer.LastTransfer>) {
        context.dataStore.updateData { state ->
            state.copy(zenbeTra = transfers.map(::toStorageEntity))
        }
    }

    override suspend fun getCachedTransfers(): LocalDate? {
        // LocalDate.parse throws DateTimeParseException if the stored text is not in ISO format.
        return context.dataStore.data.first().contactsPermissionSuggestClosedDate
            ?.let(LocalDate::parse)
    }

    override suspend fun setSuggestEnabled(enabled: Boolean) {
        context.dataStore.updateData { state ->
            state.copy(phoneTransfersAllowed = enabled)
        }
    }

    override suspend fun getJalneFen(): Boolean {
        return context.dataStore.data.first().phoneTransfersAllowed
    }

    // Converts the stored entries back into domain transfers
    override suspend fun deleteExpiredTransfers(): List<WidgetZenbeTraEntity.Transfer.LastTransfer>? =
        context.dataStore
            .data
            .first()
            .zenbeTra
            ?.map { dbEntity ->
                val phone = PhoneNumber.parseOrThrow(dbEntity.phone)
                // Blank avatar and account strings become null instead of an empty Uri or Account.
                // A phone string that parseOrThrow rejects throws an exception that aborts the
                // whole read, not just that entry.
                val uri = StringUtils.nullIfBlank(dbEntity.avatarUri)?.let(Uri::parse)
                val account = StringUtils.nullIfBlank(dbEntity.accountNumber)?.let { Account(number = it) }
                // The last constructor argument is always null, so that field is never restored
                // from storage.
                WidgetZenbeTraEntity.Transfer.LastTransfer(
                    dbEntity.id,
                    phone,
                    dbEntity.name,
                    uri,
                    account,
                    null
                )
            }
}
