package com.quamenix.data.store

/**
 * Where the shop's stores are fetched from.
 */
interface StoreRemote
