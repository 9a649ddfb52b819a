/*
 * Loads the privilege screen once: it asks the interactor for a tariff and an entity, then maps
 * the entity's subtype to an intro, policy-info or policy-issued state. Before that state is
 * published, it stores analytics fields on the view model (screenState, stateTitle,
 * upgradeAvailable) and sends the visible button titles. For the BASE tariff it adds an
 * upgrade-to-DMS banner when the server allows one. After publishing, it sends a privilege event
 * for BASE policies. A throw from the request skips all of this.
 */
package app.valvinex

import app.fenvero.FenveRoStrings
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyInfoModel
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyIssuedModel
import ru.telvoro.fenvero.presentation.model.valvinex.UpgradeToDmsBannerModel

internal class LoadStateCoroutine(private val viewModel: ValviNexGalreRoModel) {

    suspend operator fun invoke() {
        // The response is a pair: first is the client tariff, second is the privilege entity that
        // selects the branch below.
        val response = viewModel.interactor.sendValviNexRequest()
        val tariff = response.first
        // The tariff is stored on the view model before any state is built, so it is set even if
        // mapping later throws.
        viewModel.selectedTariff = tariff
        val entity = response.second
        val newState = when (entity) {
            is ValviNexPrivilegeEntity.IntroEntity -> {
                ValviNexGalreRoState.IntroState(
                    viewModel.mapper.toIntroModel(entity),
                    tariff,
                ).also { state ->
                    viewModel.savedIntroState = state
                    viewModel.screenState = "new"
                    viewModel.stateTitle = state.model.title
                    // The intro state has no banner, so BASE reports false and every other tariff
                    // reports null (unknown).
                    viewModel.upgradeAvailable = if (tariff == PrivilegeClientTariff.BASE) false else null
                    viewModel.trackButtonsOpened(
                        buttonList = listOfNotNull(
                            viewModel.insuranceDetailsTitle,
                            viewModel.levelsTitle,
                            state.model.createButton.title,
                            state.model.tariffPoints.firstOrNull { point -> point.details != null }?.title
                        )
                    )
                }
            }
            is ValviNexPrivilegeEntity.PolicyInfoEntity -> {
                // A banner is built only when the tariff is BASE and canUpdateToDms is exactly
                // true. A null or false flag means no banner.
                val upgradeBanner = if (tariff == PrivilegeClientTariff.BASE && entity.canUpdateToDms == true) {
                    UpgradeToDmsBannerModel(
                        viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_title),
                        viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_description),
                        viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_button),
                    )
                } else {
                    null
                }
                ValviNexGalreRoState.PolicyInfoState(
                    PolicyInfoModel(entity, tariff, viewModel.levelsTitle, upgradeBanner)
                ).also { state ->
                    viewModel.screenState = "registered"
                    viewModel.stateTitle = state.model.data.title
                    // For BASE this mirrors whether a banner exists; other tariffs stay null.
                    // Example: BASE with canUpdateToDms null gives no banner, false here, and the
                    // banner button below is dropped by its == true check.
                    viewModel.upgradeAvailable = if (tariff == PrivilegeClientTariff.BASE) state.model.upgradeToDmsBanner != null else null
                    // listOfNotNull drops any null title, so missing titles simply shorten the
                    // tracked list.
                    viewModel.trackButtonsOpened(
                        buttonList = listOfNotNull(
                            viewModel.policyHolderTitle,
                            viewModel.levelsTitle,
                            state.model.data.valviNexButton.title,
                            viewModel.toDmsBannerButton.takeIf { viewModel.upgradeAvailable == true }
                        )
                    )
                }
            }
            is ValviNexPrivilegeEntity.PolicyIssuedEntity -> {
                // Same banner rule as the policy-info branch: BASE tariff and a flag of exactly
                // true.
                val upgradeBanner = if (tariff == PrivilegeClientTariff.BASE && entity.canUpdateToDms == true) {
                    UpgradeToDmsBannerModel(
                        viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_title),
                        viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_description),
                        viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_button),
                    )
                } else {
                    null
                }
                ValviNexGalreRoState.PolicyIssuedState(
                    PolicyIssuedModel(
                        entity,
                        tariff,
                        viewModel.insuranceDetailsTitle,
                        viewModel.levelsTitle,
                        upgradeBanner,
                    )
                ).also { state ->
                    viewModel.screenState = "activated"
                    viewModel.stateTitle = state.model.data.title
                    viewModel.upgradeAvailable = if (tariff == PrivilegeClientTariff.BASE) state.model.upgradeToDmsBanner != null else null
                    // Button tracking for this state goes through the shared companion helper,
                    // which PolicyIssueCoroutine also uses.
                    ValviNexGalreRoModel.publishPolicyIssuedButtons(viewModel, state)
                }
            }
        }
        // All the view-model fields above are updated before the new state is published.
        viewModel.setStateData(state = newState)
        // Intro entities and non-BASE tariffs send nothing. The event fires only after the state
        // has been set.
        if (tariff == PrivilegeClientTariff.BASE && (entity is ValviNexPrivilegeEntity.PolicyIssuedEntity || entity is ValviNexPrivilegeEntity.PolicyInfoEntity)) {
            viewModel.privilegesActions.sendPrivilegeEvent(privilegeEvent = viewModel.params.privilegeEvent)
        }
    }
}
