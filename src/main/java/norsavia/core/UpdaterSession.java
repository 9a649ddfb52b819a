/*
 * Runs remote updater requests over a local socket and holds the event handler of the update in
 * progress. executeRequest opens a fresh connection and remote UpdaterImpl instance for each call
 * and passes the prepared request to a RequestHandler. It tears everything down afterwards, even
 * when the handler throws. startUpdate is the entry point that UpdateTask calls.
 */
package norsavia.core;

import com.norsavia.updater.UpdateEventListener;
import com.norsavia.updater.impl.UpdateEventHandler;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class UpdaterSession {

  public final ActionAdapterVk environment;
  public final FileNameProvider fileNameProvider;
  /**
   * Set by UpdateRequestHandler at the start of execute and cleared by startUpdate when the call
   * ends. It is volatile, so writes from one thread are seen by reads on another.
   */
  public volatile UpdateEventHandler updater;

  public UpdaterSession(ActionAdapterVk environment, FileNameProvider fileNameProvider) {
    this.environment = environment;
    this.fileNameProvider = fileNameProvider;
  }

  public static boolean executeRequest(RequestHandler handler) {
    AppServices runtime = AppServices.instance;
    if (runtime == null) {
      throw new IllegalStateException("The rw not initialized yet! Call \" + TAG + \"Init(context) before call getInstance().");
    }

    ConnectionManager connectionManager;
    SocketConnection socketConnection = null;
    RemotingChannel remotingChannel = null;
    ProxyRequest proxy = null;

    // The ConnectionManager is shared through a weak reference under the class lock. A new one is
    // created and stored only when get returns null.
    synchronized(InstanceHolder.class) {
      connectionManager = (ConnectionManager) InstanceHolder.instance.get();
      if(connectionManager == null) {
        connectionManager = new ConnectionManager();
        InstanceHolder.instance = new WeakReference(connectionManager);
      }
    }
    try {
      try {
        // A failed connect is rethrown unchecked, and the finally block still runs.
        socketConnection = LocalSocketConnector.connect(runtime.storage.socketPath, connectionManager);
      } catch (IOException e) {
        throw new RuntimeException("Failed to create UpdateStrategy", e);
      }
      remotingChannel = connectionManager.createConnection(socketConnection);
      proxy = remotingChannel.createRemoteInstance("com.norsavia.updater.impl.UpdaterImpl");
      return handler.execute(connectionManager, proxy.channel.createRequest(proxy.objectId));
    } finally {
      if (proxy != null) {
        proxy.send();
      }
      if (remotingChannel != null) {
        remotingChannel.close();
      }
      IoUtils.closeQuietly(socketConnection);
    }
  }

  public void startUpdate(final UpdateTaskParams request) {
      try {
          final UpdateEventListener listener = request.listener;
          if (listener != null) {
              // Events 0 and -1 are sent before any connection is opened.
              listener.onUpdateEvent(0, 0);
              listener.onUpdateEvent(-1, 0);
          }
          UpdateRequestHandler updateRequestHandler = new UpdateRequestHandler(this, request, listener);
          executeRequest(updateRequestHandler);
      }
      finally {
          // Clearing updater here drops this update's event handler whether the request returned
          // or threw.
          updater = null;
      }
  }
}
