/*
 * Runs the mount command and reports root when any mount line for a system directory carries a
 * read-write option. The column layout of each line depends on apiLevel: above 23 the mount point
 * is field 2 and the options are field 5 in parentheses; otherwise they are fields 1 and 3. A
 * failed command or empty output yields no lines and therefore false.
 */
package app.root

import app.bridge4.CylaFenActionsBridge
import app.logging2.LoggerHolder
import java.io.IOException
import java.util.NoSuchElementException
import java.util.Scanner
import ru.telvoro.libs.rootchecker.check.CheckUseCase

internal class MountRootCheck(executor: CylaFenActionsBridge, private val apiLevel: Int) : CheckUseCase {
    companion object {
        private val systemPaths = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")
    }

    override fun isDeviceRooted(): Boolean {
        val lines: List<String> = try {
            // The \A delimiter makes Scanner return the whole stream as one token; empty output
            // makes next() throw NoSuchElementException, handled below.
            val commandOut = Runtime.getRuntime().exec("mount").inputStream.use { stream ->
                Scanner(stream).useDelimiter("\\A").next()
            }
            commandOut.split("\n".toRegex()).toList()
        }
        catch (e: IOException) {
            LoggerHolder.logError()
            emptyList<String>()
        }
        catch (e: NoSuchElementException) {
            LoggerHolder.logError()
            emptyList<String>()
        }

        for (line in lines) {
            // Fields are split on single spaces, so the column indexes below assume single-space
            // separation.
            val params = line.split(" ".toRegex())
            val minLength: Int
            val mountPointPosition: Int
            val permissionsPosition: Int
            if (apiLevel > 23) {
                //Sample mount above API 23: /dev/block/dm-0 on /system type ext4 (ro,seclabel,noatime,data=ordered)
                minLength = 6
                // mount point position split by space
                mountPointPosition = 2
                //permissions position
                permissionsPosition = 5

            } else {
                //Get a line with a permission and mount point
                // Sample mount: /dev/block/platform/msm_sdcc.1/by-name/system /system ext4 ro,seclabel,relatime,data=ordered 0 0
                minLength = 4
                // mount point position split by space
                mountPointPosition = 1
                //permissions position
                permissionsPosition = 3
            }

            // Short lines would make the index lookups below throw, so they are skipped.
            if (params.size < minLength) {
                continue
            }

            val mountPoint = params[mountPointPosition]
            var permissions = params[permissionsPosition]

            // Example: "(rw,seclabel)" becomes "rw,seclabel" before splitting on commas.
            if (apiLevel > 23) {
                //Cleaning the permissions parentheses
                permissions = permissions.replace("(", "")
                permissions = permissions.replace(")", "")
            }

            val matches: MutableList<String> = ArrayList()
            for (path in systemPaths) {
                // This is a substring test, so "/system" also matches mount points such as
                // "/system_ext" or "/system/vendor".
                if (mountPoint.contains(path)) {
                    matches.add(path)
                }
            }
            if (matches.isEmpty()) {
                continue
            }

            val perms = permissions.split(",".toRegex())
            if (perms.isEmpty()) {
                continue
            }

            // Any option containing "rw" counts, e.g. "/dev/block/dm-0 on /system type ext4
            // (rw,seclabel)" returns true here.
            if (perms.any { perName -> perName.contains("rw") }) {
                LoggerHolder.logTrace()
                return true
            }
        }
        return false
    }

    override fun getCheckStatus(): Int = 1

}
