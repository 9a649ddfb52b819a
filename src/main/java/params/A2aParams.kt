package params

/** Parameters of A2aActions.observeResult; its callers read no members yet. */
class A2aParams
