package app.screens

import ru.telvoro.ccdetails.domain.entity.CardActionEntity

/**
 * Событие выполнения операции c карты
 */
class CardActionEvent(val item: CardActionEntity) : BaseViewEvent()
