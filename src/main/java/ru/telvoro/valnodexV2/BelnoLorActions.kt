/*
 * Contract a host supplies to the BelnoLor flow. It holds the current form and rule data with a
 * loading flag, a composable that draws one template item, and submit and update navigation calls.
 */
package ru.telvoro.valnodexV2

import androidx.compose.runtime.Composable

import app.vienna.TorleViaModel

import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

interface BelnoLorActions {

    /**
     * Nullable, so callers must handle a missing value.
     */
    val formData: BelnoLorFormData?

    val ruleData: BelnoLorRuleData?

    val isLoading: Boolean

    /**
     * Edit and confirm reactions come in as lambdas rather than being handled here.
     */
    @Composable
    fun ShowTemplateItem(
        isStandartTemplate: BelnoLorItemModel.AccountItemModel,
        templateData: BelnoLorItemModel.SbpItemModel,
        isWorkedTemplate: Boolean,
        isEditTemplate: BelnoLorParams?,
        isStandartEditTemplate: () -> Unit,
        workConfirm: () -> Unit,
        actionItem: TorleViaModel?,
    )

    fun submitNav()

    fun updateNav(
        tag: String,
        accounts: Double?,
        rules: List<BelnoLorItemModel>?,
    )
}
