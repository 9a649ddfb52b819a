package ru.telvoro.a2a.presentation.ui.viewmodel.a2a

import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity
import ru.telvoro.a2a.presentation.ui.viewmodel.a2a.A2AViewCommand

/**
 * Обновление позиция списка Source.
 */
data class UpdateSourcePositionState(val value: SelectAccountEventEntity) : A2AViewCommand
