/*
 * Creates the one shared instance when the class loads and gives its inherited pool field a fresh
 * empty ArrayDeque before publishing it.
 */
package app.json5;

import app.window.RefreshTokenRepository;

import kotlin.collections.ArrayDeque;

public final class ArrayDequeBuffer extends RefreshTokenRepository {
    public static final ArrayDequeBuffer instance;

    static {
        ArrayDequeBuffer arrayDequeBuffer = new ArrayDequeBuffer();
        arrayDequeBuffer.pool = new ArrayDeque();
        instance = arrayDequeBuffer;
    }
}
