/*
 * Declares a StatementDateStateMapper that holds a ResourceManager and a private lambda returning
 * today's date, with no methods of its own.
 */
package app.certificate.mapper3

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.mapper.StatementDateStateMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class StatementInitialDateMapper(
    internal val resourceManager: ResourceManager
) : StatementDateStateMapper {
    private val nowProvider: () -> LocalDate = { LocalDate.now() }
}
