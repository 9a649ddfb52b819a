/*
 * Describes the kinds of cells a screen can be built from, as a sealed hierarchy of immutable data
 * classes that each carry a string id plus their own content, actions and validation rules.
 * Because the class is sealed, a when expression over its variants can be checked for
 * exhaustiveness. ExpandableCell holds further cells, so a cell list can form a tree. Data classes
 * give value equality and copy, so changing a cell means replacing it with a modified copy.
 */
package ru.telvoro.soldetra.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

sealed class CellEntity {
    abstract val id: String

    data class Spacer(
        override val id: String,
        val height: Int,
    ) : CellEntity()

    data class TitleCell(
        override val id: String,
        val leftContent: LeftContentEntity,
    ) : CellEntity()

    /**
     * Only the first four parameters lack defaults, so a plain cell can be built without action,
     * affects or colors.
     */
    data class SimpleCell(
        override val id: String,
        val leftContent: LeftContentEntity,
        val rightContent: RightContentEntity?,
        val descriptionFirst: Boolean,
        val action: ActionEntity? = null,
        val affects: List<String> = emptyList(),
        val colors: CellColorsEntity? = null,
    ) : CellEntity()

    data class SquircleCell(
        override val id: String,
        val squircle: SquircleEntity,
        val leftContent: LeftContentEntity,
        val rightContent: RightContentEntity?,
        val descriptionFirst: Boolean,
        val action: ActionEntity?,
        val colors: CellColorsEntity?,
        val style: Style?,
    ) : CellEntity() {
        data class Style(
            val leftTitleTextStyle: DynamicTextStyle?,
            val leftDescriptionTextStyle: DynamicTextStyle?,
        )
    }

    /**
     * The items list is typed as CellEntity, so it may contain another ExpandableCell and nest to
     * any depth. The expanded flag is a plain val, so toggling it means copying the cell.
     */
    data class ExpandableCell(
        override val id: String,
        val leftContent: LeftContentEntity,

        val expanded: Boolean,

        val items: List<CellEntity>
    ) : CellEntity()

    data class BulletPoint(
        override val id: String,
        val title: String,
        val description: String?,
        val markerText: String,
    ) : CellEntity()

    /**
     * All three buttons and the primary position are nullable, so any of them can be absent.
     * Inside NavigationButton the text may be missing but the action never is.
     */
    data class NavigationSteps(
        override val id: String,
        val centerButton: NavigationButton?,

        val leftButton: NavigationButton?,
        val rightButton: NavigationButton?,

        val primaryButton: PrimaryButtonPosition?,
    ) : CellEntity() {
        data class NavigationButton(
            val text: String?,
            val action: ActionEntity,
        )
    }

    /**
     * The buttons are ActionButton, which is itself a CellEntity subclass, so each button carries
     * its own id and could also stand alone in a cell list.
     */
    data class TalvaTra(
        override val id: String,

        val orientation: ButtonOrientation,
        val buttons: List<ActionButton>,
    ) : CellEntity()

    data class ActionButton(
        override val id: String,

        val style: ButtonStyle,
        val text: String,
        val action: ActionEntity,
    ) : CellEntity()

    /**
     * A null value means no date is set. displayFormat is only carried here; no formatting or
     * parsing happens in this class.
     */
    data class InputDate(
        override val id: String,
        val placeholder: String,
        val value: LocalDate?,
        val displayFormat: String,
        val textHelper: String?,
        val validationRules: List<ValidationRuleEntity>,
        val action: ActionEntity?,
        val affects: List<String>,
    ) : CellEntity()

    data class InputField(
        override val id: String,
        val placeholder: String,
        val value: String?,
        val keyboardType: InputFieldKeyboardType?,
        val textHelper: String?,
        val validationRules: List<ValidationRuleEntity>,
        val action: ActionEntity?,
        val affects: List<String>,
        val configuration: Configuration
    ) : CellEntity() {
        /**
         * Selects between text and number behaviour for InputField; every setting in both variants
         * is nullable.
         */
        sealed class Configuration {
            data class Text(
                val maxLines: Int?,
                val mask: String?,
            ) : Configuration()

            data class Number(
                val groupSeparator: String?,
                val decimalSeparator: String?,
                val decimalScale: Int?,
                val prefix: String?,
                val suffix: String?,
            ) : Configuration()
        }
    }

    /**
     * The selected value is kept both as a raw JsonObject and as a separate formattedValue string,
     * and either can be null.
     */
    data class InputSuggestions(
        override val id: String,
        val placeholder: String,
        val cellPattern: CellPattern,
        val maxLines: Int,
        val validationRules: List<ValidationRuleEntity>,
        val affects: List<String>,
        val value: JsonObject?,
        val formattedValue: String?,
        val dataSource: DataSource?,
        val action: ActionEntity?,
    ) : CellEntity() {
        data class CellPattern(
            val title: String,
            val description: String?,
        )

        data class DataSource(
            val dictionaryPath: String,
        )
    }

    /**
     * BigDecimal keeps decimal steps exact: adding a step of 0.1 ten times gives exactly 1.0,
     * whereas Double gives 0.9999999999999999. The class itself does not check value against min
     * and max.
     */
    data class InputSlider(
        override val id: String,
        val label: String,
        val unitType: SliderUnitType,
        val value: BigDecimal,
        val min: BigDecimal,
        val max: BigDecimal,
        val step: BigDecimal,
        val action: ActionEntity?,
        val affects: List<String>,
    ) : CellEntity()

    data class RichText(
        override val id: String,
        val fullText: String,
        val fullTextColor: String?,
        val alignment: TextAlignment?,
        val verticalInsets: Int?,
        val accents: List<Accent>,
        val textStyle: DynamicTextStyle? = null,
    ) : CellEntity() {
        data class Accent(
            val accentText: String,
            val accentTextColor: String?,
            val action: ActionEntity?,
        )
    }

    /**
     * Nested in CellEntity but not a subclass of it; RichText.alignment uses it and may be null.
     */
    enum class TextAlignment {
        LEFT,
        CENTER,
        RIGHT,
    }
}
