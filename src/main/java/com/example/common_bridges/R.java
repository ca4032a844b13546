package com.example.common_bridges;

public final class R {
}
