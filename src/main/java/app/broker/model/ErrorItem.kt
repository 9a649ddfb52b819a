package app.broker.model

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Строка ошибки загрузки списка (с кнопкой повтора).
 */
object ErrorItem : DelegateAdapter.ItemType
