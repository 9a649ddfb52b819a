/*
 * Converts one input object into another, picking the conversion by the integer kind that each
 * constructor fixes, together with the one dependency that conversion needs. Every call to map
 * casts input and dependency to the types of its kind, so the constructor used must match the
 * objects passed later, or a ClassCastException follows. Kinds with no branch in the when,
 * including 13, fall through to the fund portfolio conversion after it. The companion holds the
 * helpers shared by the document-recognition and calculator conversions.
 */
package app.address2

import app.calculator.params.ArithmeticOperator
import app.calculator.params.CalculatorInitialParamsEntity
import app.calculator.params.DefaultSingleton
import app.calculator.params.ExpressionEntity
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.talsara.infrastructure.dateformatter.DateFormatter
import util.LazyFactory
import app.util2.ListFormatter
import app.logging.DomainMapper
import money.asMoney
import app.openloan.res.OpenLoanStringIds
import app.helpers.ProductFeatureMapper
import textcase.capitalized
import textutil.isNotEmptyString
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.fund.FundSharesAmount
import ru.telvoro.businessmodel.cylafen.fund.details.FundPortfolioEntity
import ru.telvoro.businessmodel.cylafen.fund.details.InvestmentAccountEntity
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.businessmodel.recognize.RecognitionResultFieldData
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.quabebex.domain.entity.QuabeBexCategoryEntity
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.velbezo.domain.entity.VelbeZoProgramEntity
import ru.telvoro.velbezo.domain.entity.ProductIdEntity
import ru.telvoro.velbezo.presentation.model.BaseVelbeZoProgramModel
import ru.telvoro.velbezo.presentation.model.VelbeZoProgramModel
import ru.telvoro.velbezo.presentation.model.ProductIdModel
import ru.telvoro.talsara.domain.entity.isBookingSuccessful
import ru.telvoro.talsara.domain.entity.DigitalProfileEntity
import ru.telvoro.talsara.domain.entity.UserDataEntity
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository
import ru.telvoro.talsara.infrastructure.exception.DocNotFullyRecognizedException
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.mellalio.ConfigActions
import ru.telvoro.mellalio.data.network.dto.MellaLioResponseDto
import ru.telvoro.mellalio.domain.entity.MellaLioEntity
import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity
import ru.telvoro.torravan.data.network.dto.fund.details.FundPortfolioDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyAnswerEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel
import ru.telvoro.stories.domain.entity.OnboardingStoryEntity
import ru.telvoro.stories.presentation.mapper.PageModelMapper
import ru.telvoro.stories.presentation.model.PageModel
import ru.telvoro.stories.presentation.model.PagerStoryModel
import ru.telvoro.talnenor.data.network.dto.ActivePushDeviceDto
import ru.telvoro.talnenor.domain.entity.ActivePushDeviceEntity
import ru.telvoro.bralelor.domain.entity.BankEntity
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel
import ru.telvoro.ui.view.openproduct.ProductCodeModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// [kind] selects the mapping done in [map]; [dependency] holds what that mapping needs.
class MultiMapper private constructor(private val kind: Int, private val dependency: Any) : CoreMapper<Any?, Any?> {

    /**
     * The base URL is prefixed to bank logo paths in kind 9.
     */
    constructor(baseUrl: String) : this(9, baseUrl)

    /**
     * Kind 6 uses this mapper to turn only the first page of each story.
     */
    constructor(pageMapper: PageModelMapper) : this(6, pageMapper)

    /**
     * Kind 3 asks these actions whether the erid-related fields may be passed on.
     */
    constructor(configActions: ConfigActions) : this(3, configActions)

