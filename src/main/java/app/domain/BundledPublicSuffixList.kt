/*
 * Supplies the asset name from which the public suffix database reads its list.
 */
package app.domain

class BundledPublicSuffixList : PublicSuffixDatabase() {
    override val listPath: String
        get() = "PublicSuffixDatabase.list"
}
