package com.drarorex.flutter;

public final class R {
}
