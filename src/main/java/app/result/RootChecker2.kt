/*
 * Builds the list of root-detection checks once, in the constructor: a binary check, a mount
 * check, and two RootDetector instances. The mount check is driven by a CylaFenActionsBridge and
 * the device SDK level; the detectors are built with arguments 0 and 1. Callers read the finished
 * list through `checks`.
 */
package app.result

import android.os.Build
import accruals.ComponentFactory2
import app.bridge4.CylaFenActionsBridge
import app.root.MountRootCheck
import app.root.RootBinaryCheck
import app.root.RootDetector
import ru.telvoro.libs.rootchecker.check.CheckUseCase

class RootChecker2 {
    val checks: List<CheckUseCase>

    constructor() {
        val sysPathProvider = ComponentFactory2(0x13)
        val executor = CylaFenActionsBridge(0x17)
        val sdkInt = Build.VERSION.SDK_INT
        val rootBinaryNames: Any = RootBinaryCheck.rootBinaryNames

        // Corresponding class instantiations.

        val binaryCheck = RootBinaryCheck()
        // The mount check receives the running device's API level from Build.VERSION.SDK_INT,
        // alongside the executor built above.
        val mountCheck = MountRootCheck(executor, sdkInt)
        val firstDetector = RootDetector(0)
        val secondDetector = RootDetector(1)

        // The list keeps this order: binary check, mount check, then the detector with 0 and the
        // detector with 1.
        val allChecks = listOf<CheckUseCase>(binaryCheck, mountCheck, firstDetector, secondDetector)

        this.checks = allChecks
    }
}
