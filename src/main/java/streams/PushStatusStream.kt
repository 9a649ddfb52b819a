package streams

/** The stream TaltaNixRepository.pushStatusFlow returns. */
interface PushStatusStream
