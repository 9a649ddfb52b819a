/*
 * Builds the error screen states for the installment flow from a ResourceManager and from server
 * error entities. Three fixed RegularError states are created once, when the object is
 * constructed, and the no-argument methods hand back those same instances. The methods that take
 * an InstallmentErrorEntity build a new state on each call, using the entity's type name as the
 * code and its title, subtitle and image. Where the entity leaves the image or the action text
 * unset, a default icon or a string from resources is used instead.
 */
package app.valvorix.mapper

import app.qualetra.QualeTraStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.ccinstallmentv2.domain.entity.InstallmentErrorEntity
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.ErrorStateGenerator
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.InstallmentErrorModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

public class DefaultErrorStateGenerator(
    private val resourceManager: ResourceManager,
) : ErrorStateGenerator {
    
    /**
     * Every string here is resolved when the object is constructed, so each call to unknownError
     * returns this one shared instance. Unlike the other two fixed states, it is the only one that
     * sets a screen title.
     */
    private val untypedError: ValvoRixState.Error.RegularError = ValvoRixState.Error.RegularError(
        code = "UNTYPED_ERROR",
        error = InstallmentErrorModel(
            screenTitle = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_setup_screen_title
            ),
            icon = ViennaIconIds.vienna_icon_heart_broken,
            title = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_default_error_title
            ),
            subtitle = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_default_error_button_text
            ),
            button = InstallmentErrorModel.ButtonModel(
                title = resourceManager.getString(
                    QualeTraStringIds.ccinstallmentv2_default_error_button_text
                ),
                event = ValvoRixEvent.OnTryAgainClick
            )
        )
    )
    
    /**
     * This is what timeoutError returns. It has no screen title, and its title and subtitle come
     * from the options strings.
     */
    private val optionsError: ValvoRixState.Error.RegularError = ValvoRixState.Error.RegularError(
        code = "UNTYPED_ERROR",
        error = InstallmentErrorModel(
            screenTitle = null,
            icon = ViennaIconIds.vienna_icon_heart_broken,
            title = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_options_error_title
            ),
            subtitle = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_options_error_subtitle
            ),
            button = InstallmentErrorModel.ButtonModel(
                title = resourceManager.getString(
                    QualeTraStringIds.ccinstallmentv2_default_error_button_text
                ),
                event = ValvoRixEvent.OnTryAgainClick
            )
        )
    )
    
    /**
     * This is what defaultError returns, with the source account strings and the same retry button
     * as the other fixed states.
     */
    private val sourceAccountError: ValvoRixState.Error.RegularError = ValvoRixState.Error.RegularError(
        code = "UNTYPED_ERROR",
        error = InstallmentErrorModel(
            screenTitle = null,
            icon = ViennaIconIds.vienna_icon_heart_broken,
            title = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_source_account_error_title
            ),
            subtitle = resourceManager.getString(
                QualeTraStringIds.ccinstallmentv2_source_account_error_subtitle
            ),
            button = InstallmentErrorModel.ButtonModel(
                title = resourceManager.getString(
                    QualeTraStringIds.ccinstallmentv2_default_error_button_text
                ),
                event = ValvoRixEvent.OnTryAgainClick
            )
        )
    )
    
    /**
     * The code is the entity's enum name, so a SOURCE_NOT_FOUND_ERROR entity yields the code
     * "SOURCE_NOT_FOUND_ERROR". The icon comes from the entity's image through getDrawableRes,
     * which is given heart_broken as its fallback argument. The button text is the entity's
     * actionText, or the default button text when actionText is null. The button sends
     * OnTryAgainClick.
     */
    public override fun networkError(errorEntity: InstallmentErrorEntity): ValvoRixState.Error.RegularError {
        return ValvoRixState.Error.RegularError(
            code = errorEntity.type.name,
            error = InstallmentErrorModel(
                screenTitle = null,
                icon = errorEntity.value.image.getDrawableRes(
                    ViennaIconIds.vienna_icon_heart_broken
                ),
                title = errorEntity.value.title,
                subtitle = errorEntity.value.subtitle,
                button = InstallmentErrorModel.ButtonModel(
                    title = errorEntity.value.actionText ?: resourceManager.getString(
                        QualeTraStringIds.ccinstallmentv2_default_error_button_text
                    ),
                    event = ValvoRixEvent.OnTryAgainClick
                )
            )
        )
    }
    
    /**
     * This is built like networkError but passes no button, so the model carries whatever
     * InstallmentErrorModel uses when no button is given.
     */
    public override fun serverError(errorEntity: InstallmentErrorEntity): ValvoRixState.Error.RegularError {
        return ValvoRixState.Error.RegularError(
            code = errorEntity.type.name,
            error = InstallmentErrorModel(
                screenTitle = null,
                icon = errorEntity.value.image.getDrawableRes(
                    ViennaIconIds.vienna_icon_heart_broken
                ),
                title = errorEntity.value.title,
                subtitle = errorEntity.value.subtitle
            )
        )
    }
    
    /**
     * Returns the shared instance, so repeated calls give the same object.
     */
    public override fun unknownError(): ValvoRixState.Error.RegularError {
        return untypedError
    }
    
    public override fun timeoutError(): ValvoRixState.Error.RegularError {
        return optionsError
    }
    
    public override fun defaultError(): ValvoRixState.Error.RegularError {
        return sourceAccountError
    }
    
    /**
     * Only this method returns the DestinationNotFoundError subtype. It falls back to the wallet
     * icon and the debit action text, and its button sends OnOpenDebitCardClick instead of a
     * retry.
     */
    public override fun destinationNotFoundError(errorEntity: InstallmentErrorEntity
            ): ValvoRixState.Error.DestinationNotFoundError {
        return ValvoRixState.Error.DestinationNotFoundError(
            code = errorEntity.type.name,
            error = InstallmentErrorModel(
                screenTitle = null,
                icon = errorEntity.value.image.getDrawableRes(
                    ViennaIconIds.vienna_icon_wallet_2
                ),
                title = errorEntity.value.title,
                subtitle = errorEntity.value.subtitle,
                button = InstallmentErrorModel.ButtonModel(
                    title = errorEntity.value.actionText ?: resourceManager.getString(
                        QualeTraStringIds.ccinstallmentv2_debit_error_action_text
                    ),
                    event = ValvoRixEvent.OnOpenDebitCardClick
                )
            )
        )
    }
    
    /**
     * Apart from its method name, this matches serverError: no button, and heart_broken as the
     * icon fallback.
     */
    public override fun businessError(errorEntity: InstallmentErrorEntity): ValvoRixState.Error.RegularError {
        return ValvoRixState.Error.RegularError(
            code = errorEntity.type.name,
            error = InstallmentErrorModel(
                screenTitle = null,
                icon = errorEntity.value.image.getDrawableRes(
                    ViennaIconIds.vienna_icon_heart_broken
                ),
                title = errorEntity.value.title,
                subtitle = errorEntity.value.subtitle
            )
        )
    }
}
