/*
 * Gives the toggle keys that callers look up, grouped by feature into enums that each implement
 * ru.telvoro.featuretoggle.FeatureToggle with the same four property overrides. A toggle's
 * identity is its key plus its group, so constants in different enums can resolve to the same
 * toggle. Every property is a getter that is computed on each read rather than stored.
 */
package toggles

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class AccountDetailsToggle : ru.telvoro.featuretoggle.FeatureToggle {
    ACCOUNT_DETAILS_V3_AVAILABLE;

    /**
     * Each key comes from the constant's name, so renaming a constant changes the key that is
     * looked up, for example ACCOUNT_DETAILS_V3_AVAILABLE becomes account_details_v3_available.
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    /**
     * LocalDate.MIN is the same fixed date in every enum, so no constant carries a real date.
     */
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class BiometricsAuthToggle : ru.telvoro.featuretoggle.FeatureToggle {
    BIOMETRICS_AUTH_FOREIGN,
    BIOMETRICS_AUTH_USERDATA_STUB;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class CardFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * The key keeps the _android suffix of the name: card_details_auto_tabs_switching_android.
     */
    CARD_DETAILS_AUTO_TABS_SWITCHING_ANDROID,
    CC_ADDITIONAL_FOR_DIGITAL,
    CLOSE_CARD_ON_INFO_SCREEN;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class CashbackToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CASHBACK_OFFER_V2;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * Despite the enum's name, its constants are card fraud operation and card blocking keys.
 */
enum class ClosingAccountParams : ru.telvoro.featuretoggle.FeatureToggle {
    CARD_FRAUD_OPS_CODE_ENCRYPTION_ENABLED,
    CARD_FRAUD_OPS_DISPUTE_AVAILABLE,
    CARD_FRAUD_OPS_MAIN_SCREEN_SUGGESTION_ENABLED,
    CARD_FRAUD_OPS_ONBOARDING_DETAILS,
    INSTANT_BLOCK_CARD_DETAILS_ENTRY,
    NEW_CARD_BLOCKING_FLOW;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class CorporateCardToggle : ru.telvoro.featuretoggle.FeatureToggle {
    SHOW_BLOCK;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class CreditCardProductsToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CC_STORE_EMPTY_STUB;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    CC_CARD_TARIFFS_SCREEN,
    CC_RESTRUCTURING,
    RESTRUCTURING_V2;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * This enum has the same simple name as the interface it implements, which is why the interface is
 * written out with its full package.
 */
enum class FeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    MAIN_BANNER_L_OPPOSITE_BUTTON_COLOR,
    SWAP_BANNERS_ENABLED;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class InboxToggle : ru.telvoro.featuretoggle.FeatureToggle {
    BELL_WITH_NO_OFFERS_OPEN_NOTIFICATIONS;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LkaDrawerToggle : ru.telvoro.featuretoggle.FeatureToggle {
    RAIF_ID_AUTHENTICATION;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class QrFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Lowercases to cashback_offer_v2 in group android, the same key and group as
     * CashbackToggle.CASHBACK_OFFER_V2, so both constants name one toggle.
     */
    CASHBACK_OFFER_V2,
    CREDIT_CARD_SCREEN_V2,
    EXPRESS_DELIVERY_CHECK,
    PLATI_QR;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class TopUpFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    TOP_UP_FROM_RBM;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class TransfersToggle : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Gives the same key and group as TopUpFeatureToggle.TOP_UP_FROM_RBM (top_up_from_rbm in
     * android), so the two constants read the same toggle.
     */
    TOP_UP_FROM_RBM;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class UpdateToggle : ru.telvoro.featuretoggle.FeatureToggle {
    UPDATE_APP_VIA_URL;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
