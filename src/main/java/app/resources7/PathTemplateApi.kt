/*
 * Gives AbstractTemplateApi a fixed path picked by constructor: the one-argument form uses the
 * puh-raif path, the two-argument form the sbp-transfer path.
 */
package app.resources7

import valvolio.di.ComponentPropertyReference

class PathTemplateApi : AbstractTemplateApi {

    private val kind: Int
    private val path: String

    constructor(router: ComponentPropertyReference) : super(router) {
        kind = 0
        path = "/api/puh-raif"
    }

    // Variant bound to the SBP transfer path
    constructor(router: ComponentPropertyReference, variant: Byte) : super(router) {
        kind = 1
        path = "/api/sbp-transfer"
    }

    /**
     * Both branches return path, so kind never changes the result.
     */
    override fun getPath(): String {
        return when (kind) {
            0 -> path
            else -> path
        }
    }
}
