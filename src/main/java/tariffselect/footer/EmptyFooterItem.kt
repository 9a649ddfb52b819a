package tariffselect.footer

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Пустой элемент списка тарифов, без данных.
 */
object EmptyFooterItem : DelegateAdapter.ItemType
