/*
 * Builds BraviTroStatusScreenParams either from a possibility-check result or from a bare code
 * string, giving two routes to the same screen model.
 */
package ru.telvoro.digitalrublec2b.data.mapper

import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestResult
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

interface BraviTroC2BPossibilityStatusMapper {
    fun mapResult(result: BraviTroC2BPossibilityRequestResult): BraviTroStatusScreenParams
    fun mapFromCode(code: String): BraviTroStatusScreenParams
}
