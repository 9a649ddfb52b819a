package accountclose

/** The request AccountCloseActions.closeAccount sends. */
interface CloseAccountRequest
