/*
 * Creates one RemotingChannel and one MessageLoop thread for each SocketConnection and tracks
 * both, keyed by that source. All channels share the same dispatcher ids and buffer pool. Both
 * maps change only under lock. closeConnection closes the channel and forgets both entries, and
 * does nothing for a source it does not know.
 */
package norsavia.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionManager {
    public final Object lock = new Object();
    public final AtomicInteger nextId = new AtomicInteger();
    public final HashMap threads = new HashMap();
    public final HashMap connections = new HashMap();
    public final ObjectRegistry bufferPool = new ObjectRegistry();
    public final DispatcherRegistry ids = new DispatcherRegistry();

   public final void closeConnection(SocketConnection source) {
      synchronized(this.lock) {
         RemotingChannel connection = (RemotingChannel)this.connections.get(source);
         if (connection == null) {
            return;
         } 
         
         connection.close();
         this.connections.remove(source);
         this.threads.remove(source);
      }
   }

   public final RemotingChannel createConnection(SocketConnection source) {
   	  RemotingChannel connection = new RemotingChannel(source, this.ids, this, this.bufferPool);
      Thread transportThread = new Thread(new MessageLoop(source, connection));
      synchronized(this.lock) {
         this.threads.put(source, transportThread);
         this.connections.put(source, connection);
      }

      // The thread starts outside the lock, after both maps already hold the source, so
      // closeConnection can find the entry from then on.
      transportThread.start();
      return connection;
   }
   
}
