/*
 * Field-less JsCallback subtype, told apart from ApiCallback by type alone.
 */
package com.dorritor.ja.catalogue.screen.web

class ErrorCallback : JsCallback()
