/*
 * Implements LoginUrlProvider; only apiParameter is kept as a property, while loginScheme and
 * endpoint are plain constructor parameters.
 */
package com.dorritor.ja.catalogue.screen.login

import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter

class LoginUrlProviderImpl(
    loginScheme: String,
    endpoint: Endpoint,
    val apiParameter: ApiParameter
) : LoginUrlProvider
