/*
 * Builds the marketplace content state from a screen entity fetched from the repository, choosing
 * the screen type by entry point. Entity fields are mapped into presentation models, stored in the
 * view model's state and then pushed through updateState.
 */
package app.marketplace2

import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.plmarketplace.domain.entity.ScreenType
import ru.telvoro.plmarketplace.presentation.model.MarketplaceButtonModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceDetailsModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceFooterModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState

/**
 * Корутина для загрузки контента. При входе из виджета загружается экран отказа,
 * иначе экран заявки
 * */
class LoadScreenContentCoroutine(private val viewModel: PartnerOnboardingViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Only the WIDGET entry point gets the decline screen; every other entry point gets
            // the application screen, and isDecline below mirrors this choice.
            val screenType = if (viewModel.model.entryPoint == PersonalLoanEntryPoint.WIDGET) {
                ScreenType.DECLINE
            } else {
                ScreenType.APPLICATION
            }
            val entity = viewModel.interactor.repository.screenEntity(screenType)
            with(entity) {
                // Icon keys missing from the registry map fall back to the logo icon. Footer text
                // is split around linkText: "Read the terms now" with linkText "terms" gives "Read
                // the " and " now" as leftText and rightText. If linkText does not occur, split
                // returns the whole text alone, so both sides equal it; with several occurrences
                // only the first and last pieces are kept. A missing button or footer stays null.
                viewModel.state = MarketplaceState.Content(
                    title = title,
                    subtitle = subtitle,
                    details = details.map { item ->
                        MarketplaceDetailsModel(
                            title = item.title,
                            subtitle = item.subtitle,
                            icon = IconMapRegistry.m().getOrDefault(item.icon, ViennaIconIds.vienna_icon_logo)
                        )
                    },
                    button = button?.let { data -> MarketplaceButtonModel(data.text) },
                    footer = footer?.let { data ->
                        MarketplaceFooterModel(
                            leftText = data.text.split(data.linkText).first(),
                            linkText = data.linkText,
                            linkUrl = data.link,
                            rightText = data.text.split(data.linkText).last()
                        )
                    },
                    isDecline = screenType == ScreenType.DECLINE,
                    null
                )
                // state is written before updateState, so the property and the pushed state are
                // the same object.
                viewModel.updateState(viewModel.state)
            }
        }
    }
