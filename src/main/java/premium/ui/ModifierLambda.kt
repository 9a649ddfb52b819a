/*
 * Turns one State into one of several callbacks chosen by kind. Most kinds fill a DrawScope, some
 * with rounded corners. Kinds 8 and 14 pack two 32-bit halves into a Long for i_2, kind 12 passes
 * a number to a GraphicsLayerScope, and kind 13 feeds a list into a LazyListScope. state.value is
 * read on each invoke rather than at construction, so every call sees the current value. The scope
 * and the state value are cast to the type each kind expects; any other type throws
 * ClassCastException.
 */
package premium.ui

import accountdetails.widgets.ListItemInvoker
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import app.color.ColorValue
import app.compose.common.LazyItemRenderer
import app.prideno.statemutators.StateReducer
import app.swipe.math.FloatUtils
import app.util2.ListFormatter
import app.swipe.math.i_2
import app.cache.state.l_2

class ModifierLambda(
  val state: State<*>,
  val kind: Int,
) : Function1<Any?, Any> {
  override fun invoke(scope: Any?): Any {
    return when (kind) {
      0 -> {
        // drawRect given only a color fills the whole draw area, because offset and size default
        // to the full scope. The ColorValue's a field is used as the Color's raw ULong value.
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      1 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      2 -> {
        val drawScope = scope as DrawScope
        val color = (state.value as ColorValue).a
        // CornerRadius with one argument repeats it for both axes, so the value B1 gives for 5 is
        // both the x and y radius. Kinds 3 to 7 differ only in the number passed: 4, 7, 5, 5 and
        // 4.
        val radius = (drawScope.B1(5))
        drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = (CornerRadius(radius)))
        Unit
      }
      3 -> {
        val drawScope = scope as DrawScope
        val color = (state.value as ColorValue).a
        val radius = (drawScope.B1(4))
        drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = (CornerRadius(radius)))
        Unit
      }
      4 -> {
        val drawScope = scope as DrawScope
        val color = (state.value as ColorValue).a
        val radius = (drawScope.B1(7))
        drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = (CornerRadius(radius)))
        Unit
      }
      5 -> {
        val drawScope = scope as DrawScope
        val color = (state.value as ColorValue).a
        val radius = (drawScope.B1(5))
        drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = (CornerRadius(radius)))
        Unit
      }
      6 -> {
        val drawScope = scope as DrawScope
        val color = (state.value as ColorValue).a
        val radius = (drawScope.B1(5))
        drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = (CornerRadius(radius)))
        Unit
      }
      7 -> {
        val drawScope = scope as DrawScope
        val color = (state.value as ColorValue).a
        val radius = (drawScope.B1(4))
        drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = (CornerRadius(radius)))
        Unit
      }
      8 -> {
        // x = 0 in the high half, the state's value as y in the low half
        val packed = (((state.value as Number).toInt().toLong() and 0xFFFFFFFF) or ((0.toLong() shl 32)))
        // Kind 8 returns what i_2 builds from the packed Long, not Unit.
        i_2(packed)
      }
      9 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      10 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      11 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      12 -> {
        val layerScope = scope as GraphicsLayerScope
        // The layer is touched only through c, with the state's number converted to a Float.
        layerScope.c((state.value as Number).toFloat())
        Unit
      }
      13 -> {
        val lazyScope = scope as LazyListScope
        // The items are wrapped in a fresh ListFormatter, which both ListItemInvoker instances and
        // the renderer share. items.size is the count handed to b.
        val items = (state.value as ListFormatter).o
        val formatter = ListFormatter(items)
        val keyReducer = StateReducer(17)
        val contentTypeReducer = StateReducer(18)
        val count = items.size
        val keyInvoker = ListItemInvoker(15, keyReducer, formatter)
        val contentTypeInvoker = ListItemInvoker(16, contentTypeReducer, formatter)
        val renderer = LazyItemRenderer(formatter, 3)
        val content = l_2(renderer, true, 802480018)
        lazyScope.b(count, keyInvoker, contentTypeInvoker, content)
        Unit
      }
      14 -> {
        val density = scope as Density
        // The FloatUtils' o goes through a1 on the Density before packing.
        val pixels = density.a1((state.value as FloatUtils).o)
        val x = pixels.toLong()
        // the pixel value as x in the high half, y = 0 in the low half
        val packed = (((0.toLong() and 0xFFFFFFFF) or ((x shl 32))))
        i_2(packed)
      }
      15 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      16 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      17 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      18 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      19 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      20 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      21 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      22 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      23 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      24 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      25 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      26 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      27 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      28 -> {
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
      else -> {
        // Any kind not listed, including negative ones, falls back to the same full-area fill.
        val drawScope = scope as DrawScope
        drawScope.drawRect(color = Color((state.value as ColorValue).a.toULong()))
        Unit
      }
    }
  }
}
