/*
 * Declares the feature toggles that callers check, as enums that each implement
 * ru.telvoro.featuretoggle.FeatureToggle with the same four computed properties. A constant can
 * therefore be handed directly to anything that takes that interface. Through the interface, a
 * toggle is identified only by its key and group, both derived from the constant, while Kotlin
 * compares the constants themselves by enum type. Several constant names appear in more than one
 * enum, which yields identical keys under different types.
 */
package featureflags

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class AccountFeature : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * The semicolon after the last entry is required because members follow; a new entry goes
     * before it, separated by a comma.
     */
    CHANGE_THIRD_PERSON_ACCOUNT;

    /**
     * The key is computed on every read, not stored: CHANGE_THIRD_PERSON_ACCOUNT yields
     * change_third_person_account. Kotlin's lowercase() ignores the device locale, so the key is
     * the same on every device, and renaming a constant changes the key it reports.
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    /**
     * LocalDate.MIN is the earliest date LocalDate can hold, so it compares before any real date.
     */
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class AccountFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Digits pass through lowercase() untouched: ACCOUNT_DETAILS_V3_AVAILABLE gives
     * account_details_v3_available.
     */
    ACCOUNT_DETAILS_V3_AVAILABLE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class AdditionalCardFlag : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Entries are listed in name order. The key does not depend on position, but ordinal and
     * entries() do, so a value inserted in the middle shifts the ordinals of those after it.
     */
    ADDITIONAL_CARD_NTB_CARD_ORDER,
    AUTH_NTB_ADDITIONAL_CARD;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * AuthFeature, AuthFeatureFlag, AuthenticationFlag and SsoFeatureFlag all have a
 * RAIF_ID_AUTHENTICATION constant. Each yields key raif_id_authentication in group android, yet
 * the four constants are distinct objects and never equal each other.
 */
