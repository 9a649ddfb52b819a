/*
 * Bridges platform graphics, location and view-translation calls for the rest of the app. Most
 * functions forward directly to one Canvas, DisplayCutout, Location, RenderNode or View method.
 * createAdjustedTypeface derives a reweighted Typeface from a Configuration. The translation
 * functions work as a pair: sendTranslationRequests turns semantics text into requests keyed by
 * virtual id. Responses then come back through dispatchTranslationResponsesOnMainThread into
 * dispatchTranslationResponses, which hands the translated text to the node's translate action.
 */
package app.location

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.DisplayCutout
import android.view.View
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.appcompat.widget.e1_2
import app.sort.SemanticsKeys
import app.sort.SemanticsPropertyKeys
import app.strings.Joins
import app.tasks2.DispatchTask
import app.tasks2.TranslationHost
import app.ui.compose11.AnnotatedText
import app.ui.state.ComposeHelpers
import app.util.getSemantic
import java.util.function.Consumer

/**
 * Runs the translate action of the semantics node whose virtual id matches each response key. A
 * response is skipped when it has no android:text value, when the host has no entry for the id, or
 * when the node lacks a translate action or callback. Each Long key is narrowed with toInt() to
 * look up the entry.
 */
fun dispatchTranslationResponses(
    host: TranslationHost,
    responses: LongSparseArray<ViewTranslationResponse>
) {
    for (i in 0 until responses.size()) {
        val id = responses.keyAt(i)
        val response = responses.get(id) ?: continue
        val translatedText = (response.getValue("android:text")?.text ?: continue).toString()
        val semantics = host.translationEntries()[id.toInt()]?.node?.semantics ?: continue
        val action = semantics.getSemantic(SemanticsKeys.translateAction) ?: continue
        val callback = action.action ?: continue
        callback(AnnotatedText(translatedText))
    }
}

fun drawGlyphs(
    canvas: Canvas,
    glyphIds: IntArray,
    glyphIndex: Int,
    positions: FloatArray,
    positionIndex: Int,
    glyphCount: Int,
    font: Font,
    paint: Paint
) {
    // Passes all offsets through unchanged, so glyphCount glyphs are drawn starting at glyphIndex,
    // with positions read from positionIndex.
    canvas.drawGlyphs(glyphIds, glyphIndex, positions, positionIndex, glyphCount, font, paint)
}

fun drawNinePatchRect(canvas: Canvas, patch: NinePatch, rect: Rect, paint: Paint) {
    canvas.drawPatch(patch, rect, paint)
}

fun drawNinePatchRectF(canvas: Canvas, patch: NinePatch, rect: RectF, paint: Paint) {
    canvas.drawPatch(patch, rect, paint)
}

fun DisplayCutout.getCutoutPath(): Path? {
    return cutoutPath
}

fun Location.isMockLocation(): Boolean {
    return isMock
}

/**
 * Returns null below Android S, when the adjustment is Int.MAX_VALUE or 0, or when typeface is
 * null. Otherwise the adjustment is added to the current weight and passed to clampInt with bounds
 * 1 and 1000, and italic is kept. For example, weight 400 with adjustment 300 requests weight 700.
 */
fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
    val fontWeightAdjustment = e1_2.c(configuration)
    return when {
        fontWeightAdjustment == Int.MAX_VALUE || fontWeightAdjustment == 0 -> null
        typeface != null -> {
            Typeface.create(
                typeface,
                ComposeHelpers.clampInt(typeface.weight + e1_2.c(configuration), 1, 1_000),
                typeface.isItalic
            )
        }

        else -> null
    }
}

fun sendTranslationRequests(
    host: TranslationHost,
    virtualChildIds: LongArray,
    requestConsumer: Consumer<ViewTranslationRequest?>
) {
    // Emits one request per id whose node has text that joins to non-null; other ids are skipped
    // silently. The text is joined with newline separators and stored under android:text, the key
    // that dispatchTranslationResponses reads back.
    for (virtualId in virtualChildIds) {
        val entry = host.translationEntries()[virtualId.toInt()]?.node ?: continue
        val request = ViewTranslationRequest.Builder(host.view.autofillId, entry.viewId)
        val text = entry.semantics.getSemantic(SemanticsPropertyKeys.text) ?: continue
        val textString = Joins.join(62, "\n", text, null) ?: continue
        request.setValue("android:text", TranslationRequestValue.forText(AnnotatedText(textString)))
        requestConsumer.accept(request.build())
    }
}

fun dispatchTranslationResponsesOnMainThread(
    host: TranslationHost,
    responses: LongSparseArray<ViewTranslationResponse>
) {
    // Below Android S this does nothing. On the main thread the responses are handled inline. From
    // any other thread, a DispatchTask carrying the host and responses is posted to host.view
    // instead.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) return
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        dispatchTranslationResponses(host, responses)
    } else {
        host.view.post(DispatchTask(0, host, responses))
    }
}

fun RenderNode.clearNodeRenderEffect() {
    setRenderEffect(null)
}

fun View.clearViewRenderEffect() {
    setRenderEffect(null)
}
