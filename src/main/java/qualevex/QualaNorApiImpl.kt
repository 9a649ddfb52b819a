/*
 * Implements QualaNorApi with an empty body; its constructor takes three DependencyProvider
 * arguments.
 */
package qualevex

import injection.DependencyProvider
import ru.telvoro.qualanor.QualaNorApi

class QualaNorApiImpl(
        private val qualaNorStateViewRepository: DependencyProvider,
        private val repository: DependencyProvider,
        router: DependencyProvider,
) : QualaNorApi {
}
