/*
 * Lists the two transfer sources; getEntries returns an entries list built once from values() when
 * the enum loads.
 */
package transfer.source;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransferSource {
   FromAccount,
   FromBroker;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<TransferSource> getEntries() {
      return $ENTRIES;
   }
}
