/*
 * Runs the call-screening permission check while shouldCheck is true. A launch effect sends the
 * phone permission list to the first launcher, whose callback also receives the runtime-permission
 * and overlay launchers, and results reach onResult as two booleans. All three callbacks share one
 * flag and one pending-permission list, and the list is recreated whenever shouldCheck changes.
 */
package app.callscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.b1_2
import app.ui.lambdas.ComposeLambda
import app.compose.launcher.LauncherHelpers
import app.shared.PermissionChainCallback
import app.ui.compose.SwitchLambda
import kotlin.jvm.internal.Ref
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker

@Composable
internal fun CallScreeningPermissionGate(
    shouldCheck: Boolean,
    onResult: (Boolean, Boolean) -> Unit,
    permissionChecker: CallScreeningPermissionsChecker,
) {
    // Shared with the launcher callbacks below; reset whenever shouldCheck changes.
    val overlayPermissionSent = Ref.BooleanRef()
    // The element is taken from a remembered false, so every composition starts the flag at false.
    overlayPermissionSent.element = remember(shouldCheck) { false }
    // Keyed on shouldCheck, so a fresh empty list replaces the old one when the flag flips; the
    // same instance goes to every launcher callback.
    val pendingPermissions = remember(shouldCheck) { arrayListOf<Any>() }

    val overlayLauncher = LauncherHelpers.rememberActivityLauncher(
        contract = b1_2(2),
        onResult = ComposeLambda(3, permissionChecker, pendingPermissions, onResult, overlayPermissionSent),
    )
    val runtimePermissionLauncher = LauncherHelpers.rememberActivityLauncher(
        contract = b1_2(2),
        onResult = SwitchLambda(pendingPermissions, permissionChecker, onResult, overlayPermissionSent, overlayLauncher, 1),
    )
    // Declared after the other two launchers because its callback needs both of them.
    val startupRoute = LauncherHelpers.rememberActivityLauncher(
        contract = b1_2(1),
        onResult = PermissionChainCallback(
            overlayPermissionSent,
            pendingPermissions,
            permissionChecker,
            onResult,
            overlayLauncher,
            runtimePermissionLauncher,
            1,
        ),
    )

    // Restarts when shouldCheck changes; kind 0 sends the phone permission list to startupRoute
    // only when shouldCheck is true.
    LaunchedEffect(shouldCheck) {
        PermissionResultSender(shouldCheck, startupRoute, 0).run(this)
    }
}
