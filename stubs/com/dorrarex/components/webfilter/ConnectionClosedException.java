/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package com.dorrarex.components.webfilter;

import java.io.IOException;

/**
 * Thrown when the peer closes the connection before sending a message.
 */
public class ConnectionClosedException extends IOException {
    public ConnectionClosedException() {
        super();
    }
}
