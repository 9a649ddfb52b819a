/*
 * Wraps single Android framework calls behind plain functions of one object, so callers reach
 * newer platform APIs from one place: vibration compositions, attribution contexts, display
 * lookup, accessibility state descriptions, outline paths and the photo picker check. The
 * functions share no state and can be called in any order. Each one either forwards straight to
 * the framework method or adds a version check, a fallback or a type check around it.
 */
package app.compat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Canvas
import android.graphics.Insets
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.ext.SdkExtensions
import android.view.Display
import android.view.DisplayCutout
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
import androidx.compose.ui.graphics.AndroidPath
import androidx.core.content.getSystemService
import java.util.Objects
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo as ImageAndVideoMediaType
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly as ImageOnlyMediaType

object AndroidCompat {

    /**
     * Plays the click primitive only on Android 11 (R) or newer when a Vibrator service exists; on
     * older versions or without a vibrator it returns without doing anything.
     */
    fun Context.vibrateClick() {
        val vibrator = getSystemService<Vibrator>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && vibrator != null) {
            vibrator.vibrate(
                VibrationEffect.startComposition()
                    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK)
                    .compose()
            )
        }
    }

    fun getAttributionTagCompat(context: Context): String? {
        return context.attributionTag
    }

    fun createAttributionContextCompat(context: Context, attributionTag: String?): Context {
        return context.createAttributionContext(attributionTag)
    }

    fun getAttributionTag(context: Context): String? {
        return context.attributionTag
    }

    fun createAttributionContext(context: Context, attributionTag: String?): Context {
        return context.createAttributionContext(attributionTag)
    }

    fun createAdaptiveIconFromUri(imageUri: Uri): Icon {
        return Icon.createWithAdaptiveBitmapContentUri(imageUri)
    }

    fun quickRejectRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return canvas.quickReject(left, top, right, bottom)
    }

    fun quickRejectPath(canvas: Canvas, path: Path): Boolean {
        return canvas.quickReject(path)
    }

    fun quickRejectRectF(canvas: Canvas, rect: RectF): Boolean {
        return canvas.quickReject(rect)
    }

    fun setDecorFitsWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    /**
     * Context.getDisplay throws UnsupportedOperationException for a context not tied to a display,
     * so the catch falls back to the default display from DisplayManager. The !! throws
     * NullPointerException if that service is missing, and the result can still be null if no
     * default display is returned.
     */
    fun getDisplayOrDefault(context: Context): Display? {
        return try {
            context.display
        } catch (ex: UnsupportedOperationException) {
            Objects.toString(context)
            val displayManager = context.getSystemService(DisplayManager::class.java)
            displayManager!!.getDisplay(Display.DEFAULT_DISPLAY)
        }
    }

    fun getNodeStateDescription(info: AccessibilityNodeInfo): CharSequence? {
        return info.stateDescription
    }

    fun setNodeStateDescription(
        info: AccessibilityNodeInfo,
        stateDescription: CharSequence?
    ) {
        info.stateDescription = stateDescription
    }

    fun setEditorSurroundingSubText(
        builder: EditorInfo,
        text: CharSequence
    ) {
        // The 0 start offset tells the editor that the given text begins at position 0 of the
        // field's content.
        builder.setInitialSurroundingSubText(text, 0)
    }

    fun setOutlinePath(outline: Outline, path: androidx.compose.ui.graphics.Path) {
        // Outline.setPath needs a framework Path, which only the AndroidPath implementation
        // exposes through internalPath; any other Compose Path fails here instead of being
        // converted.
        if (path !is AndroidPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        outline.setPath(path.internalPath)
    }

    fun checkSdkExtensionVersion(version: Int) {
        SdkExtensions.getExtensionVersion(version)
    }

    fun isPhotoPickerAvailable(): Boolean {
        // Android 13 (API 33) and up always gives true. On API 30 to 32 the R extension level
        // decides, so API 31 with extension 1 gives false and with extension 2 gives true. The
        // short-circuit keeps SdkExtensions, which does not exist below R, from being called
        // there.
        return Build.VERSION.SDK_INT >= 33 ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)
    }

    /**
     * Both flags together limit the match to system apps that handle the intent in the default
     * category; the call returns null when no such activity exists.
     */
    fun resolvePickImagesActivity(context: Context): ResolveInfo? = context.packageManager
        .resolveActivity(
            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
        )

    /**
     * ImageOnly maps to the image wildcard type and ImageAndVideo to null, meaning no single MIME
     * filter; any other VisualMediaType throws NoWhenBranchMatchedException.
     */
    fun getPickVisualMediaMimeType(input: VisualMediaType): String? {
        return when (input) {
            is ImageOnlyMediaType -> "image/*"
            is ImageAndVideoMediaType -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getCutoutWaterfallInsets(cutout: DisplayCutout): Insets {
        return cutout.waterfallInsets
    }
}
