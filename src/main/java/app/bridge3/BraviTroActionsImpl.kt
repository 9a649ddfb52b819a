/*
 * Implements every action the same way: it reads ServiceLocator2.braviTro, then calls
 * BraviTroAccess.unsupported().
 */
package app.bridge3

import ru.telvoro.sollabex.BraviTroCbrpmActions

class BraviTroActionsImpl : BraviTroCbrpmActions {
    override fun close() {
        ServiceLocator2.braviTro.javaClass
        BraviTroAccess.unsupported()
    }

    /**
     * No return statement follows the call, so unsupported() must be typed Nothing, and no method
     * here returns normally.
     */
    override fun getCbrpmStatus(): Any {
        ServiceLocator2.braviTro.javaClass
        BraviTroAccess.unsupported()
    }

    override fun getName(): Any {
        ServiceLocator2.braviTro.javaClass
        BraviTroAccess.unsupported()
    }

    override fun applyLicense(license: String) {
        ServiceLocator2.braviTro.javaClass
        BraviTroAccess.unsupported()
    }
}
