/*
 * Thirteen toggle enums, one per calling area, each with its own copy of the same four overrides.
 * A toggle's whole identity comes from its constant name: key and group are computed on every
 * read, nothing is stored per constant, and no enum shares code or state with another. The same
 * name in two enums therefore yields the same key string.
 */
package app.featureflags

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class ClosingAccountParams : ru.telvoro.featuretoggle.FeatureToggle {
    CREDIT_CARD_REISSUE_TEMPORARILY_BLOCKED,
    CREDIT_CARD_SEPARATED_CARD_BLOCK_ACTIONS,
    CREDIT_CARD_UNBLOCKING,
    INSTANT_BLOCK_PAYMENTS_SCREEN;

    /**
     * The key depends only on the name, not on the position. Renaming a constant changes its key,
     * while reordering does not. Kotlin's lowercase() is locale-independent, so
     * CREDIT_CARD_UNBLOCKING gives credit_card_unblocking on any device locale.
     */
    override val key: String get() = name.lowercase()
    /**
     * A literal shared by every constant of this enum; changing it moves all four keys to another
     * group at once.
     */
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    /**
     * LocalDate.MIN is the earliest value LocalDate can hold, so this date comes before any real
     * date it is compared with.
     */
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * Digits are kept when lower-casing: CC_100AR_APPLICATION gives cc_100ar_application.
 */
enum class CreditCardFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    CC_100AR_APPLICATION,
    CC_ADDITIONAL_FOR_DIGITAL,
    CC_ADDITIONAL_FOR_PLASTIC,
    CC_CHANGE_CARD_LIMIT_DECLIP,
    CC_TARIFF_DISPLAY;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * Single-constant enum; its only key is ldp_credit_card_dynamic_ui.
 */
enum class DynamicUiFeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    LDP_CREDIT_CARD_DYNAMIC_UI;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * FeatureFlag3.ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN has the same name, so both yield the key
     * accruals_block_on_payments_screen. They are distinct values of distinct types, yet the key
     * string is equal.
     */
    ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN,
    ACCRUALS_FULLSCREEN_ADD_UIN,
    SYNC_ADD_UIN_ACCRUAL,
    TAX_SUMMARY_PAY_BUTTONS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag2 : ru.telvoro.featuretoggle.FeatureToggle {
    BROKER_OPEN_ACCOUNT_FROM_TRANSFER,
    NEW_RATE_OPERATOR_FLOW,
    OPERATOR_TYPING;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag3 : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Same key as FeatureFlag.ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN above.
     */
    ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN,
    AUTO_TRANSFER_RESUME,
    MAIN_SCREEN_STORIES_COLLAPSABLE,
    PAYMENT_CATEGORIES_V3,
    PAYMENT_SCREEN_TAX_BUTTON,
    SHS_CROSS_NOTIFICATION_BADGE_ENABLED,
    SHS_OPERATION_GROUPS,
    SHS_OPERATION_GROUPS_CHOOSE_ACCOUNTS,
    SHS_SHOW_UPDATE_APP_SCREEN;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag4 : ru.telvoro.featuretoggle.FeatureToggle {
    FINANCIAL_CUSHION_FEATURE,
    GOALS_IN_TM,
    GOALS_IN_UIF,
    GOAL_CARD_S_BANNER,
    MULTIPLE_PRODUCTS_GOAL,
    SAVING_ACCOUNT_SHOW_ARREST_AVAILABLE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * Separate from app.features.FeatureKey, which has other constants; the package of an import
 * decides which of the two a caller gets.
 */
enum class FeatureKey : ru.telvoro.featuretoggle.FeatureToggle {
    NORLEREN;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LoanDetailsFeature : ru.telvoro.featuretoggle.FeatureToggle {
    CHANGE_LOAN_ACCOUNT,
    LEFT_TO_PAY_INTERACTIVE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PaymentToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    CANCEL_BUTTON_ON_SIGN;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PersonalLoanFeature : ru.telvoro.featuretoggle.FeatureToggle {
    PL_CHANGE_PAYMENT_DATE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * app.featuretoggles.QrFeatureToggle also has MILES_DISABLED_ANDROID, so both give
 * miles_disabled_android. Only this one has ACCOUNT_DETAILS_V2_ARREST_AVAILABLE.
 */
enum class QrFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    ACCOUNT_DETAILS_V2_ARREST_AVAILABLE,
    MILES_DISABLED_ANDROID;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class RestructuringFeature : ru.telvoro.featuretoggle.FeatureToggle {
    RESTRUCTURING_V2;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
