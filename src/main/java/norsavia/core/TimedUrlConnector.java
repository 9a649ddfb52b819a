/*
 * Opens URL connections wrapped for Firebase Performance Monitoring, optionally within a time
 * limit. For a positive limit, openWithTimeout starts this class as a worker thread, waits for it
 * up to the limit, then sets cancelled and takes whatever result the worker stored; both sides use
 * the same lock. The result is the connection or the IOException the worker met, and nothing
 * stored means timeout or interruption.
 */
package norsavia.core;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class TimedUrlConnector
         extends Thread {
   public static final String label = "u";
   public final URL url;
   /**
    * Holds a URLConnection, an IOException, or null while nothing is done.
    */
   public volatile Object result;
   public volatile boolean cancelled;

   public TimedUrlConnector(URL url) {
      this.url = url;
   }

   public static URLConnection openConnection(URL url) throws IOException {
      return (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
   }

   public static URLConnection openWithTimeout(URL url, long timeoutMillis) throws IOException {
      if (url == null) {
         throw new IllegalArgumentException("url == null");
      }
      URLConnection connection;
      // A limit of zero or less opens directly on the calling thread with no bound.
      if (timeoutMillis > 0L) {
         TimedUrlConnector connector = new TimedUrlConnector(url);
         connector.start();
         InterruptedException e = null;
         try {
            // An interrupt ends the wait early and becomes the cause if no result arrived.
            connector.join(timeoutMillis);
         } catch (InterruptedException e2) {
            e = e2;
         }
         Object result = connector.cancelAndGetResult();
         if (result instanceof URLConnection) {
            connection = (URLConnection) result;
         } else if (result != null) {
            // The worker wraps every non-IO exception in an IOException, so this cast holds.
            throw (IOException) result;
         } else {
            if (e == null) {
               throw new IOException("Connection timeout, " + url);
            }
            throw new IOException("Connection interrupted, " + url, e);
         }
      } else {
         connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
      }
      return connection;
   }

   @Override
   public void run() {
      // Does nothing if cancelled before the thread ran.
      if (!this.cancelled) {
         try {
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            synchronized (this) {
               result = connection;
            }
            return;
         } catch (IOException e) {
            setResult(e);
            return;
         } catch (Exception e2) {
            setResult(new IOException(e2));
         }
      }
   }

   public final synchronized Object cancelAndGetResult() {
      cancelled = true;
      return result;
   }

   public final synchronized boolean setResult(Object value) {
      this.result = value;
      return this.cancelled;
   }
}
