/*
 * Decides what a failed operation leads to from the integer it was built with: 0 opens the address
 * route, 1 keeps the user on the screen and puts an error banner into the view model's current
 * state, any other value opens the start screen.
 */
package personinfo.viewmodel

import personinfo.resources.R
import app.personinfo.state.BannerErrorState

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class PersonInfoErrorConsumer(
    private val viewModel: IxberixAutoUpdateViewModel,
    private val type: Int,
) : ConsumerForAll {

    override fun onError(exception: RmException) {
        when (type) {
            0 -> viewModel.router.openAddress()
            1 -> viewModel.updateState(
                viewModel.currentState().copy(
                    banner = BannerErrorState(
                        viewModel.resourceProvider.getString(R.string.personinfo_auto_update_ixberix_description_error)
                    )
                )
            )

            else -> viewModel.router.openStartScreen()
        }
    }
}
