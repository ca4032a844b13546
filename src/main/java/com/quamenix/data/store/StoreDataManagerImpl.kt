/*
 * Implements StoreDataManager over a store detail mapper, a remote source and a local source.
 */
package com.quamenix.data.store

import com.quamenix.data.common.Mapper

class StoreDataManagerImpl(
    storeDetailMapper: Mapper<*, *>,
    storeRemote: StoreRemote,
    storeLocal: StoreLocal
) : StoreDataManager
