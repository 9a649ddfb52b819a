/*
 * Stateless adapter item type; equality is by identity, so code should reuse INSTANCE rather than
 * construct new ones.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesHeaderItem implements DelegateAdapter.ItemType {
   @NotNull
   public static final QuotesHeaderItem INSTANCE = new QuotesHeaderItem();
}
