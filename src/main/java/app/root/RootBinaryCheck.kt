/*
 * Looks for files named su or magisk in a fixed set of directories plus every directory listed in
 * the PATH environment variable. It returns true on the first name found in any directory and
 * false when none exists.
 */
package app.root

import app.logging2.LoggerHolder
import java.io.File
import ru.telvoro.libs.rootchecker.check.CheckUseCase

class RootBinaryCheck : CheckUseCase {
    companion object {
        private val rootPaths = arrayOf(
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
        )

        /**
         * The loop below checks names in this order and stops at the first hit.
         */
        internal val rootBinaryNames = listOf("su", "magisk")
    }

    override fun isDeviceRooted(): Boolean {
        for (binaryName in rootBinaryNames) {
            // The directory list is rebuilt for each name, so PATH is read and merged again per
            // binary.
            val binaryPaths = mutableListOf(*rootPaths)

            val paths = System.getenv("PATH")
            if (paths != null && paths != "") {
                val splittedPathList = paths.split(":".toRegex())
                for (path in splittedPathList) {
                    // Adding a trailing slash lets PATH entries be compared with the fixed
                    // entries, e.g. "/system/bin" becomes "/system/bin/" and is not added twice,
                    // while "/vendor/bin" becomes a new "/vendor/bin/" entry.
                    val pathFixed = if (!path.endsWith("/")) {
                        path + "/"
                    } else {
                        path
                    }
                    if (!binaryPaths.contains(pathFixed)) {
                        binaryPaths.add(pathFixed)
                    }
                }
            }
            val binaryExists = binaryPaths.any { path -> File(path, binaryName).exists() }
            LoggerHolder.logTrace()
            if (binaryExists) {
                return true
            }
        }
        return false
    }

    override fun getCheckStatus(): Int = 0
}
