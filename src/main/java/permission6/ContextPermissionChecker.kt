package permission6

import android.content.Context
import ru.telvoro.tortezo.infrastructure.PermissionChecker

/**
 * Holds an Android Context to back the PermissionChecker contract.
 */
class ContextPermissionChecker(
    private val context: Context
) : PermissionChecker
