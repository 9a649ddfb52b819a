/*
 * Defines the serializable model for server-described UI cells: a sealed CellDto hierarchy in
 * which each subclass is one cell kind with its own fields, plus nested helper types for input
 * configurations, slider ranges, suggestion patterns, navigation buttons and text accents.
 * Decoding goes through custom serializers named in annotations: CellSerializer for the hierarchy,
 * ConfigurationSerializer for input configurations, and RightContentSerializer and
 * SquircleSerializer for single fields. The other nested classes use generated kotlinx
 * serializers. Cells refer to shared DTOs such as ActionDto, LeftContentDto and ValidationRuleDto,
 * and ExpandableCell nests further cells, so a list of cells can form a tree.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.ButtonOrientation
import ru.telvoro.soldetra.domain.entity.ButtonStyle
import java.time.LocalDate
import ru.telvoro.soldetra.domain.entity.InputFieldKeyboardType
import app.serializers.LocalDateSerializer
import ru.telvoro.soldetra.domain.entity.SliderUnitType
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.json.JsonElement
import ru.telvoro.soldetra.domain.entity.PrimaryButtonPosition
import ru.telvoro.soldetra.domain.entity.PropertiesEntity
import kotlinx.serialization.KSerializer

// Dynamic UI cells; the concrete cell is chosen by CellSerializer.
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    abstract val id: String
    abstract val type: String

    /**
     * Properties without a default (id, style, text and action here) are required by the generated
     * serializer, so a payload missing one fails to decode instead of producing a partial button.
     */
    @SerialName("ActionButton")
    @Serializable
    data class ActionButton(
        override val type: String = "ActionButton",
        override val id: String,
        val style: ButtonStyle,
        val text: String,
        val action: ActionDto,
    ) : CellDto()

    /**
     * Reuses ActionButton for its entries, so every element of buttons must meet the same required
     * fields as a standalone ActionButton; orientation is stored as given.
     */
    @SerialName("TalvaTra")
    @Serializable
    data class TalvaTra(
        override val type: String = "TalvaTra",
        override val id: String,
        val orientation: ButtonOrientation,
        val buttons: List<ActionButton>,
    ) : CellDto()

    /**
     * Only id and leftContent are needed, and no action or right-hand content is carried.
     */
    @Serializable
    @SerialName("CellTitle")
    data class CellTitle(
        override val type: String = "CellTitle",
        override val id: String,
        val leftContent: LeftContentDto
    ) : CellDto()

    /**
     * markerText is required and kept as a plain string, so the marker is exactly what the payload
     * sends; only description may be omitted.
     */
    @Serializable
    @SerialName("BulletPoint")
    data class BulletPoint(
        override val type: String = "BulletPoint",
        override val id: String,
        val title: String,
        val description: String? = null,
        val markerText: String
    ) : CellDto()

    /**
     * items is typed as CellDto, so nested cells are decoded with the serializer attached to
     * CellDto and may themselves be ExpandableCell, allowing any depth; expanded is required and
     * has no default state.
     */
    @Serializable
    @SerialName("ExpandableCell")
    data class ExpandableCell(
        override val type: String = "ExpandableCell",
        override val id: String,
        val leftContent: LeftContentDto,
        val expanded: Boolean,
        val items: List<CellDto>,
    ) : CellDto()

    /**
     * Besides id and placeholder, only configuration is required. When absent, value, keyboardType
     * and textHelper fall back to null, and validationRules and affects fall back to empty lists.
     */
    @SerialName("InputField")
    @Serializable
    data class InputField(
        override val type: String = "InputField",
        override val id: String,
        val placeholder: String,
        val value: String? = null,
        val keyboardType: InputFieldKeyboardType? = null,
        val textHelper: String? = null,
        val validationRules: List<ValidationRuleDto> = emptyList(),
        val action: ActionDto? = null,
        val affects: List<String> = emptyList(),
        val configuration: Configuration,
    ) : CellDto() {

        // The concrete configuration is picked by ConfigurationSerializer rather than the plain
        // sealed-class mechanism; note that the @SerialName values of both subclasses differ from
        // their Kotlin names.
        @Serializable(with = ConfigurationSerializer::class)
        sealed class Configuration {

            /**
             * Every field is nullable with a null default, so an empty object decodes to a Number
             * with nothing set; decimalScale has no range check here.
             */
            @SerialName("NumberConfiguration")
            @Serializable
            data class Number(
                val groupSeparator: String? = null,
                val decimalSeparator: String? = null,
                val decimalScale: Int? = null,
                val prefix: String? = null,
                val suffix: String? = null
            ) : Configuration()

            /**
             * Both fields are optional, and mask is kept as a raw string that this class does not
             * check.
             */
            @SerialName("TextConfiguration")
            @Serializable
            data class Text(
                val maxLines: Int? = null,
                val mask: String? = null
            ) : Configuration()
        }
    }

    /**
     * value is parsed by LocalDateSerializer independently of displayFormat, which is kept only as
     * a string; this class does not check the two against each other.
     */
    @Serializable
    @SerialName("InputDate")
    data class InputDate(
        override val type: String = "InputDate",
        override val id: String,
        val placeholder: String,
        @Serializable(LocalDateSerializer::class)
        val value: LocalDate? = null,
        val displayFormat: String,
        val textHelper: String? = null,
        val validationRules: List<ValidationRuleDto> = listOf(),
        val action: ActionDto? = null,
        val affects: List<String> = listOf(),
    ) : CellDto()

    /**
     * properties is required, so a slider payload without value, min, max and step fails to
     * decode.
     */
    @SerialName("InputSlider")
    @Serializable
    data class InputSlider(
        override val type: String = "InputSlider",
        override val id: String,
        val label: String,
        val unitType: SliderUnitType,
        val properties: Properties,
        val action: ActionDto? = null,
        val affects: List<String> = emptyList()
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
    ) : CellDto() {

        /** Паттерн ячейки */
        @Serializable
        data class CellPattern(
            val title: String,
            val description: String? = null,
        )

        /**
         * Inside InputSuggestions, the nested CellPattern and DataSource shadow the top-level
         * CellDto.CellPattern and CellDto.DataSource. The cellPattern and dataSource fields
         * therefore use these title/description and dictionaryPath shapes, not displayEntries or
         * endpointId/dataKey.
         */
        @Serializable
        data class DataSource(
            val dictionaryPath: String,
        )
    }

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

    /**
     * The background colour and every button slot are optional, so a payload with only id decodes
     * with all of them null; primaryButton is a PrimaryButtonPosition value, not a
     * NavigationButton.
     */
    @Serializable
    @SerialName("NavigationSteps")
    data class NavigationSteps(
        override val type: String = "NavigationSteps",
        override val id: String,
        val backgroundColor: String? = null,
        val centerButton: NavigationButton? = null,
        val leftButton: NavigationButton? = null,
        val rightButton: NavigationButton? = null,
        val primaryButton: PrimaryButtonPosition? = null,
    ) : CellDto(){
        /**
         * action is required even though text may be null, so a button without an action fails to
         * decode.
         */
        @Serializable
        data class NavigationButton(
            val text: String? = null,
            val action: ActionDto,
        )
    }

    // Text cell with optional colour, alignment, vertical insets, accents and text style.
    @Serializable
    @SerialName("RichText")
    data class RichText(
        override val type: String = "RichText",
        override val id: String,
        val fullText: String,
        val fullTextColor: String? = null,
        val alignment: String? = null,
        val verticalInsets: Int? = null,
        val accents: List<Accent> = emptyList(),
        val textStyle: String? = null
    ) : CellDto() {

        /**
         * Accents are a separate list beside fullText; this class does not check whether, or how
         * often, accentText occurs in fullText.
         */
        @Serializable
        data class Accent(
            val accentText: String,
            val accentTextColor: String? = null,
            val action: ActionDto? = null,
        )
    }

    /**
     * Takes PropertiesEntity from the domain layer directly rather than a network DTO, so changes
     * to that entity change this wire format too.
     */
    @Serializable
    @SerialName("SimpleCheckboxCell")
    data class SimpleCheckboxCell(
        override val type: String = "SimpleCheckboxCell",
        override val id: String,
        val leftContent: LeftContentDto,
        val properties: PropertiesEntity,
        val action: ActionDto? = null,
        val affects: List<String> = emptyList()
    ) : CellDto()

    /**
     * Unlike SimpleInfoCell, rightContent is required here, and there is no action or colors
     * field.
     */
    @SerialName("SimpleDoubleInfoCell")
    @Serializable
    data class SimpleDoubleInfoCell(
        override val type: String = "SimpleDoubleInfoCell",
        override val id: String,
        val leftContent: LeftContentDto,
        @Serializable(with = RightContentSerializer::class)
        val rightContent: RightContentDto,
        val descriptionFirst: Boolean = false,
    ) : CellDto()

    /**
     * Carries the same leftContent, rightContent, descriptionFirst, action and colors fields as
     * SquircleCell, which adds a required squircle and an optional style.
     */
    @SerialName("SimpleInfoCell")
    @Serializable
    data class SimpleInfoCell(
        override val type: String = "SimpleInfoCell",
        override val id: String,

        val leftContent: LeftContentDto,
        @Serializable(with = RightContentSerializer::class)
        val rightContent: RightContentDto? = null,

        val descriptionFirst: Boolean = false,
        val action: ActionDto? = null,
        val colors: CellColorsDto? = null,
    ) : CellDto()

    @Serializable
    @SerialName("SimpleSwitchCell")
    data class SimpleSwitchCell(
        override val type: String = "SimpleSwitchCell",
        override val id: String,
        val leftContent: LeftContentDto,
        val properties: PropertiesEntity,
        val action: ActionDto? = null,
        val affects: List<String> = emptyList()
    ) : CellDto()

    /**
     * squircle is required and decoded by SquircleSerializer; rightContent is optional here,
     * unlike in SimpleDoubleInfoCell.
     */
    @SerialName("SquircleCell")
    @Serializable
    data class SquircleCell(
        override val type: String = "SquircleCell",
        override val id: String,
        @Serializable(with = SquircleSerializer::class)
        val squircle: SquircleDto,
        val leftContent: LeftContentDto,
        @Serializable(with = RightContentSerializer::class)
        val rightContent: RightContentDto? = null,
        val descriptionFirst: Boolean = false,
        val action: ActionDto? = null,
        val colors: CellColorsDto? = null,
        val style: StyleDto? = null
    ) : CellDto() {
        // Both text-style names are optional strings and are not parsed in this class.
        @Serializable
        data class StyleDto(
            val leftTitleTextStyle: String? = null,
            val leftDescriptionTextStyle: String? = null
        )
    }

    /**
     * height is a required Int, and this class defines no unit or range for it.
     */
    @Serializable
    @SerialName("Spacer")
    data class Spacer(
        override val type: String = "Spacer",
        override val id: String,
        val height: Int
    ) : CellDto()

}
