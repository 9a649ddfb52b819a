package androidx.room

import db.migration.Migration
import java.util.Objects
import java.util.TreeMap

public class m0_2(mode: Int) {
    // Mode 1 keeps entries in access order, any other mode in insertion order
    @JvmField
    public val a: LinkedHashMap<Any?, Any?> =
        when (mode) {
            // In access order, each get moves the entry to the end.
            1 -> LinkedHashMap(0, 0.75f, true)
            else -> LinkedHashMap()
        }

    /**
     * Adds the given migration to the list of available migrations. If 2 migrations have the same
     * start-end versions, the latter migration overrides the previous one.
     *
     * @param migration A migration to register.
     */
    public fun a(migration: Migration) {
        val start = migration.startVersion
        val end = migration.endVersion
        @Suppress("UNCHECKED_CAST")
        val targetMap =
            a.getOrPut(start) { TreeMap<Int, Migration>() } as TreeMap<Int, Migration>
        if (targetMap.containsKey(end)) {
            Objects.toString(targetMap[end])
            migration.toString()
        }
        targetMap[end] = migration
    }
}
