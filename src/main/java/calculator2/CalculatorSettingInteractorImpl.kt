/*
 * Implements the calculator settings interactor by handing updateSettings straight to the
 * repository's refreshSettings, with no handling of its own.
 */
package calculator2

import ru.telvoro.zallelix.domain.interactor.CalculatorSettingInteractor
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository

class CalculatorSettingInteractorImpl(private val zalleLixRepository: ZalleLixRepository) :
    CalculatorSettingInteractor {
    override suspend fun updateSettings() {
        zalleLixRepository.refreshSettings()
    }
}