enum class AuthFeature : ru.telvoro.featuretoggle.FeatureToggle {
    RAIF_ID_AUTHENTICATION;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This is a second enum with that same constant. Equality checks or a when over the enum type tell
 * it apart from the others, while its key does not.
 */
enum class AuthFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    RAIF_ID_AUTHENTICATION;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This is the third enum with RAIF_ID_AUTHENTICATION; renaming the constant here alone would make
 * its key differ from the other three.
 */
enum class AuthenticationFlag : ru.telvoro.featuretoggle.FeatureToggle {
    RAIF_ID_AUTHENTICATION;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class CashbackFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    CASHBACK_CALCULATOR_V2;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This type name is declared again in package features with different entries, so which set a
 * caller gets depends on its import.
 */
enum class ClosingAccountParams : ru.telvoro.featuretoggle.FeatureToggle {
    CLIENT_NOTIFICATION_ON_MAIN,
    CODE_WORD_SETTING,
    EMAIL_FROM_IXBERIX_V2,
    FEEDBACK_GENERAL,
    INSTANT_BLOCK_DISPUTE,
    INSTANT_BLOCK_HARD_VERSION,
    NEW_PASSPORT_SCAN_FLOW,
    /**
     * PASSPORT_UPDATE_BANK_INITIATIVE_KYC_DEEPLINK gives
     * passport_update_bank_initiative_kyc_deeplink; long names carry over unchanged apart from
     * case.
     */
    PASSPORT_UPDATE_BANK_INITIATIVE_KYC_DEEPLINK;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * FeatureFlag, FeatureFlag2, FeatureFlag3 and FeatureFlag4 also exist in package features.
 * BROKER_REPOSIT is in both FeatureFlag types, so the two produce the same key.
 */
enum class FeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    BROKER_OTC,
    BROKER_REPOSIT,
    BROKER_REPOSIT_DISABLE_WARNING,
    CC_ACTIVE_INSTALLMENTS,
    CC_INSTALLMENT;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag1 : ru.telvoro.featuretoggle.FeatureToggle {
    COURIER_DELIVERY_HIDE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag2 : ru.telvoro.featuretoggle.FeatureToggle {
    CREDIT_CARD_REISSUE_PICKUP_POINT,
    EXCHANGE_RATES_BANK_OFFICE_HIDE_EUR_SELL_RATE,
    EXCHANGE_RATES_BANK_OFFICE_HIDE_USD_SELL_RATE,
    ONLINE_CALL,
    TOLL_ROADS_SUBSCRIPTIONS,
    UTILITY_PAYMENTS_FEEDBACK;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * TRANSACTION_HISTORY_FAQ_REMOTE is also in features.FeatureFlag3, and TOLL_ROADS_SUBSCRIPTIONS
 * from FeatureFlag2 above appears there too; each has the same key as here.
 */
enum class FeatureFlag3 : ru.telvoro.featuretoggle.FeatureToggle {
    ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN,
    AUTO_TRANSFER_RESUME,
    CALLER_ID_REPORT_NUMBER,
    CALLER_ID_V2,
    RAIF_AUTO_TRANSFER,
    SECURE_SETTINGS_ROOT_V2,
    SHARING_BAN_SETTINGS_ENABLED,
    TELEMETRY_TRACING,
    TEMPLATES_ONBOARDING,
    TRANSACTION_HISTORY_FAQ_REMOTE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * MAIN_SCREEN_GET_ACCOUNTS_FROM_RETAIL_ACCOUNT is repeated in features.MainScreenFeatureFlag with
 * the same key.
 */
enum class FeatureFlag4 : ru.telvoro.featuretoggle.FeatureToggle {
    MAIN_SCREEN_GET_ACCOUNTS_FROM_RETAIL_ACCOUNT,
    USE_RAMS_ENDPOINT_FOR_MARKING_ACCOUNT_FAVOURITE,
    USE_RAMS_ENDPOINT_FOR_RENAME_ACCOUNT;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This enum shares the simple name of the interface it implements, which is why the interface is
 * written with its full package throughout the file.
 */
enum class FeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CC_PHONE_NUMBER_TRANSFER_ACCOUNT,
    DISPLAYED_ERID_ON_RONLINE,
    GENERAL_ALSO_PUSH_BANNER,
    PINNED_STORY,
    /**
     * PopupFlag below has the same constant, so both give key popup_preload_unauth.
     */
    POPUP_PRELOAD_UNAUTH,
    USE_FULL_PATH_TO_PICTURE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * FEEDBACK_GLOBAL_SEARCH and FEEDBACK_GLOBAL_SEARCH_TRANSACTION_HISTORY_SMART_ANSWER are separate
 * constants with separate keys, even though one name begins with the other.
 */
enum class GlobalSearchFeature : ru.telvoro.featuretoggle.FeatureToggle {
    FEEDBACK_GLOBAL_SEARCH,
    FEEDBACK_GLOBAL_SEARCH_TRANSACTION_HISTORY_SMART_ANSWER,
    FEEDBACK_SMART_ANSWER,
    GLOBAL_SEARCH_CHAT_CONTEXT,
    GLOBAL_SEARCH_HYBRID_FUNCTIONS_RESULT,
    GLOBAL_SEARCH_PREDICTIONS,
    GLOBAL_SEARCH_SMART_ANSWER_REDESIGN,
    GLOBAL_SEARCH_SMART_ANSWER_SCENARIOS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LoanToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    PAYMENT_SCHEDULE_ITEM_STATUS_LONG_TERM,
    PAYMENT_SCHEDULE_V2_FILTER_LONG_TERM,
    PAYMENT_SCHEDULE_V2_SHARE_LONG_TERM;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * A single-entry enum still needs the semicolon after its entry, because members follow it.
 */
enum class NotificationFeature : ru.telvoro.featuretoggle.FeatureToggle {
    SMS_TARIFF_FILTER;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class NtbFeature : ru.telvoro.featuretoggle.FeatureToggle {
    NTB_DELIVERY_GEO_AREAS_AVAILABILITY;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PaymentsFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    GENERAL_PAYMENTS_PUSH_BANNER;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This has the same constant and key as FeatureToggle.POPUP_PRELOAD_UNAUTH above, but the two enum
 * values are still unequal.
 */
enum class PopupFlag : ru.telvoro.featuretoggle.FeatureToggle {
    POPUP_PRELOAD_UNAUTH;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PrivilegeFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    PRIVILEGE_VAULT_BALANCE_RESET;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * CARD_LIMITS_WIDGET_AVAILABLE is also in WidgetFeatureToggle below; both give key
 * card_limits_widget_available.
 */
enum class QrFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CARD_LIMITS_WIDGET_AVAILABLE,
    SELF_BINDING_CARD_NEW_ACCOUNT_PROCESS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class SalaryCardFeature : ru.telvoro.featuretoggle.FeatureToggle {
    HIDDEN_SALARY_CARD;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class SavingAccountFeature : ru.telvoro.featuretoggle.FeatureToggle {
    SAVING_ACCOUNT_GET_TARIFFS_BY_TARIFF_ID_AVAILABLE,
    SAVING_ACCOUNT_SHOW_ARREST_AVAILABLE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class SavingsDashboardFeature : ru.telvoro.featuretoggle.FeatureToggle {
    DASHBOARD_CHANGE_CURRENCY,
    DASHBOARD_DELTA_PERIOD,
    DASHBOARD_SELECT_PRODUCTS,
    GHOST_BANNER_ALL_SAVINGS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class SmeSmzFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    SME_SMZ_ENABLED_RBM;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This is the fourth enum with RAIF_ID_AUTHENTICATION, here beside RSA_IMSI_SKIP, which gives
 * rsa_imsi_skip.
 */
enum class SsoFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    RAIF_ID_AUTHENTICATION,
    RSA_IMSI_SKIP;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class TariffsFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CC_TX_TARIFFS_SCREEN;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This enum holds the second CARD_LIMITS_WIDGET_AVAILABLE. Like every enum here, its four
 * properties are getters with no backing field, so the enum holds no state of its own.
 */
enum class WidgetFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CARD_LIMITS_WIDGET_AVAILABLE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
