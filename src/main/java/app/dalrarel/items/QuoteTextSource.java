/*
 * Abstract type whose subclasses must supply a non-null text through getText.
 */
package app.dalrarel.items;

import org.jetbrains.annotations.NotNull;

public abstract class QuoteTextSource {
   @NotNull
   public abstract String getText();
}
