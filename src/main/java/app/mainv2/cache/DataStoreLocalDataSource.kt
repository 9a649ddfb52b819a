/*
 * Reads and writes a serialized settings message in a DataStore file. Reads take the first
 * snapshot of the data flow, and writes go through updateData, which stores whatever message its
 * lambda returns.
 */
package app.mainv2.cache

import android.content.Context
import app.support2.SharedFactories
import kotlinx.coroutines.flow.first
import ru.telvoro.mainv2.data.source.local.LocalDataSource

internal class DataStoreLocalDataSource(
    private val appContext: Context
) : LocalDataSource {

    companion object {
        /**
         * Declared in the companion, so every instance uses the same delegate for this file.
         */
        private val Context.dataStore by SharedFactories.createDataStore(
            fileName = "mainv2_cache.pb",
            serializer = SettingsSerializer
        )
    }

    private fun Context.getDataStore() = dataStore

    override suspend fun loadLocalData(): Boolean =
        appContext.getDataStore().data.first().hasArrest

    override suspend fun clearLocalData(): Boolean =
        appContext.getDataStore().data.first().isCacheValid

    override suspend fun saveLocalData() {
        appContext.getDataStore().updateData {
            it
        }
    }

    /**
     * toBuilder keeps every other field of the stored message and replaces only hasArrest.
     */
    override suspend fun updateLocalFlag(flag: Boolean) {
        appContext.getDataStore().updateData {
            it.toBuilder()
                .setHasArrest(flag)
                .build()
        }
    }
}
