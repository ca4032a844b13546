package com.quamenix.data;

public final class R {

    public static final class string {

    }
}
