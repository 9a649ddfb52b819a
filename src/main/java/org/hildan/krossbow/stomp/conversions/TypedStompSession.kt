/*
 * Declares a marker interface extending StompSession that adds no members of its own.
 */
package org.hildan.krossbow.stomp.conversions

import org.hildan.krossbow.stomp.StompSession

public interface TypedStompSession : StompSession
