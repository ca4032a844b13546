package com.dorritor.ja.catalogue.screen.login

/**
 * Builds the URLs of the web login.
 */
interface LoginUrlProvider
