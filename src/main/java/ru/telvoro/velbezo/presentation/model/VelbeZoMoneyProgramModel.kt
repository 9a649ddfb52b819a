package ru.telvoro.velbezo.presentation.model

import kotlinx.parcelize.Parcelize

/**
 * Класс, представляющий информацию по программе страхования в цифрах
 */
@Parcelize
data class VelbeZoMoneyProgramModel(
    override val name: String,
    val value: String,
) : BaseVelbeZoProgramModel
