/*
 * Error handler for the existing-subscription screen whose reaction is fixed by type. Type 0 turns
 * off the save button loader and emits an error text formatted with the account name and brand
 * name. Any other type only navigates back.
 */
package zalsavan.existedsub

import zalsavan.ZalsaVanStrings

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ExistedSubErrorConsumer(
    private val viewModel: ExistedSubViewModel,
    private val type: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (type) {
            0 -> {
                viewModel.updateState { it.copy(isSaveButtonLoading = false) }

                viewModel.eventFlow.emit(
                    viewModel.resources.getFormattedString(
                        ZalsaVanStrings.zalsavan_existed_sub_error_text,
                        viewModel.stateData.accountInfo.name,
                        viewModel.stateData.brandName
                    )
                )
            }
            else -> viewModel.router.navigateBack()
        }
    }
}
