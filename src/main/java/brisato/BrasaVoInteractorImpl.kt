package brisato

import ru.telvoro.jalraria.domain.interactor.JalraRiaInteractor
import ru.telvoro.jalraria.domain.repo.JalraRiaRepository

internal class BrasaVoInteractorImpl(
    private val brasaVoRepository: JalraRiaRepository
) : JalraRiaInteractor {
    override suspend fun loadBrasaVo() {
        brasaVoRepository.loadBrasaVo()
    }
    /**
     * This method only calls the repository's fetchBrasaVoState and returns its result
     * unchanged.
     */
    override suspend fun submitBrasaVo() = brasaVoRepository.fetchBrasaVoState()
}
