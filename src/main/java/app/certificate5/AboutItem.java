/*
 * Lists three about entries, each pairing a title and a description string resource id. getEntries
 * returns an EnumEntries view that is built once from values().
 */
package app.certificate5;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import account.details.ui.AccountDetailsStrings;

import org.jetbrains.annotations.NotNull;

public enum AboutItem {
  ABOUT_ACCOUNT_AND_CARD_TRANSACTIONS(
      AccountDetailsStrings.account_details_v2_certificate_about_transaction_title,
      AccountDetailsStrings.account_details_v2_certificate_about_transaction_description
  ),
  ABOUT_AVAILABLE_BALANCE(
      AccountDetailsStrings.account_details_v2_certificate_about_balance_title,
      AccountDetailsStrings.account_details_v2_certificate_about_balance_description
  ),
  ABOUT_OPENED_ACCOUNTS_WITHOUT_BALANCE(
      AccountDetailsStrings.account_details_v2_certificate_about_account_without_balance_title,
      AccountDetailsStrings.account_details_v2_certificate_about_account_without_description
  );

  /**
   * String resource id returned by getTitle.
   */
  private final int title;
  private final int description;

  AboutItem(@StringRes int title, @StringRes int description) {
    this.title = title;
    this.description = description;
  }

  public final int getDescription() {
    return description;
  }

  public final int getTitle() {
    return title;
  }
  public static @NotNull EnumEntries<AboutItem> getEntries() {
    return ENTRIES;
  }

  /**
   * Initialized after the enum constants, because Java runs constant initializers first, so
   * values() already holds all three entries.
   */
  private static final EnumEntries<AboutItem> ENTRIES = EnumEntriesKt.enumEntries(values());
}
