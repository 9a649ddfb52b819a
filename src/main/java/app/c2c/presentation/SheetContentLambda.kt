/*
 * Runs one of four composable bodies chosen by variant, each called with a receiver scope, a
 * Composer and an integer of change flags, and always returns Unit. The info-sheet variants first
 * widen the flags with the scope's change state. They then either skip the group, or take title
 * and message from first and second and remember a click handler keyed on the router instance in
 * third. The image variant updates the ConstraintSizeModifier in first from the scope, then calls
 * the content lambda in second with a ScopedRequestWrapper around the scope and third.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.c2c.presentation

import a2d.navigation.A2DRouterImpl
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.cardless.ui2.ActionLambda
import app.callbacks.DispatchLambda
import app.image.coil.ConstraintSizeModifier
import app.image.coil.CreditProductImageState
import app.image.coil.ScopedRequestWrapper
import app.infosheet.InfoSheetContent
import fastpay.warning.ValnoDexRouter

/**
 * Composable content shared by several screens; [variant] selects which one.
 * Variants 0, 2 and the default show an info sheet with title [first], message [second]
 * and a button bound to the router in [third]; variant 1 renders a constrained image box.
 */
class SheetContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Nothing checks the casts against variant, so a receiver or field of the wrong type for the
     * chosen branch throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                val router = third as TransferRouter
                // The scope is compared only when the bits masked by 6 are zero. For example,
                // changed 0 becomes 4 if composer.changed(scope) reports a change and 2 if not,
                // while a caller value such as 4 is kept as it is.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // With changed 4 the mask gives 0, so shouldExecute is told the parameters
                // changed. With changed 18 the mask gives 18, so it is told they did not, and bit
                // 1 is passed as the second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val title = first as String
                    val message = second as String
                    val routerChanged = composer.changedInstance(router)
                    var onClick = composer.rememberedValue()
                    // A new click handler is built only when routerChanged is true or the held
                    // value is Composer.Empty. Otherwise the earlier one is reused, so the handler stays
                    // bound to the current router.
                    if (routerChanged || onClick === Composer.Empty) {
                        onClick = DispatchLambda(router, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    InfoSheetContent.InfoContent(scope, title, message, onClick as Function0<Unit>, composer, changed and 0xe)
                } else {
                    // On this path first and second are never cast, and the sheet emitted earlier
                    // stays in place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = receiver as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This works the same as in variant 0 but keeps the result in a val. For example,
                // changed 0 with an unchanged scope gives 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // When this branch does not take composer.skipToGroupEnd(), updateConstraints always runs
                // before the content lambda is invoked.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ConstraintSizeModifier).updateConstraints(scope.e())
                    @Suppress("UNCHECKED_CAST")
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(
                        ScopedRequestWrapper(scope, third as CreditProductImageState),
                        composer,
                        0
                    )
                }
            }
            2 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Variant 2 follows the same steps as variant 0, but third must be a
                // ValnoDexRouter.
                val router = third as ValnoDexRouter
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val title = first as String
                    val message = second as String
                    val routerChanged = composer.changedInstance(router)
                    var onClick = composer.rememberedValue()
                    if (routerChanged || onClick === Composer.Empty) {
                        // The handler here is an ActionLambda; the default branch also builds an
                        // ActionLambda, but with a different second argument.
                        onClick = ActionLambda(router, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    InfoSheetContent.InfoContent(scope, title, message, onClick as Function0<Unit>, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every variant other than 0, 1 and 2 lands here, negative values included, so
                // third must then be an A2DRouterImpl.
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                val router = third as A2DRouterImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val title = first as String
                    val message = second as String
                    val routerChanged = composer.changedInstance(router)
                    var onClick = composer.rememberedValue()
                    if (routerChanged || onClick === Composer.Empty) {
                        onClick = ActionLambda(router, 28)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    InfoSheetContent.InfoContent(scope, title, message, onClick as Function0<Unit>, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
