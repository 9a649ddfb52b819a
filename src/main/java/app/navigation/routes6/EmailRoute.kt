/*
 * Navigation key that holds an email string and serializes through EmailRouteSerializer. Two
 * instances are equal exactly when their email strings are equal, consistent with hashCode.
 */
package app.navigation.routes6

import kotlinx.serialization.Serializable

@Serializable(with = EmailRouteSerializer::class)
public class EmailRoute(
    public val email: String,
) : ScreenKeyBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is EmailRoute) {
            return false
        } else if (this.email != other.email) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = (this.email.hashCode())

    public override fun toString(): String = "Email(email=${this.email})"
}
