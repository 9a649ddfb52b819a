/*
 * Bundles unrelated one-argument reducers and callbacks, and each case casts p1 to the type it
 * expects, so passing any other type throws ClassCastException. Cases 0, 1, 2 and 4 copy
 * FullScreenChartState, clearing the centre text, switching isLoading or recording a failed load.
 * Later cases build Compose fade transitions, item keys, navigation setup, limit-screen states, a
 * full-size view and negated integers.
 */
package app.chart.state

import gartero.ui.util.ResultHolder
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import app.belnolor.route.WizardRoute
import app.messages.Utils2
import app.navigation5.HistoryRequestsRoute
import app.animation3.e1_2
import navbuilders.NavHostBuilderLambda
import navhost.NavHostFactory
import app.navigation15.i0_2
import app.navigation15.t0_2
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.zalvinix.presentation.model.getKey
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.passportupdatingv2.presentation.ui.view.MiteBexView
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.ContentTransform

// Several unrelated one-argument lambdas; [arity] selects which one runs.
class StateReducerLambda(val arity: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (arity) {
      0 -> {
        val it = p1 as FullScreenChartState
        return it.copy(
            centerDesc = "",
            centerTitle = ResultHolder(Result.success(null)),
          )
      }
      1 -> {
        val it = p1 as FullScreenChartState
        return it.copy(
            isLoading = true,
          )
      }
      // Case 2 replaces the chart result with a failure and also sets isEndReached, unlike case 4,
      // which only clears isLoading.
      2 -> {
        val it = p1 as FullScreenChartState
        return it.copy(
            centerTitle = ResultHolder(Utils2.failureResult("SimpleLceImpl error", null)),
            isNextPageLoading = false,
            isEndReached = true,
            isLoading = false,
          )
      }
      3 -> {
        val it = p1 as Throwable
        return Unit
      }
      4 -> {
        val it = p1 as FullScreenChartState
        return it.copy(
            isLoading = false,
          )
      }
      5 -> {
        val it = p1 as DialogInterface
        return Unit
      }
      6 -> {
        val it = p1 as DialogInterface
        return Unit
      }
      // Case 7 ignores the Int and always returns 2.
      7 -> {
        val it = p1 as Int
        return (1 + 1)
      }
      8 -> {
        val it = p1 as AnimatedContentTransitionScope<*>
        // Case 8 joins fadeIn and fadeOut with the results of e1_2.d and e1_2.l through a, while
        // case 9 uses the plain fades alone.
        return ContentTransform(e1_2.d(null, 13).a(fadeIn()), e1_2.l(null, 13).a(fadeOut()))
      }
      9 -> {
        val it = p1 as AnimatedContentTransitionScope<*>
        return ContentTransform(fadeIn(), fadeOut())
      }
      10 -> {
        val it = p1 as DropdownVariantModel
        return it.id
      }
      11 -> {
        val it = p1 as BraviTroDetailItem
        return it.getKey()
      }
      12 -> {
        val it = p1 as i0_2
        // The nested StateReducerLambda(13) is case 13 below, which sets a to true on the t0_2 it
        // receives.
        it.b(HistoryRequestsRoute::class, StateReducerLambda(13))
        return Unit
      }
      13 -> {
        val it = p1 as t0_2
        it.a = true
        return Unit
      }
      14 -> {
        val it = p1 as View
        return Unit
      }
      15 -> {
        val it = p1 as MireLixState
        return MireLixState.Error
      }
      // Cases 15 and 16 both return Error whatever the input; case 16 also accepts null.
      16 -> {
        val it = p1 as MireLixState?
        return MireLixState.Error
      }
      17 -> {
        val it = p1 as MireLixWidgetState
        return MireLixWidgetState.Gone
      }
      // Case 18, the nullable variant, returns Loading where case 17 returns Gone.
      18 -> {
        val it = p1 as MireLixWidgetState?
        return MireLixWidgetState.Loading
      }
      // Cases 19, 21 and 23 disable the limit state; cases 20 and 22 enable it.
      19 -> {
        val it = p1 as SetLimitState
        return it.copy(
            isEnabled = false,
          )
      }
      20 -> {
        val it = p1 as SetLimitState
        return it.copy(
            isEnabled = true,
          )
      }
      21 -> {
        val it = p1 as SetLimitState
        return it.copy(
            isEnabled = false,
          )
      }
      22 -> {
        val it = p1 as SetLimitState
        return it.copy(
            isEnabled = true,
          )
      }
      23 -> {
        val it = p1 as SetLimitState
        return it.copy(
            isEnabled = false,
          )
      }
      24 -> {
        val it = p1 as Bundle
        // The Bundle is not read; the host is built from WizardRoute and NavHostBuilderLambda(13)
        // alone.
        return NavHostFactory.navHost(WizardRoute, NavHostBuilderLambda(13))
      }
      // Negating Int.MIN_VALUE overflows and returns it unchanged; case 26 and the else branch
      // behave the same way.
      25 -> {
        return -(p1 as Int)
      }
      26 -> {
        return -(p1 as Int)
      }
      27 -> {
        val it = p1 as Context
        return MiteBexView(it).apply {
          // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
          // directions.
          layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
      }
      28 -> {
        val it = p1 as AnimatedContentTransitionScope<*>
        // tween(400, 200) fades in over 400 ms after a 200 ms delay, while fadeOut keeps its
        // default spec.
        return ContentTransform(fadeIn(tween(400, 200)), fadeOut())
      }
      else -> return (p1 as Int).let { -it }
    }
  }
}
