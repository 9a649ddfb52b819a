package ru.telvoro.elrarix.domain.entity

import androidx.annotation.StringRes
import elrarix.ids.StringIds

/**
 * Экраны, в которых происходит бесшовная авторизация
 * Конструктор содержит строковый ресурс описания экрана
 */
enum class BrokerSeamlessAuthScreen(
    @StringRes val descriptionResId: Int
) {
    /**
     * Each entry carries its own description string, so adding a screen also needs a matching
     * StringIds resource to pass here.
     */
    DEPTH_OF_MARKET(StringIds.elrarix_openapp_feature_depth_of_market),
    BOND_SCREENER(StringIds.elrarix_openapp_feature_bond_screener),
    EMITENT_DESCRIPTION(StringIds.elrarix_openapp_feature_emitent_description),
    REPORTS_AND_STATEMENTS(StringIds.elrarix_openapp_feature_reports_and_statements),

    /** Экран для не сматченных фич */
    DEFAULT(StringIds.elrarix_openapp_default_description),
}
