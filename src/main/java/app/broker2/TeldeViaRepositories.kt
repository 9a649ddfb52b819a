/*
 * Holds two TorveLinRepository references so callers receive both together.
 */
package app.broker2

import ru.telvoro.torvelin.domain.repo.TorveLinRepository

class TeldeViaRepositories(
    val showcaseRepository: TorveLinRepository,
    val portfolioRepository: TorveLinRepository,
)
