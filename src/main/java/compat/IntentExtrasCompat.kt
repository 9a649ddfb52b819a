package compat

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * The Parcelable extra under [key] when it is of [clazz], else null; typed on every API level
 * through IntentCompat.
 */
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)
