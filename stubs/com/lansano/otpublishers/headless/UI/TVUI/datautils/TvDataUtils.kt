// Stand-in for the consent SDK's shared TV screen state (not in this repository): which screen
// the flow began at, the UI properties of the QR panel, the host's button callback, the purposes
// of the SDK list and the vendor list's texts.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.objects
import com.lansano.otpublishers.headless.UI.UIProperty.TvUiProperty

class TvDisplayState {
    /** 0 when the flow began at the banner, else at the preference center. */
    var otDisplayedBy = 0

    companion object {
        private val instance = TvDisplayState()

        @JvmStatic
        fun getInstance() = instance
    }
}

class TvUiDataRepository {
    var uiProperties = TvUiProperty()

    companion object {
        private val instance = TvUiDataRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}

class TvCallbackData {
    /** Called with the button's name after a button that no consent dialog handles has acted. */
    var onButtonAction: ((String) -> Unit)? = null

    companion object {
        private val instance = TvCallbackData()

        @JvmStatic
        fun getInstance() = instance
    }
}

class TvPurposeData {
    /** The ids of every purpose group. */
    fun getPurposes(context: Context?): List<Any> =
        context?.let { OTPublishersHeadlessSDK(it).groups.objects().map { group -> group.optString("groupId") } }
            ?: emptyList()

    companion object {
        private val instance = TvPurposeData()

        @JvmStatic
        fun getInstance() = instance
    }
}

class TvVendorListData {
    var emptyListText = "No results found"

    companion object {
        private val instance = TvVendorListData()

        @JvmStatic
        fun getInstance() = instance
    }
}
