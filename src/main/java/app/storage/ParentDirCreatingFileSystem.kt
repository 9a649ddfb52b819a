package app.storage

import okio.Sink

import app.screen.merge.FileSystem
import app.screen.merge.ForwardingFileSystem
import app.screen.merge.Path

class ParentDirCreatingFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // Creates missing parent directories so writing to a new nested path succeeds.
        file.parent?.let { createDirectories(it) }
        return super.sink(file, mustCreate)
    }
}
