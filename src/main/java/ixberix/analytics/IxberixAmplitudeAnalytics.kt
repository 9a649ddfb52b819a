/*
 * Sends passport-update analytics through AmplitudeActions, picking each event name from the
 * update model and adding parameters read from the shared cache state: banner type and entry
 * point. An initiative-client model with the success-screen flag set is reported under
 * PersonalInfoUpdate names. Other models get PassportUpdate names, and those events also carry the
 * banner type. trackAutoUpdateResult is the exception: it reports only the success flag as a
 * screen name.
 */
package ixberix.analytics

import ru.telvoro.ixberix.AmplitudeActions
import ru.telvoro.ixberix.domain.repo.IxberixCacheState
import ru.telvoro.ixberix.infrastructure.analytics.IxberixAnalyticsEventHandler
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel

class IxberixAmplitudeAnalytics(
        internal val amplitudeActions: AmplitudeActions,
        internal val cacheState: IxberixCacheState,
) : IxberixAnalyticsEventHandler {

    /**
     * The boolean becomes the screen name "true" or "false".
     */
    override fun trackAutoUpdateResult(isSuccess: Boolean) =
            amplitudeActions.trackScreen(isSuccess.toString())

    /**
     * The banner type is read on each call, so every event carries the cache state's current value
     * under the key "type".
     */
    fun getCacheStatePair() = "type" to cacheState.bannerType.name

    fun trackEntryPoint(entryPointType: EntryPointType) {
        // Only the INIT_BOTTOMSHEET entry point is reported; any other entry point type sends
        // nothing.
        if (entryPointType == EntryPointType.INIT_BOTTOMSHEET) {
            amplitudeActions.sendEvent(
                    "PassportUpdate_BottomSheet",
                    mapOf(getCacheStatePair())
            )
        }
    }

    fun trackOptions(ixberixModel: TypeUpdatingPassportModel){
        if (isInitiativeSuccessModel(ixberixModel)) {
            amplitudeActions.sendEvent(
                    "PersonalInfoUpdate_Options",
                    mapOf("entry_point" to cacheState.entryPoint.name)
            )
        } else {
            amplitudeActions.sendEvent(
                    "PassportUpdate_Options",
                    mapOf(
                            getCacheStatePair(),
                            "entry_point" to cacheState.entryPoint.name
                    )
            )
        }
    }

    fun trackReject(errorType: AuthAction, typeUpdatingPassportModel: TypeUpdatingPassportModel) {
        // There are three cases. An initiative client without the success screen sends
        // AutoUpdate_Reject. An initiative client with the success screen sends
        // PersonalInfoUpdate_Ixberix_Reject. Any other model sends PassportUpdate_Ixberix_Reject
        // with the banner type added. Each one sends the error type's name as "result".
        if (typeUpdatingPassportModel is TypeUpdatingPassportModel.InitiativeClient &&
                !typeUpdatingPassportModel.isShowSuccessScreen) {
            amplitudeActions.sendEvent(
                "AutoUpdate_Reject",
                mapOf("result" to errorType.name)
            )
        } else if (isInitiativeSuccessModel(typeUpdatingPassportModel)) {
                amplitudeActions.sendEvent(
                "PersonalInfoUpdate_Ixberix_Reject",
                mapOf("result" to errorType.name)
                )
        } else {
                amplitudeActions.sendEvent(
                        "PassportUpdate_Ixberix_Reject",
                        mapOf(getCacheStatePair(), "result" to errorType.name)
                )
        }
    }

    companion object{

        @JvmStatic
        fun isInitiativeSuccessModel(model: TypeUpdatingPassportModel) =
                model is TypeUpdatingPassportModel.InitiativeClient &&
                        model.isShowSuccessScreen
    }
}
