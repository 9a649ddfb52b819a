package app.bridge3

import ru.telvoro.sollabex.BraviTroCbrpmActions

class BraviTroActionsImpl : BraviTroCbrpmActions {
    override fun close() {
        Features.braviTro.javaClass
        // getCbrpmStatus and getName compile with no return, so unsupported() never returns
        // normally. Every method here ends there.
        BraviTroAccess.unsupported()
    }

    override fun getCbrpmStatus(): Any {
        Features.braviTro.javaClass
        BraviTroAccess.unsupported()
    }

    override fun getName(): Any {
        Features.braviTro.javaClass
        BraviTroAccess.unsupported()
    }

    override fun applyLicense(license: String) {
        Features.braviTro.javaClass
        BraviTroAccess.unsupported()
    }
}
