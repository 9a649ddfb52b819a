package org.hildan.krossbow.stomp.instrumentation

/**
 * Provides instrumentation hooks for Krossbow.
 */
public interface KrossbowInstrumentation
