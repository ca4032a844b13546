package com.quamenix.data.message

/**
 * Where the member's messages are fetched from.
 */
interface MessageRemote
