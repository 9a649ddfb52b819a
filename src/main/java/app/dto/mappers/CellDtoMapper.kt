/*
 * Converts network cell descriptions (CellDto and its nested DTOs) into the domain CellEntity tree
 * used by the rest of the app. mapCell is the entry point: it dispatches on the DTO subtype, hands
 * shared pieces to mapLeftContent, mapRightContent and mapNavigationButton, and calls itself for
 * the children of expandable cells. Actions and validation rules are built by AppFactories rather
 * than here, and the caller's innerScreenMapper is passed along unchanged to every action
 * conversion. The mapper holds no state, so its methods can be called in any order and repeated on
 * the same input.
 */
package app.dto.mappers

import app.navigation4.AppFactories
import ru.telvoro.soldetra.data.network.dto.CellDto
import ru.telvoro.soldetra.data.network.dto.LeftContentDto
import ru.telvoro.soldetra.data.network.dto.RightContentDto
import ru.telvoro.soldetra.data.network.dto.SquircleDto
import ru.telvoro.soldetra.domain.entity.CellColorsEntity
import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.DynamicTextStyle
import ru.telvoro.soldetra.domain.entity.LeftContentEntity
import ru.telvoro.soldetra.domain.entity.RightContentEntity
import ru.telvoro.soldetra.domain.entity.SquircleEntity

/**
 * Has no fields or constructor parameters, so every result depends only on the arguments of the
 * call and one instance can be shared by any number of callers.
 */
class CellDtoMapper {

    /**
     * Copies title and description field for field, without defaults or trimming. Used by the
     * switch, checkbox, info, double-info, squircle, title and expandable branches of mapCell.
     */
    fun mapLeftContent(dto: LeftContentDto): LeftContentEntity {
        return LeftContentEntity(
            title = dto.title,
            description = dto.description
        )
    }

    /**
     * Produces only the Text and Icon right-content variants. The Switcher and Checkbox variants
     * of RightContentEntity are never created here; mapCell builds them directly from a cell's
     * boolean properties.value.
     */
    fun mapRightContent(dto: RightContentDto): RightContentEntity {
        // A returned when with no else branch must cover every RightContentDto subtype, so adding
        // a subtype stops compilation until a branch is added here. Text keeps both value and
        // subtitle, while Icon carries only the icon name.
        return when (dto) {
            is RightContentDto.Text -> RightContentEntity.Text(
                value = dto.value,
                subtitle = dto.subtitle
            )
            is RightContentDto.Icon -> RightContentEntity.Icon(
                iconName = dto.iconName
            )
        }
    }

