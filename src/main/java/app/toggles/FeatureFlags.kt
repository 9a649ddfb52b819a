/*
 * Toggle constants are sorted into eleven enums by feature, and each enum repeats the same four
 * overrides, so the enum that holds a constant decides only where callers find it, not how it is
 * keyed. The key is rebuilt from the constant name on every read, so renaming a constant changes
 * the key that is looked up.
 */
package app.toggles

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class BrokerFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    BROKER_OTC;

    /**
     * Kotlin's lowercase() uses the root locale, so BROKER_OTC gives "broker_otc" whatever the
     * device language.
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    /**
     * Every constant in this file reports LocalDate.MIN here, not a date of its own.
     */
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class BrokerToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    BROKER_ONBOARDING;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class ClosingAccountParams : ru.telvoro.featuretoggle.FeatureToggle {
    CREDIT_CARD_DELIVERY_WITHOUT_PRE_ORDERED_DIGITAL,
    /**
     * KYC_VERIFICATION, KYC_VERIFICATION_TEMP_SOURCE and KYC_VERIFICATION_V2 give three separate
     * keys; the shared prefix ties nothing together in code.
     */
    KYC_VERIFICATION,
    KYC_VERIFICATION_TEMP_SOURCE,
    KYC_VERIFICATION_V2;

    override val key: String get() = name.lowercase()
    /**
     * The group is the same constant string for every enum here, not taken from the enum name.
     */
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    AMPLITUDE_AUTHORIZED_WITH_API_KEY,
    AMPLITUDE_SEND_ADDITIONAL_CHECK_LOG;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This enum shares its simple name with the interface it implements, which is why the interface is
 * written fully qualified throughout this file.
 */
enum class FeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Same name as ValmeZaToggleKey.DEAL_INVITATION_ENABLED, so both give the key
     * "deal_invitation_enabled" in group "android".
     */
    DEAL_INVITATION_ENABLED,
    MORTGAGE_BUSINESS_OWNER_FLOW_ENABLED,
    MORTGAGE_CREATION_LOANS,
    MORTGAGE_HOME_EQUITY,
    MORTGAGE_INSURANCE_SELECTION,
    MORTGAGE_LAWYER_OR_NOTARY_FLOW_ENABLED,
    MORTGAGE_MATERNITY_CAPITAL_ENABLED,
    MORTGAGE_PLEDGE_SELECTION,
    MORTGAGE_PREPARING_DEAL,
    MORTGAGE_PURPOSE_BUY_REALTY_ENABLED,
    MORTGAGE_PURPOSE_LOAN_UNDER_BAIL_ENABLED,
    MORTGAGE_PURPOSE_REALTY_UNDER_BAIL_ENABLED,
    MORTGAGE_PURPOSE_REFINANCING_ENABLED,
    MORTGAGE_PURPOSE_SECONDARY_ONLY_ENABLED,
    MORTGAGE_SELF_EMPLOYED_FLOW_ENABLED;

    /**
     * These getters serve all fifteen constants above; a new constant needs only its name added to
     * the list.
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LdpToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    LDP_LOAN_DYNAMIC_UI;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LoanToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    CHANGE_LOAN_ACCOUNT_WIDGET,
    CREDIT_SCORE_IN_LOAN_LIST;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class PaymentToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    INSURANCE_MORTGAGE_PAYMENT,
    PL_LOAN_REQUEST_WIDGET_HOME,
    PL_OPEN_LOAN,
    SHORT_APP_FORMS;

    /**
     * Each of the four constants maps to its lower-cased name, for example PL_OPEN_LOAN to
     * "pl_open_loan".
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class QrFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    SBP_QR_SILENT_CONFIRMATION_AVAILABLE,
    /**
     * Digits pass through lowercase() unchanged, so the key holds "v2_check_inn_blacklist".
     */
    SBP_QR_V2_CHECK_INN_BLACKLIST_AVAILABLE,
    SWITCH_SBP_QR_TO_UNI_QR_FLOW;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class RcmaToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    RCMA_OFFER_ABSOLUTE_PDF_LINK_FIX;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class ValmeZaToggleKey : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Equal key and group to FeatureToggle.DEAL_INVITATION_ENABLED, yet compared with == the two
     * are different constants.
     */
    DEAL_INVITATION_ENABLED,
    MORTGAGE_APPLICATIONS_IN_WIDGET;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
