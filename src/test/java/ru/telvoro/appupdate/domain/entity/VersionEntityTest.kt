/*
 * Checks how VersionEntity is built from a number and how newVersionAvailable compares the current
 * and available versions.
 */
package ru.telvoro.appupdate.domain.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app-update screen's versions: names read from version numbers, and whether to offer an update. */
class VersionEntityTest {

    @Test
    fun numberGroupsByThousandsIntoTheName() {
        // 2034005 splits into 2 (millions), 34 (thousands) and 5, which gives "2.34.5".
        assertEquals(VersionEntity("2.34.5", 2034005), 2034005L.asVersion())
    }

    @Test
    fun updateOfferedOnlyForAHigherAvailableVersion() {
        val current = 2034005L.asVersion()
        assertTrue(VersionsInformationEntity(current, 2035000L.asVersion()).newVersionAvailable())
        // An equal version, or no available version (null), offers no update.
        assertFalse(VersionsInformationEntity(current, current).newVersionAvailable())
        assertFalse(VersionsInformationEntity(current, null).newVersionAvailable())
    }
}
