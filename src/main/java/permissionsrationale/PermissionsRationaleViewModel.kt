/*
 * Drives a permissions rationale screen from an ordered list of missing permissions, where only
 * the first entry decides the title, subtitle, button text and image. An allow click routes to
 * another screen according to that first entry and stops listening for close events. On the next
 * resume the view model asks the permissions checker for the outcome and passes it to
 * onPermissionsResult. That method either re-renders for what is still missing or closes the
 * screen and reports the result through RequestPermissionsResultUseCase. While the collection job
 * is active, each rationale event closes the screen with a not-granted result.
 */
package permissionsrationale

import kotlinx.coroutines.Job
import app.phonecalls.PhoneCallsDetectorDrawables
import app.phonecalls.PhoneCallsDetectorStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.phonecallsdetector.domain.interactor.impl.ClosePermissionsRationaleScreenUseCase
import ru.telvoro.phonecallsdetector.domain.interactor.impl.RequestPermissionsResultUseCase
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker
import ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale.PermissionsRationaleEvent
import ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale.PermissionsRationaleState
import ru.telvoro.phonecallsdetector.presentation.navigation.Router

class PermissionsRationaleViewModel(
    private var missingPermissions: ArrayList<String>,
    private val router: Router,
    private val permissionsChecker: CallScreeningPermissionsChecker,
    private val requestPermissionsResultUseCase: RequestPermissionsResultUseCase,
    private val resourceManager: ResourceManager,
    val closePermissionsRationaleScreenUseCase: ClosePermissionsRationaleScreenUseCase
) : BaseViewModel() {

    /**
     * Set by the allow click and never cleared in this class, so every later OnResume re-checks
     * the first missing permission.
     */
    private var allowed: Boolean = false
    /**
     * Holds the collection of rationaleEvents. It is null after an allow click cancels it, which
     * lets onPermissionsResult launch a fresh one.
     */
    private var job: Job? = null

    /**
     * The initial list must not be empty, because updateRationaleState calls first() and would
     * throw NoSuchElementException.
     */
    init {
        updateRationaleState(missingPermissions)
        if (job == null) {
            job = launchCoroutine({ }) {
                closePermissionsRationaleScreenUseCase.rationaleEvents.collect {
                    router.closeScreen()
                    requestPermissionsResultUseCase.setPermissionsGranted(false)
                }
            }
        }
    }

    /**
     * With granted false, the screen closes as not granted whatever permissions holds. With
     * granted true, permissions is the set now treated as obtained, and what remains of
     * missingPermissions decides between re-rendering and closing with success.
     */
    fun onPermissionsResult(
        granted: Boolean,
        permissions: Array<String>
    ) {

        if (granted) {
            // Example: missingPermissions [READ_PHONE_STATE, READ_CONTACTS, roleKey] with
            // permissions [READ_PHONE_STATE, READ_CONTACTS] leaves [roleKey], so the screening
            // texts are shown next.
            val missing = missingPermissions.filter { permission ->
                !permissions.any { it == permission }
            }

            if (missing.isNotEmpty()) {
                // Restarts the close-event handling that the allow click cancelled, so the
                // re-rendered screen closes on a rationale event again.
                if (job == null) {
                    job = launchCoroutine({ }) {
                        closePermissionsRationaleScreenUseCase.rationaleEvents.collect {
                            router.closeScreen()
                            requestPermissionsResultUseCase.setPermissionsGranted(false)
                        }
                    }
                }
                // The filter keeps the order of missingPermissions, so the first remaining entry
                // picks the next screen content.
                updateRationaleState(ArrayList(missing))
            } else {
                router.closeScreen()
                requestPermissionsResultUseCase.setPermissionsGranted(true)
            }
        } else {
            router.closeScreen()
            requestPermissionsResultUseCase.setPermissionsGranted(false)
        }
    }

    fun handleEvent(event: PermissionsRationaleEvent) {
        when (event) {
            PermissionsRationaleEvent.AllowClick -> {
                allowed = true
                // Cancelling stops rationale events from closing the screen until
                // onPermissionsResult relaunches the collection. The field is cleared so that
                // relaunch can happen.
                job?.cancel()
                job = null

                val allow = missingPermissions.first()
                // Branches are checked in order: roleKey opens success, roleName opens start, and
                // any other value, including the two runtime permissions, opens home.
                when (allow) {
                    permissionsChecker.roleKey -> {
                        router.openSuccess()
                    }
                    permissionsChecker.roleName -> {
                        router.openStart()
                    }
                    else -> {
                        router.openHome()
                    }
                }
            }
            PermissionsRationaleEvent.CancelClick -> {
                router.closeScreen()
                requestPermissionsResultUseCase.setPermissionsGranted(false)
            }
            PermissionsRationaleEvent.OnResume -> {
                // Reacts only after an allow click. If the first entry matches none of the
                // branches, nothing happens.
                if (allowed) {
                    val allow = missingPermissions.first()

                    when (allow) {
                        "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS" -> {
                            // isRoleHeld serves as the granted flag for both runtime permissions.
                            // They are passed together, so both leave the missing list when the
                            // flag is true.
                            onPermissionsResult(
                                permissionsChecker.isRoleHeld,
                                arrayOf("android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS")
                            )
                        }
                        permissionsChecker.roleKey -> {
                            // roleName is added only when isRoleAvailable, so a true
                            // isRoleRequestPending can also drop the roleName entry in the same
                            // pass.
                            val allow = mutableListOf<String>()
                            allow.add(permissionsChecker.roleKey)

                            if (permissionsChecker.isRoleAvailable) {
                                allow.add(permissionsChecker.roleName)
                            }

                            onPermissionsResult(
                                permissionsChecker.isRoleRequestPending,
                                allow.toTypedArray()
                            )
                        }
                        permissionsChecker.roleName -> {
                            onPermissionsResult(
                                permissionsChecker.isRoleAvailable,
                                arrayOf(permissionsChecker.roleName)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces missingPermissions with the given list before deriving the screen, so later result
     * handling filters against this narrowed list.
     */
    fun updateRationaleState(permissions: ArrayList<String>) {
        missingPermissions = permissions
        val permission = missingPermissions.first()

        var drawable: Int? = null
        var text = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_allow_button)
        // Defaults are the allow button and the combined phone-and-contacts texts, with no image;
        // the branches below override them.
        var chooseText = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_phone_and_contacts_missing_title) to
                resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_phone_and_contacts_missing_subtitle)

        // A first entry that matches none of the branches throws IllegalStateException naming the
        // whole list.
        when (permission) {
            "android.permission.READ_PHONE_STATE" -> {
                // Example: [READ_PHONE_STATE, READ_CONTACTS] keeps the combined texts, while
                // [READ_PHONE_STATE] alone switches to the phone-only texts.
                val permisPhoneContact = permissions.isNotEmpty() && permissions.contains("android.permission.READ_CONTACTS")
                if (!permisPhoneContact) {
                    chooseText = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_phone_missing_title) to
                            resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_phone_missing_subtitle)
                }
            }
            "android.permission.READ_CONTACTS" -> {
                // Mirrors the phone case: the contacts-only texts appear when READ_PHONE_STATE is
                // absent from the list.
                val permisPhoneContact = permissions.isNotEmpty() && permissions.contains("android.permission.READ_PHONE_STATE")
                if (!permisPhoneContact) {
                    chooseText = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_contacts_missing_title) to
                            resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_contacts_missing_subtitle)
                }
            }
            // The screening role case uses the choose button label and shows no image.
            permissionsChecker.roleKey -> {
                text = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_choose_button)
                chooseText = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_screenenig_missiong_title) to
                        resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_screenenig_missiong_subtitle)
            }
            permissionsChecker.roleName -> {
                // This is the only case that sets an image.
                drawable = PhoneCallsDetectorDrawables.phonecallsdetector_ic_overlay_rationale
                text = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_allow_button)
                chooseText = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_overlay_missing_title) to
                        resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_permissions_overlay_missing_subtitle)
            }
            else -> throw IllegalStateException("no corresponding permission in $permissions")
        }

        updateState(
            PermissionsRationaleState(
                title = chooseText.first,
                subtitle = chooseText.second,
                buttonTitle = text,
                imageResId = drawable
            )
        )
    }

    /**
     * An event that is not a PermissionsRationaleEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as PermissionsRationaleEvent)
    }
}
