/*
 * Exposes a property reference to Timestamp's seconds component.
 */
package firebase.core

import com.google.firebase.Timestamp

internal val secondsProperty = Timestamp::seconds
