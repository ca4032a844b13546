// Stand-in for the consent SDK's TV list adapters (not in this repository): the rows of purpose
// groups, and the SDK list filtered by name range and purpose.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.objects
import com.lansano.otpublishers.headless.UI.UIProperty.TvScreenUIProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeGroupModel
import com.lansano.otpublishers.headless.cmp.ui.tv.TvUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment
import org.json.JSONArray
import org.json.JSONObject

private fun row(context: Context, uiProperty: TvScreenUIProperty) = TextView(context).apply {
    isFocusable = true
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setPadding(24, 16, 24, 16)
    setTextColor(ColorUtils.parseColorOrDefault(Color.WHITE, uiProperty.generalProperty.textColor))
}

/** One row per purpose group, by name; choosing a row tells [listener]. */
class PurposeListAdapter(
    private val groups: JSONArray,
    context: Context,
    sdk: OTPublishersHeadlessSDK,
    val listener: Listener,
    private val groupModel: PurposeGroupModel,
) : RecyclerView.Adapter<PurposeListAdapter.ViewHolder>() {

    interface Listener {
        /** The detail of the row at [position] closed with these choices. */
        fun onPurposeChanged(position: Int, isConsentGiven: Boolean, isLegIntGiven: Boolean)

        fun onPurposeSelected(position: Int)

        /** Focus left the list. */
        fun onListExited()
    }

    class ViewHolder(val view: TextView, val adapter: PurposeListAdapter) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = groups.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(row(parent.context, groupModel.uiProperty), this)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.text = groups.getJSONObject(position).optString("groupName")
        holder.view.setOnClickListener { listener.onPurposeSelected(holder.bindingAdapterPosition) }
    }
}

/**
 * The SDKs of the host's SDK, keeping those whose name starts in one of [alphabetBracket]'s ranges
 * ("A_F" ...) and, when [selectedMap] holds purpose ids, whose purpose is one of them.
 */
class SdkListAdapter(
    activity: FragmentActivity,
    private val fragment: SdkListFragment,
    selectedItems: ArrayList<Any>,
    private val uiProperty: TvScreenUIProperty,
) : RecyclerView.Adapter<SdkListAdapter.ViewHolder>() {
    var alphabetBracket: ArrayList<String> = arrayListOf()
    var selectedPosition = 0
    var selectedMap: ArrayList<Any> = selectedItems
    private var items = ArrayList<JSONObject>()

    init {
        val sdk = fragment.sdk ?: OTPublishersHeadlessSDK(activity)
        TvUtils.cachedSdk = sdk
        TvUtils.cachedSdkList = sdk.sdks.map { JSONObject(it.toString()) }.also { TvUtils.refreshConsent(it) }
    }

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    /** The SDKs that pass the filters; the list shows this very list. */
    fun getFilteredSdks(): ArrayList<JSONObject> {
        val purposes = selectedMap.map { it.toString() }
        items = ArrayList(TvUtils.cachedSdkList.orEmpty().filter { sdk ->
            val first = sdk.optString("name").firstOrNull()?.uppercaseChar() ?: ' '
            (alphabetBracket.isEmpty() || alphabetBracket.any { first in it.first()..it.last() }) &&
                (purposes.isEmpty() || sdk.optString("groupId") in purposes)
        })
        return items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(row(parent.context, uiProperty))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sdk = items[position]
        holder.view.text = sdk.optString("name")
        val menu = uiProperty.menuProperty
        holder.view.setBackgroundColor(ColorUtils.parseColorOrDefault(Color.TRANSPARENT,
            if (position == selectedPosition) menu.selectedBackgroundColor else menu.backgroundColor))
        holder.view.setOnClickListener {
            if (sdk.optBoolean("IS_EMPTY_OBJECT")) return@setOnClickListener
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            fragment.showDetailFragment(sdk)
        }
    }
}
