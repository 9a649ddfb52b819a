package app.network.http;

public final class HttpMethodCompanion {
}
