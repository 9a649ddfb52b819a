/*
 * Bundles many unrelated callbacks that share one Long constructor value, chosen by callbackId
 * inside invoke. Depending on the id, the Long is used as a semantic color, a story page progress
 * value, a ColorSpec value, an argument to drawing calls, a route content argument, a view model
 * argument or a database row id. Each branch casts the argument to the type it expects, and any
 * other type throws ClassCastException. Branches that only act return Unit, while ids 1, 3, 6 and
 * the default return a value.
 */
package app.compose.ui3

import androidx.compose.foundation.lazy.layout.t0_2
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import torririo.TorriRioV2Holder
import mirelix.MireLixProviderHolder
import content.RouteContent
import contentlambda.ContentLambda
import cursor.HandleAlignment
import cursor.HandleInfo
import cursor.HandleSemantics
import cursor.rounded
import detail.DetailDestination
import app.navigation.route2.DetailRoute
import graphics.modifiers.DrawCacheScope
import drawcontext.restoreDrawContext
import drawing.ColorSpec
import drawtransform.ClipTransform
import app.transaction.ClassFactory
import geometry.offsetMinus
import handle.LayoutMode
import limits.LimitsDestination
import app.lounge.nav.LimitsRoute
import limits.LimitsScreens
import mirelix.serialization.SetLimitRoute
import app.navigation17.ConstantMapFunction
import app.registry.ClassEntryRegistry
import rects.rectOf
import roundrects.roundRectOf
import semantics.setSemanticColor
import storystate.StoryState

/**
 *
 * Лямбды с параметром типа Long, выбираемые по [callbackId]
 */
