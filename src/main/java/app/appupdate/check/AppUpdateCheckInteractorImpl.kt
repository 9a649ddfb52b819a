/*
 * Decides whether an app update should be shown, keeping the last known update in storage and
 * publishing it through an event flow. checkForUpdate first clears cached data when the installed
 * version differs from the stored one. It then emits the cached entity, fetches the remote one,
 * saves it and emits it again. cancelUpdate dismisses the saved update by copying its timestamp
 * into lastCheckTime, which the needToShowUpdate rule reads.
 */
package app.appupdate.check

import app.data.AppUpdateInformationSource
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.appupdate.ConfigActions
import ru.telvoro.appupdate.data.network.api.RestApi
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.domain.entity.VersionsInformationEntity
import ru.telvoro.appupdate.domain.entity.asVersion
import ru.telvoro.appupdate.domain.interactor.AppUpdateCheckInteractor
import ru.telvoro.appupdate.infrastructure.storage.AppUpdateInformationStorage

class AppUpdateCheckInteractorImpl(
	val configActions: ConfigActions,
	val storage: AppUpdateInformationStorage,
	val appUpdateRepository: AppUpdateInformationSource
) : AppUpdateCheckInteractor {

	val updateChannel: MutableEventFlow<AppUpdateEntity> = FlowUtils.createEventFlow()

  val AppUpdateEntity.needToShowUpdate: Boolean
    get() {
      // Example: the saved update has timestamp T, needUpdate true and forceUpdate false. After
      // cancelUpdate sets lastCheckTime to T this is true, and availableUpdate returns null until
      // an entity with another timestamp is saved; forceUpdate overrides it.
      val isSkippedThisSession = storage.lastCheckTime == timestamp
      return (needUpdate && !isSkippedThisSession) || forceUpdate
    }

  override val lastUpdate: AppUpdateEntity
    get() = storage.savedUpdate

	override suspend fun checkForUpdate() {
		storage.isUpdateInProgress = false
		// A change of app version wipes the saved update and its dismissal, so nothing saved or
		// dismissed under another version carries over.
		if (storage.versionCode != configActions.appVersion) {
			storage.lastCheckTime = AppUpdateEntity.EMPTY.timestamp
			storage.saveUpdate(AppUpdateEntity.EMPTY)
			storage.versionCode = configActions.appVersion
		}
		updateChannel.emit(storage.savedUpdate)
		val remoteEntity: AppUpdateEntity = (appUpdateRepository.restApi as RestApi).version(
			"RONLINE",
			(appUpdateRepository.configActions as ConfigActions).appVersion,
			"android"
		)
		storage.saveUpdate(remoteEntity)
		updateChannel.emit(remoteEntity)
	}

	override fun cancelUpdate() {
		if (!storage.savedUpdate.forceUpdate) {
			storage.lastCheckTime = storage.savedUpdate.timestamp
			storage.versionCode = configActions.appVersion
		}
	}

  override fun skipUpdate() {
    storage.isUpdateInProgress = true
  }

  override fun observeUpdates(): Flow<AppUpdateEntity> {
    storage.isUpdateInProgress = false
    return FlowUtils.toFlow(CollectingFlow(updateChannel, this, 2))
  }

  override val availableUpdate: AppUpdateEntity?
    get() {
      val entity = storage.savedUpdate
      return if (entity.needToShowUpdate) entity else null
    }

  override val versionsInformation: VersionsInformationEntity
    get() {
      val update = storage.savedUpdate
      val currentVersion = configActions.appVersion.asVersion()
      val latestVersion = update.latestVersion?.asVersion()
      return VersionsInformationEntity(
        currentVersion,
        latestVersion
      )
    }
}
