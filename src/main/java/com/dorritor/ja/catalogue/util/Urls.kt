package com.dorritor.ja.catalogue.util

import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter

/**
 * The shop's page URLs, built from the current endpoint and API parameter.
 */
class Urls(val endpoint: Endpoint, val apiParameter: ApiParameter)
