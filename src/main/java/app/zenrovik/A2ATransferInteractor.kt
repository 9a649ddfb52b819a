/*
 * Implements both the ruble transfer and the salary A2A interfaces over one A2ARepository, with no
 * class body.
 */
package app.zenrovik

import ru.telvoro.a2a.domain.interactor.RubleTransferUseCaseV2
import ru.telvoro.a2a.domain.interactor.SalaryA2AInteractor
import ru.telvoro.a2a.domain.repo.A2ARepository

class A2ATransferInteractor(internal val repository: A2ARepository) : RubleTransferUseCaseV2, SalaryA2AInteractor
