/*
 * Lists the reasons a statement can be requested, each giving title and subtitle string ids that
 * callers read through the base type.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import certificatecreate.StringIds

sealed class StatementReason {
    /**
     * Every subtype must supply both ids so any reason can be shown the same way.
     */
    abstract val subtitleId: Int
    abstract val titleId: Int

    /**
     * The default ids can be replaced per instance, so two ForSelf values with different ids are
     * not equal.
     */
    data class ForSelf(
        override val titleId: Int = StringIds.certificatecreatev2_reason_for_self_title,
        override val subtitleId: Int = StringIds.certificatecreatev2_reason_for_self_subtitle,
    ) : StatementReason()

    data class ForGovernment(
        override val titleId: Int = StringIds.certificatecreatev2_reason_for_government_title,
        override val subtitleId: Int = StringIds.certificatecreatev2_reason_for_government_subtitle,
    ) : StatementReason()

    /**
     * A singleton whose ids come from getters, so they cannot be changed per instance.
     */
    data object DebtAndPercents : StatementReason() {
        override val subtitleId: Int get() = StringIds.certificatecreatev2_debt_and_percents_subtitle
        override val titleId: Int get() = StringIds.certificatecreatev2_debt_and_percents_title
    }

    /**
     * Stands for no choice yet and uses one resource id for both title and subtitle.
     */
    data object NotSelected : StatementReason() {
        override val subtitleId: Int get() = StringIds.certificatecreatev2_empty_string
        override val titleId: Int get() = StringIds.certificatecreatev2_empty_string
    }
}
