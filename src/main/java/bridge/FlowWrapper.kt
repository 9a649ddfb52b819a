package bridge

/** The contact book navigator returned by ContactBookActions.getContactBookNavigator. */
class FlowWrapper
