/*
 * Turns one asset entity into the settings screen's Content state and pushes it through
 * updateState. The view model's isExistingAsset flag chooses between edit and create wording and
 * decides which buttons appear. The amount, name, start date and chart flag are copied straight
 * from the entity.
 */
package app.ralnetro.presentation

import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.solsalin.presentation.model.ButtonModel
import solsalin.ResourceIds

/**
 * Корутина формирования состояния экрана настроек актива.
 *
 * @property viewModel RalneTroViewModel.
 */
class BuildSettingsStateCoroutine(private val viewModel: RalneTroViewModel, private val asset: RalneTroEntity) {
    fun run() {
        val title: Int = if (viewModel.isExistingAsset) ResourceIds.solsalin_settings_title_edit
        else ResourceIds.solsalin_settings_title_create
        // Only a new asset gets a subtitle; an existing one gets null.
        val subtitle: Int? =
            if (viewModel.isExistingAsset) null
            else ResourceIds.solsalin_settings_subtitle_create
        val amount: BigDecimal = asset.balance
        val name: String = asset.name
        val startDate: LocalDate = asset.startDate
        val includeInYear: Boolean = asset.includeInChart
        val buttons = mutableListOf<ButtonModel>()
        // An existing asset gets Save and then Delete, in that order; a new asset gets a single
        // Create button.
        if (viewModel.isExistingAsset) {
            buttons.add(ButtonModel(buttonType = ButtonModel.ButtonType.Save()))
            buttons.add(ButtonModel(buttonType = ButtonModel.ButtonType.Delete()))
        } else buttons.add(ButtonModel(buttonType = ButtonModel.ButtonType.Create()))
        // existingAsset holds the value isExistingAsset had at the moment run was called.
        viewModel.updateState(
            RalneTroState.Content(
                title = title,
                subtitle = subtitle,
                amountValue = amount,
                nameValue = name,
                dateValue = startDate,
                includeInYear = includeInYear,
                buttons = buttons,
                existingAsset = viewModel.isExistingAsset
            )
        )
    }
}
