/*
 * Stateless adapter item type with identity equality; the single INSTANCE keeps every occurrence
 * equal.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesFooterItem implements DelegateAdapter.ItemType {
   @NotNull
   public static final QuotesFooterItem INSTANCE = new QuotesFooterItem();
}
