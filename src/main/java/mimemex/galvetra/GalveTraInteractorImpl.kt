/*
 * Interactor whose repository is internal, so same-module code such as the fetch lambda can reach
 * it.
 */
package mimemex.galvetra

import ru.telvoro.mimemex.domain.interactor.GalveTraInteractor
import ru.telvoro.mimemex.domain.repo.MimeMexRepository

class GalveTraInteractorImpl(
    internal val repository: MimeMexRepository
) : GalveTraInteractor
