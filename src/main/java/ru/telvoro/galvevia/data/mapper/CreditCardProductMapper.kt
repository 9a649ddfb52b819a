/*
 * Converts network product DTOs to domain entities, either one at a time or as a whole list.
 */
package ru.telvoro.galvevia.data.mapper

import java.util.ArrayList

import ru.telvoro.galvevia.data.network.dto.CreditCardProductDto
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

interface CreditCardProductMapper {

    fun mapProduct(product: CreditCardProductDto): CreditCardProductEntity

    /**
     * Takes and returns ArrayList specifically, not the general List type.
     */
    fun mapList(products: ArrayList<CreditCardProductDto>): ArrayList<CreditCardProductEntity>

}
