/*
 * Groups a resource manager and three action interfaces into one holder with read-only fields.
 */
package ixvidor

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sollabex.ZalviNixActions
import ru.telvoro.sollabex.NetworkActions
import ru.telvoro.sollabex.SuccessScreenActions

internal class SollaBexDependencies2(
    val resourceManager: ResourceManager,
    val successScreenActions: SuccessScreenActions,
    val zalviNixActions: ZalviNixActions,
    val networkActions: NetworkActions,
)
