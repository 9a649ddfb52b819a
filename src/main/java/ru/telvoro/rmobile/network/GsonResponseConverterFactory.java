/*
 * Plugs into Retrofit as a converter factory. Request bodies are converted exactly as the wrapped
 * GsonConverterFactory converts them. Each response body converter it creates is passed, together
 * with the value 18, to a WalkInCallbackRouter, and that wrapper is the converter Retrofit uses.
 */
package ru.telvoro.rmobile.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.oneclick.walkin.WalkInCallbackRouter;

/**
 * Delegates to Gson and wraps its response body converters.
 */
public final class GsonResponseConverterFactory extends Converter.Factory {

    public final GsonConverterFactory gsonFactory;

    public GsonResponseConverterFactory(GsonConverterFactory gsonFactory) {
        this.gsonFactory = gsonFactory;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The request side is passed through without any wrapping.
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter gsonConverter = gsonFactory.responseBodyConverter(type, annotations, retrofit);
        return new WalkInCallbackRouter(gsonConverter, 18);
    }
}
