package com.quamenix.data.store

/**
 * The shop's stores.
 */
interface StoreDataManager
