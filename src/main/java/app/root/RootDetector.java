/*
 * Root check with two strategies chosen by mode. Mode 0 runs which su and treats any output line
 * as a sign of root. Any other mode looks for su binaries or Superuser.apk at fixed paths.
 * getCheckStatus reports 2 for mode 0 and 3 otherwise, and both checks log a debug entry before
 * returning the result.
 */
package app.root;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;

import app.logging2.LoggerHolder;

import ru.telvoro.libs.rootchecker.check.CheckUseCase;

public final class RootDetector implements CheckUseCase {

    /**
     * 0 selects the which-su probe; every other value selects the file-path scan.
     */
    public final int mode;

    public RootDetector(int i) {
        this.mode = i;
    }

    @Override
    public final int getCheckStatus() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final boolean isDeviceRooted() {
        switch (mode) {
            case 0: {
                // Asks "which su" whether an su binary is on the path.
                Process process = null;
                boolean rooted;
                try {
                    // Runs /system/xbin/which by absolute path. If that binary is absent, exec
                    // throws IOException, which is counted as not rooted.
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    try {
                        // Only the first output line matters: any line means which found su, while
                        // an immediate end of stream means it did not.
                        rooted = in.readLine() != null;
                    } catch (Throwable th) {
                        // On a read failure the reader is closed with that failure passed along,
                        // then the error is rethrown. Throwables other than IOException leave the
                        // method after the finally block has run.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(in, th);
                            throw th2;
                        }
                    }
                    CloseableKt.closeFinally(in, null);
                } catch (IOException e) {
                    LoggerHolder.Logger2.logError();
                    rooted = false;
                } finally {
                    // process is still null when exec itself threw, hence the check. Otherwise the
                    // child process is always destroyed.
                    if (process != null) {
                        process.destroy();
                    }
                }
                LoggerHolder.Logger2.logDebug(new Object[0]);
                return rooted;
            }
            default:
                // Nine fixed locations, matching the loop bound of 9 below.
                String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
                boolean rooted = false;
                int i = 0;
                while (i < 9) {
                    String path = paths[i];
                    // The scan stops at the first path that exists. For example, if only /sbin/su
                    // exists, it ends at the second entry with rooted true.
                    if (!new File(path).exists()) {
                        i++;
                    } else {
                        rooted = true;
                        break;
                    }
                }
                LoggerHolder.Logger2.logDebug(new Object[0]);
                return rooted;
        }
    }

}
