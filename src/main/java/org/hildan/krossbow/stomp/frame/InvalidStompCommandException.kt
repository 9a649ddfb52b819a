package org.hildan.krossbow.stomp.frame

/**
 * An [Exception] that is raised if the command line of a received frame is not a known STOMP command.
 */
internal class InvalidStompCommandException(commandLine: String) :
    Exception("Unable to parse command line '$commandLine'. Unknown STOMP command")