class StoryLambda(
    private val progressPressedColor: Long, private val callbackId: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Ids 0 and 2 behave the same: both set the Long as the semantic color.
        when (callbackId) {
            0 -> {
                (value as SemanticsPropertyReceiver).setSemanticColor(progressPressedColor)
                return Unit
            }

            1 -> {
                value as StoryState

                // Only the page whose index equals currentPageIndex gets the Long as
                // progressUpdated. If the index matches no page, for example -1 or the page count,
                // the list is copied unchanged.
                val progressUpdatedPages = value.pages.mapIndexed { index, page ->
                    when (index) {
                        value.currentPageIndex -> page.copy(progressUpdated = progressPressedColor)
                        else -> page
                    }
                }

                // Returns a new StoryState rather than Unit, so the caller must use the result;
                // this branch does not modify the input state.
                return value
                    .copy(
                        pages = progressUpdatedPages,
                    )
            }

            2 -> {
                (value as SemanticsPropertyReceiver).setSemanticColor(progressPressedColor)
                return Unit
            }

            3 -> {
                value as DrawCacheScope
                // The high 32 bits of params.size hold a float x component, and halving it gives
                // the radius: an x of 48 yields 24.
                val radius = Float.fromBits((value.params.size shr 32).toInt()) / 2.0f
                val bitmap = value.rounded(radius)
                val colorSpec = ColorSpec(progressPressedColor, 5)
                return value.draw(t0_2(radius, bitmap, colorSpec, 5))
            }

            4 -> {
                (value as SemanticsPropertyReceiver).b(
                    HandleSemantics.handleInfoKey,
                    HandleInfo(LayoutMode.Cursor, progressPressedColor, HandleAlignment.Middle, true)
                )
                return Unit
            }

            5 -> {
                value as ClassEntryRegistry
                // Registers two routes against the registry, each with an empty argument map.
                // LimitsRoute gets content built from the Long, and SetLimitRoute gets the fixed
                // LimitsScreens.setLimitContent.
                val routeContent = RouteContent(progressPressedColor, 4)
                val content = ContentLambda(routeContent, true, -1576489525)
                val limitsDestination = LimitsDestination.limits
                val arguments = emptyMap<String, String>()
                value.register(LimitsRoute::class, limitsDestination, ClassFactory(28, arguments), content)

                val setLimitDestination = LimitsDestination.setLimit
                val setLimitArguments = emptyMap<String, String>()
                value.register(
                    SetLimitRoute::class,
                    setLimitDestination,
                    ClassFactory(29, setLimitArguments),
                    LimitsScreens.setLimitContent
                )
                return Unit
            }

            6 -> {
                // Ignores the argument and returns a view model created from the Long through the
                // holder's component.
                return MireLixProviderHolder.provider.getMireLixComponent()
                    .createViewModel(progressPressedColor)
            }

            7 -> {
                value as DrawScope
                // Размеры и смещения упакованы в Long: x в старших 32 битах, y в младших
                val cornerDp = 16f
                val cornerRadius = value.B1(cornerDp)
                val path = Path()
                val roundRadius = value.B1(cornerDp)
                // Width is the high half of the packed value rounded to the nearest whole number,
                // and height is the rounded result for 16. Both are packed into rectSize, width
                // high and height low.
                val rectWidth = Math.rint(Float.fromBits((value.b() shr 32).toInt()).toDouble()).toFloat()
                val rectHeight = Math.rint(value.B1(cornerDp).toDouble()).toFloat()
                val rectSize =
                    (rectWidth.toRawBits().toLong() shl 32) or (rectHeight.toRawBits().toLong() and 0xffffffffL)
                // The left edge is half of what remains after the rounded width: a packed x of
                // 100.4 gives width 100, leftover 0.4 and left 0.2.
                val freeWidth = Float.fromBits((value.b() shr 32).toInt()) -
                    Float.fromBits((rectSize shr 32).toInt())
                val half = 2f
                // Top is the packed y minus the rect height, so the rectangle's bottom lands on
                // the packed y. The offset is then packed with left high and top low.
                val rectTop = Float.fromBits((value.b() and 0xffffffffL).toInt()) -
                    Float.fromBits((rectSize and 0xffffffffL).toInt())
                val rectLeftBits = (freeWidth / half).toRawBits().toLong()
                val rect = rectOf((rectTop.toRawBits().toLong() and 0xffffffffL) or (rectLeftBits shl 32), rectSize)
                // The rounded rectangle gets the same radius in both halves of each corner value,
                // so x and y radii are equal.
                Path.g(
                    path,
                    roundRectOf(
                        rect,
                        (roundRadius.toRawBits().toLong() shl 32) or (roundRadius.toRawBits().toLong() and 0xffffffffL),
                        (roundRadius.toRawBits().toLong() shl 32) or (roundRadius.toRawBits().toLong() and 0xffffffffL)
                    )
                )
                // The diameter is twice the corner radius. arcSize and arcShift carry it in both
                // halves, while verticalShift carries it only in the low (y) half with a zero x
                // half.
                val diameter = cornerRadius * half
                val arcSize = (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL)
                val arcShift = (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL)
                val zeroBits = 0.0f.toRawBits().toLong()
                val verticalShift = (diameter.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
                path.a(
                    Float.fromBits((offsetMinus(rect.bottomRight(), verticalShift) shr 32).toInt()),
                    Float.fromBits((offsetMinus(rect.bottomRight(), verticalShift) and 0xffffffffL).toInt())
                )
                // The same sequence repeats for the bottom-right and then the bottom-left corner,
                // using the rect's corner points combined with the packed diameter values.
                path.u(rectOf(offsetMinus(rect.bottomRight(), arcShift), arcSize), 0.0f, 90.0f)
                path.b(
                    Float.fromBits((rect.bottomRight() shr 32).toInt()),
                    Float.fromBits((rect.bottomRight() and 0xffffffffL).toInt())
                )
                path.a(
                    Float.fromBits((offsetMinus(rect.bottomLeft(), verticalShift) shr 32).toInt()),
                    Float.fromBits((offsetMinus(rect.bottomLeft(), verticalShift) and 0xffffffffL).toInt())
                )
                path.u(rectOf(offsetMinus(rect.bottomLeft(), verticalShift), arcSize), 180.0f, -90.0f)
                path.b(
                    Float.fromBits((rect.bottomLeft() shr 32).toInt()),
                    Float.fromBits((rect.bottomLeft() and 0xffffffffL).toInt())
                )

                // The draw context size is captured before clipping so the finally block can
                // restore it together with the canvas, even if drawing throws.
                val drawContext = value.p0()
                val previousSize = drawContext.size
                drawContext.canvas.save()
                try {
                    (drawContext.transform as ClipTransform).clipPath(path, 0)
                    DrawScope.T(value, progressPressedColor, 0L, 0L, 0L, 0, 254)
                } finally {
                    restoreDrawContext(drawContext, previousSize)
                }
                return Unit
            }

            8 -> {
                value as SQLiteConnection
                // Deletes the Banner row whose bannerId equals the Long, bound at index 1 because
                // SQLite parameters start at 1. The statement is closed in finally even if
                // execution throws.
                val statement =
                    value.prepare("DELETE FROM `Banner` WHERE bannerId=?")
                try {
                    statement.bindLong(1, progressPressedColor)

                    statement.U()
                } finally {
                    statement.close()
                }
                return Unit
            }

            9 -> {
                value as DrawScope
                // The line runs from (x - 70, 40) to (0, y - 40), where x and y are the high and
                // low halves of the packed value; with 300 by 200 that is (230, 40) to (0, 160).
                val start = ((Float.fromBits((value.b() shr 32).toInt()) - 70.0f).toRawBits().toLong() shl 32) or
                    (40.0f.toRawBits().toLong() and 0xffffffffL)
                val endY = Float.fromBits((value.b() and 0xffffffffL).toInt()) - 40.0f
                val end = (0.0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                val strokeWidth = value.B1(2f)

                DrawScope.O1(value, progressPressedColor, start, end, strokeWidth, 0, null, 496)
                return Unit
            }

            10 -> {
                value as ClassEntryRegistry
                // Registers DetailRoute with content built from the Long and an empty argument
                // map.
                val routeContent = RouteContent(progressPressedColor, 6)
                val main = ContentLambda(routeContent, true, 1665706265)
                val arguments = emptyMap<String, String>()
                val routeClass = DetailRoute::class
                val mapFunction = ConstantMapFunction(29, arguments)

                value.register(routeClass, DetailDestination.detail, mapFunction, main)
                return Unit
            }

            else -> {
                // Any id not handled above, such as 11 or higher, ignores the argument and returns
                // a view model created from the Long.
                return TorriRioV2Holder.provider.getLorviNorV2Component()
                    .createViewModel(progressPressedColor)
            }
        }
    }
}
