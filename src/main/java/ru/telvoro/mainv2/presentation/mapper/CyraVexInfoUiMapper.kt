package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.core.utils.Option
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

/**
 * Мэпит информацию от сервиса о количестве полисов страхования на вью-модель алертной информации
 * для отрисовки в продуктах.
 */
interface CyraVexInfoUiMapper {

    /**
     * Nullable result: callers must expect no cell. The option is star-projected, so its contents
     * are untyped here.
     */
    fun mapCyraVexInfo(
        option: Option<*>,
        isNeedToAlert: Boolean
    ): ProductCellContainerModel?
}
