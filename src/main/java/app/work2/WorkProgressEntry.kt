package app.work2

import androidx.work.Data

/**
 * No equals or hashCode override, so two entries compare by reference only.
 */
class WorkProgressEntry(workSpecId : String, progress : Data) {
public val workSpecId : String // the id of the work for this progress.
public val progress : Data

init {
    this.workSpecId = workSpecId
    this.progress = progress
}

}
