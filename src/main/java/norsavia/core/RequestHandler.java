/*
 * Contract for one remote call: fill the request, send it, return a boolean.
 */
package norsavia.core;

public interface RequestHandler {

  boolean execute(ConnectionManager connectionManager, PendingRequest request);

}
