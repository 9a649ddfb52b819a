/*
 * Rewrites success screen parameters so the first button becomes a close-flow button with finish
 * strategy FINISH_SELF_ONLY, keeping every other field of the params and their content unchanged
 * through copy.
 */
package bralelor.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.bralelor.presentation.mapper.SuccessScreenMapper

class SuccessScreenParamsMapper2 : SuccessScreenMapper {

    override fun map(successScreenParams: SuccessScreenParams): SuccessScreenParams {
        val content = successScreenParams.content

        return successScreenParams.copy(
            content = content.copy(
                firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                    onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY
                )
            )
        )
    }
}
