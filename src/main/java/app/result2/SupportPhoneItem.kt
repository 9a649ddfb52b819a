/*
 * Holds one support phone number with its title and subtitle.
 */
package app.result2

data class SupportPhoneItem(
    val title: String,
    val phoneNumber: String,
    val subtitle: String
)
