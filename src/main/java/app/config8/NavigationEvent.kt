package app.config8

/**
 * An event that DalbeRelRouter hands to the collectors of its navigation flow (getNavController).
 */
interface NavigationEvent
