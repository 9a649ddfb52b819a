package ru.telvoro.privilege.presentation.model

import androidx.annotation.StringRes

import collections.StableList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.mvvm.CoreViewState

/**
 * State of the privileges screen (PrivilegesViewModel). The banner and the digest load apart from
 * the privileges list; digestState stays null for clients who get no digest.
 */
data class PrivilegesViewState(
    val entryPoint: String = "",
    @StringRes val privilegeTitleResId: Int = 0,
    val bannerState: BannerState = BannerState.BannerLoading,
    val digestState: DigestState? = null,
    val privilegesState: PrivilegesState = PrivilegesState.PrivilegesLoading,
    val isLoading: Boolean = false,
    val shouldAskPush: Boolean = false,
    val isPremiumSegment: Boolean = false,
) : CoreViewState {

    sealed interface BannerState {
        data object BannerLoading : BannerState
        data object EmptyBanner : BannerState
        data class BannerContent(val banner: BannerModel) : BannerState
    }

    sealed interface DigestState {
        data object DigestLoading : DigestState

        /**
         * counterFlow gives the number of new digest items; without one no count is shown.
         */
        data class DigestContent(
            val title: String,
            val subtitle: String,
            val isAnimated: Boolean,
            val counterFlow: Flow<Int> = emptyFlow(),
        ) : DigestState
    }

    sealed interface PrivilegesState {
        data object PrivilegesLoading : PrivilegesState
        data object PrivilegesEmpty : PrivilegesState
        data object PrivilegesError : PrivilegesState
        data class PrivilegesContent(
            val privileges: StableList<PrivilegeModel>,
            val isPrivate: Boolean,
            val feedbackWidgetType: FeedbackWidgetType? = null,
        ) : PrivilegesState
    }
}
