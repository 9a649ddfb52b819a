/*
 * Declares a StreamingDataRepository implementation that adds no fields or methods.
 */
package dalrarel.data;

import ru.telvoro.dalrarel.data.repo.StreamingDataRepository;

public final class StreamingDataRepositoryImpl implements StreamingDataRepository {
}
