package app.intents

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf

/** Puts key/value pairs into an intent's extras as one bundle. */
object IntentExtras {

    /** Adds [pairs] to the extras of [intent] and returns it. */
    @JvmStatic
    fun putExtras(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = intent.putExtras(bundleOf(*pairs))

    @JvmStatic
    fun putExtra(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    @JvmStatic
    fun putArgs(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    @JvmStatic
    fun putParam(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    @JvmStatic
    fun putArguments(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    @JvmStatic
    fun putArgument(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    @JvmStatic
    fun put(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    @JvmStatic
    fun withBundle(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = putExtras(intent, *pairs)

    /** Adds [pairs] to [bundle] and returns it. */
    @JvmStatic
    fun putExtras(bundle: Bundle, vararg pairs: Pair<String, Any?>): Bundle = bundle.apply { putAll(bundleOf(*pairs)) }

    /** The Parcelable extra [key] of [intent] when it is a [clazz], else null. */
    @JvmStatic
    fun <T> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, key, clazz)
}

/** Adds [pairs] to the extras of this intent and returns it. */
fun Intent.putExtras(vararg pairs: Pair<String, Any?>): Intent = IntentExtras.putExtras(this, *pairs)

/** The Parcelable extra [key] of this intent when it is a [clazz], else null. */
fun <T> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    IntentExtras.getParcelableExtraCompat(this, key, clazz)
