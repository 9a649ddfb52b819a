/*
 * Implements PermissionChecker around an Android Context kept with internal visibility.
 */
package permission6

import android.content.Context
import ru.telvoro.tortezo.infrastructure.PermissionChecker

class ContextPermissionChecker(
    internal val context: Context
) : PermissionChecker
