package portfolio.openiia

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Common parent of the open-IIA block rows (hint, title, icon card, strategy), each drawn by its
 * own delegate.
 */
sealed class OpenIiaItem : DelegateAdapter.ItemType
