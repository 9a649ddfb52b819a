package ru.telvoro.businessmodel.webview;

public final class R {
    private R() {
    }
}
