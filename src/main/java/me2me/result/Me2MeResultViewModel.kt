/*
 * Picks the view state from the result model during construction and then handles two kinds of
 * view events. A SUCCESS result yields SuccessState and an ERROR result yields ErrorState, both
 * built from the same formatted string holding the amount with its currency and the bank's
 * localized name. A SingletonViewEvent passes the router two formatted strings, one built from the
 * bank id and one from its localized name, while OtherViewEvent calls appActions.onCancel.
 */
package me2me.result

import app.common.ui.ScreenHelpers
import app.common.ui.localizedName

import a2a.di.A2aStringIds

import ru.telvoro.a2a.AppActions
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.model.TransactionResultModel
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class Me2MeResultViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val appActions: AppActions,
    private val me2MeResultModel: Me2MeResultModel
) : BaseViewModel<ViewState, CoreViewEvent>() {

    init {
        // Used as a statement, this when sets no state for any result it does not match.
        when (me2MeResultModel.transactionResult) {
            TransactionResultModel.SUCCESS -> {
                updateState(
                    SuccessState(
                        resourceManager.getFormattedString(
                            A2aStringIds.a2a_success_title_me2me,
                            ScreenHelpers.formatAmount(me2MeResultModel.transferAmount, me2MeResultModel.currency),
                            me2MeResultModel.bank.localizedName()
                        )
                    )
                )
            }
            TransactionResultModel.ERROR -> {
                updateState(
                    ErrorState(
                        resourceManager.getFormattedString(
                            A2aStringIds.a2a_success_title_me2me,
                            ScreenHelpers.formatAmount(me2MeResultModel.transferAmount, me2MeResultModel.currency),
                            me2MeResultModel.bank.localizedName()
                        )
                    )
                )
            }
        }
    }

    fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is SingletonViewEvent -> router.isSameAccount(
                resourceManager.getFormattedString(
                    A2aStringIds.a2a_deeplink_another_bank_me2me,
                    me2MeResultModel.bank.bankId
                ),
                resourceManager.getFormattedString(
                    A2aStringIds.a2a_bank_app_not_found,
                    me2MeResultModel.bank.localizedName()
                )
            )
            OtherViewEvent -> appActions.onCancel()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException when the event is not a ViewEvent.
        handleViewEvent(event as ViewEvent)
    }
}
