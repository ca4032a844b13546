// Stand-in for the consent SDK's other TV screens (not in this repository): the banner, the
// preference center, the vendor list and a group's details, which TvConsentDialogFragment and
// TvPurposeConsentDetail open. Each shows the SDK stand-in's data in plain views and hands its
// buttons' action codes to the consent dialog.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTVendorUtils
import com.lansano.otpublishers.headless.Public.objects
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeGroupModel
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeListAdapter
import org.json.JSONObject

/** A dark column: a title, lines of text, then one button per (label, action). */
internal fun screen(context: Context, title: String, lines: List<String>, buttons: List<Pair<String, () -> Unit>>) =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.parseColor("#1F1F1F"))
        setPadding(32, 32, 32, 32)
        addView(TextView(context).apply { text = title; textSize = 22f; setTextColor(Color.WHITE) })
        lines.forEach { line -> addView(TextView(context).apply { text = line; setTextColor(Color.LTGRAY) }) }
        buttons.forEach { (label, action) -> addView(Button(context).apply { text = label; setOnClickListener { action() } }) }
    }

/** The banner: the purposes asked for, with Allow All (11), Reject All (12) and More Options. */
class TvPurposesFragment : Fragment() {
    var actionListener: TvPreferenceCenterFragment.TvActionListener? = null
    var otConfiguration: OTConfiguration? = null
    lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val groups = OTPublishersHeadlessSDK(context).groups.objects()
        return screen(context, "We value your privacy", groups.map { it.optString("groupName") }, listOf(
            "Allow All" to { actionListener?.handleAction(11) },
            "Reject All" to { actionListener?.handleAction(12) },
            "More Options" to { (parentFragment as? TvConsentDialogFragment)?.fetchConsentData(true) },
        )).apply {
            progressBar = ProgressBar(context).apply { visibility = View.GONE }
            addView(progressBar)
        }
    }

    fun onDataFetchFinished() {
        progressBar.visibility = View.GONE
    }
}

/**
 * The preference center: one row per purpose group, which opens its TvPurposeConsentDetail, then
 * Allow All (21), Reject All (22), Confirm (14) and the vendor list (17).
 */
class TvPreferenceCenterFragment : Fragment(), PurposeListAdapter.Listener {
    interface TvActionListener {
        fun handleAction(actionType: Int)
    }

    var eventListenerSetter: EventListenerSetter? = null
    var actionListener: TvActionListener? = null
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sdk = otPublishersHeadlessSDK ?: OTPublishersHeadlessSDK(context)
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PurposeListAdapter(sdk.groups, context, sdk, this@TvPreferenceCenterFragment, PurposeGroupModel())
        }
        return screen(context, "Privacy Preference Center", emptyList(), listOf(
            "Allow All" to { actionListener?.handleAction(21) },
            "Reject All" to { actionListener?.handleAction(22) },
            "Confirm My Choices" to { actionListener?.handleAction(14) },
            "Vendor List" to { actionListener?.handleAction(17) },
        )).apply { addView(list, 1) }
    }

    override fun onPurposeSelected(position: Int) {
        val sdk = otPublishersHeadlessSDK ?: return
        TvPurposeConsentDetail().apply {
            this.sdk = sdk
            groupData = sdk.groups.getJSONObject(position)
            groupModel = PurposeGroupModel(showChildren = groupData!!.has("children"))
            purposeHolder = list.findViewHolderForAdapterPosition(position) as PurposeListAdapter.ViewHolder?
        }.show(childFragmentManager, "OT_PURPOSE_DETAIL")
    }

    override fun onPurposeChanged(position: Int, isConsentGiven: Boolean, isLegIntGiven: Boolean) {
        list.adapter?.notifyItemChanged(position)
    }

    override fun onListExited() {}
}

/** The vendor list, limited to the vendors of [purposeMap]'s purposes when set. */
class TvFilterHost : BottomSheetDialogFragment() {
    var eventListenerSetter: EventListenerSetter? = null
    var actionListener: TvPreferenceCenterFragment.TvActionListener? = null
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    var otVendorUtils: OTVendorUtils? = null
    var isAllVendorsSelected = false
    var purposeMap: HashMap<String, String>? = null
    /** "iab" or "google". */
    var contentType = "iab"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val purposes = purposeMap?.keys
        val vendors = otVendorUtils?.vendors.orEmpty().filter { vendor ->
            purposes == null || (0 until vendor.getJSONArray("purposes").length()).any { vendor.getJSONArray("purposes").getString(it) in purposes }
        }
        return screen(requireContext(), if (contentType == "google") "Google Vendors" else "IAB Vendors", vendors.map { it.optString("name") }, listOf(
            "Allow All" to { actionListener?.handleAction(31); dismiss() },
            "Reject All" to { actionListener?.handleAction(32); dismiss() },
            "Confirm My Choices" to { actionListener?.handleAction(33); dismiss() },
        ))
    }
}

/** A purpose group's details and illustrations. */
class TvGroupDetailsFragment : BottomSheetDialogFragment() {
    var groupData: JSONObject? = null
    var groupModel: PurposeGroupModel? = null
    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).also { content = it; refresh() }

    /** Shows [groupData] again. */
    fun refresh() {
        val layout = content ?: return
        val group = groupData ?: return
        val illustrations = group.optJSONArray("illustrations")
        layout.removeAllViews()
        layout.addView(screen(layout.context, group.optString("groupName"),
            (0 until (illustrations?.length() ?: 0)).map { illustrations!!.getString(it) },
            listOf("Back" to { dismiss() })))
    }
}
