package app.features

import core.dependencies.ConstantFlagType
import ru.telvoro.featuretoggle.FlagType
import java.time.LocalDate

/*
 * Toggle keys that the callers name, written from their uses: each constant is a
 * ru.telvoro.featuretoggle.FeatureToggle whose key is its name in lower case, in the group "android"
 * (the name the toggle repository sends to the server), and that never expires (ConstantFlagType).
 */

enum class FeatureFlag : ru.telvoro.featuretoggle.FeatureToggle {
    ACCESS_BLOCKING_CHAT,
    ACCESS_BLOCKING_CHAT_TIMER,
    ACCESS_BLOCKING_PROCURATION,
    QUALIFICATION;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureKey : ru.telvoro.featuretoggle.FeatureToggle {
    CARD_DELIVERY_LIMIT_ORDER,
    INVEST_TAX,
    QUALIFICATION,
    TM_DETAILS_PARTIAL_WITHDRAW,
    TM_PARTIAL_WITHDRAWAL_TAX;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class FeatureToggle : ru.telvoro.featuretoggle.FeatureToggle {
    CC_INSTALLMENT_RENAME_TO_CASH;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}

enum class ProfilingFeatureKey : ru.telvoro.featuretoggle.FeatureToggle {
    INVEST_PROFILING;

    override val key: String get() = name.lowercase()
    override val group: String get() = "android"
    override val flagType: FlagType get() = ConstantFlagType
    override val dateAdded: LocalDate get() = LocalDate.MIN
}
