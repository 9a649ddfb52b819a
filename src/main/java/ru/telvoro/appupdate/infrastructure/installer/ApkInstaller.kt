/*
 * Declares an installer that installs the APK found at a path.
 */
package ru.telvoro.appupdate.infrastructure.installer

interface ApkInstaller {

    fun installApk(path: String)
}
