package permissions

/**
 * Result callback of [PermissionRequester]: the requested permissions mapped to whether each one was
 * granted, as [ru.telvoro.core.infrastructure.permissions.PermissionsHandler] delivers them.
 */
internal typealias PlatformResultCallback = (Map<String, Boolean>) -> Unit

/** Failure callback of [PermissionRequester]. */
internal typealias ErrorCallback = (Throwable) -> Unit
