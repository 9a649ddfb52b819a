package app.util;

import java.io.IOException;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.telvoro.rmobile.network.fetchers.AbstractNetworkFetcher;

/**
 * Error half of a fetch: reports the failure of one request (hash and key) back to its fetcher.
 * An HTTP error passes its status code and error body; any other failure (no connection, timeout,
 * parsing) passes -1 with the exception message, which the fetcher resolves to the network error
 * text.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final AbstractNetworkFetcher fetcher;
    public final int requestHash;
    public final String requestKey;

    public ErrorConsumer(AbstractNetworkFetcher fetcher, int requestHash, String requestKey) {
        this.fetcher = fetcher;
        this.requestHash = requestHash;
        this.requestKey = requestKey;
    }

    @Override
    public void accept(Throwable throwable) {
        int errorCode = -1;
        String errorMessage = throwable.getMessage();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            errorCode = httpException.code();
            Response<?> response = httpException.response();
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                try {
                    errorMessage = errorBody.string();
                } catch (IOException e) {
                    // The body could not be read; the HTTP message stays.
                }
            }
        }
        fetcher.error(requestHash, errorCode, requestKey, errorMessage);
    }
}
