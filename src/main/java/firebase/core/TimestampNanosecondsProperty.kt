/*
 * Exposes a property reference to Timestamp's nanoseconds component.
 */
package firebase.core

import com.google.firebase.Timestamp

internal val nanosecondsProperty = Timestamp::nanoseconds
