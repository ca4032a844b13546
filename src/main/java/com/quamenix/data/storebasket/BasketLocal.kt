package com.quamenix.data.storebasket

import com.quamenix.data.common.DefaultLocalFactory

/**
 * The local store of the basket.
 */
class BasketLocal(localCacheFactory: DefaultLocalFactory)
