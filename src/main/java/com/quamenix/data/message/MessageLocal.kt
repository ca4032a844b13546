package com.quamenix.data.message

import com.quamenix.data.common.DefaultLocalFactory

/**
 * The local store of messages (or of news), in the given files.
 */
class MessageLocal(
    localCacheFactory: DefaultLocalFactory,
    filename: String,
    idFilename: String
)
