// Stand-in for the consent SDK's parts of the TV SDK list (not in this repository): the detail
// pane of one SDK and the purpose filter, which SdkListFragment opens.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.objects
import com.lansano.otpublishers.headless.UI.UIProperty.ListPageUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TvScreenUIProperty
import org.json.JSONObject

/** Told of an action in a screen opened from the SDK list: 24 redraw, 22 refresh consent. */
interface TvActionListener {
    fun onActionResult(actionCode: Int)
}

/** One SDK: its name, description and consent. */
class SdkDetailFragment : Fragment() {
    var listener: SdkListFragment? = null
    var sdkDetails: JSONObject? = null
    var eventListener: EventListenerSetter? = null
    var sdk: OTPublishersHeadlessSDK? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val details = sdkDetails ?: JSONObject()
        val consent = sdk?.getSdkConsentLocal(details.optString("id"))
        return screen(requireContext(), details.optString("name"), listOf(
            details.optString("description"),
            if (consent == 1) "Consent given" else "Consent not given",
        ), emptyList()).apply { isFocusable = true }
    }

    /** Takes the focus from the list's buttons. */
    fun focusContent(fromList: Boolean) {
        view?.requestFocus()
    }

    companion object {
        @JvmField
        var uiProperty: TvScreenUIProperty? = null
        @JvmField
        var listPageUIProperty: ListPageUIProperty? = null
        @JvmField
        var isMultiProfile = false
    }
}

/** Purpose filter: the purposes ticked in it become the SDK list's [selectedPurposes]. */
class SdkFilterFragment : BottomSheetDialogFragment() {
    var selectedPurposes: ArrayList<Any> = arrayListOf()
    var actionListener: TvActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val boxes = OTPublishersHeadlessSDK(context).groups.objects().map { group ->
            CheckBox(context).apply {
                text = group.optString("groupName")
                tag = group.optString("groupId")
                isChecked = tag in selectedPurposes
            }
        }
        return screen(context, "Filter by purpose", emptyList(), listOf("Apply" to {
            (actionListener as? SdkListFragment)?.onPurposesUpdated(ArrayList(boxes.filter { it.isChecked }.map { it.tag }))
            dismiss()
        })).apply { boxes.forEach { addView(it, childCount - 1) } }
    }

    companion object {
        @JvmField
        var uiProperty: TvScreenUIProperty? = null
        @JvmField
        var listPageUIProperty: ListPageUIProperty? = null
    }
}
