package app.broker.viewmodel

import peldeno.PriviVoHolder

/**
 * The extras argument is ignored; the result comes only from the shared holder's component.
 */
internal val ViewModelInitializer: (l7.b) -> Any = { extensions ->
    PriviVoHolder.instance.priviVoComponent.viewModel()
}
