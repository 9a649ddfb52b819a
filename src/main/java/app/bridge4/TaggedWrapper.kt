package app.bridge4

/**
 * The tagged wrapper the network module exposes as NetworkApi.taggedWrapper. No caller reads
 * members from it yet.
 */
interface TaggedWrapper
