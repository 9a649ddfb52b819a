/*
 * Maps a list of ProductEntity to a list of ProductModel, typed over whole lists through
 * CoreMapper.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel

interface ProductsMapper : CoreMapper<List<ProductEntity>, List<ProductModel>>
