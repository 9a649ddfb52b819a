/*
 * Immutable, serializable descriptions of UI cells: a sealed hierarchy in which each subclass is
 * one cell kind with its own data, and all of them share a string id. Each model can be encoded
 * with kotlinx.serialization and also with Java serialization, which is why the nested helper
 * types implement java.io.Serializable as well. ExpandableCell holds a list of CellModel, so a
 * cell tree can nest to any depth. Input kinds pair an optional ActionModel with a collection of
 * strings named affects, and most of them also carry validation rules.
 */
package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.ButtonOrientation
import ru.telvoro.soldetra.domain.entity.ButtonStyle
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.soldetra.presentation.model.LeftContentModel
import java.time.LocalDate
import ru.telvoro.soldetra.domain.entity.InputFieldKeyboardType
import app.serializers.LocalDateSerializer
import kotlinx.serialization.Contextual
import ru.telvoro.personalloanscommon.presentation.model.InputSliderModel
import androidx.annotation.Size
import ru.telvoro.alrazo.compose.widget.navigationSteps.ViennaNavigationStepsButton
import ru.telvoro.soldetra.domain.entity.DynamicTextStyle
import ru.telvoro.soldetra.presentation.model.CellColorsModel
import ru.telvoro.soldetra.presentation.model.RightContentModel
import ru.telvoro.soldetra.presentation.model.SquircleModel

