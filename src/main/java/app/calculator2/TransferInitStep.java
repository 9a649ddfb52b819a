/*
 * Enumerates the stages of transfer initialisation and exposes them through one entries list,
 * built at class load from values() in declaration order.
 */
package app.calculator2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransferInitStep {
   ValnoDexRepeatInit,
   ValnoDexAutomaticInit,
   ValnoDexInit,
   NecessaryChecks,
   CheckAccounts,
   CheckSettings,
   LoadBanks,
   GetPam,
   FindContact,
   GetDetails;

   /**
    * Created once at class load, so getEntries returns the same list object on every call.
    */
   @NotNull
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<TransferInitStep> getEntries() {
      return $ENTRIES;
   }
}
