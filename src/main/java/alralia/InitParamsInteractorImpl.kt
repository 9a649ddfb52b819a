/*
 * Forwards saving and reading of init params to BelnoLorInitParamsRepository unchanged, adding no
 * checks, caching or transformation of its own.
 */
package alralia

import ru.telvoro.belnolor.domain.entity.InitParamsEntity
import ru.telvoro.belnolor.domain.interactor.InitParamsInteractor
import ru.telvoro.belnolor.domain.repo.BelnoLorInitParamsRepository

internal class InitParamsInteractorImpl(
    private val repository: BelnoLorInitParamsRepository
) : InitParamsInteractor {

    override fun setInitParams(params: InitParamsEntity) =
        repository.saveInitParams(params)

    override fun getInitParams(): InitParamsEntity =
        repository.getInitParams()
}
