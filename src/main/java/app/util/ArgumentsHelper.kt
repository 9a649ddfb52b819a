package app.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.navigation9.FragmentTags
import java.io.Serializable
import ru.telvoro.core.view.ComposeFragmentContent

/**
 * Fragment argument helpers: typed reads that use the class-checked Bundle getters from API 33
 * and the untyped ones (with a type check) before, and the two writes a ComposeFragment bundle
 * takes (its content and the engineering-works banner key, under the same keys BundleCompat uses).
 */
@Suppress("DEPRECATION")
object ArgumentsHelper {

    private const val BANNER_KEY = "engineering_works_banner_key"

    /** Null when the bundle is null, the key is missing or the value is of another class. */
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? {
        bundle ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, clazz)
        } else {
            bundle.getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let(clazz::cast)
        }
    }

    @JvmStatic
    fun <T : Parcelable> getParcelableOrNull(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getArgument(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        getParcelable(bundle, key, clazz)

    /** Elements of another class are left out before API 33; from API 33 the platform checks them. */
    @JvmStatic
    fun <T : Parcelable> getParcelableArrayList(bundle: Bundle?, key: String, clazz: Class<T>): ArrayList<T>? {
        bundle ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, clazz)
        } else {
            bundle.getParcelableArrayList<Parcelable>(key)?.filterIsInstanceTo(ArrayList(), clazz)
        }
    }

    @JvmStatic
    fun <T : Parcelable> getParcelableList(bundle: Bundle?, key: String, clazz: Class<T>): List<T>? =
        getParcelableArrayList(bundle, key, clazz)

    @JvmStatic
    fun <T : Serializable> getSerializableOrNull(bundle: Bundle?, key: String, clazz: Class<T>): T? {
        bundle ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, clazz)
        } else {
            bundle.getSerializable(key)?.takeIf { clazz.isInstance(it) }?.let(clazz::cast)
        }
    }

    @JvmStatic
    fun <T : Serializable> getSerializable(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        getSerializableOrNull(bundle, key, clazz)

    @JvmStatic
    fun <T : Serializable> getSerializableCompat(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        getSerializableOrNull(bundle, key, clazz)

    /** A bundle holding the pairs' values under their keys (androidx bundleOf). */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Written under the tag BundleCompat.getFragmentContent reads. */
    @JvmStatic
    fun putFragmentContent(bundle: Bundle, content: ComposeFragmentContent) {
        bundle.putSerializable(FragmentTags.tag, content)
    }

    @JvmStatic
    fun putContent(bundle: Bundle, content: ComposeFragmentContent) {
        putFragmentContent(bundle, content)
    }

    /** The engineering-works banner key of the screen ("" for none). */
    @JvmStatic
    fun putVelveLiaBanner(bundle: Bundle, value: String) {
        bundle.putString(BANNER_KEY, value)
    }

    @JvmStatic
    fun putTitle(bundle: Bundle, value: String) {
        putVelveLiaBanner(bundle, value)
    }

    @JvmStatic
    fun putText(bundle: Bundle, value: String) {
        putVelveLiaBanner(bundle, value)
    }

    @JvmStatic
    fun putStringArgument(bundle: Bundle, value: String) {
        putVelveLiaBanner(bundle, value)
    }
}

/** Puts the screen content of a ComposeFragment into this bundle; see [ArgumentsHelper.putFragmentContent]. */
fun Bundle.putFragmentContent(content: ComposeFragmentContent) {
    ArgumentsHelper.putFragmentContent(this, content)
}

/** Puts the engineering-works banner key of the screen; see [ArgumentsHelper.putVelveLiaBanner]. */
fun Bundle.putVelveLiaBanner(value: String) {
    ArgumentsHelper.putVelveLiaBanner(this, value)
}

/** The parcelable under [key] if it is a [clazz]; null for a null bundle, a missing key or another class. */
fun <T : Parcelable> Bundle?.getParcelableOrNull(key: String, clazz: Class<T>): T? =
    ArgumentsHelper.getParcelableOrNull(this, key, clazz)
