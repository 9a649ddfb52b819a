package app.broker.model

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Строка «ничего не найдено» в результатах поиска, без данных.
 */
object EmptyResultItem : DelegateAdapter.ItemType
