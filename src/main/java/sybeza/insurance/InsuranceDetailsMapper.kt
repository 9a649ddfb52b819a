/*
 * Builds one details model per insurance condition entry: a list of icon rows plus an optional
 * pay-button label. Rows come in a fixed order: prolongation date (only when a date exists),
 * contract number, insurer, benefit info, scheduled payment, and prolongation rules. The two
 * clickable rows carry the entry's list index in their event. The title and payment row appear
 * only when there are at least two entries, and all texts come from the resource manager.
 */
package sybeza.insurance

import app.capture.formatDateLong
import app.capture.parseIsoDate
import app.ui.compose19.orZero
import theme.ColorTokens
import app.resources11.StringResources
import sybeza.resources.SybeZaPlurals
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceConditionModel
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceDetailsModel
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceEvent
import ru.telvoro.uiext.formatAmount

internal class InsuranceDetailsMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<List<MortgageInsuranceEntity.InsuranceConditions>, List<InsuranceDetailsModel>> {
    override fun map(from: List<MortgageInsuranceEntity.InsuranceConditions>): List<InsuranceDetailsModel> {
        // With a single entry the title is empty and the payment row is left out, but the button
        // label is still set when a payment exists.
        val hasSeveralConditions = from.size > 1

        // The payment is formatted once per entry and reused for the payment row and the button
        // label; it is null when scheduledPayment is null.
        return from.mapIndexed { index, conditions ->
            val scheduledPaymentFormatted =
                conditions.scheduledPayment?.let { formatAmount(null, it, 3, false) }

            InsuranceDetailsModel(
                title = if (hasSeveralConditions) {
                    conditions.type
                } else ""
                    ,
                conditions = buildList {
                    // The date row is skipped entirely when prolongationDate is null; the day
                    // counts only shape its secondary text and icon colour.
                    conditions.prolongationDate?.let { date ->
                        val daysTillProlongation = conditions.daysTillProlongation?.toInt()
                        val daysAfterProlongation = conditions.daysAfterProlongation?.toInt()

                        // The pair's first value is the phrase passed as contentText, and the
                        // second is the icon colour. Days-till wins when both counts exist, and
                        // neither yields null for both.
                        val (contentColor, leadingIconColor) = when {
                            daysTillProlongation != null -> {
                                val localRemainDate = daysTillProlongation
                                // A count of exactly 1 uses the singular string; any other count,
                                // such as 5, goes through the plural resource with the count as
                                // its format argument.
                                var remainDate = if (localRemainDate == 1) {
                                    resourceManager.getString(SybeZaStringIds.sybeza_till_day_one)
                                } else {
                                    resourceManager.formatStringRange(
                                        arrayOf<Any>(localRemainDate),
                                        SybeZaPlurals.sybeza_plurals_till_day,
                                        localRemainDate
                                    )
                                }

                                // When days-till is 0 and days-after, through orZero, is also 0,
                                // the phrase becomes the lowercased "today" string instead of the
                                // plural form.
                                if (localRemainDate == 0 &&
                                    daysAfterProlongation.orZero() == 0
                                ) {
                                    remainDate =
                                        resourceManager.getString(StringResources.today)
                                            .lowercase()
                                }

                                // The days-till phrase is paired with the accent colour.
                                resourceManager.getFormattedString(
                                    SybeZaStringIds.sybeza_insurance_days_till_prolongation,
                                    remainDate
                                ) to ColorTokens.text_accent
                            }

                            // Reached only when days-till is null.
                            daysAfterProlongation != null -> {
                                val localAfterProlongation = daysAfterProlongation
                                val afterProlongation = if (localAfterProlongation == 1) {
                                    resourceManager.getString(SybeZaStringIds.sybeza_after_day_one)
                                } else {
                                    resourceManager.formatStringRange(
                                        arrayOf<Any>(localAfterProlongation),
                                        SybeZaPlurals.sybeza_plurals_after_day,
                                        localAfterProlongation
                                    )
                                }

                                // The days-after phrase is paired with the success colour.
                                resourceManager.getFormattedString(
                                    SybeZaStringIds.sybeza_insurance_days_after_prolongation,
                                    afterProlongation
                                ) to ColorTokens.text_success
                            }

                            else -> null to null
                        }

                        // The main text wraps the ISO prolongation date, parsed and then formatted
                        // in long form.
                        add(
                            InsuranceConditionModel(
                                leadingIcon = ViennaIconIds.vienna_icon_calendar,
                                mainText = resourceManager.getFormattedString(
                                    SybeZaStringIds.sybeza_insurance_prolongation_date,
                                    date.parseIsoDate().formatDateLong()
                                ),
                                contentText = contentColor,
                                leadIconColor = leadingIconColor,
                            )
                        )
                    }

                    // The contract and insurer rows are always added; a null value gives empty
                    // text.
                    add(
                        InsuranceConditionModel(
                            leadingIcon = ViennaIconIds.vienna_icon_doc_nmb,
                            mainText = conditions.contractNumber.orEmpty(),
                            contentText = resourceManager.getString(SybeZaStringIds.sybeza_insurance_contract_number),
                        )
                    )

                    add(
                        InsuranceConditionModel(
                            leadingIcon = ViennaIconIds.vienna_icon_branch_bank_,
                            mainText = conditions.insuranceCompany.orEmpty(),
                        )
                    )

                    // The entry index lets the click be traced back to this entry.
                    add(
                        InsuranceConditionModel(
                            leadingIcon = ViennaIconIds.vienna_icon_info_ring,
                            mainText = resourceManager.getString(SybeZaStringIds.sybeza_insurance_what_benefit),
                            insuranceEvent = InsuranceEvent.MoreInfoInsuranceClick(index)
                        )
                    )

                    // Needs both several entries and a non-null payment, so the empty-string
                    // fallback below is not used here.
                    if (hasSeveralConditions && conditions.scheduledPayment != null) {
                        add(
                            InsuranceConditionModel(
                                leadingIcon = ViennaIconIds.vienna_icon_to_pay,
                                mainText = scheduledPaymentFormatted.orEmpty(),
                                contentText = resourceManager.getString(SybeZaStringIds.sybeza_insurance_payment_condtion)
                            )
                        )
                    }

                    // The prolongation-rules row is always last and also carries the entry index.
                    add(
                        InsuranceConditionModel(
                            leadingIcon = ViennaIconIds.vienna_icon_retry_1progressloading,
                            mainText = resourceManager.getString(SybeZaStringIds.sybeza_insurance_prolongation_condition),
                            insuranceEvent = InsuranceEvent.ProlongationRulesClick(index)
                        )
                    )
                },
                buttonLabel = scheduledPaymentFormatted?.let {
                    // The label embeds the same formatted amount; without a scheduled payment the
                    // label is null.
                    resourceManager.getFormattedString(SybeZaStringIds.sybeza_insurance_payment_button, it)
                }
            )
        }
    }

}
