/*
 * Adapts callables to RxJava's Consumer, Function and Predicate and to the AndroidX window-insets
 * listener, holding one target and a kind number. accept always runs the target as a
 * PaymentStepFunction and test always runs it as a ScreenStateMapper. apply picks the target's
 * type from kind. The views constructor fixes kind at 4 for insets handling. Callers must pair
 * kind and target so that the cast in apply matches.
 */
package app.payment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import app.callbacks.QueryMapper
import cytelix.amountchange.StateReducer
import app.callbacks.DispatchLambda
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.window.q1_2
import loan.walkin.ScreenStateMapper
import ru.telvoro.notificationhistoryv2.data.mapper.NotificationMapper
import ru.telvoro.core.view.CoreFragment

class RxCallbackAdapter : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?>, OnApplyWindowInsetsListener {
    val kind: Int
    val target: Any

    /**
     * kind only affects apply; accept and test ignore it.
     */
    constructor(kind: Int, function: Function1<*, *>) {
        this.kind = kind
        target = function
    }

    /**
     * Only this constructor stores a views array, which onApplyWindowInsets casts target back to.
     */
    constructor(views: Array<View>, fragment: CoreFragment) {
        kind = 4
        target = views
    }

    // Sets each view's top margin to the top inset
    override fun onApplyWindowInsets(v: View, insets: q1_2): q1_2 {
        val views = target as Array<View>

        val windowInsets = insets
        for (view in views) {
            val top = windowInsets.d()
            val layoutParams = view.layoutParams
            val params: ViewGroup.MarginLayoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                params = layoutParams
                params.topMargin = top
            } else {
                // Layout params without margins are replaced by fresh MarginLayoutParams that keep
                // only width and height, so any other fields of the old params are dropped.
                params = ViewGroup.MarginLayoutParams(layoutParams.width, layoutParams.height)
                params.topMargin = top
            }
            // The params are reassigned even when they were changed in place, because
            // setLayoutParams is what requests a new layout.
            view.layoutParams = params
        }
        return windowInsets.a.c()
    }
    /**
     * A target that is not a PaymentStepFunction throws ClassCastException here.
     */
    override fun accept(value: Any?) {
        (target as PaymentStepFunction).invoke(value)
    }
    /**
     * Example: RxCallbackAdapter(1, PaymentStepFunction(p, 6)) takes kind 1 and returns the cards
     * fetch, and kind 3 casts to ScreenStateMapper; any kind not listed falls to the
     * DispatchLambda branch.
     */
    override fun apply(value: Any): Any? {
        when (kind) {
            28 -> return (target as QueryMapper).invoke(value)
            27 -> return (target as DispatchLambda).invoke(value)
            26 -> return (target as DispatchLambda).invoke(value)
            25 -> return (target as StateReducer).invoke(value)
            24 -> return (target as DispatchLambda).invoke(value)
            3 -> return (target as ScreenStateMapper).invoke(value)
            23 -> return (target as QueryMapper).invoke(value)
            22 -> return (target as DispatchLambda).invoke(value)
            21 -> return (target as DispatchLambda).invoke(value)
            20 -> return (target as QueryMapper).invoke(value)
            19 -> return (target as DispatchLambda).invoke(value)
            18 -> return (target as DispatchLambda).invoke(value)
            17 -> return (target as DispatchLambda).invoke(value)
            1 -> return (target as PaymentStepFunction).invoke(value)
            16 -> return (target as DispatchLambda).invoke(value)
            15 -> return (target as DispatchLambda).invoke(value)
            14 -> return (target as QueryMapper).invoke(value)
            13 -> return (target as QueryMapper).invoke(value)
            12 -> return (target as DispatchLambda).invoke(value)
            11 -> return (target as DispatchLambda).invoke(value)
            10 -> return (target as QueryMapper).invoke(value)
            9 -> return (target as DispatchLambda).invoke(value)
            8 -> return (target as DispatchLambda).invoke(value)
            7 -> return (target as DispatchLambda).invoke(value)
            6 -> return (target as QueryMapper).invoke(value)
            5 -> return (target as NotificationMapper).invoke(value)
            else -> return (target as DispatchLambda).invoke(value)
        }
    }
    /**
     * The mapper's result is cast to Boolean, so a mapper that returns anything else throws here.
     */
    override fun test(value: Any): Boolean {
        return (target as ScreenStateMapper).invoke(value) as Boolean
    }
}
