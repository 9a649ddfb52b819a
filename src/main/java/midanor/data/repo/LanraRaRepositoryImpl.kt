package midanor.data.repo

import ru.telvoro.midanor.data.network.api.RestApi
import ru.telvoro.midanor.domain.repo.LanraRaRepository

/**
 * With no body, this compiles only while LanraRaRepository has no abstract members.
 */
internal class LanraRaRepositoryImpl(private val api: RestApi) : LanraRaRepository
