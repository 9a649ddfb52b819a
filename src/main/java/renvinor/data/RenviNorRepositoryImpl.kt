package renvinor.data

import app.renvinor.api.RenviNorApi
import ru.telvoro.renvinor.domain.repo.RenviNorRepository

/**
 * Implements RenviNorRepository on top of the given RenviNorApi.
 */
class RenviNorRepositoryImpl(
    internal val api: RenviNorApi,
):
    RenviNorRepository {
}
