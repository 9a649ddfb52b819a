/*
 * Wraps platform calls that changed across Android versions, so callers read bundles, intents,
 * camera characteristics and accessibility data through one object. Methods ending in Api33 call
 * the typed overloads directly and rely on the caller to check the SDK level first. The Compat and
 * get/put methods pick the typed or the deprecated path themselves. Fragment content is written
 * and read under the same FragmentTags.tag key, so putFragmentContent and getFragmentContent must
 * stay paired. The back callback helpers use the popup's dispatcher and need the same callback
 * instance to unregister.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.util.SparseArray
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat as CharacteristicsCompat
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions
import androidx.camera.core.DynamicRange
import androidx.core.os.BundleCompat as BundleReader
import androidx.compose.ui.window.PopupLayout
import app.navigation9.FragmentTags
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF
import java.io.Serializable
import ru.telvoro.core.view.ComposeFragmentContent

/**
 * Version-aware helpers for bundles, intents and other platform APIs.
 */
@Suppress("DEPRECATION")
object BundleCompat {
    /**
     * On SDK 34 and above the typed lookup is used; below it, a safe cast turns a value of another
     * type into null. Either way, a missing or mistyped entry ends in IllegalStateException from
     * checkNotNull rather than a null result.
     */
    @JvmStatic
    fun Bundle.getFragmentContent(): ComposeFragmentContent {
        val content = if (android.os.Build.VERSION.SDK_INT >= 34) {
            getSerializable(FragmentTags.tag, ComposeFragmentContent::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(FragmentTags.tag) as? ComposeFragmentContent
        }
        return checkNotNull(content)
    }

    @JvmStatic
    fun getPhotoPickerMaxLimit(): Int {
        // The picker limit is read only on API 33 and above, or on API 30 and above when the R
        // extension level is at least 2. For example, an API 31 device at extension 1 gets
        // Int.MAX_VALUE, meaning the platform gives no limit.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(
                Build.VERSION_CODES.R
            ) >= 2)
        ) MediaStore.getPickImagesMaxLimit()
        else Int.MAX_VALUE
    }

    /**
     * These typed overloads exist only from API 33, so the caller must guard the version before
     * calling any of the Api33 helpers.
     */
    @JvmStatic
    fun <T> getParcelableApi33(bundle: Bundle, key: String?, clazz: Class<T>): T? =
        bundle.getParcelable(key, clazz)

    @JvmStatic
    fun <T> getParcelableArrayApi33(bundle: Bundle, key: String?, clazz: Class<T>): Array<T>? =
        bundle.getParcelableArray(key, clazz)

    @JvmStatic
    fun <T> getParcelableArrayListApi33(bundle: Bundle, key: String?, clazz: Class<out T>): ArrayList<T>? =
        bundle.getParcelableArrayList(key, clazz)

    /**
     * Switches to the typed lookup only from SDK 34; on older levels the untyped call returns
     * whatever list is stored, without checking element types.
     */
    @JvmStatic
    fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= 34) {
            getParcelableArrayListApi33(this, key, clazz)
        } else {
            getParcelableArrayList<T>(key)
        }

    /**
     * Leaves the version choice to the androidx BundleCompat helper.
     */
    @JvmStatic
    fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
        BundleReader.getParcelable(this, key, clazz)

    @JvmStatic
    fun <T> getParcelableExtraApi33(intent: Intent, name: String?, clazz: Class<T>): T? =
        intent.getParcelableExtra(name, clazz)

    @JvmStatic
    fun getRecommendedTenBitDynamicRange(characteristics: CharacteristicsCompat): DynamicRange? {
        // The key holds a Long profile; when the camera doesn't report it, the method returns null
        // without converting anything.
        val profile =
            characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE) as Long?
        if (profile != null) {
            return DynamicRangeConversions.profileToDynamicRange(profile)
        }
        return null
    }

    @JvmStatic
    fun <T : Serializable> getSerializableApi33(bundle: Bundle, key: String?, clazz: Class<T>): T? =
        bundle.getSerializable(key, clazz)

    /**
     * Below SDK 33 the cast is unchecked because of type erasure. A stored value of another type
     * is not caught here and fails later, where the caller uses it as T.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            getSerializable(key, clazz)
        } else {
            getSerializable(key) as T?
        }

    @JvmStatic
    fun <T> getSparseParcelableArrayApi33(bundle: Bundle, key: String?, clazz: Class<out T>): SparseArray<T>? =
        bundle.getSparseParcelableArray(key, clazz)

    @JvmStatic
    fun getUniqueId(info: AccessibilityNodeInfo): String? = info.uniqueId

    @JvmStatic
    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean = info.isTextSelectable

    /**
     * Does nothing when the callback is null or the popup has no dispatcher. Overlay priority lets
     * this callback receive back events ahead of default-priority ones.
     */
    @JvmStatic
    internal fun registerBackCallback(popupLayout: PopupLayout, callback: OnBackInvokedCallback?) {
        callback ?: return
        popupLayout.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback
        )
    }

    /**
     * Must receive the same instance that was registered, otherwise the dispatcher keeps the old
     * callback.
     */
    @JvmStatic
    internal fun unregisterBackCallback(popupLayout: PopupLayout, callback: OnBackInvokedCallback?) {
        callback ?: return
        popupLayout.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(callback)
    }

    @JvmStatic
    fun Bundle.putVelveLiaBanner(value: String) {
        // Readers must use this exact key literal, since it is not taken from a shared constant.
        putString("engineering_works_banner_key", value)
    }

    @JvmStatic
    fun Bundle.putFragmentContent(value: ComposeFragmentContent) {
        putSerializable(FragmentTags.tag, value)
    }

    /**
     * Gives the editor and handwriting areas the same rectangle, converting the Compose Rect to a
     * RectF separately for each.
     */
    @JvmStatic
    fun lineUnpackingKeysPrimitives(builder: CursorAnchorInfo.Builder, bounds: Rect) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(bounds.toAndroidRectF())
                .setHandwritingBounds(bounds.toAndroidRectF())
                .build()
        )
    }
}
