/*
 * Enumerates channel method names. Each constant carries its exact call string in methodName, and
 * casing such as "updateMemberID" differs from the constant name.
 */
package com.dorritor.ja.catalogue.common

enum class ChannelMethod(val methodName: String) {
    OPEN_FLUTTER_ROUTE("openFlutterRoute"),
    ON_RECEIVED_NOTIFICATION("onReceivedNotification"),
    ON_OPEN_NOTIFICATION("onOpenNotification"),
    UPDATE_MEMBER_ID("updateMemberID"),
    OPEN_PDP("openPDP"),
    LOG_GA_EVENT("logGAEvent"),
}
