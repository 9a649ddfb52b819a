/*
 * Implements KycApi by delegating to a repository, router and bottom-sheet provider, each obtained
 * through a function call at the moment of use. Several operations depend on
 * configActions().isSignEnabled(): when it is false, rejectApplication and getRootFragment return
 * null and resetVerification does nothing. Verification-status and user-detail reads are wrapped
 * in runCatching, so their failures become false or null. closeFlow clears the verification check
 * memory in the shared session cache.
 */
package kyc.impl

import androidx.compose.runtime.Composable
import androidx.fragment.app.g0_2
import zenmetix.SwitchFunctionReference
import kyc.personalinfo.ui.PersonalInfoLayout
import kyc.session.KycSessionDelegates
import ru.telvoro.kyc.ConfigActions
import ru.telvoro.kyc.KycApi
import ru.telvoro.kyc.domain.repo.KycRepository
import ru.telvoro.kyc.presentation.navigation.Router
import ru.telvoro.kyc.presentation.provider.VerificationBottomProvider

internal class KycApiImpl(
    private val configActions: SwitchFunctionReference<ConfigActions>,
    private val repository: () -> KycRepository,
    private val verificationBottomProvider: () -> VerificationBottomProvider,
    private val router: () -> Router,
    private val cache: KycSessionDelegates,
) : KycApi {
    /**
     * A failed load and a status that does not exist both yield false.
     */
    override suspend fun confirmApplication(): Boolean = kotlin.runCatching {
        repository().loadVerificationStatus(false).exists
    }.getOrNull() ?: false

    override suspend fun rejectApplication(): String? {
        if (!configActions().isSignEnabled()) {
            return null
        }
        val response = kotlin.runCatching {
            repository().loadVerificationStatus(false)
        }.getOrNull()
        val banner = response?.banner
        val text = banner?.text
        // Banner text is returned only when the status exists, and a missing banner also gives
        // null.
        if (response?.exists == true) return text
        return null
    }

    @Composable
    override fun composeVerificationScreen(
        onConfirmExit: () -> Unit,
        onCancelExit: () -> Unit,
    ) {
        // Turns the layout's single boolean callback into the two exit callbacks: true confirms
        // and false cancels.
        PersonalInfoLayout(
            { confirmed: Boolean -> if (confirmed) onConfirmExit() else onCancelExit() },
        )
    }

    override fun completeVerification() {
        router().completeVerification()
    }

    override fun resetVerification() {
        if (!configActions().isSignEnabled()) return
        val bottomFragment = verificationBottomProvider().getVerificationBottomFragment()
        router().showBottomSheet(bottomFragment)
    }

    override fun startVerification() {
        router().startVerification()
    }

    override fun getRootFragment(): g0_2? {
        if (!configActions().isSignEnabled()) return null
        return verificationBottomProvider().getVerificationBottomFragment()
    }

    override fun closeFlow() {
        cache.verificationCheckMemory = null
    }

    /**
     * Not wrapped in runCatching, so exceptions from clearKycData reach the caller.
     */
    override suspend fun submitCustomerData() = repository().clearKycData()

    /**
     * A failed load and a null incomeSourceRequired both yield false.
     */
    override suspend fun loadApplicationInfo() = runCatching {
        repository().loadUserDetails(false)
    }.getOrNull()?.incomeSourceRequired == true
}
