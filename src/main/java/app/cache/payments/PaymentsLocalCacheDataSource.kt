/*
 * Keeps the payment list in a DataStore file: each PaymentOnlineTypeDto is converted to
 * PaymentStorageDto when saved and back when read, and every save records the time it happened.
 * loadTransfers checks that time against PaymentStorageDto.VALID_TIME_TO_LIVE_MS.
 */
package app.cache.payments

import android.content.Context
import androidx.datastore.dataStore
import kotlinx.coroutines.flow.first
import ru.telvoro.brimemex.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.brimemex.data.network.dto.PaymentStorageDto
import ru.telvoro.brimemex.data.source.local.LocalCacheDataSource

class PaymentsLocalCacheDataSource(
    private val appContext: Context
) : LocalCacheDataSource {

    companion object {
        /**
         * The extension delegate lives in the companion, so every instance uses the same DataStore
         * for this file.
         */
        private val Context.dataStore by dataStore("brimemex_payments.pb", PaymentsCacheDataStoreSerializer)
    }

    // Whether the cached payments are still within their time to live
    override suspend fun loadTransfers(): Boolean {
        val lastTime = appContext.dataStore.data.first().lastUpdateTime
        val timestamp = System.currentTimeMillis()
        // If the stored model still holds the default lastUpdateTime of 0, the difference is the
        // full current epoch time.
        return timestamp - lastTime < PaymentStorageDto.VALID_TIME_TO_LIVE_MS
    }

    override suspend fun clearTransfers(): List<PaymentOnlineTypeDto>? {
        val list = appContext.dataStore.data.first().payments
        // A missing list returns null, not an empty list.
        return list?.map { PaymentStorageDto.toDto(it) }
    }

    override suspend fun saveTransfers(list: List<PaymentOnlineTypeDto>) {
        // The whole model is replaced, so earlier payments are discarded rather than merged.
        appContext.dataStore.updateData {
            PaymentsCacheModel(
                list.map { PaymentStorageDto.fromDto(it) },
                System.currentTimeMillis()
            )
        }
    }
}
