/*
 * Declares a dependency container contract that exposes the shared API client, config actions and
 * router as properties, along with factory functions that build view models, a product router and
 * card content objects on demand. Some factories take goal parameters or identifiers and others
 * take none. Reset and release are declared with no arguments or results, so their effect lies
 * wholly in the implementation.
 */
package ru.telvoro.pririnix.di

import app.goal.settings.GoalCardViewModel
import app.goal.settings.GoalSettingsStateHolder
import app.goal.settings.GoalSettingsViewModel
import app.goal.settings.GoalProductsToPickViewModel
import app.goal.settings.GoalSuccessViewModel
import app.goal.settings.CalnoRoViewModel
import app.goal.settings.GoalsListViewModel
import app.goal.settings.SetProductsViewModel
import app.goal.settings.SetProductsViewModel3
import app.product.mapping.ProductRouterImpl
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.PririNixApi
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Router
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent

interface PririNixComponent {

  val api: PririNixApi

  val configActions: ConfigActions
  val router: Router
  /**
   * This is the only factory here that is keyed by both a product identifier and its ProductType.
   */
  fun createGoalFeature(productId: String, productType: ProductType): CalnoRoViewModel

  // Flow to Entry Points
  fun createGoalCreation(): GoalSuccessViewModel
  fun createGoalSettings(params: GoalParams.GoalSettingsParams): GoalSettingsViewModel
  fun createGoalHome(): GoalSettingsStateHolder
  fun createGoalDetails(params: GoalParams.GoalDetailsParams): GoalCardViewModel
  fun createGoalSuccess(): GoalsListViewModel
  fun createGoalList(): SetProductsViewModel3
  fun createGoalInsights(): ProductRouterImpl
  /**
   * Takes a numeric goal id, unlike the factories above that take a params object.
   */
  fun createGoalById(goalId: Long): SetProductsViewModel

  // Contents
  fun getGoalCardMeldaLiaContent(): GoalCardMeldaLiaContent
  fun getGoalCardBannerContent(): GoalCardBannerContent

  fun reset()
  fun release()

  fun createDashboard(): GoalProductsToPickViewModel

}
