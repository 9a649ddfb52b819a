/*
 * Declares an empty VelveLiaInteractor implementation that holds the repository. Locale is
 * accepted but not stored.
 */
package velvelia

import java.util.Locale
import ru.telvoro.velvelia.domain.interactor.VelveLiaInteractor
import ru.telvoro.velvelia.domain.repo.VelveLiaRepository

class VelveLiaInteractorImpl(private val repository: VelveLiaRepository, locale: Locale): VelveLiaInteractor {

}
