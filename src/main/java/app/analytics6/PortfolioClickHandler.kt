package app.analytics6

import app.resources11.StringResources
import app.view.helpers.UiHelpers
import ru.telvoro.elrarix.domain.entity.RepositInfo
import ru.telvoro.qualanor.presentation.model.MarketPositionMoneyValueModel
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity
import ru.telvoro.qualanor.presentation.model.PositionModel
import app.broker.model.BannerItem

/**
 * One callback class does six jobs, and mode chooses which. Mode 0 copies currentModel() with the
 * given reposit info and pushes the copy through portfolioState.m. Mode 1 does the same with null.
 * Modes 2 to 4 wrap the argument in a banner, position or money click event and pass it to
 * handleEvent. Any other mode treats the argument as a load error and shows a notification built
 * from the generic error text and the error's reason. If the argument is not of the type its mode
 * expects, the cast throws.
 */
class PortfolioClickHandler(val viewModel: PortfolioPresenter, val mode: Int) :
    Function1<Any?, Unit> {
        override operator fun invoke(p1: Any?) {
          when (mode) {
              0 -> {
                  val info = p1 as RepositInfo
                  viewModel.portfolioState.m(viewModel.currentModel().copy(repositInfo = info))
              }
              1 -> {
                  viewModel.portfolioState.m(viewModel.currentModel().copy(repositInfo = null))
              }
              2 -> viewModel.handleEvent(OnBannerClick(p1 as BannerItem))
              3 -> viewModel.handleEvent(OnPositionClick(p1 as PositionModel))
              4 -> viewModel.handleEvent(OnMoneyClick(p1 as MarketPositionMoneyValueModel))
              else -> {
                  val error = p1 as PortfolioResultEntity.Error
                  val message = UiHelpers.getErrorMessage(
                      viewModel.resources.getString(StringResources.generic_error_msg),
                      error.reason)
                  viewModel.router.showNotification(message)
              }
          }
        }
      }
