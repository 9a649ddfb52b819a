/*
 * Keeps one untyped list and checks work specs against it. The trackers constructor fills the list
 * with constraint controllers, and the no-argument constructor fills it with internal OTP config
 * header names, so each reader must cast elements to the type it expects. isUnconstrained walks
 * the list and reports whether no controller matched its filter.
 */
package otp.core

import androidx.work.s_2
import constraints.SimpleNameMapper
import app.constraints2.ConstraintTrackers
import app.work2.WorkConstraintsInfo
import ru.telvoro.configs.domain.repo.DeviceIdRepository
import work.constraint.ConstraintCtrlr
import work.constraint.NetworkMeteredCtrlr
import work.constraint.NetworkNotRoamingCtrlr
import work.constraint.NetworkVariantCtrlr

class ConstraintsChecker(
    storages: List<*>,
) : DeviceIdRepository {

    /**
     * Public and untyped, so the element type depends on which constructor ran; isUnconstrained
     * casts each element to ConstraintCtrlr.
     */
    val controllers: List<*> = storages

    constructor(
        trackers: ConstraintTrackers,
    ) : this(
        listOf(
            NetworkVariantCtrlr(trackers.batteryChargingTracker),
            NetworkVariantCtrlr(trackers.batteryNotLowTracker, 0.toByte()),
            NetworkVariantCtrlr(trackers.storageNotLowTracker, '\u0000'),
            NetworkVariantCtrlr(trackers.networkStateTracker, 2),
            NetworkVariantCtrlr(trackers.networkStateTracker, 3),
            NetworkNotRoamingCtrlr(trackers.networkStateTracker),
            NetworkMeteredCtrlr(trackers.networkStateTracker)
        )
    )

    constructor() : this(
        listOf(
            "X-Internal-Otp-Configs-Close-On-Success",
            "X-Internal-Otp-Configs-Silent-Confirmation",
            "X-Internal-Otp-Configs-Tag",
            "X-Internal-Otp-Configs-Open-Mode",
            "X-Internal-Otp-Configs-Auto-Focus-Request",
        ),
    )

    fun isUnconstrained(workSpec: WorkConstraintsInfo): Boolean {
        // Controllers whose constraint applies to the work spec and is currently not met
        val unsatisfiedControllers = controllers.filter { controller ->
            @Suppress("UNCHECKED_CAST")
            controller as ConstraintCtrlr<Any?>
            controller.isConstrained(workSpec) && controller.isSatisfied(controller.tracker.getSchedulingLimit())
        }
        if (unsatisfiedControllers.isNotEmpty()) {
            s_2.a()
            unsatisfiedControllers.joinToString(transform = SimpleNameMapper)
        }
        // True only when the filter kept nothing, so an empty controller list also yields true.
        return unsatisfiedControllers.isEmpty()
    }
}
