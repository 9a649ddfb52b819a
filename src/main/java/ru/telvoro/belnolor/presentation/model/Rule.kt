package ru.telvoro.belnolor.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import belnolor.impl.BelnoLorStrings
import ru.telvoro.businessmodel.belnolor.BelnoLorRule

/**
 * Sealed, so a when over Rule covers exactly Daily, Weekly and Monthly without an else branch.
 */
@Stable
sealed class Rule {

    /**
     * Each subclass sets this to a string resource id from BelnoLorStrings.
     */
    abstract val ruleTitleResId: Int

    /**
     * Each object maps one-to-one to the BelnoLorRule constant of the same name.
     */
    abstract val type: BelnoLorRule

    /**
     * Ежедневно
     */
    @Immutable
    data object Daily : Rule() {

        override val ruleTitleResId: Int = BelnoLorStrings.automatic_template_rule_title_daily

        override val type: BelnoLorRule = BelnoLorRule.DAILY
    }

    /**
     * Еженедельно
     */
    @Immutable
    data object Weekly : Rule() {

        override val ruleTitleResId: Int = BelnoLorStrings.automatic_template_rule_title_weekly

        override val type: BelnoLorRule = BelnoLorRule.WEEKLY
    }

    /**
     * Ежемесячно
     */
    @Immutable
    data object Monthly : Rule() {

        override val ruleTitleResId: Int = BelnoLorStrings.automatic_template_rule_title_monthly

        override val type: BelnoLorRule = BelnoLorRule.MONTHLY
    }
}
