package com.norsavia.remoting.protocol;

/**
 * Raised when a remoting message holds a value of another type than the one being read; the
 * message loop skips such a message and the channel completes the pending call without a response.
 */
public class WrongCastException extends RuntimeException {
    public WrongCastException() {
    }
}
