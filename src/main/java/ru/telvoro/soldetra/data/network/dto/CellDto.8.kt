package ru.telvoro.soldetra.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Ячейка динамического UI.
 * Каждая ячейка описывает свой тип и параметры.
 *
 * Ячейки могут иметь валидацию ввода, связи с другими ячейками (affects)
 * и параметры отображения в зависимости от шаблона ячейки (CellPattern).
 *
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    abstract val type: String
    abstract val id: String

    /**
     * Ячейка слайдера...
     *
     * @property type тип ячейки
     * @property id уникальный идентификатор ячейки
     * @property properties параметры настройки слайдера...
     */
    @SerialName("InputSlider")
    @Serializable
    data class InputSlider(
        override val type: String = "InputSlider",
        override val id: String,
        val properties: Properties
    ) : CellDto() {
        @Serializable
        data class Properties(
            @Contextual
            val value: BigDecimal,
            @Contextual
            val min: BigDecimal,
            @Contextual
            val max: BigDecimal,
            @Contextual
            val step: BigDecimal
        )
    }

    /**
     * Ячейка ввода множества подсказок
     *
     * @property type тип ячейки для замены в Json
     * @property id уникальный идентификатор ячейки...
     * @property placeholder текст-заполнитель из сервера...
     * @property cellPattern шаблон ячейки...
     * @property maxLines установка кол-ва строк для большого списока...
     * @property validationRules правила валидации из списка...
     * @property affects массив ячеек, задействованных от значения...
     * @property value значение ячейки от сервера в Json-совместимом формате...
     * @property formattedValue форматированное значение ячейки...
     * @property dataSource источник данных ячейки...
     * @property action действие ячейки...
     */
    @SerialName("InputSuggestions")
    @Serializable
    data class InputSuggestions(
        override val type: String = "InputSuggestions",
        override val id: String,
        val placeholder: String,
        val cellPattern: CellPattern,
        val maxLines: Int,
        val validationRules: List<ValidationRuleDto> = emptyList(),
        val affects: List<String> = emptyList(),
        val value: JsonElement? = null,
        val formattedValue: String? = null,
        val dataSource: DataSource? = null,
        val action: ActionDto? = null
    ) : CellDto()

    /**
     * Шаблон ячейки
     * определяет визуальное отображение ячейки.
     *
     * @property displayEntries массив записей для выбора
     */
    @Serializable
    data class CellPattern(
        val displayEntries: List<DisplayEntry>
    ) {
        /**
         * Запись дисплея...
         * определяет корректные значения для дисплея
         *
         * @property label заглавие записи...
         * @property value значение записи...
         */
        @Serializable
        data class DisplayEntry(
            val label: String,
            val value: String
        )
    }

    /**
     * Источник данных ячейки.
     * указывает, с какого эндпоинта и по какому ключу (dataKey)
     * нужно подгружать значения для ячейки.
     *
     * @property endpointId идентификатор эндпоинта...
     * @property dataKey ключ получения данных по эндпоинту...
     */
    @Serializable
    data class DataSource(val endpointId: String, val dataKey: String)
}
