/*
 * A Result case that carries nothing but a failure message.
 */
package evlaren.device

data class Failed(val message: String) : Result()
