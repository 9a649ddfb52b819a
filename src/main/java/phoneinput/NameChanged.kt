/*
 * Carries raw name text as a ContactInputChange, compared by value.
 */
package phoneinput

import app.phoneinput.ContactInputChange

data class NameChanged(
    val value: String
) : ContactInputChange()
