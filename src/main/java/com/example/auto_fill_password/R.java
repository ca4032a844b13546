package com.example.auto_fill_password;

public final class R {
}
