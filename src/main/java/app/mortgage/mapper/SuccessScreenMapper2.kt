/*
 * Returns a copy of the given success-screen parameters with two changes: the first button becomes
 * a go-to-main-screen button, and the visual content becomes the CONVEYOR success animation. Every
 * other field is carried over.
 */
package app.mortgage.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.mapper.CoreMapper

class SuccessScreenMapper2 : CoreMapper<SuccessScreenParams, SuccessScreenParams> {
    override fun map(from: SuccessScreenParams): SuccessScreenParams = from.run {
        copy(
            content = content.copy(
                firstButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
            ),
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
            )
        )
    }
}
