/*
 * Stores app-update bookkeeping in a private SharedPreferences file named after the app package.
 * It keeps the last check time, a version code and an AppUpdateEntity encoded as JSON with the
 * Json instance from networkActions. The in-progress flag lives only in memory.
 */
package app.update

import android.content.Context
import app.storage2.PreferencesBase
import ru.telvoro.appupdate.ConfigActions
import ru.telvoro.appupdate.NetworkActions
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.infrastructure.storage.AppUpdateInformationStorage

class SharedPrefsAppUpdateStorage(
    private val networkActions: NetworkActions,
    private val configActions: ConfigActions,
    context: Context,
) : PreferencesBase(
    context.getSharedPreferences("${context.packageName}_app_update_information", Context.MODE_PRIVATE)
), AppUpdateInformationStorage {
    /**
     * Never written to preferences, so the flag starts as false on every new instance and after a
     * process restart.
     */
    private var updateInProgress: Boolean = false

    override fun setLastCheckTime(value: Long) {
        putLong("LAST_VERSION_MESSAGE_SHOWN_ABOUT_KEY", value)
    }

    override fun setVersionCode(value: Int) {
        putInt("LAST_VERSION_MESSAGE_SHOWN_ON_KEY", value)
    }

    override fun setUpdateInProgress(value: Boolean) {
        updateInProgress = value
    }

    /**
     * Returns 0 until setLastCheckTime has stored a value.
     */
    override fun getLastCheckTime(): Long = readLong("LAST_VERSION_MESSAGE_SHOWN_ABOUT_KEY", 0L)

    /**
     * When nothing is stored, the current app version from configActions is returned, so before
     * the first setVersionCode the getter gives the running version.
     */
    override fun getVersionCode(): Int = readInt(
        "LAST_VERSION_MESSAGE_SHOWN_ON_KEY",
        configActions.appVersion
    )

    override fun isUpdateInProgress(): Boolean = updateInProgress

    override fun saveUpdate(value: AppUpdateEntity) {
        putString(
            "APP_UPDATE_INFORMATION_KEY",
            networkActions.getJson().encodeToString(
                AppUpdateEntity.serializer(),
                value
            )
        )
    }

    /**
     * The default passed to readString is EMPTY, encoded with the same serializer, so a missing
     * key decodes back to EMPTY. Any exception while decoding, such as stored JSON that no longer
     * matches the entity, also yields EMPTY, so callers never see a parse failure.
     */
    override fun getSavedUpdate(): AppUpdateEntity {
        return try {
            networkActions.getJson().decodeFromString(
                AppUpdateEntity.serializer(),
                readString(
                    "APP_UPDATE_INFORMATION_KEY",
                    networkActions.getJson().encodeToString(
                        AppUpdateEntity.serializer(),
                        AppUpdateEntity.EMPTY
                    )
                )
            )
        } catch (e: Exception) {
            AppUpdateEntity.EMPTY
        }
    }
}
