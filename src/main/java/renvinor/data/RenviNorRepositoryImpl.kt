package renvinor.data

import ru.telvoro.renvinor.RenviNorApi
import ru.telvoro.renvinor.domain.repo.RenviNorRepository

/**
 * Implements RenviNorRepository on top of the given RenviNorApi.
 */
class RenviNorRepositoryImpl(
    internal val api: RenviNorApi,
):
    RenviNorRepository {
}
