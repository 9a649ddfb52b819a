/*
 * Singleton tip pairing the changed-INN string resource with the dark appearance from
 * DefaultTipsFactory.
 */
package ru.telvoro.lanroria.presentation.model.individualinfo

import app.lanroria.LanroRiaStrings
import app.vienna.tips.DefaultTipsFactory

internal object InnChangedTip : TipsModel(
    textRes = LanroRiaStrings.lanroria_individual_info_changed_inn_tip,
    tipStyle = { DefaultTipsFactory.darkAppearance() }
)
