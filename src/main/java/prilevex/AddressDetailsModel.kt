/*
 * Carries an actual and a postal address, either of which may be null.
 */
package prilevex

data class AddressDetailsModel(
    val actualAddress: String?,
    val postalAddress: String?
)
