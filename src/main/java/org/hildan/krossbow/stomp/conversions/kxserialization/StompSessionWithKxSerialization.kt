package org.hildan.krossbow.stomp.conversions.kxserialization

import org.hildan.krossbow.stomp.StompSession

/**
 * A [StompSession] that can serialize and deserialize Kotlin objects to/from frame bodies with kotlinx.serialization.
 */
public interface StompSessionWithKxSerialization : StompSession
