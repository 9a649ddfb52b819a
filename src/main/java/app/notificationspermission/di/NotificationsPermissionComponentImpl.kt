/*
 * Wires the notifications-permission feature from the app core dependencies and the feature's own
 * dependencies. The permission result holder is created with the component and is shared by the
 * feature API and every view model that createDialog builds. The repository comes lazily from a
 * custom core component, and the settings interactor lazily wraps it.
 */
package app.notificationspermission.di

import androidx.appcompat.widget.y_2
import core.dependencies.AppCoreDependencies
import notificationspermission.presentation.NotificationsPermissionViewModel
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.notificationspermission.NotificationsPermissionDependencies
import ru.telvoro.notificationspermission.di.NotificationsPermissionComponent
import ru.telvoro.notificationspermission.domain.interactor.NotificationPermissionSettingsInteractor
import ru.telvoro.notificationspermission.domain.interactor.NotificationPermissionSettingsInteractorImpl
import ru.telvoro.notificationspermission.domain.repo.NotificationsPermissionRepository
import ru.telvoro.notificationspermission.infrastructure.PermissionResultFlowHolder
import ru.telvoro.notificationspermission.presentation.model.PermissionInfo

internal class NotificationsPermissionComponentImpl(
    private val parentComponent: AppCoreDependencies,
    private val dependencies: NotificationsPermissionDependencies,
) : NotificationsPermissionComponent {

    /**
     * Eager val, so the feature API and each dialog view model share one instance.
     */
    private val permissionResultFlowHolder = PermissionResultFlowHolder()

    /**
     * The first read calls customComponent, and lazy's default mode synchronizes that first read.
     */
    private val notificationsPermissionRepository: NotificationsPermissionRepository by lazy {
        parentComponent.coreComponent.customComponent<NotificationsPermissionCoreComponent>()
            .notificationsPermissionRepository
    }

    private val notificationPermissionSettingsInteractor: NotificationPermissionSettingsInteractor by lazy {
        NotificationPermissionSettingsInteractorImpl(notificationsPermissionRepository)
    }

    /**
     * Passes property references and a lambda rather than values, so no lazy property is read and
     * permissionsGroupDefiner is not fetched when this method runs.
     */
    override fun getFeatureApi(): y_2 {
        val coreComponent = parentComponent.coreComponent
        return y_2(
            coreComponent.context,
            coreComponent.globalNavigator,
            ::permissionResultFlowHolder,
            { dependencies.permissionsGroupDefiner },
            ::notificationsPermissionRepository,

            ::notificationPermissionSettingsInteractor,
        )
    }

    override fun createDialog(
        params: NotificationsPermissionDialogParams,
        permissionInfo: PermissionInfo,
    ): NotificationsPermissionViewModel {
        // Reading notificationsPermissionRepository here triggers its lazy initialization if
        // nothing has read it yet.
        return NotificationsPermissionViewModel(
            permissionResultFlowHolder = permissionResultFlowHolder,
            appActionDispatcher = dependencies.appActionDispatcher,
            notificationsPermissionRepository = notificationsPermissionRepository,
            permissionInfo = permissionInfo,
            params = params,
        )
    }
}
