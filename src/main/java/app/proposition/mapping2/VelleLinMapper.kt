/*
 * Converts a loan proposition entity into the VelleLinModel that the offer screen shows, with
 * localized text looked up through ResourceManager. The section title comes from ProductTypeMapper
 * and the headline figures from KeyFeaturesMapper. The image address combines the network name
 * with the entity's gpc and lpc codes. The visibility flags and the calculator limits depend on
 * stateId and propositionType.
 */
package app.proposition.mapping2

import app.calculator.slider.BrandColors
import app.component.StringRes2 as StringRes
import ru.telvoro.talsara.infrastructure.dateformatter.DateFormatter
import app.util.ext.GeneralUtils
import java.math.BigDecimal
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.tellarex.NetworkActions
import ru.telvoro.tellarex.presentation.model.AdvantageModel
import ru.telvoro.tellarex.presentation.model.VelleLinModel
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.uiext.TextHelpers

class VelleLinMapper(
    private val resourceManager: ResourceManager,
    private val productTypeMapper: ProductTypeMapper,
    private val keyFeaturesMapper: KeyFeaturesMapper,
    private val legalLineHandler: BrandColors,
    networkActions: NetworkActions,
) : CoreMapper<VelleLinDetailsEntity, VelleLinModel> {

    /**
     * This is read once at construction, and every image address built later starts with it.
     */
    private val networkBaseUrl = networkActions.getNetworkName()

    override fun map(from: VelleLinDetailsEntity): VelleLinModel {
        // A null or empty productType falls back to the generic proposition title. A non-empty
        // code passes through ProductTypeMapper, which gives -1 for an unknown code.
        val sectionTitleResId = from.productType
            ?.takeIf { it.isNotEmpty() }
            ?.let { productTypeMapper.map(it) }
            ?: StringRes.tellarex_proposition_title
        val productName = from.loanProduct.name ?: ""
        val gpc = from.gpc
        val lpc = from.lpc
        // The result has the form <network name>/import/product/loan/loan.<gpc>.<lpc>.jpg.
        val imageUrl =
            GeneralUtils.joinStrings(networkBaseUrl, "/import/product/loan/loan.", gpc, ".", lpc)
                .append(".jpg")
                .toString()

        // Only NEW propositions get a status label; every other state leaves it null.
        val relevanceStatus = when (from.stateId) {
            PropositionState.NEW -> resourceManager.getString(StringRes.tellarex_state_new)
            else -> null
        }

        val validDate = from.dateEnd.let { DateFormatter.toDayMonth(it) }
        val validDateRange = resourceManager.getFormattedString(
            resId = StringRes.tellarex_valid_range,
            validDate
        )

        // header is preferred here, and shortDescription is used only when header is null.
        val commentToDisplay = from.header ?: from.shortDescription

        // Matches of the line-break pattern become "\n". Matches of the space pattern then become
        // a single space, and the result fills the model's commentary field.
        val deprecatedUrlShortName = TextHelpers.lineBreakRegex.value.replace(commentToDisplay, "\n")

        val deprecatedOfferShortName = TextHelpers.spaceRegex.value.replace(deprecatedUrlShortName, " ")

        // The badge always shows both fields, whichever of them the commentary picked.
        val badgeTitle = from.shortDescription
        val badgeDescription = from.header
        val keyFeatures = keyFeaturesMapper.mapKeyFeatures(from)
        // A null advantages list stays null. A missing description becomes an empty string, and a
        // missing top flag becomes false.
        val advantages = from.loanProduct.advantages
            ?.map { advantage ->
                AdvantageModel(
                    description = advantage.description ?: "",
                    isTop = advantage.top ?: false
                )
            }
        // Turns the bank's site mention in the legal line into a link
        val commentary = from.commentary
            ?.let {
                // replace changes every occurrence, so a site named twice yields two links. A null
                // commentary ends up as an empty string.
                when {
                    it.contains("bank.example") -> it.replace("bank.example", "<a href=\"https://bank.example/\">bank.example</a>")
                    else -> it
                }
            } ?: ""
        // A null creditingTerms list stays null, and a null description or value becomes an empty
        // string.
        val productTerms = from.loanProduct.creditingTerms
            ?.map {
                ProductTermModel(
                    it.description ?: "",
                    it.value ?: ""
                )
            }

        // The information dialog is offered in every state except ACCEPTED, and its title is
        // always the accept text.
        val showInformation = from.stateId != PropositionState.ACCEPTED
        val showInformationDialogTitle =
            resourceManager.getString(StringRes.tellarex_redesign_accept)
        // This is true for NEW or READ propositions whose type is anything but 1.
        val isNewRedesignProposition = from.propositionType != 1 &&
                (from.stateId == PropositionState.NEW || from.stateId == PropositionState.READ)

        // Limits are read only for propositionType 2 outside ACCEPTED, and then only from the
        // first calculationInfo entry. An empty or null list leaves limitsModel null.
        val calculationInfo = if (from.propositionType == 2 &&
            from.stateId != PropositionState.ACCEPTED
        ) {
            from.loanProduct.calculationInfo?.firstOrNull()
        } else {
            null
        }

        return VelleLinModel(
            sectionTitle = resourceManager.getString(sectionTitleResId),
            productName = productName,
            imageUrl = imageUrl,
            relevanceStatus = relevanceStatus,
            validDate = validDateRange,
            commentary = deprecatedOfferShortName,
            badgeTitle = badgeTitle,
            badgeDescription = badgeDescription,
            keyFeatures = keyFeatures,
            advantages = advantages,
            importantBanks = commentary,
            terms = productTerms,
            showInformationDialog = showInformation,
            informationDialogTitle = showInformationDialogTitle,
            isNewRedesignProposition = isNewRedesignProposition,
            limitsModel = calculationInfo?.let {
                // The amounts enter BigDecimal through their string form. maxAmount fills maxRate
                // and minAmount fills minRate, while the terms are copied unchanged.
                UiLoanCalculationView.LimitsModel(
                    maxRate = BigDecimal(it.maxAmount.toString()),
                    minRate = BigDecimal(it.minAmount.toString()),
                    minRangeTerm = it.minTerm,
                    maxRangeTerm = it.maxTerm
                )
            },
            legalLineHandler = null
        )
    }

}
