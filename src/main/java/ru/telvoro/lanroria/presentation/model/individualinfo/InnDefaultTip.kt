/*
 * Singleton tip pairing the default-tip string resource with the default appearance from
 * DefaultTipsFactory.
 */
package ru.telvoro.lanroria.presentation.model.individualinfo

import app.lanroria.LanroRiaStrings
import app.vienna.tips.DefaultTipsFactory

internal object InnDefaultTip : TipsModel(
    textRes = LanroRiaStrings.lanroria_individual_info_default_tip,
    tipStyle = { DefaultTipsFactory.defaultAppearance() }
)
