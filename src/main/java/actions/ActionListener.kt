package actions

/** Listener set through ActionHandlerUseCase.setActionListener. */
interface ActionListener
