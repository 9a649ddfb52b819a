/*
 * Builds the verification bottom-sheet fragment from the cached verification check. It returns
 * null unless signing is enabled in config, a check is cached, its exists flag is true and it has
 * a sheet. The sheet's text, additional info and main action become a VerificationBottomModel,
 * which is handed to a new fragment through its arguments bundle.
 */
package app.kyc.provider

import androidx.core.os.bundleOf
import app.kyc.mapper.VerificationBottomModelMapperImpl
import kyc.session.KycSessionDelegates
import ru.telvoro.kyc.ConfigActions
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomModel
import ru.telvoro.kyc.presentation.provider.VerificationBottomProvider
import ru.telvoro.kyc.presentation.ui.fragment.VerificationBottomFragment

class VerificationBottomProviderImpl(
    private val configActions: ConfigActions,
    verificationBottomModelMapper: VerificationBottomModelMapperImpl,
    private val kycCache: KycSessionDelegates
) : VerificationBottomProvider {

    override fun getVerificationBottomFragment(): VerificationBottomFragment? {
        // Reading the property once into a local lets the null check below smart-cast it.
        val verificationCheck = kycCache.verificationCheckMemory
        return if (configActions.isSignEnabled() && verificationCheck != null) {
            val sheet = verificationCheck.sheet
            // A check that exists but has no sheet, or a sheet whose check does not exist, yields
            // no model and so no fragment.
            val bottomModel = if (verificationCheck.exists && sheet != null) {
                VerificationBottomModel(
                    sheet.text,
                    sheet.additionalInfo,
                    VerificationBottomModel.PrimaryButton(sheet.mainAction.text, sheet.mainAction.deeplink)
                )
            } else {
                null
            }
            // A null model short-circuits to a null fragment.
            bottomModel?.let { model ->
                VerificationBottomFragment().apply {
                    arguments = bundleOf("arg_verification_bottom_sheet_model" to model)
                }
            }
        } else {
            null
        }
    }
}
