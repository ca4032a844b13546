// Stand-in for the vendor's video player library com.galdalio.broadcaster, which no registry
// serves: the states that its player reports.
package com.galdalio.broadcaster

enum class PlayerState {
    LOADING,
    CONSTRUCTION,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR,
    CLOSED
}
