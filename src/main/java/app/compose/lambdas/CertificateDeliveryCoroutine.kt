/*
 * Holds two suspend helpers: one that animates toward the spec's second background color, and one
 * that loads delivery parameters and returns null instead of throwing on failure.
 */
package app.compose.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.AnimationSpecs
import animation.EaseOutCurves
import app.certificate6.CertificateCreateViewModel
import app.coroutines12.DelayHelper
import graphics.ColorValue
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryParamsModel

internal suspend fun runCertificateDeliveryAnimation(
    spec: ViennaSuccessScreenAnimationSpec,
    animatable: Animatable<Float, AnimationVector1D>,
) {
    // Without a second background color the function returns at once, with no delay and no
    // animation.
    val color = spec.secondBackgroundColor ?: return
    val target = color.value
    // The 200 ms tween starts 100 ms before the spec's duration ends: with durationMillis 1000 it
    // waits 900 ms and finishes at 1100 ms.
    DelayHelper.delay(spec.durationMillis - 100)
    animatable.animateTo(ColorValue(target), AnimationSpecs.tween(200, easing = EaseOutCurves.curve))
}

internal suspend fun CertificateCreateViewModel.loadDeliveryParamsSafely(code: Int, id: Long): DeliveryParamsModel? {
    return runCatching { interactor.loadDeliveryParams(code, id) }.getOrNull()
}
