/*
 * Maps each broker screen to the string that names it in a deep link, read back through
 * getDeeplink from InvestDeeplink. Every string except INTERNET_CALL's "online_call" starts with
 * "broker_". brokerageZoneDeeplinks picks out a fixed subset of the constants, and getEntries
 * returns all of them in declaration order.
 */
package broker.deeplink;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.elrarix.domain.InvestDeeplink;

public enum BrokerDeeplink implements InvestDeeplink {
   PROFILE("broker_profile"),
   QUIK("broker_quik"),
   NOTIFICATION_SETTINGS("broker_notifications_settings"),
   CHANGE_TARIFF("broker_change_tarif"),
   W8("broker_w8"),
   HIGH_RISK_TEST("broker_high_risk_test"),
   INTERNET_CALL("online_call"),
   RO_SETTINGS("broker_settings"),
   TAX_REPORT("broker_taxreport"),
   BROKER_REPORT("broker_brokerreport"),
   REPORTS_STATEMENTS("broker_reports_and_statements"),
   PORTFOLIO_STATEMENT("broker_depo_bag_statement"),
   OPERATION_STATEMENT("broker_depo_operations_statement"),
   TWO_NDFL("broker_2ndfl"),
   SHOWCASE("broker_showcase"),
   BIG_STATIC_SELECTION("broker_big_static_selection"),
   NOTIFICATION_CENTER("broker_notification_center"),
   QUOTES("broker_quotes"),
   QUOTE_DETAILS("broker_quote_details"),
   BOND_SCREENER("broker_beldeto"),
   CHAT("broker_chat"),
   CHAT_BOT("broker_chat_bot"),
   CHAT_OPERATOR("broker_chat_operator"),
   PORTFOLIO("broker_portfolio"),
   REFILL("broker_add_funds"),
   WITHDRAW("broker_take_money"),
   ORDERS("broker_orders"),
   HISTORY("broker_history"),
   REPOSIT("broker_reposit"),
   OPEN_INSURANCE_INCOME("broker_open_insurance_income"),
   OTC_INFO("broker_otc_info");

   /**
    * Built once from values() when the class initializes, so it holds all 31 constants in
    * declaration order, PROFILE first and OTC_INFO last.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Holds 18 of the 31 constants, listed in its own order rather than declaration order; PROFILE,
    * CHAT, PORTFOLIO, ORDERS, HISTORY and the other constants left out give false on a contains
    * check.
    */
   @NotNull
   public static final List<BrokerDeeplink> brokerageZoneDeeplinks = CollectionsKt.listOf(new BrokerDeeplink[]{QUIK, NOTIFICATION_SETTINGS,
         CHANGE_TARIFF, W8, HIGH_RISK_TEST, REPOSIT, REFILL, WITHDRAW, BOND_SCREENER, BIG_STATIC_SELECTION, TAX_REPORT,
         BROKER_REPORT, REPORTS_STATEMENTS, PORTFOLIO_STATEMENT, OPERATION_STATEMENT, TWO_NDFL, QUOTE_DETAILS, OTC_INFO});
   /**
    * Set once by the constructor from the constant's argument and never reassigned.
    */
   @NotNull
   private final String deeplink;

   BrokerDeeplink(String deeplink) {
      this.deeplink = deeplink;
   }

   @NotNull
   public static EnumEntries<BrokerDeeplink> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public String getDeeplink() {
      return this.deeplink;
   }
}
