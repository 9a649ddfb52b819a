/*
 * Stateless adapter item type; equals is not overridden, so sharing INSTANCE keeps occurrences
 * equal.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesTitleItem implements DelegateAdapter.ItemType {
   @NotNull
   public static final QuotesTitleItem INSTANCE = new QuotesTitleItem();
}
