/*
 * A fixed, ordered list of five client application statuses, built once at class load. It holds
 * two request states, INIT and UPDATE, and three agreement states: operation on verification, on
 * deletion and active.
 */
package app.cytelix;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.cytelix.domain.entity.ClientApplicationStatus;

public final class ClientApplicationStatuses {
    public static final List<ClientApplicationStatus> statuses = CollectionsKt.listOf(new ClientApplicationStatus[]{ClientApplicationStatus.Request.INIT, ClientApplicationStatus.Request.UPDATE, ClientApplicationStatus.Agreement.OPERATION_ON_VERIFICATION, ClientApplicationStatus.Agreement.ON_DELETION, ClientApplicationStatus.Agreement.ACTIVE});
}
