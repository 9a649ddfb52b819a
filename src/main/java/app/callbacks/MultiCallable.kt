/*
 * Runs one job picked by type on the calling thread. Type 0 stamps the database info's last full
 * update time, type 1 returns the target as an AssetFileDescriptor, and type 2 deletes a
 * registered Firebase installation. Every other value hands out the next alarm manager id. A
 * target of the wrong class throws ClassCastException.
 */
package app.callbacks

import android.content.res.AssetFileDescriptor
import androidx.work.impl.WorkDatabase
import app.connectivity.ActionsAdapter
import app.dbinfo.DbInfoEntity
import app.work2.PreferenceEntry
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallationEntry
import java.util.concurrent.Callable

/**
 * Callable whose work is picked by [type] and done on [target].
 */
class MultiCallable(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Callable<Any?> {

    @Throws(FirebaseInstallationsException::class)
    override fun call(): Any? {
        return when (type) {
            0 -> {
                val dao = target as TorriRioDaoImpl
                val dbInfo = DbInfoEntity()
                // The time is taken when call() runs, not when the callable is built.
                dbInfo.lastFullUpdateTime = System.currentTimeMillis()
                executeTransaction(dao.db) {
                    dao.insertOrUpdateDbInfo(dbInfo)
                }
                Unit
            }

            1 -> {
                target as AssetFileDescriptor
            }

            2 -> {
                val installations = target as FirebaseInstallations
                // j is cleared under the instance's lock before the entry is read. The server
                // delete runs only for a registered entry, and the entry is then passed to d after
                // withNoGeneratedFid.
                synchronized(installations) { installations.j = null }
                val localResource: PersistedInstallationEntry = installations.c()
                if (localResource.isRegistered) {
                    installations.b.deleteFirebaseInstallation(
                        installations.a.options.apiKey,
                        localResource.firebaseInstallationId,
                        installations.a.options.projectId,
                        localResource.refreshToken,
                    )
                }
                installations.d(localResource.withNoGeneratedFid())
                null
            }

            else -> {
                val adapter = target as ActionsAdapter
                val db = adapter.delegate as WorkDatabase
                val next =
                    db.c().y("next_alarm_manager_id")
                // A missing entry counts as 0. For example, a stored 41 is returned while 42 is
                // written back, so each call hands out the stored id and advances it.
                val value = next?.toInt() ?: 0
                // The stored id wraps back to 0 after Int.MAX_VALUE.
                val nextId = if (value == Int.MAX_VALUE) 0 else value + 1
                db.c()
                    .l(PreferenceEntry("next_alarm_manager_id", nextId.toLong()))
                value
            }
        }
    }

}
