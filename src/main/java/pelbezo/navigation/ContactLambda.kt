package pelbezo.navigation

import androidx.lifecycle.viewmodel.CreationExtras
import app.premium.PelbeZoHolder
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.presentation.model.PelbeZoState

/** View model initializer that requires a contact to be present. */
fun contactViewModelInitializer(contactEntity: ContactEntity?) = { _: CreationExtras ->
    PelbeZoHolder.getPrivilegeComponent().createContactDialog(requireNotNull(contactEntity))
}

/** State update that switches the screen to the "no manager" content. */
fun noManagerContentUpdate(contactEntity: ContactEntity): PelbeZoState.() -> PelbeZoState = {
    copy(PelbeZoState.ScreenState.NoManagerContentState(contactEntity.needManagerButton))
}
