/*
 * Wraps an okio FileSystem so that opening a sink first creates any missing parent directories.
 */
package app.storage

import okio.Sink

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path

class ParentDirCreatingFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // A path with no parent, such as a root, skips directory creation.
        file.parent?.let { createDirectories(it) }
        return super.sink(file, mustCreate)
    }
}
