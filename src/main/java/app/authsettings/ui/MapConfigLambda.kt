// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.authsettings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.ScopeHolder
import app.ui.swipe.SwipeAnchor
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.Padding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.locationmap.presentation.model.MapParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Body of several suspend lambdas, selected by caseIndex
class MapConfigLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * caseIndex picks the branch in invokeSuspend and in create: 0 to 3 come from the general
   * constructor, and 4, 5 and 6 from the dedicated ones.
   */
  @JvmField val caseIndex: Int
  /**
   * firstArg is a var because create fills it from the incoming value for case 4.
   */
  @JvmField var firstArg: Any? = null
  @JvmField val secondArg: Any?
  @JvmField var flag: Boolean = false
  /**
   * Case 6 constructor: map view, map parameters and the dark-theme fallback. The arity 2 matches
   * the receiver-plus-continuation call shape.
   */
  constructor(view: com.yandex.mapkit.mapview.MapView, params: MapParams, darkTheme: Boolean, continuation: Continuation<Any?>?) :
      super(2,continuation) {
    caseIndex = 6
    firstArg = view
    secondArg = params
    this.flag = darkTheme
  }
  /**
   * Here flag stays false until create copies the Boolean value into it for cases 0 to 3.
   */
  constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, index: Int) : super(2,continuation) {
    caseIndex = index
    firstArg = first
    secondArg = second
  }
  /**
   * firstArg stays null here; create later sets it to the scope passed as value.
   */
  constructor(holder: ScopeHolder, enabled: Boolean, continuation: Continuation<Any?>?) : super(2,continuation) {
    caseIndex = 4
    secondArg = holder
    this.flag = enabled
  }
  constructor(state: i1.s_2, toEnd: Boolean, action: () -> Unit, continuation: Continuation<Any?>?) :
      super(2, continuation) {
    caseIndex = 5
    firstArg = state
    this.flag = toEnd
    secondArg = action
  }

  /**
   * Builds a fresh instance per call from the stored references. Cases 0 to 3 take value as the
   * flag, case 4 takes it as the scope, and cases 5 and 6 ignore it. Any index not listed falls
   * through to the map constructor.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    return when (caseIndex) {
      0, 1, 2, 3 -> MapConfigLambda(firstArg, secondArg, continuation, caseIndex).also { it.flag = value as Boolean }
      4 -> MapConfigLambda(secondArg as ScopeHolder, flag, continuation).also { it.firstArg = value }
      5 -> MapConfigLambda(firstArg as i1.s_2, flag, secondArg as () -> Unit, continuation)
      else -> MapConfigLambda(firstArg as com.yandex.mapkit.mapview.MapView, secondArg as MapParams, flag, continuation)
    }
  }

  /**
   * p2 must be the caller's continuation, and the body runs at once.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as MapConfigLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // A failed result is rethrown before any branch runs.
    result.getOrThrow()
    when (caseIndex) {
      0, 1, 2 -> {
        // Cases 0 to 2 pass secondArg to the callback only when flag is true.
        if (flag) {
          val callback = firstArg as (Any?) -> Unit
          callback(secondArg)
        }
        return Unit
      }
      3 -> {
        val refVal = secondArg as MutableState<Boolean>
        // Sets the state to true only when flag is true and both states are still false; nothing
        // here resets it to false.
        if (flag && !refVal.value && !(firstArg as State<Boolean>).value) {
          refVal.value = true
        }
        return Unit
      }
      4 -> {
        val loadingScope = firstArg as CoroutineScope
        val holder = secondArg as ScopeHolder
        val savableForm = flag
        // update always runs, while load runs only if the repository is not ready. Both are
        // separate launches in the scope, so their order is not fixed.
        loadingScope.launch { holder.update(savableForm) }
        if (!holder.repository.isReady()) {
          loadingScope.launch { holder.load() }
        }
        return Unit
      }
      5 -> {
        val onDone = secondArg as () -> Unit
        val currentState = (firstArg as i1.s_2).i.value as SwipeAnchor
        // A true flag fires onDone only at END, and a false flag only at START; any other anchor
        // does nothing.
        if (flag) {
          if (currentState == SwipeAnchor.END) onDone()
        } else {
          if (currentState == SwipeAnchor.START) onDone()
        }
        return Unit
      }
      else -> {
        // Map configuration
        val mapView = firstArg as com.yandex.mapkit.mapview.MapView
        val params = secondArg as MapParams
        val darkTheme: Boolean = flag
        // The view is made non-interactive exactly when params.isInteractive is false.
        mapView.setNoninteractive(!params.isInteractive)
        val map: com.yandex.mapkit.map.Map = mapView.getMapWindow().getMap()
        // An explicit isDarkThemeEnabled wins. If it is null, the flag decides, so null with flag
        // true turns night mode on.
        map.setNightModeEnabled(params.isDarkThemeEnabled ?: darkTheme)
        map.setRotateGesturesEnabled(params.isRotateGesturesEnabled)
        map.setTiltGesturesEnabled(params.isTiltGesturesEnabled)
        // With a null logoConfig, the logo keeps its current alignment and padding.
        params.logoConfig?.let { config ->
          val logo: com.yandex.mapkit.logo.Logo = mapView.getMapWindow().getMap().getLogo()
          // Each app-side alignment value maps one-to-one to the MapKit enum of the same name.
          val mapkitHorizontal: com.yandex.mapkit.logo.HorizontalAlignment = when (config.horizontalAlignment) {
            ru.telvoro.locationmap.presentation.model.HorizontalAlignment.LEFT -> com.yandex.mapkit.logo.HorizontalAlignment.LEFT
            ru.telvoro.locationmap.presentation.model.HorizontalAlignment.CENTER -> com.yandex.mapkit.logo.HorizontalAlignment.CENTER
            ru.telvoro.locationmap.presentation.model.HorizontalAlignment.RIGHT -> com.yandex.mapkit.logo.HorizontalAlignment.RIGHT
          }
          val mapkitVertical: com.yandex.mapkit.logo.VerticalAlignment = when (config.verticalAlignment) {
            ru.telvoro.locationmap.presentation.model.VerticalAlignment.TOP -> com.yandex.mapkit.logo.VerticalAlignment.TOP
            ru.telvoro.locationmap.presentation.model.VerticalAlignment.BOTTOM -> com.yandex.mapkit.logo.VerticalAlignment.BOTTOM
          }
          logo.setAlignment(Alignment(mapkitHorizontal, mapkitVertical))
          logo.setPadding(Padding(config.horizontalPadding, config.verticalPadding))
        }
        return Unit
      }
    }
  }
}
