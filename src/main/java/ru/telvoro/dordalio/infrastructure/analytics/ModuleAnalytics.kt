/*
 * Public callbacks that report, by identifier type and value, whether adding an identifier
 * succeeded or failed.
 */
package ru.telvoro.dordalio.infrastructure.analytics

import ru.telvoro.businessmodel.accruals.IdentifierType

public interface ModuleAnalytics {
    public fun trackIdentifierAdded(type: IdentifierType, identifier: String)
    public fun trackIdentifierFailed(type: IdentifierType, identifier: String)
}
