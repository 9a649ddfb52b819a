/*
 * Checks a GarsaRoFormModel section by section and returns a copy with its error flags and
 * description errors set. getValidateForm stores the input in the shared form field, then runs the
 * sales, services and production checks in that order, each replacing form with a copied model
 * through updateForm. A section is checked only when its switch is on; when it is off, its
 * selection flag becomes false and its description gets withError(null).
 */
package ru.telvoro.lanroria.presentation.model.garsaro

import app.lanroria.LanroRiaStrings

object GarsaRoFormModelValidator {
    /**
     * Working copy shared by all checks and overwritten on each call; getValidateForm must set it
     * before any check reads it, or the lateinit access throws.
     */
    private lateinit var form: GarsaRoFormModel

    /** Validates the sales, services and production sections and returns the updated model. */
    fun getValidateForm(
        formModel: GarsaRoFormModel
    ): GarsaRoFormModel {
        form = formModel
        validateSales()
        validateServices()
        validateProductions()
        return form
    }

    private fun updateForm(block: GarsaRoFormModel.() -> GarsaRoFormModel) {
        // Applies the copy block to the current form and stores the result, so each later check
        // sees the changes made by earlier ones.
        form = form.block()
    }

    private fun validateSales() {
        if (form.salesSwitchEnabled) {
            // The flag is true exactly when no sales option is chosen; for example, salesSelected
            // == null gives true.
            updateForm { copy(salesSelectedError = salesSelected == null) }
            if (form.salesDescription.value.isBlank()) {
                updateForm {
                    copy(
                        salesDescription = salesDescription.withError(
                            LanroRiaStrings.lanroria_nature_of_activity_sales_description_error
                        )
                    )
                }
            }
        } else {
            updateForm {
                copy(
                    salesDescription = salesDescription.withError(null),
                    salesSelectedError = false
                )
            }
        }
    }

    private fun validateServices() {
        if (form.servicesSwitchEnabled) {
            if (form.servicesDescription.value.isBlank()) {
                updateForm {
                    copy(
                        servicesDescription = servicesDescription.withError(
                            LanroRiaStrings.lanroria_nature_of_activity_services_description_error
                        )
                    )
                }
            } else {
                // A non-blank description passes null to withError, so an earlier services error
                // does not stay on the form.
                updateForm { copy(servicesDescription = servicesDescription.withError(null)) }
            }
        } else {
            updateForm { copy(servicesDescription = servicesDescription.withError(null)) }
        }
    }

    private fun validateProductions() {
        if (form.productionSwitchEnabled) {
            // Same rule as sales: productionSelected == null sets the error flag.
            updateForm { copy(productionSelectedError = productionSelected == null) }
            if (form.productionDescription.value.isBlank()) {
                updateForm {
                    copy(
                        productionDescription = productionDescription.withError(
                            LanroRiaStrings.lanroria_nature_of_activity_production_description_error
                        )
                    )
                }
            }
        } else {
            updateForm {
                copy(
                    productionDescription = productionDescription.withError(null),
                    productionSelectedError = false
                )
            }
        }
    }
}
