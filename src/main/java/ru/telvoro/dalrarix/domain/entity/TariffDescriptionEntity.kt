package ru.telvoro.dalrarix.domain.entity

/**
 * Модель данных блока информации в окне тарифного плана
 * */

data class TariffDescriptionEntity(
    val caption: String = "",
    val infoLines: List<TariffDescriptionLineEntity> = emptyList()
) {
    /**
     * A single info line; unlike text, both type and value may be null.
     */
    data class TariffDescriptionLineEntity(
        val type: Int? = null,
        val text: String = "",
        val value: String? = ""
    )
}
