package provider

/** A provider returned by BannerDependencies. */
interface DependencyProvider
