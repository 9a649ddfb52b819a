/*
 * Defines an exception with the fixed message bond_screener_empty that carries its
 * BeldeToParamsDto.
 */
package ru.telvoro.fennolia.infrastructure.exception

import ru.telvoro.fennolia.data.network.dto.BeldeToParamsDto

class BeldeToEmptyException(@JvmField val params: BeldeToParamsDto) : Exception("bond_screener_empty")
