/*
 * Builds BraviTroStatusScreenParams either from a transfer response or from a bare code string, so
 * status params can be made without a full response.
 */
package ru.telvoro.digitalrublec2b.data.mapper

import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

interface BraviTroC2BTransferStatusMapper {
    fun mapResponse(response: BraviTroC2BSellingTransferResponseEntity): BraviTroStatusScreenParams
    fun mapFromCode(code: String): BraviTroStatusScreenParams
}
