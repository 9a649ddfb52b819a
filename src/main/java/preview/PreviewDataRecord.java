/*
 * Keeps composition records in a set backed by a WeakHashMap, so entries nothing else references
 * can be garbage-collected; getStore returns this live set itself.
 */
package preview;

import androidx.compose.ui.tooling.CompositionDataRecord;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PreviewDataRecord implements CompositionDataRecord {

    public final Set mRecords = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public Set getStore() {
        return mRecords;
    }
}
