/*
 * An RxJava Function over a triple of a string, a cookie list and a string, typed to yield Unit.
 */
package com.dorritor.ja.catalogue.screen.login.web

import io.reactivex.rxjava3.functions.Function

import java.net.HttpCookie

private class CookieTripleMapper : Function<Triple<String, List<HttpCookie>, String>, Unit> {

    override fun apply(cookies: Triple<String, List<HttpCookie>, String>) {
        // The triple is unpacked into three locals before apply throws NullPointerException.
        val (value, second, third) = cookies
        throw NullPointerException()
    }
}
