package bridge

/** The application API returned by ConfigsDependencies.getApi. */
interface AppDependencies