    /**
     * Builds one CellEntity per DTO and recurses into ExpandableCell items, so a nested group
     * comes back as a tree of the same depth and order. innerScreenMapper is never invoked here;
     * it is only forwarded to AppFactories.toActionEntity and to the recursive calls. Optional
     * actions follow one rule: a null action stays null and a present one is converted, while
     * ActionButton, TalvaTra buttons and navigation buttons always convert theirs. For example, a
     * SimpleSwitchCell whose properties.value is true becomes a SimpleCell with an enabled
     * Switcher as right content, descriptionFirst false and its affects list kept.
     */
    fun mapCell(dto: CellDto, innerScreenMapper: Function1<*, *>): CellEntity {
        // A returned when with no else, so every CellDto subtype needs a branch here. The branches
        // keep different things. SimpleInfoCell and SimpleDoubleInfoCell always get an empty
        // affects list. SimpleDoubleInfoCell always has a null action and maps its right content
        // without a null check. Switch and checkbox cells force descriptionFirst to false, and
        // only info and squircle cells carry colors. RichText alignment is matched
        // case-insensitively: "Center" gives CENTER, unknown text such as "justify" falls back to
        // LEFT, and a missing alignment stays null instead of becoming LEFT.
        return when (dto) {
            is CellDto.SimpleSwitchCell -> CellEntity.SimpleCell(
                id = dto.id,
                leftContent = mapLeftContent(dto.leftContent),
                rightContent = RightContentEntity.Switcher(isEnabled = dto.properties.value),
                descriptionFirst = false,
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                affects = dto.affects
            )

            is CellDto.SimpleCheckboxCell -> CellEntity.SimpleCell(
                id = dto.id,
                leftContent = mapLeftContent(dto.leftContent),
                rightContent = RightContentEntity.Checkbox(isChecked = dto.properties.value),
                descriptionFirst = false,
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                affects = dto.affects
            )

            is CellDto.SimpleInfoCell -> CellEntity.SimpleCell(
                id = dto.id,
                leftContent = mapLeftContent(dto.leftContent),
                rightContent = dto.rightContent?.let { mapRightContent(it) },
                descriptionFirst = dto.descriptionFirst,
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                affects = emptyList(),
                colors = dto.colors?.let { colors ->
                    CellColorsEntity(
                        backgroundColor = colors.backgroundColor,
                        leftTitleColor = colors.leftTitleColor,
                        leftDescriptionColor = colors.leftDescriptionColor,
                        rightIconColor = colors.rightIconColor
                    )
                }
            )

            is CellDto.SimpleDoubleInfoCell -> CellEntity.SimpleCell(
                id = dto.id,
                leftContent = mapLeftContent(dto.leftContent),
                rightContent = mapRightContent(dto.rightContent),
                descriptionFirst = dto.descriptionFirst,
                action = null,
                affects = emptyList()
            )

            is CellDto.SquircleCell -> CellEntity.SquircleCell(
                id = dto.id,
                squircle = when (val squircle = dto.squircle) {
                    is SquircleDto.Icon -> SquircleEntity.Icon(
                        name = squircle.name,
                        color = squircle.color,
                        backgroundColor = squircle.backgroundColor
                    )

                    is SquircleDto.Text -> SquircleEntity.Text(
                        text = squircle.text,
                        color = squircle.color,
                        backgroundColor = squircle.backgroundColor
                    )
                },
                leftContent = mapLeftContent(dto.leftContent),
                rightContent = dto.rightContent?.let { mapRightContent(it) },
                descriptionFirst = dto.descriptionFirst,
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                colors = dto.colors?.let { colors ->
                    CellColorsEntity(
                        backgroundColor = colors.backgroundColor,
                        leftTitleColor = colors.leftTitleColor,
                        leftDescriptionColor = colors.leftDescriptionColor,
                        rightIconColor = colors.rightIconColor
                    )
                },
                style = dto.style?.let {
                    // Each text style string goes through DynamicTextStyle.fromValue on its own,
                    // so a missing title style leaves only that field null while the description
                    // style is still converted. When the DTO has no style block at all, the entity
                    // style is null. RichText.textStyle uses the same conversion.
                    CellEntity.SquircleCell.Style(
                        leftTitleTextStyle = it.leftTitleTextStyle
                            ?.let(DynamicTextStyle.Companion::fromValue),
                        leftDescriptionTextStyle = it.leftDescriptionTextStyle
                            ?.let(DynamicTextStyle.Companion::fromValue),
                    )
                }
            )

            is CellDto.CellTitle -> CellEntity.TitleCell(
                id = dto.id,
                leftContent = mapLeftContent(dto.leftContent)
            )

            is CellDto.InputSlider -> CellEntity.InputSlider(
                id = dto.id,
                label = dto.label,
                unitType = dto.unitType,
                value = dto.properties.value,
                min = dto.properties.min,
                max = dto.properties.max,
                step = dto.properties.step,
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                affects = dto.affects
            )

            is CellDto.ExpandableCell -> CellEntity.ExpandableCell(
                id = dto.id,
                leftContent = mapLeftContent(dto.leftContent),
                expanded = dto.expanded,
                content = dto.items.map { mapCell(it, innerScreenMapper) }
            )

            is CellDto.InputSuggestions -> CellEntity.InputSuggestions(
                id = dto.id,
                placeholder = dto.placeholder,
                cellPattern = CellEntity.InputSuggestions.CellPattern(
                    title = dto.cellPattern.title,
                    description = dto.cellPattern.description
                ),
                maxLines = dto.maxLines,
                validationRules = dto.validationRules.map { it ->
                    AppFactories.toValidationRuleEntity(it)
                },
                affects = dto.affects,
                value = dto.value,
                formattedValue = dto.formattedValue,
                dataSource = dto.dataSource?.let { dataSourceDto ->
                    CellEntity.InputSuggestions.DataSource(
                        dictionaryPath = dataSourceDto.dictionaryPath
                    )
                },
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                }
            )

            is CellDto.InputField -> CellEntity.InputField(
                id = dto.id,
                placeholder = dto.placeholder,
                value = dto.value,
                keyboardType = dto.keyboardType,
                textHelper = dto.textHelper,
                validationRules = dto.validationRules.map { validationRuleDto ->
                    AppFactories.toValidationRuleEntity(validationRuleDto)
                },
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                affects = dto.affects,
                configuration = when (val configuration = dto.configuration) {
                    is CellDto.InputField.Configuration.Text -> CellEntity.InputField.Configuration.Text(
                        maxLines = configuration.maxLines,
                        mask = configuration.mask
                    )

                    is CellDto.InputField.Configuration.Number -> CellEntity.InputField.Configuration.Number(
                        groupSeparator = configuration.groupSeparator,
                        decimalSeparator = configuration.decimalSeparator,
                        decimalScale = configuration.decimalScale,
                        prefix = configuration.prefix,
                        suffix = configuration.suffix
                    )
                }
            )

            is CellDto.InputDate -> CellEntity.InputDate(
                id = dto.id,
                placeholder = dto.placeholder,
                value = dto.value,
                displayFormat = dto.displayFormat,
                textHelper = dto.textHelper,
                validationRules = dto.validationRules.map { validationRuleDto ->
                    AppFactories.toValidationRuleEntity(validationRuleDto)
                },
                action = dto.action?.let { it ->
                    AppFactories.toActionEntity(it, innerScreenMapper)
                },
                affects = dto.affects
            )

            is CellDto.NavigationSteps -> CellEntity.NavigationSteps(
                id = dto.id,
                centerButton = dto.centerButton?.let { mapNavigationButton(it, innerScreenMapper) },
                leftButton = dto.leftButton?.let { mapNavigationButton(it, innerScreenMapper) },
                rightButton = dto.rightButton?.let { mapNavigationButton(it, innerScreenMapper) },
                primaryButton = dto.primaryButton
            )

            is CellDto.RichText -> CellEntity.RichText(
                id = dto.id,
                fullText = dto.fullText,
                fullTextColor = dto.fullTextColor,
                alignment = dto.alignment?.let { raw ->
                    when (raw.lowercase()) {
                        "left" -> CellEntity.TextAlignment.LEFT
                        "center" -> CellEntity.TextAlignment.CENTER
                        "right" -> CellEntity.TextAlignment.RIGHT
                        else -> CellEntity.TextAlignment.LEFT
                    }
                },
                verticalInsets = dto.verticalInsets,
                accents = dto.accents.map { accent ->
                    CellEntity.RichText.Accent(
                        accentText = accent.accentText,
                        accentTextColor = accent.accentTextColor,
                        action = accent.action?.let { innerAction ->
                            AppFactories.toActionEntity(innerAction, innerScreenMapper)
                        }
                    )
                },
                textStyle = dto.textStyle?.let(DynamicTextStyle.Companion::fromValue),
            )

            is CellDto.ActionButton -> CellEntity.ActionButton(
                id = dto.id,
                style = dto.style,
                text = dto.text,
                action = AppFactories.toActionEntity(dto.action, innerScreenMapper)
            )

            is CellDto.TalvaTra -> CellEntity.TalvaTra(
                id = dto.id,
                orientation = dto.orientation,
                buttons = dto.buttons.map { button ->
                    CellEntity.ActionButton(
                        id = button.id,
                        style = button.style,
                        text = button.text,
                        action = AppFactories.toActionEntity(button.action, innerScreenMapper)
                    )
                }
            )

            is CellDto.BulletPoint -> CellEntity.BulletPoint(
                id = dto.id,
                title = dto.title,
                description = dto.description,
                markerText = dto.markerText
            )

            is CellDto.Spacer -> CellEntity.Spacer(
                id = dto.id,
                height = dto.height
            )
        }
    }

    /**
     * Shared by the center, left and right buttons of NavigationSteps. mapCell calls it only for
     * buttons that are present, so it always receives a button and always converts that button's
     * action; primaryButton is copied by mapCell itself.
     */
    fun mapNavigationButton(
        buttonDto: CellDto.NavigationSteps.NavigationButton,
        innerScreenMapper: Function1<*, *>
    ): CellEntity.NavigationSteps.NavigationButton {
        // Text is copied as is, and the action is built by AppFactories with the same
        // innerScreenMapper the enclosing cell was mapped with.
        return CellEntity.NavigationSteps.NavigationButton(
            text = buttonDto.text,
            action = AppFactories.toActionEntity(buttonDto.action, innerScreenMapper)
        )
    }
}
