/*
 * Stateless adapter item type with identity equality; reusing the single INSTANCE keeps every
 * occurrence equal.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesLoadingItem implements DelegateAdapter.ItemType {
   @NotNull
   public static final QuotesLoadingItem INSTANCE = new QuotesLoadingItem();
}
