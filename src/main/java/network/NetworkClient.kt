package network

/** The network client handed out by NetworkActions.networkClient. */
interface NetworkClient
