/*
 * Event carrying the new email text typed into the form.
 */
package accountsettings

data class EmailChanged(
    val email: String
) : BaseViewEvent()
