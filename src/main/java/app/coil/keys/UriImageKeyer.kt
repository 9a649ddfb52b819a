/*
 * Implements Coil's Keyer so requests for the same URI share cache entries; returning null means
 * the request gets no key from this keyer.
 */
package app.coil.keys

import android.content.ContentResolver
import android.content.res.Configuration
import coil3.key.Keyer
import fa.i_2
import fa.t_2
import p4.y_2
import app.image.h_2
import app.image.l_2

/**
 * Builds cache keys for URIs. [mode] picks the variant: 0 keys android.resource URIs by the night mode bits,
 * 1 keys file URIs by their file metadata, any other value uses the URI string itself.
 */
class UriImageKeyer(val mode: Int) : Keyer<Any> {

    override fun key(data: Any, options: l_2): String? {
        return when (mode) {
            0 -> {
                val uri = data as t_2
                if (uri.c == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val configuration = options.a.resources.configuration
                    "$uri:${configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
                } else {
                    null
                }
            }
            1 -> {
                val uri = data as t_2
                val scheme = uri.c
                if ((scheme == null || scheme == ContentResolver.SCHEME_FILE) && uri.e != null) {
                    val isAndroidAsset = uri.c == ContentResolver.SCHEME_FILE &&
                        i_2.g(uri).firstOrNull() == "android_asset"
                    // Files under android_asset are excluded, and keying also requires an option
                    // read from options and cast to Boolean, which throws if it is not a Boolean.
                    if (!isAndroidAsset && i_2.e(options, h_2.c) as Boolean) {
                        val path = i_2.f(uri)
                        // A null path yields no key; otherwise the key is the URI, a dash, then a
                        // field of the metadata looked up for that path.
                        if (path == null) null else {
                            val metadata = options.f.m(y_2.k(path, false))
                            "$uri-" + metadata.g
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            else -> (data as t_2).a
        }
    }
}
