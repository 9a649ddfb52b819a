/*
 * Converts domain cell entities into presentation cell models. A single `map` dispatches on the
 * entity subtype and mostly copies fields one to one. Nested actions, action buttons and child
 * cells all receive the same `innerScreenMapper` callback. `ExpandableCell` children are mapped by
 * calling `map` again. Only the slider branch computes new values: thumb positions, plus range
 * labels formatted through helpers held by the `inputSliderMapper` dependency.
 */
package cell.mapper

import app.dynamicui.action.toActionModel
import app.dynamicui.content.toLeftContentModel
import app.dynamicui.mapper.ActionButtonMapper
import app.dynamicui.mapper.ActionButtonMapperHolder
import app.dynamicui.mapper.BulletPointMapper
import app.dynamicui.mapper.ExpandableCellMapper
import app.dynamicui.mapper.InputDateMapper
import app.dynamicui.mapper.InputFieldMapper
import app.dynamicui.mapper.InputSuggestionsMapper
import app.dynamicui.mapper.NavigationStepsMapper
import app.dynamicui.mapper.RichTextMapper
import app.dynamicui.mapper.RightContentMapper
import app.dynamicui.mapper.SimpleCellMapper
import app.dynamicui.mapper.SpacerMapper
import app.dynamicui.mapper.SquircleCellMapper
import app.dynamicui.mapper.TermCellDependencies
import app.dynamicui.mapper.TitleCellMapper
import app.elneto.IconMapRegistry
import app.layout.Alignment
import app.resources11.PluralResources
import app.resources8.ViennaIconIds
import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.PrimaryButtonPosition
import ru.telvoro.soldetra.domain.entity.SliderUnitType
import ru.telvoro.soldetra.domain.entity.SquircleEntity
import ru.telvoro.soldetra.presentation.model.CellColorsModel
import ru.telvoro.soldetra.presentation.model.SquircleModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.soldetra.presentation.model.cell.ValidationRuleModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.uiext.NumberFormats
import java.time.format.DateTimeFormatter

/**
 * Holds no mutable state. The collaborators it reads are `actionButtonMapper`, `inputSliderMapper`
 * and `talvaTraMapper`, and each branch of `map` is a pure function of its entity plus those
 * collaborators.
 */
