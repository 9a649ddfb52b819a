/*
 * Builds the initial state of the statement form from the client's products. The first account is
 * preselected, or the first card when there are no accounts. The language, file type, date range,
 * reason and delivery sections get fixed defaults. Chip titles come from ResourceManager, but the
 * selected chip is chosen by enum ordinal, so each chip list here must stay in the same order as
 * the enum it mirrors. StatementFileModelMapper turns a model of this type into a download
 * request.
 */
package app.certificate.mapper3

import app.certificate6.StatementCreateViewModel
import certificatecreate.StringIds
import certificatecreate.ui.formatRange
import java.time.LocalDate
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementLanguageType
import ru.telvoro.certificatecreatev2.presentation.model.StatementProducts
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager

class StatementCreateModelMapper(
    private val resourceManager: ResourceManager,
    private val clientManager: ClientManager,
) : CoreMapper<StatementProducts, StatementCreateModel> {

    override fun map(from: StatementProducts): StatementCreateModel = createModel(from)

    fun createModel(from: StatementProducts): StatementCreateModel {
        // Accounts take priority over cards; if both lists are empty, first() throws
        // NoSuchElementException.
        val defaultProduct = if (from.accounts.isNotEmpty()) from.accounts.first() else from.cards.first()

        // The index is the enum ordinal, so it selects the Russian chip only while the chips below
        // follow the order of StatementLanguageType's constants.
        val languageDefaultIndex = StatementLanguageType.RUSSIAN.ordinal
        val languages: List<StatementCreateModel.ChipModel> = listOf(
            StatementCreateModel.ChipModel(
                title = resourceManager.getString(StringIds.certificatecreatev2_russian_language)
            ),
            StatementCreateModel.ChipModel(
                title = resourceManager.getString(StringIds.certificatecreatev2_english_language)
            )
        )
        val languageChipsModel = StatementCreateModel.StatementChipsModel(
            isEnabled = true,
            isVisible = true,
            selectedIndex = languageDefaultIndex,
            value = languages
        )

        // StatementFileModelMapper maps selectedIndex back through FileType.entries, so the PDF
        // and CSV chips must stay in FileType's declaration order.
        val fileTypeDefaultIndex = FileType.PDF.ordinal
        val fileTypes = listOf(
            StatementCreateModel.ChipModel(
                title = resourceManager.getString(StringIds.certificatecreatev2_file_type_pdf)
            ),
            StatementCreateModel.ChipModel(
                title = resourceManager.getString(StringIds.certificatecreatev2_file_type_csv)
            )
        )
        val fileTypesModel = StatementCreateModel.StatementChipsModel(
            isEnabled = true,
            isVisible = true,
            selectedIndex = fileTypeDefaultIndex,
            value = fileTypes
        )

        // The default period runs from three months ago to today; minusMonths clamps the day to
        // the length of the target month when that month is shorter.
        val defaultPeriodStartDate = LocalDate.now().minusMonths(3)
        val defaultPeriodEndDate = LocalDate.now()
        val dateTitle = formatRange(
            defaultPeriodStartDate,
            defaultPeriodEndDate,
            resourceManager
        )
        // startDate and maxEndDate/endDate are set to StatementCreateViewModel.minDate and today,
        // separately from the chosen fromDate/toDate period that the title shows formatted.
        val dateRangeModel = StatementCreateModel.StatementDateRangeModel(
            title = dateTitle,
            description = resourceManager.getString(StringIds.certificatecreatev2_date_title),
            isEnabled = true,
            startDate = StatementCreateViewModel.minDate,
            fromDate = defaultPeriodStartDate,
            toDate = defaultPeriodEndDate,
            maxEndDate = LocalDate.now(),
            endDate = LocalDate.now()
        )

        // ForSelf is preselected and both account reasons are offered;
        // StatementReasonModelSelector can rebuild this section for a specific product, hiding it
        // or replacing the list.
        val defaultSelectedReason = StatementReason.ForSelf()
        val statementReasonModel = StatementCreateModel.StatementReasonModel(
            isVisible = true,
            selectedReason = defaultSelectedReason,
            reasons = listOf(
                StatementReason.ForGovernment(),
                StatementReason.ForSelf()
            )
        )

        // Delivery is offered to every client outside the private banking category.
        val deliveryModel = DeliveryModel(
            isDeliveryFlowAvailable = !clientManager.isCategoryPrivateBanking(),
            false,
        )

        return StatementCreateModel(
            from,
            selectedProduct = defaultProduct,
            languagesChipsModel = languageChipsModel,
            fileTypeChipsModel = fileTypesModel,
            dateModel = dateRangeModel,
            reasonModel = statementReasonModel,
            deliveryModel = deliveryModel
        )
    }
}
