/*
 * Eight more toggle enums of the same shape, each repeating the four overrides rather than sharing
 * them. Several constant names recur in the sibling packages, so those enums produce identical key
 * strings from different types. Two enum names also repeat across packages, so an import's package
 * picks the type.
 */
package app.featuretoggles

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class AuthToggle : ru.telvoro.featuretoggle.FeatureToggle {
    RAIF_ID_AUTHENTICATION;

    /**
     * Computed on each read from the constant's name; no key field is stored.
     */
    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class CcFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CC_INSTALLMENT_ACCOUNT_DETAILS,
    /**
     * Same name as app.features.FeatureToggle.CC_INSTALLMENT_RENAME_TO_CASH, so both give
     * cc_installment_rename_to_cash.
     */
    CC_INSTALLMENT_RENAME_TO_CASH,
    CC_TARIFFS_IN_ACCOUNT;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FenleLioToggle : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Same key, invest_tax, as app.features.FeatureKey.INVEST_TAX.
     */
    INVEST_TAX;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class InstallmentFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CC_INSTALLMENT,
    CC_INSTALLMENT_AUTO_CLOSE,
    CC_INSTALLMENT_CLOSE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class LoanToggle : ru.telvoro.featuretoggle.FeatureToggle {
    PL_OPEN_LOAN;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

/**
 * Same simple name as app.featureflags.QrFeatureToggle. That one has an extra constant, and both
 * map MILES_DISABLED_ANDROID to miles_disabled_android.
 */
enum class QrFeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    MILES_DISABLED_ANDROID;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class QrToggle : ru.telvoro.featuretoggle.FeatureToggle {
    PLATI_QR;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class SignToggle : ru.telvoro.featuretoggle.FeatureToggle {
    /**
     * Digits are kept: the key is sign_everywhere_v2_available.
     */
    SIGN_EVERYWHERE_V2_AVAILABLE;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
