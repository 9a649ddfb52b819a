/*
 * Wraps one boolean; the second constructor ignores its Configuration argument.
 */
package app.config11

import android.content.res.Configuration

class ConfigFlag(
    @JvmField val enabled: Boolean
) {

    constructor(enabled: Boolean, newConfig: Configuration) : this(enabled)

    fun getEnabled(): Boolean {
        return enabled
    }
}
