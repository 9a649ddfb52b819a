/*
 * Lists the steps the promotion settings screen can be in, as a closed set of singleton objects
 * that each carry the string resource id for its toolbar title. The loading, retry, main and
 * success steps all share the main toolbar title, while points, comment and files each have their
 * own. Because the class is sealed, a `when` over a step can cover every case without an else
 * branch.
 */
package ru.telvoro.eldalin.presentation.model

import strings.PromotionSettingsStrings

sealed class PromotionStep {
    /**
     * String resource id from PromotionSettingsStrings, shown as the toolbar title for this step.
     */
    abstract val title: Int

    data object ToggleRetry : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_main_toolbar
    }

    data object PointsRetry : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_main_toolbar
    }

    data object ToggleLoading : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_main_toolbar
    }

    data object PointsLoading : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_main_toolbar
    }

    data object Main : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_main_toolbar
    }

    data object Success : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_main_toolbar
    }

    data object Points : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_points_toolbar
    }

    data object Comment : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_comment_toolbar
    }

    data object Files : PromotionStep() {
        override val title: Int = PromotionSettingsStrings.eldalin_files_toolbar
    }
}