@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {

    /**
     * Every subclass overrides id as a constructor property, so it appears in every encoded cell.
     */
    abstract val id: String

    /**
     * Модель кнопки.
     *
     * @property text текст кнопки
     * @property action действие при нажатии
     * @property style стиль кнопки
     */
    @Serializable
    @Immutable
    data class ActionButton(
        override val id: String,
        val style: ButtonStyle,
        val text: String,
        val action: ActionModel,
    ) : CellModel()

    /**
     * Модель контейнера для кнопок.
     *
     * @property orientation ориентация кнопок
     * @property buttons список кнопок
     */
    @Serializable
    @Immutable
    data class TalvaTra(
        override val id: String,
        val orientation: ButtonOrientation,
        val buttons: List<ActionButton>,
    ) : CellModel()

    /**
     * Only description is optional here; title and markerText must always be present.
     */
    @Serializable
    @Immutable
    data class BulletPoint(
        override val id: String,
        val title: String,
        val description: String?,
        val markerText: String,
    ) : CellModel()

    /**
     * items uses CellModel itself, so children are encoded polymorphically and may be any cell
     * kind, including another ExpandableCell. The expanded state lives in the model, so a toggle
     * produces a new copy rather than changing this one.
     */
    @Serializable
    @Immutable
    data class ExpandableCell(
        override val id: String,
        val leftContent: LeftContentModel,
        val expanded: Boolean,
        val items: List<CellModel>,
    ) : CellModel()

    /**
     * configuration has no default value, so decoded input must include it; Number and Text are
     * its only variants.
     */
    @Serializable
    @Immutable
    data class InputField(
        override val id: String,
        val placeholder: String,
        val value: String?,
        val keyboardType: InputFieldKeyboardType?,
        val textHelper: String?,
        val validationRules: List<ValidationRuleModel>,
        val action: ActionModel?,
        val affects: List<String>,
        val configuration: Configuration
    ) : CellModel() {

        @Serializable
        @Immutable
        sealed class Configuration : java.io.Serializable {

            /**
             * Every formatting option is nullable, so each one can be absent independently of the
             * others.
             */
            @Serializable
            @Immutable
            data class Number(
                val groupSeparator: String?,
                val decimalSeparator: String?,
                val decimalScale: Int?,
                val prefix: String?,
                val suffix: String?
            ) : Configuration()

            /**
             * maxLines and mask are both optional.
             */
            @Serializable
            @Immutable
            data class Text(
                val maxLines: Int?,
                val mask: String?
            ) : Configuration()
        }
    }

    /**
     * value goes through LocalDateSerializer because kotlinx.serialization has no built-in
     * serializer for java.time.LocalDate. formattedValue and displayFormat are separate strings
     * kept alongside it.
     */
    @Serializable
    @Immutable
    data class InputDate(
        override val id: String,
        val placeholder: String,
        @Serializable(with = LocalDateSerializer::class)
        val value: LocalDate?,
        val formattedValue: String?,
        val displayFormat: String,
        val textHelper: String?,
        val validationRules: List<ValidationRuleModel>,
        val action: ActionModel?,
        val affects: List<String>
    ) : CellModel()

    @Serializable
    @Immutable
    data class InputSlider(
        override val id: String,
        @Contextual
        val sliderModel: InputSliderModel,
        val action: ActionModel?,
        val affects: Set<String>
    ) : CellModel()

    /**
     * value is a raw JsonObject, so this class does not fix its shape; cellPattern and maxLines
     * are required.
     */
    @Serializable
    @Immutable
    data class InputSuggestions(
        override val id: String,
        val placeholder: String,
        val cellPattern: CellPattern,
        val maxLines: Int,
        val validationRules: List<ValidationRuleModel>,
        val affects: List<String>,
        val value: kotlinx.serialization.json.JsonObject?,
        val formattedValue: String?,
        val dictionaryPath: String?,
        val action: ActionModel?
    ) : CellModel() {

        /**
         * Implements java.io.Serializable because it is a field of a cell that Java serialization
         * writes.
         */
        @Serializable
        @Immutable
        data class CellPattern(
            val title: String,
            val description: String?
        ) : java.io.Serializable
    }

    @Serializable
    @Immutable
    data class NavigationSteps(
        override val id: String,
        val centerButtonTitle: String?,
        @field:Size
        val visibleButtons: Set<ViennaNavigationStepsButton>,
        val leftButtonAction: ActionModel?,
        val centerButtonAction: ActionModel?,
        val rightButtonAction: ActionModel?,
        val primaryButton: ViennaNavigationStepsButton?,
    ) : CellModel()

    /**
     * textStyle defaults to null, so decoding accepts input without it; accents may be an empty
     * list.
     */
    @Immutable
    @Serializable
    data class RichText(
        override val id: String,
        val fullText: String,
        val fullTextColor: String?,
        val alignment: TextAlignment?,
        val verticalInsets: Int?,
        val accents: List<Accent>,
        val textStyle: DynamicTextStyle? = null,
    ) : CellModel() {

        /**
         * Each accent has its own optional color and action, independent of the full text's color.
         */
        @Immutable
        @Serializable
        data class Accent(
            val accentText: String,
            val accentTextColor: String?,
            val action: ActionModel?,
        ) : java.io.Serializable
    }

    /**
     * affects and colors have defaults, so input may omit them. Under default settings,
     * kotlinx.serialization also leaves them out when encoding if they still hold those defaults.
     */
    @Serializable
    @Immutable
    data class SimpleCell(
        override val id: String,
        val leftContent: LeftContentModel,
        val rightContent: RightContentModel?,
        val descriptionFirst: Boolean,
        val action: ActionModel?,
        val affects: List<String> = emptyList(),
        val colors: CellColorsModel? = null,
    ) : CellModel()

    /**
     * height is a plain Int with no unit or range check in this class.
     */
    @Serializable
    @Immutable
    data class Spacer(
        override val id: String,
        val height: Int,
    ) : CellModel()

    /**
     * colors and style default to null, so decoded input may omit either one.
     */
    @Immutable
    @Serializable
    data class SquircleCell(
        override val id: String,
        val squircle: SquircleModel,
        val leftContent: LeftContentModel,
        val rightContent: RightContentModel?,
        val descriptionFirst: Boolean,
        val action: ActionModel?,
        val colors: CellColorsModel? = null,
        val style: StyleModel? = null
    ) : CellModel() {

        /**
         * Both text styles are nullable, so either one can be set without the other.
         */
        @Immutable
        @Serializable
        data class StyleModel(
            val leftTitleTextStyle: DynamicTextStyle?,
            val leftDescriptionTextStyle: DynamicTextStyle?
        ) : java.io.Serializable
    }

    @Immutable
    @Serializable
    enum class TextAlignment : java.io.Serializable {
        /**
         * Enum values are encoded by constant name, so renaming a constant changes the encoded
         * value.
         */
        LEFT, CENTER, RIGHT
    }

    /**
     * Carries nothing besides id and leftContent.
     */
    @Immutable
    @Serializable
    data class TitleCell(
        override val id: String,
        val leftContent: LeftContentModel
    ) : CellModel()

}
