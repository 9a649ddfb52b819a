package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDateTime

/**
 * Операция пополнения/списания стратегии, для отображения на UI
 */
internal sealed interface OperationModel {

    /**
     * Время и дата осуществления операции
     */
    val date: LocalDateTime

}
