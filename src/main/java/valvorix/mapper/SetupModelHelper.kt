/*
 * Converts the domain state of the installment setup screen into UI component models: the option
 * details card, account selection lists, the benefits cell and sheet, the amount input and the
 * period chips. The methods do not depend on each other. Each one reads only its arguments plus
 * the injected resourceManager and accountSelectionMapper, so ValvoRixContentMapper can call them
 * in any order for each screen field. The amount input and period methods take SimpleLce values.
 * They return loading models while data is loading and throw InternalBusinessLogicException when
 * the data they need has failed.
 */
package valvorix.mapper

import app.qualetra.QualeTraStringIds
import app.resources8.ViennaIconIds
import app.elneto.IconMapRegistry
import installment.benefit.BenefitsMapperImpl
import java.math.BigDecimal
import ru.telvoro.ccinstallmentv2.domain.entity.BenefitsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity.OptionDetailsBusinessState
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity
import ru.telvoro.ccinstallmentv2.domain.exception.InternalBusinessLogicException
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.SetupModelHelperMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.accountselection.AccountSelectionCellMapper
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AmountInputModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodChipsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodOptionsState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.uiext.NumberFormats

class SetupModelHelper(
    private val resourceManager: ResourceManager,
    benefitsMapper: BenefitsMapperImpl,
    private val accountSelectionMapper: AccountSelectionCellMapper
) : SetupModelHelperMapper {

    /**
     * Maps the three business states one to one: Loading stays Loading, Empty hides the card, and
     * Content becomes a visible card.
     */
    override fun toOptionDetails(from: OptionDetailsBusinessState): OptionDetailsState {
        return when (from) {
            is OptionDetailsBusinessState.Loading -> OptionDetailsState.Loading

            is OptionDetailsBusinessState.Empty -> OptionDetailsState.Hidden

            is OptionDetailsBusinessState.Content -> {
                // The two mandatory info rows come from the first and second entries of mainInfo.
                // The tappable extra block and its bottom sheet are built only when optionalInfo
                // is present. Otherwise additionalInfo is null.
                val optionDetails = from.optionDetails

                OptionDetailsState.Visible(
                    optionDetails = OptionDetailsCardModel(
                        mainTitle = optionDetails.mainTitle,
                        subTitle = optionDetails.subtitle,
                        firstInfo = OptionDetailsCardModel.InfoModel(
                            title = optionDetails.mainInfo.first.title,
                            benefit = optionDetails.mainInfo.first.text
                        ),
                        secondInfo = OptionDetailsCardModel.InfoModel(
                            title = optionDetails.mainInfo.second.title,
                            benefit = optionDetails.mainInfo.second.text
                        ),
                        additionalInfo = optionDetails.optionalInfo?.let { optionalInfo ->
                            OptionDetailsCardModel.AdditionalInfoModel(
                                benefitActionText = optionalInfo.actionText,
                                bottomSheetModel = OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel(
                                    title = optionalInfo.info.title,
                                    subtitle = optionalInfo.info.description,
                                    confirmText = optionalInfo.info.confirmText
                                )
                            )
                        },
                    )
                )
            }
        }
    }

    /**
     * Adds nothing of its own and passes both arguments to accountSelectionMapper, so the credit
     * and debit lists differ only by selectionType.
     */
    override fun toAccountSelection(selectionType: AccountType, entity: TransferAccountsEntity): AccountSelectionModel {
        return accountSelectionMapper.toCell(selectionType = selectionType, transferAccounts = entity)
    }

    /**
     * The title cell always uses the info-ring icon. In the sheet, entity.group becomes the
     * heading and entity.title is repeated as the subtitle.
     */
    override fun toBenefits(entity: BenefitsEntity): BenefitsModel {
        return BenefitsModel(
            titleCell = BenefitsModel.TitleCellModel(
                text = entity.title,
                icon = ViennaIconIds.vienna_icon_info_ring
            ),
            bottomSheet = BenefitsModel.BottomSheetModel(
                title = entity.group,
                subtitle = entity.title,
                bottomSheetButtonText = entity.buttonText,
                bullets = entity.bullets.map {
                    // Bullet images are looked up in the shared icon map. An image key missing
                    // from the map falls back to the logo icon instead of failing.
                    BenefitsModel.BulletModel(
                        icon = IconMapRegistry.iconMap().getOrDefault(it.image, ViennaIconIds.vienna_icon_logo),
                        text = it.text,
                    )
                }
            )
        )
    }

    /**
     * The checks run in a fixed order: loading, error, missing amount, below minimum, above
     * maximum, non-zero fee, then the default range hint. Only the minimum and maximum cases set
     * the error flag to true.
     */
    override fun toAmountInput(decimal: BigDecimal?, option: SimpleLce<*>): AmountInputModel {
        // Read before any branch, because every returned model carries the same placeholder,
        // including the loading one.
        val placeholder = resourceManager.getString(QualeTraStringIds.ccinstallmentv2_setup_input_placeholder)
        // While the option is loading, the typed amount is kept and only the hint changes to the
        // loading text, so the input does not clear.
        if (option.isLoading())
            return AmountInputModel(
                decimal,
                false,
                resourceManager.getString(QualeTraStringIds.ccinstallmentv2_setup_input_loading),
                placeholder
            )

        // An errored option has no limits to validate against, so mapping stops here instead of
        // producing an input model.
        if (option.isError())
            throw InternalBusinessLogicException(null)

        // This shadows the parameter. From here on, option is the loaded OptionsEntity.Option, and
        // a value of any other type throws ClassCastException.
        val option = option.value as OptionsEntity.Option

        val minAmount = option.minAmount
        val maxAmount = option.maxAmount
        val fee = option.feeRate

        // With nothing entered, the hint shows the allowed range and no error is flagged.
        if (decimal == null)
            return AmountInputModel(
                null,
                false,
                resourceManager.getFormattedString(
                    QualeTraStringIds.ccinstallmentv2_setup_amount_range,
                    NumberFormats.formatAmountDefault(null, minAmount, 3, false),
                    NumberFormats.formatAmountDefault(null, maxAmount, 3, false)
                ),
                placeholder
            )

        // BigDecimal comparison ignores scale, so the bounds are inclusive. With min 1000 and max
        // 50000, an input of 1000.00 passes, while 999 is flagged with the minimum hint.
        if (decimal < minAmount)
            return AmountInputModel(
                decimal,
                true,
                resourceManager.getFormattedString(
                    QualeTraStringIds.ccinstallmentv2_minimum_input_value_hint,
                    NumberFormats.formatAmountDefault(null, minAmount, 3, false),
                ),
                placeholder
            )

        // Continuing the example, 50000 passes and 50001 shows the maximum hint with the error
        // flag set.
        if (decimal > maxAmount)
            return AmountInputModel(
                decimal,
                true,
                resourceManager.getFormattedString(
                    QualeTraStringIds.ccinstallmentv2_maximum_input_value_hint,
                    NumberFormats.formatAmountDefault(null, maxAmount, 3, false),
                ),
                placeholder
            )

        // The fee hint is reached only for an in-range amount, so it never replaces a range error.
        // A fee of exactly zero falls through to the range hint.
        if (fee > BigDecimal.ZERO)
            return AmountInputModel(
                decimal,
                false,
                resourceManager.getFormattedString(
                    QualeTraStringIds.ccinstallmentv2_fee_hint,
                    NumberFormats.formatAmountDefault(null, fee, 3, false)
                ),
                placeholder
            )

        // An in-range amount with no fee shows the same range text as the empty-input case, but it
        // keeps the typed value.
        return AmountInputModel(
            decimal,
            false,
            resourceManager.getFormattedString(
                QualeTraStringIds.ccinstallmentv2_setup_amount_range,
                NumberFormats.formatAmountDefault(null, minAmount, 3, false),
                NumberFormats.formatAmountDefault(null, maxAmount, 3, false)
            ),
            placeholder
        )
    }

    /**
     * The chips list comes from options, and the highlighted chip comes from selectedOption.
     */
    override fun toPeriodOptions(options: SimpleLce<*>, selectedOption: SimpleLce<*>): PeriodOptionsState {
        // Loading wins over failure. If options are loading while the selected option has errored,
        // the result is still Loading, not an exception.
        if (options.isLoading() || selectedOption.isLoading())
            return PeriodOptionsState.Loading

        // Once neither input is loading, both must hold data. Any error on either side throws.
        if (!selectedOption.isData() || !options.isData())
            throw InternalBusinessLogicException(null)

        // The list is cast without a check, so elements that are not OptionsEntity.Option fail
        // only when the map below touches them.
        val periods = options.value() as Iterable<OptionsEntity.Option>

        return PeriodOptionsState.Content(
            model = PeriodChipsModel(
                periods.map {
                    // One chip per option, in the order the list gives them. The chip's key is the
                    // period itself, and its label is the period inserted into the months string.
                    PeriodChipsModel.PeriodChipModel(
                        option = it.period,
                        text = resourceManager.getFormattedString(
                            QualeTraStringIds.ccinstallmentv2_period_months,
                            it.period
                        )
                    )
                },
                (selectedOption.value() as OptionsEntity.Option).period,
                null
            )
        )
    }
}
