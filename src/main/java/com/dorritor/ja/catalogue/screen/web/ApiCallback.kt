/*
 * JsCallback holding a session, API name and result map; @Keep protects it from code shrinking.
 */
package com.dorritor.ja.catalogue.screen.web

import androidx.annotation.Keep

@Keep
class ApiCallback(
    val session: String,
    val apiName: String,
    val result: Map<String, Any>
) : JsCallback()