class CellMapper(
    private val actionButtonMapper: ActionButtonMapper,
    simpleCellMapper: SimpleCellMapper,
    titleCellMapper: TitleCellMapper,
    squircleCellMapper: SquircleCellMapper,
    private val inputSliderMapper: TermCellDependencies,
    expandableCellMapper: ExpandableCellMapper,
    private val talvaTraMapper: ActionButtonMapperHolder,
    inputSuggestionsMapper: InputSuggestionsMapper,
    inputFieldMapper: InputFieldMapper,
    inputDateMapper: InputDateMapper,
    navigationStepsMapper: NavigationStepsMapper,
    richTextMapper: RichTextMapper,
    bulletPointMapper: BulletPointMapper,
    spacerMapper: SpacerMapper
) {
    /**
     * Picks the model by the entity's subtype. The `when` names every handled subtype, so a new
     * `CellEntity` subtype needs its own branch here. `innerScreenMapper` is never invoked
     * directly; it is forwarded unchanged to `toActionModel`, to the action button mappers and
     * into the recursive call for expandable children, so every action at any nesting depth
     * resolves inner screens the same way.
     */
    fun map(
        entity: CellEntity,
        innerScreenMapper: (Any?) -> Any?
    ): CellModel =
        when (entity) {
            is CellEntity.ActionButton -> actionButtonMapper.toActionButtonModel(
                entity,
                innerScreenMapper
            )

            is CellEntity.InputSuggestions ->
                with(entity) {
                    // `dataSourcePath` keeps only the dictionary path of the data source and is
                    // null when no data source is set. Validation rules are copied field by field,
                    // so their order and count match the entity's list.
                    CellModel.InputSuggestions(
                        id = id,
                        placeholder = placeholder,
                        cellPattern = CellModel.InputSuggestions.CellPattern(
                            title = cellPattern.title,
                            description = cellPattern.description
                        ),
                        maxLines = maxLines,
                        validationRules = validationRules.map {
                            ValidationRuleModel(
                                type = it.type,
                                errorMessage = it.errorMessage,
                                fieldPath = it.fieldPath,
                                value = it.value
                            )
                        },
                        affects = affects,
                        value = value,
                        formattedValue = formattedValue,
                        dataSourcePath = dataSource?.dictionaryPath,
                        action = action?.let { toActionModel(it, innerScreenMapper) }
                    )
                }

            is CellEntity.TalvaTra ->
                with(entity) {
                    // `orientation` is passed through untouched, and `map` keeps the buttons in
                    // the entity's order.
                    CellModel.TalvaTra(
                        id = id,
                        orientation = orientation,
                        buttons = buttons.map {
                            // Container buttons are mapped with the ActionButtonMapper held by
                            // talvaTraMapper, not with the actionButtonMapper
                            // constructor property used for a standalone ActionButton.
                            talvaTraMapper.actionButtonMapper.toActionButtonModel(it, innerScreenMapper)
                        }
                    )
                }

            is CellEntity.ExpandableCell ->
                with(entity) {
                    // Children are mapped by recursing into `map`, so an expandable cell may
                    // contain any cell type, including further expandable cells. Recursion depth
                    // equals the nesting depth of the entity tree. An empty `items` list yields an
                    // expandable cell with no children.
                    CellModel.ExpandableCell(
                        id = id,
                        leftContent = toLeftContentModel(leftContent),
                        expanded = expanded,
                        items = items.map { map(it, innerScreenMapper) }
                    )
                }

            is CellEntity.InputSlider ->
                when (entity.unitType) {
                    // Amount slider. The track is scaled so that position 0 would mean zero, not
                    // `min`: the thumb can never sit left of `min / max`.
                    SliderUnitType.AMOUNT -> {
                        val value = entity.value
                        val min = entity.min
                        val max = entity.max
                        // Substituting `minPosition` into the projection below reduces it to
                        // `value / max`. For example, with min 10000, max 100000 and value 55000:
                        // minPosition is 0.1, the relative value is 45000 / 90000 = 0.5, and the
                        // position is 0.9 * 0.5 + 0.1 = 0.55, which equals 55000 / 100000. All
                        // division is in Float, so a zero `max`, or `max` equal to `min`, gives
                        // NaN or Infinity rather than an exception.
                        val minPosition = min.toFloat() / max.toFloat()
                        val maxPosition = 1f
                        // Relative value projected onto the range [minPosition, maxPosition]
                        val valuePosition = (maxPosition - minPosition) *
                            ((value - min).toFloat() / (max - min).toFloat()) + minPosition
                        // Only `value` and `position` go into the dynamic part. The title, bounds,
                        // positions and the two range labels go into the static part. The labels
                        // are produced by `NumberFormats.formatAmount` with the same arguments for
                        // both ends.
                        CellModel.InputSlider(
                            id = entity.id,
                            inputContentModel = CalculatorModel.AmountSliderModel(
                                dynamicModel = CalculatorModel.AmountSliderModel.DynamicAmountSliderModel(
                                    value = value,
                                    position = valuePosition
                                ),
                                staticPart = CalculatorModel.AmountSliderModel.StaticAmountSliderModel(
                                    title = entity.label,
                                    min = min,
                                    max = max,
                                    minPosition = minPosition,
                                    maxPosition = maxPosition,
                                    minLabel = NumberFormats.formatAmount(null, min, 3, false),
                                    maxLabel = NumberFormats.formatAmount(null, max, 3, false)
                                )
                            ),
                            action = entity.action?.let { toActionModel(it, innerScreenMapper) },
                            affects = entity.affects.toSet()
                        )
                    }
                    // Term slider. Value and bounds are converted with `toInt()` before use, so
                    // the labels, the raw value and the positions are all computed from whole
                    // numbers of the term unit.
                    SliderUnitType.TERM -> {
                        val value = entity.value.toInt()
                        val min = entity.min.toInt()
                        val max = entity.max.toInt()

                        CellModel.InputSlider(
                            id = entity.id,
                            inputContentModel = inputSliderMapper.run {
                                // Inside `run`, `resourceManager` and `termHandler` are members of
                                // `inputSliderMapper`. The minimum label is the plural form chosen
                                // by `min`, with `min` also passed as the format argument; the
                                // maximum label below is built the same way from `max`.
                                val monthString = resourceManager.getPluralString(
                                    arrayOf<Any>(min),
                                    PluralResources.plurals_month_non_breaking_space,
                                    min
                                )
                                // The Int `min` is converted to Float before dividing, so this is
                                // Float division, not integer division. The same `value / max`
                                // reduction holds here: with min 3, max 60 and value 12,
                                // minPosition is 0.05, the fraction is 9 / 57, and the position is
                                // 0.95 * 9 / 57 + 0.05 = 0.2 = 12 / 60.
                                val minPosition = min.toFloat() / max
                                val maxPosition = 1f
                                CalculatorModel.TermSliderModel(
                                    dynamicModel = CalculatorModel.TermSliderModel.DynamicTermSliderModel(
                                        value = termHandler.formatTerm(value),
                                        valueRaw = value,
                                        // Relative value projected onto the range [minPosition, maxPosition]
                                        position = (maxPosition - minPosition) *
                                            ((value - min).toFloat() / (max - min)) + minPosition
                                    ),
                                    staticPart = CalculatorModel.TermSliderModel.StaticTermSliderModel(
                                        min = min,
                                        max = max,
                                        minPosition = minPosition,
                                        maxPosition = maxPosition,
                                        minLabel = monthString,
                                        maxLabel = resourceManager.getPluralString(
                                            arrayOf<Any>(max),
                                            PluralResources.plurals_month_non_breaking_space,
                                            max
                                        )
                                    )
                                )
                            },
                            action = entity.action?.let { toActionModel(it, innerScreenMapper) },
                            affects = entity.affects.toSet()
                        )
                    }
                }

            is CellEntity.SquircleCell ->
                with(entity) {
                    // Icon squircles resolve their name through the icon registry's map. An
                    // unknown or unregistered name falls back to the info ring icon instead of
                    // failing. Text squircles copy text and colors as they are.
                    CellModel.SquircleCell(
                        id = id,
                        squircle = when (squircle) {
                            is SquircleEntity.Icon -> SquircleModel.Icon(
                                color = squircle.color,
                                backgroundColor = squircle.backgroundColor,
                                res = IconMapRegistry.iconMap().getOrDefault(
                                    squircle.name,
                                    ViennaIconIds.vienna_icon_info_ring
                                )
                            )

                            is SquircleEntity.Text -> SquircleModel.Text(
                                text = squircle.text,
                                color = squircle.color,
                                backgroundColor = squircle.backgroundColor
                            )
                        },
                        leftContent = toLeftContentModel(leftContent),
                        rightContent = rightContent?.let(RightContentMapper::toModel),
                        descriptionFirst = descriptionFirst,
                        action = action?.let { toActionModel(it, innerScreenMapper) },
                        colors = colors?.let {
                            // The colors model is built only when the entity carries colors;
                            // otherwise `colors` stays null. All four color fields are copied
                            // unchanged.
                            CellColorsModel(
                                backgroundColor = it.backgroundColor,
                                leftTitleColor = it.leftTitleColor,
                                leftDescriptionColor = it.leftDescriptionColor,
                                rightIconColor = it.rightIconColor
                            )
                        },
                        style = style?.let {
                            // The style model likewise exists only when the entity has a style,
                            // and it carries just the two left-side text styles.
                            CellModel.SquircleCell.StyleModel(
                                leftTitleTextStyle = it.leftTitleTextStyle,
                                leftDescriptionTextStyle = it.leftDescriptionTextStyle
                            )
                        }
                    )
                }

            is CellEntity.TitleCell ->
                with(entity) {
                    // A title cell keeps only its id and left content. It has no action, right
                    // content or colors.
                    CellModel.TitleCell(
                        id = id,
                        leftContent = toLeftContentModel(leftContent)
                    )
                }

            is CellEntity.SimpleCell ->
                CellModel.SimpleCell(
                    id = entity.id,
                    leftContent = toLeftContentModel(entity.leftContent),
                    rightContent = entity.rightContent?.let {
                        // Uses the same `RightContentMapper.toModel` conversion as the squircle
                        // branch, written as a lambda rather than a function reference. A missing
                        // right content stays null.
                        RightContentMapper.toModel(it)
                    },
                    descriptionFirst = entity.descriptionFirst,
                    action = entity.action?.let { toActionModel(it, innerScreenMapper) },
                    affects = entity.affects,
                    colors = if (entity.colors != null) {
                        // Same four-field color copy as the squircle branch, written as an
                        // explicit null check. Unlike the slider branch, `affects` is passed as
                        // given, without converting it to a set.
                        CellColorsModel(
                            backgroundColor = entity.colors.backgroundColor,
                            leftTitleColor = entity.colors.leftTitleColor,
                            leftDescriptionColor = entity.colors.leftDescriptionColor,
                            rightIconColor = entity.colors.rightIconColor
                        )
                    } else {
                        null
                    }
                )

            is CellEntity.InputField ->
                with(entity) {
                    // Validation rules are copied in entity order. The `configuration` `when`
                    // covers both the `Text` and `Number` subtypes, so a new configuration subtype
                    // needs its own branch here. Text keeps line limit and mask; Number keeps
                    // separators, decimal scale, prefix and suffix.
                    CellModel.InputField(
                        id = id,
                        placeholder = placeholder,
                        value = value,
                        keyboardType = keyboardType,
                        textHelper = textHelper,
                        validationRules = validationRules.map {
                            ValidationRuleModel(
                                type = it.type,
                                errorMessage = it.errorMessage,
                                value = it.value,
                                fieldPath = it.fieldPath
                            )
                        },
                        action = action?.let { toActionModel(it, innerScreenMapper) },
                        affects = affects,
                        configuration = when (configuration) {
                            is CellEntity.InputField.Configuration.Text ->
                                CellModel.InputField.Configuration.Text(
                                    maxLines = configuration.maxLines,
                                    mask = configuration.mask
                                )
                            is CellEntity.InputField.Configuration.Number ->
                                CellModel.InputField.Configuration.Number(
                                    groupSeparator = configuration.groupSeparator,
                                    decimalSeparator = configuration.decimalSeparator,
                                    decimalScale = configuration.decimalScale,
                                    prefix = configuration.prefix,
                                    suffix = configuration.suffix
                                )
                        }
                    )
                }

            is CellEntity.InputDate ->
                with(entity) {
                    // `formattedValue` is computed only when a value is present; a null value
                    // leaves it null and never builds a formatter. `DateTimeFormatter.ofPattern`
                    // throws `IllegalArgumentException` for an invalid `displayFormat`, so a bad
                    // pattern surfaces only on entities that have a value. The raw value and the
                    // pattern are kept as well.
                    CellModel.InputDate(
                        id = id,
                        placeholder = placeholder,
                        value = value,
                        formattedValue = value?.format(DateTimeFormatter.ofPattern(displayFormat)),
                        displayFormat = displayFormat,
                        textHelper = textHelper,
                        validationRules = validationRules.map {
                            ValidationRuleModel(
                                type = it.type,
                                errorMessage = it.errorMessage,
                                value = it.value,
                                fieldPath = it.fieldPath
                            )
                        },
                        action = action?.let { toActionModel(it, innerScreenMapper) },
                        affects = affects
                    )
                }

            is CellEntity.NavigationSteps ->
                with(entity) {
                    // `value` is the center button's text and is null when there is no center
                    // button. Each button's action is mapped on its own, so a present button
                    // without an action yields a null action for that side.
                    CellModel.NavigationSteps(
                        id = id,
                        value = centerButton?.text,
                        activeSteps = buildSet {
                            // `activeSteps` contains one alignment per button that is present.
                            // With only left and right buttons it is {LEFT, RIGHT}; with no
                            // buttons it is empty.
                            if (leftButton != null) {
                                add(Alignment.LEFT)
                            }

                            if (centerButton != null) {
                                add(Alignment.CENTER)
                            }

                            if (rightButton != null) {
                                add(Alignment.RIGHT)
                            }
                        },
                        leftAction = leftButton?.action?.let { toActionModel(it, innerScreenMapper) },
                        centerAction = centerButton?.action?.let { toActionModel(it, innerScreenMapper) },
                        rightAction = rightButton?.action?.let { toActionModel(it, innerScreenMapper) },
                        primaryActionAlignment = primaryButton?.let {
                            // The primary alignment comes from `primaryButton` alone. It does not
                            // depend on whether the button at that position exists.
                            when (it) {
                                PrimaryButtonPosition.LEFT -> Alignment.LEFT
                                PrimaryButtonPosition.CENTER -> Alignment.CENTER
                                PrimaryButtonPosition.RIGHT -> Alignment.RIGHT
                            }
                        }
                    )
                }

            is CellEntity.RichText ->
                with(entity) {
                    // Alignment is converted entry by entry between the two enums. A missing
                    // alignment stays null rather than defaulting to a side.
                    CellModel.RichText(
                        id = id,
                        fullText = fullText,
                        fullTextColor = fullTextColor,
                        alignment = when (alignment) {
                            CellEntity.TextAlignment.LEFT -> CellModel.TextAlignment.LEFT
                            CellEntity.TextAlignment.CENTER -> CellModel.TextAlignment.CENTER
                            CellEntity.TextAlignment.RIGHT -> CellModel.TextAlignment.RIGHT
                            null -> null
                        },
                        verticalInsets = verticalInsets,
                        accents = accents.map {
                            // Each accent keeps its text and color. Its optional action is mapped
                            // with the shared `innerScreenMapper`, so tapping an accent behaves
                            // like any other cell action. Accent order follows the entity.
                            CellModel.RichText.Accent(
                                accentText = it.accentText,
                                accentTextColor = it.accentTextColor,
                                action = it.action?.let { action -> toActionModel(action, innerScreenMapper) }
                            )
                        },
                        textStyle = textStyle
                    )
                }

            is CellEntity.BulletPoint ->
                with(entity) {
                    // Bullet points carry no action, so `innerScreenMapper` is not used here.
                    // Title, description and marker text are copied as given.
                    CellModel.BulletPoint(
                        id = id,
                        title = title,
                        description = description,
                        markerText = markerText
                    )
                }

            is CellEntity.Spacer ->
                with(entity) {
                    // A spacer keeps only its id and height. The height is not converted or
                    // validated here.
                    CellModel.Spacer(
                        id = id,
                        height = height
                    )
                }
        }
}
