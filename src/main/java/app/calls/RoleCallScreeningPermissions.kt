/*
 * Answers the CallScreeningPermissionsChecker queries from three checks: the PhonePermissions
 * runtime permissions, the call-screening role from RoleManager, and the draw-over-apps
 * permission. It also builds intents to request the role or to open overlay settings.
 */
package app.calls

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import ru.telvoro.core.infrastructure.permissions.PermissionsChecker
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker

/**
 * Класс, предоставляющий информацию об установке роли скринера вызовов (CALL_SCREENING) для приложения.
 */
class RoleCallScreeningPermissions(
    val permissionsChecker: PermissionsChecker,
    val context: Context,
) : CallScreeningPermissionsChecker {
    /**
     * Looked up once at construction; RoleManager exists from API 29.
     */
    val roleManager: RoleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
    val callScreeningRole: String = RoleManager.ROLE_CALL_SCREENING
    val overlaySettingsAction: String = Settings.ACTION_MANAGE_OVERLAY_PERMISSION

    /**
     * True only when all three hold. The role check comes through isRoleRequestPending, which asks
     * RoleManager whether the role is held.
     */
    override val isPermissionGranted: Boolean
        get() = permissionsChecker.arePermissionsGranted(PhonePermissions.PERMISSIONS.toSet()) &&
                isRoleRequestPending &&
                Settings.canDrawOverlays(context)

    override fun createRoleRequestIntent(): Intent {
        return roleManager.createRequestRoleIntent(callScreeningRole)
    }

    override fun createSettingsIntent(): Intent {
        return Intent(overlaySettingsAction)
    }

    /**
     * Reports only the overlay permission.
     */
    override val isRoleAvailable: Boolean
        get() = Settings.canDrawOverlays(context)

    override val roleName: String
        // The overlay settings action, while roleKey is the call-screening role.
        get() = overlaySettingsAction

    override val roleKey: String
        get() = callScreeningRole

    /**
     * Reflects only the runtime permissions in PhonePermissions.PERMISSIONS; the role itself is
     * read by isRoleRequestPending.
     */
    override val isRoleHeld: Boolean
        get() = permissionsChecker.arePermissionsGranted(PhonePermissions.PERMISSIONS.toSet())

    override val isRoleRequestPending: Boolean
        get() = roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
}
