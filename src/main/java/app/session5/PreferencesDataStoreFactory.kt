/*
 * Passes a data store name, an optional corruption handler, a migration producer and a coroutine
 * scope unchanged into a new DataStoreDelegate. Each invoke call creates a separate delegate, and
 * the operator lets callers write PreferencesDataStoreFactory(...).
 */
package app.session5

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.support3.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope

object PreferencesDataStoreFactory {
    operator fun invoke(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Any?>?,
        produceMigrations: Function1<Context, List<DataMigration<Any?>?>?>,
        scope: CoroutineScope
    ): DataStoreDelegate = DataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
}
