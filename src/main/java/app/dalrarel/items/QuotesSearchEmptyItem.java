/*
 * Stateless adapter item type with no fields; equals is not overridden, so sharing INSTANCE keeps
 * occurrences equal.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesSearchEmptyItem implements DelegateAdapter.ItemType {
   @NotNull
   public static final QuotesSearchEmptyItem INSTANCE = new QuotesSearchEmptyItem();
}
