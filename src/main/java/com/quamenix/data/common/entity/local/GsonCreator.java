package com.quamenix.data.common.entity.local;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class GsonCreator implements Function0<Gson> {

    @Override
    public final Gson invoke() {
        // Reading the field makes sure GsonProvider is initialized
        Lazy gsonDelegate = GsonProvider.gsonDelegate;
        // A new default Gson is built on every call; no settings from GsonProvider are applied to
        // it.
        return new Gson();
    }
}
