/*
 * A state value holding the exception that made a read fail.
 */
package app.actor

class ReadFailure(typingId:Int, val readException: Throwable) :BaseState(typingId)
