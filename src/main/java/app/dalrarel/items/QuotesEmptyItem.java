/*
 * Stateless adapter item type; equals is not overridden, so sharing INSTANCE is what makes
 * occurrences compare equal.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesEmptyItem implements DelegateAdapter.ItemType {
   @NotNull
   public static final QuotesEmptyItem INSTANCE = new QuotesEmptyItem();
}
