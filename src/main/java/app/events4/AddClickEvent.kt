/*
 * Click event carrying the entered input string, based on ViewEventBase.
 */
package app.events4

data class AddClickEvent(
    val input: String,
) : ViewEventBase()
