/*
 * Declares more feature toggles as enums implementing ru.telvoro.featuretoggle.FeatureToggle, each
 * with the same four computed properties, so any constant can be passed wherever that interface is
 * taken. Many type names here are also declared in package featureflags with other entries:
 * FeatureFlag, FeatureFlag2 to FeatureFlag4, LoanToggleKey, ClosingAccountParams and
 * FeatureToggle. The import decides which enum a caller gets, and references that cross the two
 * packages need the package name.
 */
package features

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class ClosingAccountParams : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * LEGAL_RECEIPT_FOR_C2C_AVAILABLE gives legal_receipt_for_c2c_available; digits and letters
     * keep their order and only case changes.
     */
    LEGAL_RECEIPT_FOR_C2C_AVAILABLE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * BROKER_REPOSIT also appears in featureflags.FeatureFlag. Both produce key broker_reposit in
 * group android while remaining different enum values.
 */
enum class FeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    BROKER_REPOSIT,
    GENERAL_PROFILE_PUSH_BANNER,
    GLOBAL_SEARCH_ON_STOREFRONT,
    PASSPORT_CHECK;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag2 : ru.telvoro.featuretoggle.FeatureToggle {
    DISPLAYED_ERID_ON_BOTTOM_SHEET;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * TRANSACTION_HISTORY_FAQ_REMOTE also appears in featureflags.FeatureFlag3, and
 * TOLL_ROADS_SUBSCRIPTIONS appears in featureflags.FeatureFlag2; each pair yields one key.
 */
enum class FeatureFlag3 : ru.telvoro.featuretoggle.FeatureToggle {
    ACCRUALS_PROVIDER_SEARCH,
    CHAT_RECEIPT_BUTTON_IN_DETAILS,
    GENERAL_HISTORY_HIDE_AMOUNTS,
    HISTORY_FILTER_REDESIGN,
    HISTORY_SUPPLEMENTARY_CARD_TRANSACTION,
    TAX_DEDUCTION_SUGGEST_BANNER,
    TOLL_ROADS_SUBSCRIPTIONS,
    TRANSACTION_HISTORY_FAQ_REMOTE;

    /**
     * The key is computed on each read. Renaming a constant here changes the key it reports, while
     * moving it to another enum keeps the key.
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag4 : ru.telvoro.featuretoggle.FeatureToggle {
    USE_RAMS_ENDPOINTS_FOR_ACCOUNT_OPENING;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * FeatureKey holds one toggle: C2C_AMOUNT_FROM_SOURCE_CARD gives c2c_amount_from_source_card.
 */
enum class FeatureKey : ru.telvoro.featuretoggle.FeatureToggle {
    C2C_AMOUNT_FROM_SOURCE_CARD;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LoanToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    LOAN_MANAGEMENT_SETTINGS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * MAIN_SCREEN_GET_ACCOUNTS_FROM_RETAIL_ACCOUNT matches the constant in featureflags.FeatureFlag4,
 * so the two give the same key.
 */
enum class MainScreenFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    MAIN_SCREEN_GET_ACCOUNTS_FROM_RETAIL_ACCOUNT,
    MAIN_SCREEN_GET_CARDS_FROM_RETAIL_ACCOUNT;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class MortgageFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    MORTGAGE_CREATION_LOANS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PaperlessFormFeature : ru.telvoro.featuretoggle.FeatureToggle {
    CREDIT_CARD_IN_PAPERLESS_FORM,
    SOPD_TO_PAPERLESS_FORM;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PaymentMobileFeature : ru.telvoro.featuretoggle.FeatureToggle {
    AUTO_TEMPLATE_MOBILE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * Entries stay in name order; ordinal and entries() follow that order, but the key does not.
 * EMAIL_FROM_IXBERIX_V2 also sits in featureflags.ClosingAccountParams with the same key.
 */
enum class PersonInfoFeature : ru.telvoro.featuretoggle.FeatureToggle {
    CLIENT_DATA_FROM_RMCP_USER,
    EMAIL_CONFIRMATION_DEEPLINK,
    EMAIL_FROM_IXBERIX_V2,
    KYC_VERIFICATION_V2,
    KYC_VERIFICATION_V2_INCOME_SOURCE,
    PERSONAL_DATA_V2,
    PERSONAL_DATA_V2_ADDRESS,
    PERSONAL_DATA_V2_JOB;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class ProfileFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    PRIMEZONE_BANNER_PROFILE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This enum is named like the interface it implements, which is why the interface is spelled out
 * in full here and above.
 */
enum class FeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    BLOCK_ROOTED_DEVICE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    /**
     * LocalDate.MIN, the earliest date LocalDate allows, places this toggle's dateAdded before any
     * real date, as for every enum in the file.
     */
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
