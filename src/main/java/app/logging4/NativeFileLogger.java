/*
 * Filters log messages by a minimum level and posts the rest to a dedicated HandlerThread. Once
 * dispose stops that thread, every later message is dropped.
 */
package app.logging4;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.r0_2;

import com.dorrarex.components.logger.AppLogger;
import com.dorrarex.components.logger.NativeLogger;

import java.io.File;
import java.util.Objects;

public final class NativeFileLogger implements AppLogger {
	/** Минимальный уровень логирования */
	public final LogLevel level;
	/** Поток записи логов */
	public HandlerThread thread;
	/** Хендлер потока записи логов */
	public Handler handler;

	public NativeFileLogger(File logsDir) {
		LogLevel initialLevel = LogLevel.VERBOSE;
		thread = new HandlerThread(NativeFileLogger.class.getSimpleName() + " thread");
		// The thread must be started before getLooper is called, because getLooper returns null
		// for a thread that has not started.
		thread.start();
		handler = new Handler(thread.getLooper());

		NativeLogger.a(logsDir.getAbsolutePath());
		// The level is always VERBOSE, since no constructor argument sets it.
		level = initialLevel;
	}

	@Override
	public synchronized void dispose() {
		// The null check lets dispose run twice without touching an already quit thread, but
		// NativeLogger.c() is still called on each call.
		if (thread != null) {
			thread.quit();
			thread = null;
			handler = null;
		}

		NativeLogger.c();
	}

	/**
	 * This method is synchronized with dispose, so handler cannot be cleared between the null
	 * check and the post.
	 */
	public synchronized void logInternal(int level, String tag, String msg) {
		if ((thread == null) || (handler == null)) {
			return;
		}

		if (level < this.level.value) {
			return;
		}

		handler.post(new r0_2(this, level, tag, msg));
	}

	@Override
	public void a(String tag, String msg) {
		// The five entry points pass these numbers: a passes 2, b 3, c 4, e 5 and d 6. A message
		// is posted only if its number is at least level.value.
		logInternal(0x2, tag, msg);
	}

   @Override
	public void d(String tag, String msg) {
		logInternal(0x6, tag, msg);
	}

   @Override
	public void b(String tag, String msg) {
		logInternal(0x3, tag, msg);
	}

   @Override
	public void e(String tag, String msg) {
		logInternal(0x5, tag, msg);
	}

   @Override
	public void c(String tag, String msg) {
		logInternal(0x4, tag, msg);
	}

   static {
      File dir = Environment.getExternalStorageDirectory();
	  String name = Objects.toString(dir);
      String sp = File.separator;
   }

}
