/*
 * Defines the fixed set of entry points a flow can be opened from, each paired with a lowercase
 * string held as its Amplitude value. Callers choose a constant and read its string through
 * getAmplitudeValue, and getEntries exposes all constants in declaration order.
 */
package app.analytics.amplitude;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeEntryPoint {
   ACCOUNT_DETAILS_EXCHANGE("account_detail_exchange"),
   ACCOUNT_DETAILS_REPLENISH("account_detail_replenish"),
   ACCOUNT_INFO("account_detail_to_me"),
   ALSO_EXCHANGE("also_exchange"),
   CARD_INFO("card_detail_to_me"),
   HISTORY("history_repeat"),
   PERSONAL_LOAN_ACCOUNT_REPLENISH("personal_loan_account_replenish"),
   PERSONAL_LOAN_REPLENISH("personal_loan_replenish"),
   TEMPLATE_LIST("template_list"),
   TEMPLATE_WIDGET("template_widget"),
   TRANSFERS("transfer_to_me"),
   TRANSFERS_ALL_SCREEN("all_transfers"),
   TRANSFERS_EXCHANGE("transfer_exchange"),
   TRANSFERS_REPLENISH("transfer_replenish"),
   TRANSFERS_SCREEN("transfer_screen"),
   MAIN_SCREEN("main_screen"),
   OTHER("other");

   /**
    * Built once from values(), so getEntries returns the same list on every call, ending with
    * OTHER.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Set only by the constructor; the string can differ from the constant's name, e.g. TRANSFERS
    * holds transfer_to_me.
    */
   @NotNull
   private final String amplitudeValue;

   AmplitudeEntryPoint(String amplitudeValue) {
      this.amplitudeValue = amplitudeValue;
   }

   @NotNull
   public static EnumEntries<AmplitudeEntryPoint> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getAmplitudeValue() {
      return this.amplitudeValue;
   }
}
