package com.quamenix.data.store

import com.quamenix.data.common.DefaultLocalFactory

/**
 * The local store of the shop's stores.
 */
class StoreLocal(localCacheFactory: DefaultLocalFactory)