    // Mappings that build their own dependency.
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 7 never reads its dependency, so the divider array only fills the slot.
            7 -> nameDividers
            // Kind 10 parses push device timestamps with this date-time pattern.
            10 -> DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            else -> LazyFactory.create { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
        }
    )

    /**
     * Kind 1 uses this mapper for every entry of a program's terms.
     */
    constructor(mapper: DomainMapper) : this(1, mapper)

    /**
     * The Byte marker's value is not kept; its type only picks this overload over the
     * single-mapper one, giving kind 2.
     */
    constructor(mapper: DomainMapper, marker: Byte) : this(2, mapper)

    /**
     * Kind 5 turns each of the three features through this mapper.
     */
    constructor(featureMapper: ProductFeatureMapper) : this(5, featureMapper)

    /**
     * The Char marker's value is not kept; its type only picks this overload, giving kind 4 for
     * survey answers.
     */
    constructor(answerMapper: DomainMapper, marker: Char) : this(4, answerMapper)

    /**
     * Kind 8 turns each category offer through this mapper.
     */
    constructor(offersMapper: ScreenModelMapper) : this(8, offersMapper)

    /**
     * Kind 13 has no branch in map, so it reaches the fund portfolio code, which needs this
     * currency.
     */
    constructor(currency: Currency) : this(13, currency)

    /**
     * Only the repository is stored for kind 12; the date formatter is not kept.
     */
    constructor(deliveryInfoRepository: DeliveryInfoRepository, dateFormatter: DateFormatter) :
        this(12, deliveryInfoRepository)

    /**
     * Kind 11 reads the currency symbol from these params.
     */
    constructor(calculatorInitialParams: CalculatorInitialParamsEntity) : this(11, calculatorInitialParams)

    /**
     * Dispatches on kind; each branch returns, and only kinds without a branch reach the fund
     * portfolio code at the end.
     */
    override fun map(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast is unchecked because of erasure; the pattern inside the Lazy is built
                // on first access, and both dates below share it.
                val value = dependency as Lazy<DateTimeFormatter>
                val digitalProfile = input as DigitalProfileEntity
                val firstName = digitalProfile.name.orEmpty()
                val lastName = digitalProfile.surname.orEmpty()
                val middleName = digitalProfile.patronymic.orEmpty()
                val dateOfBirth = digitalProfile.birthDate?.format(value.value).orEmpty()
                val placeOfBirth = digitalProfile.birthPlace.orEmpty()
                val docSeries = digitalProfile.series.orEmpty()
                val docNumber = digitalProfile.number.orEmpty()
                val docIssueDate = digitalProfile.issueDate?.format(value.value).orEmpty()
                // A code that already has a hyphen is kept; otherwise a hyphen goes after the
                // third character, so "770001" becomes "770-001". Such a code needs at least three
                // characters, or subSequence throws.
                val issuerCode = digitalProfile.departmentCode?.takeIf { it.contains("-") } ?: run {
                    val departmentCode = digitalProfile.departmentCode
                    if (departmentCode != null) {
                        "${departmentCode.subSequence(0, 3)}-${departmentCode.subSequence(3, departmentCode.length)}"
                    } else {
                        null
                    }
                }.orEmpty()
                val issuerText = digitalProfile.issuedBy.orEmpty()
                val gender = digitalProfile.gender.orEmpty()

                return UserDataEntity(
                    firstName = firstName,
                    lastName = lastName,
                    patronymic = middleName,
                    dateOfBirth = dateOfBirth,
                    placeOfBirth = placeOfBirth,
                    docSeries = docSeries,
                    docNumber = docNumber,
                    docIssueDate = docIssueDate,
                    issuerCode = issuerCode,
                    issuerText = issuerText,
                    gender = gender
                )
            }
            // The terms list keeps its order and length, one model per term.
            1 -> {
                val value = dependency as DomainMapper
                val velbeZoProgram = input as VelbeZoProgramEntity
                return VelbeZoProgramModel(
                    cost = velbeZoProgram.monthCost,
                    description = velbeZoProgram.name,
                    coverAmount = velbeZoProgram.coverAmount,
                    terms = velbeZoProgram.terms.map {
                        // If the nested mapper returns null, requireNotNull throws
                        // IllegalArgumentException and the whole program fails to map.
                        requireNotNull(value.map(it)) as BaseVelbeZoProgramModel
                    },
                    isChecked = velbeZoProgram.isMarked
                )
            }
            2 -> {
                val value = dependency as DomainMapper
                return ProductIdModel(
                    productCode = value.map((input as ProductIdEntity).productCode) as ProductCodeModel
                )
            }
            3 -> {
                val value = dependency as ConfigActions
                val response = input as MellaLioResponseDto
                // The flag is read once per call, so all three erid-related fields follow the same
                // answer.
                val isEridEnabled = value.isEnabled()
                // With no bottom sheet in the response, the result is null.
                return response.bottomSheet?.let { mellaLioDto ->
                    MellaLioEntity(
                        bottomSheetId = mellaLioDto.bottomSheetId,
                        offerType = mellaLioDto.offerType,
                        productType = mellaLioDto.productType,
                        templateName = mellaLioDto.templateName,
                        gpc = mellaLioDto.gpc,
                        lpc = mellaLioDto.lpc,
                        title = mellaLioDto.title,
                        subtitle = mellaLioDto.subtitle,
                        mellaLioDto.dsThemeBackground,
                        null,
                        null,
                        lightThemeImageUrl = mellaLioDto.lightThemeImageUrl,
                        darkThemeImageUrl = mellaLioDto.darkThemeImageUrl,
                        link = mellaLioDto.link,
                        closable = mellaLioDto.closable,
                        buttonText = mellaLioDto.buttonText,
                        priority = mellaLioDto.priority,
                        productCode = mellaLioDto.productCode,
                        propositionId = mellaLioDto.propositionId,
                        bonusId = mellaLioDto.bonusId,
                        bonusCode = mellaLioDto.bonusCode,
                        displayedErid = mellaLioDto.displayedErid.takeIf { isEridEnabled },
                        erid = mellaLioDto.erid.takeIf { isEridEnabled },
                        clientName = mellaLioDto.clientName.takeIf { isEridEnabled }
                    )
                }
            }
            4 -> {
                val value = dependency as DomainMapper
                // Input must be a Pair of the question and its answers; the answers keep their
                // order in the resulting ListFormatter.
                val (first, list) = input as Pair<SurveyQuestionEntity, List<SurveyAnswerEntity>>
                return QuestionModel(
                    id = first.id,
                    title = first.title,
                    subtitle = first.subtitle,
                    answers = ListFormatter(list.map { value.map(it) as SurveyAnswerModel })
                )
            }
            5 -> {
                val value = dependency as ProductFeatureMapper
                val openVelleLin = input as OpenVelleLinEntity
                // gpc and lpc are copied into a new ProductCodeModel, and disclaimer and condition
                // are always null here.
                return ProductPropositionModel(
                    productCode = ProductCodeModel(
                        gpc = openVelleLin.code.gpc,
                        lpc = openVelleLin.code.lpc,
                    ),
                    title = openVelleLin.title,
                    description = openVelleLin.description,
                    feature1 = value.toFeatureModel(openVelleLin.feature1),
                    feature2 = value.toFeatureModel(openVelleLin.feature2),
                    feature3 = value.toFeatureModel(openVelleLin.feature3),
                    imageUrl = openVelleLin.imageUrl,
                    disclaimer = null,
                    condition = null,
                    mark = if (openVelleLin.hasSpecialMark) {
                        // The mark is a string resource id, set only when the special-mark flag is
                        // true.
                        OpenLoanStringIds.openloan_special_offer
                    } else {
                        null
                    }
                )
            }
            9 -> {
                val value = dependency as String
                val bankEntity = input as BankEntity
                return AllowedBanksModel(
                    bankId = bankEntity.bankId,
                    nameEn = bankEntity.nameEn,
                    nameRu = bankEntity.nameRu,
                    url = bankEntity.logo?.let { "$value/import$it" }.orEmpty()
                )
            }
            10 -> {
                val value = dependency as DateTimeFormatter
                val activePushDeviceDto = input as ActivePushDeviceDto
                return ActivePushDeviceEntity(
                    platform = activePushDeviceDto.platform,
                    deviceName = activePushDeviceDto.deviceName,
                    timestamp = activePushDeviceDto.timestamp.let {
                        // LocalDate.parse keeps only the date of the parsed date-time, and a text
                        // that does not fit the pattern throws DateTimeParseException.
                        LocalDate.parse(it, value)
                    } ?: LocalDate.now(),
                    token = activePushDeviceDto.token
                )
            }
            11 -> {
                val value = dependency as CalculatorInitialParamsEntity
                // with(value) makes currencySymbol below come from the calculator params.
                return with(value) {
                    when (val expression = input as ExpressionEntity) {
                        // An expression equal to one with both operands empty and the default
                        // operator gives an empty string, with no currency suffix.
                        ExpressionEntity("", DefaultSingleton, "") -> ""
                        else -> {
                            with(expression) {
                                val leftOperandFormatted = leftOperand.formatAmount()
                                // Each operator is shown as one symbol; the default operator gives
                                // no symbol, and any other operator throws
                                // NoWhenBranchMatchedException.
                                val operatorString = when (operator) {
                                    ArithmeticOperator.Divide -> "÷"
                                    DefaultSingleton -> ""
                                    ArithmeticOperator.Noop -> "="
                                    ArithmeticOperator.Subtract -> "-"
                                    ArithmeticOperator.Multiply -> "×"
                                    ArithmeticOperator.Add -> "+"
                                    else -> throw NoWhenBranchMatchedException()
                                }.let { if (it.isNotEmpty()) " $it" else it }
                                val rightOperandFormatted =
                                    rightOperand.formatAmount().let { if (it.isNotEmpty()) " $it" else it }
                                // The suffix is added whenever an operand or operator is set, even
                                // when the right operand is empty.
                                val currencySuffix = " $currencySymbol"
                                "$leftOperandFormatted$operatorString$rightOperandFormatted$currencySuffix"
                            }
                        }
                    }
                }
            }
            12 -> {
                val value = dependency as DeliveryInfoRepository
                val personalDataModel = input as PersonalDataModel
                return UserRegistrationDetailsEntity(
                    firstName = personalDataModel.name,
                    lastName = personalDataModel.surname,
                    middleName = personalDataModel.patronymic,
                    dateOfBirth = personalDataModel.dateOfBirth?.let { date ->
                        val parsedDate = try {
                            SimpleDateFormat(
                                "dd.MM.yyyy",
                                Locale.ROOT
                            ).apply {
                                // With leniency off, out-of-range values such as "32.01.2000"
                                // throw ParseException instead of rolling over into the next
                                // month.
                                this.isLenient = false
                            }.parse(date)
                        } catch (e: ParseException) {
                            // A parse failure gives null, so the field becomes empty instead of
                            // failing the mapping.
                            null
                        }
                        parsedDate?.let { date ->
                            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply {
                                this.isLenient = false
                            }.format(date)
                        }
                    } ?: "",
                    email = personalDataModel.userEmail,
                    isEmailConfirmed = value.getDeliveryInfo().isBookingSuccessful()
                )
            }
            6 -> {
                val value = dependency as PageModelMapper
                // Each story keeps the entity's page count, yet the model holds just one page,
                // mapped from the first page.
                return ((input as List<OnboardingStoryEntity>).map {
                    PagerStoryModel(
                        id = it.id,
                        pageCount = it.pagesCount,
                        pages = listOf(
                            (value.map(it.firstPage) as PageModel)
                        ),
                        analyticsDescriptor = null
                    )
                })
            }
            7 -> {
                val value = input as RecognitionResultData

                // The plain key wins over its _mrz variant whenever it is present; a present but
                // empty plain value does not fall back to _mrz and throws.
                val series = (value.data["series"] ?: value.data["series_mrz"]).requireValue()
                val number = (value.data["number"] ?: value.data["number_mrz"]).requireValue()
                val docIssueDate =
                    (value.data["issue_date"] ?: value.data["issue_date_mrz"]).requireValue()
                val issuerCode = (value.data["authority_code"] ?: value.data["authority_code_mrz"]).requireValue()
                // Each required field throws DocNotFullyRecognizedException when it is missing or
                // empty, so one gap fails the whole document.
                val issuerText = value.data["authority"].requireValue()

                val firstName = convertName((value.data["name"]).requireValue())
                val lastName = convertName((value.data["surname"]).requireValue())

                // The patronymic is optional: missing gives an empty string, and only a non-empty
                // value goes through convertName.
                var patronymic = value.data["patronymic"]?.value ?: ""
                if (patronymic.isNotEmpty()) {
                    patronymic = convertName(patronymic)
                }
                val dateOfBirth = (value.data["birthdate"]).requireValue()
                val placeOfBirth = (value.data["birthplace"]).requireValue()
                val gender = (value.data["gender"]).requireValue()

                return UserDataEntity(
                    firstName = firstName,
                    lastName = lastName,
                    patronymic = patronymic,
                    dateOfBirth = dateOfBirth,
                    placeOfBirth = placeOfBirth,
                    docSeries = series,
                    docNumber = number,
                    docIssueDate = docIssueDate,
                    issuerCode = issuerCode,
                    issuerText = issuerText,
                    gender = gender
                )
            }
            8 -> {
                val value = dependency as ScreenModelMapper
                val quabeBexCategory = input as QuabeBexCategoryEntity
                // offerCount always equals the size of the list mapped below.
                return CategoryModel(
                    categoryId = quabeBexCategory.categoryId,
                    category = quabeBexCategory.category,
                    offerCount = quabeBexCategory.offers.size,
                    offers = quabeBexCategory.offers.map { value.map(it) as OfferModel },
                    icon = ViennaIconName(
                        quabeBexCategory.icon ?: "Actions.grid"
                    ),
                    iconColor = ViennaColorName(quabeBexCategory.color ?: ""),
                    imageBackgroundColor = ViennaColorName(
                        quabeBexCategory.backgroundColor
                            ?: "backgroundAltTertiary"
                    ),
                    analyticsDescriptor = null
                )
            }
        }
        // Reached by kind 13 and by any kind not handled above; the dependency must be a Currency
        // here.
        val value = dependency as Currency
        val fundPortfolioDto = input as FundPortfolioDto
        return fundPortfolioDto.run {
            // The three sums become money in the stored currency; the share percentage and profit
            // percent are copied as they are.
            FundPortfolioEntity(
                accounts = accounts.map {
                    InvestmentAccountEntity(
                        id = it.id,
                        name = it.name,
                        backedAmount = it.shareLeft,
                        dogNumber = it.docNumber,
                        dateOpened = it.createAt
                    )
                },
                portfolioCost = allCost.asMoney(value),
                initialInvestment = initialInvestment.asMoney(value),
                profitMoney = profitMoney.asMoney(value),
                profitMoneyPercent = profitMoneyPercent,
                backedInstrumentsAmount = FundSharesAmount.valueOf(shareLeft),
                directionPercent = sharePercent
            )
        }
    }

    private companion object {
        /**
         * Null field data, a null value and an empty value all throw the same exception; otherwise
         * the value comes back unchanged.
         */
        fun RecognitionResultFieldData?.requireValue(): String = this?.value?.takeIf { it.isNotEmpty() }
            ?: throw DocNotFullyRecognizedException

        /**
         * Array order matters: convertName picks the first divider found, checking a space before
         * a hyphen.
         */
        private val nameDividers = arrayOf(" ", "-")

        /**
         * Splits on both dividers, converts each piece on its own, and joins them with the divider
         * found first. So "petrov-sidorov" keeps its hyphen, but "ivan petrov-sidorov" is joined
         * back with spaces only, because the space is found first.
         */
        private fun convertName(name: String): String {
            val trimmedName = name.trim()

            val str = nameDividers.firstOrNull {
                trimmedName.contains(it)
            }

            if (str != null) {
                return trimmedName.split(*nameDividers)
                    .joinToString(separator = str) { name -> convertName(name) }

            } else {
                // A single word is lowercased and then passed to capitalized.
                return trimmedName.lowercase().capitalized()
            }
        }

        private fun String.formatAmount(): String {
            // Returns empty when isNotEmptyString reports false, so an unset operand adds nothing
            // to the expression.
            if (!isNotEmptyString()) return ""

            var formattedValue = ""

            split(".").let { operandParts ->
                val leftOperandPart = operandParts[0]
                // The integer part goes through BigDecimal, so text that is not a number throws
                // NumberFormatException.
                formattedValue += NumberFormats.format(NumberFormats.toAmount(BigDecimal(leftOperandPart)))

                if (operandParts.size > 1) {
                    // The fraction is copied verbatim after a comma, so "1500.25" gives the
                    // formatted 1500 plus ",25". Parts after a second dot are dropped.
                    formattedValue += ",${operandParts[1]}"
                }
            }

            return formattedValue
        }
    }
}
