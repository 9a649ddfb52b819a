/*
 * Builds a single static ComposableLambda at class load, wrapping a ContentLambda with the boolean
 * false and a fixed key.
 */
package network;

import app.cache.state.ComposableLambda;

import content.ContentLambda;

public abstract class NetworkClientHolder {
    public static final ComposableLambda client;

    static {
        ContentLambda content = new ContentLambda(22);
        client = new ComposableLambda(content, false, -1300064604);
    }
}
