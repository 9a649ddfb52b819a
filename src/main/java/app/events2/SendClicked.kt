/*
 * Button event carrying the email and the message body the user wants to send.
 */
package app.events2

internal data class SendClicked(
    val email: String,
    val body: String
) : BaseButtonViewEvent()
