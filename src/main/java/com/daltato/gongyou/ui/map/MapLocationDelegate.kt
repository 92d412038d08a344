/*
 * Drives the address-picking screen of MapLocationActivity: it sets up a titled page with two
 * lists, one for nearby places and one for search suggestions, and exposes setters the host fills
 * with results. Tapping a row in either list posts that row's result object on the default
 * EventBus and finishes the host activity, so a subscriber for that type receives the chosen
 * address. The back button reads and clears the host's searchFocused flag, closing the search view
 * instead of leaving while it is set. initView must run before either update method, since it
 * creates the lateinit adapters.
 */
package com.daltato.gongyou.ui.map

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MapLocationActivityBinding
import com.daltato.gongyou.ui.map.adapter.MapSearchAdapter
import com.daltato.gongyou.ui.map.adapter.PoiAdapter
import org.greenrobot.eventbus.EventBus
import util.ActivityUtils
import viewbinding.bindingOf

class MapLocationDelegate : BaseTitleFragment() {

    override fun getLayoutId(): Int = R.layout.map_location_activity

    lateinit var poiAdapter :PoiAdapter
    lateinit var searchAdapter :MapSearchAdapter

    // Reuses the binding cached by the base class, otherwise binds the first child of the content
    // container; it must not be touched before the content container has its first child.
    val viewBinding: MapLocationActivityBinding by lazy { bindingOf<MapLocationActivityBinding>() }

    override fun initView() {
        super.initView()
        statusBarColor = ContextCompat.getColor(activity, R.color.transparent)
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg)

        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("选择地址")
        setLeftIcon(R.drawable.back_icon)
        setLeftClickListener {
            // While the search view has focus, back clears the flag, hides the keyboard and shows
            // the map layout again instead of finishing; every cast here throws if the host is not
            // a MapLocationActivity.
            if ((activity as MapLocationActivity).searchFocused) {
                (activity as MapLocationActivity).searchFocused = false
                ActivityUtils.hideKeyboard(activity)
                viewBinding.mapLayout.visibility = View.VISIBLE
                viewBinding.searchLayout.visibility = View.GONE
            } else {
                (activity as MapLocationActivity).finish()
            }
        }

        viewBinding.poiRecycler.layoutManager = LinearLayoutManager(activity)
        poiAdapter = PoiAdapter(R.layout.map_addr_list_item)
        viewBinding.poiRecycler.adapter = poiAdapter
        poiAdapter.setOnItemClickListener { adapter, view, position ->
            val item: ExploreResultObject.SearchResultData = poiAdapter.getItem(position)
            // The two lists post different classes, SearchResultData here and SuggestionData
            // below, so a subscriber must handle each type on its own.
            EventBus.getDefault().post(item)
            (activity as MapLocationActivity).finish()
        }

        viewBinding.searchRecycler.layoutManager = LinearLayoutManager(activity)
        searchAdapter = MapSearchAdapter(R.layout.map_addr_list_item)
        viewBinding.searchRecycler.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item: SuggestionResultObject.SuggestionData = searchAdapter.getItem(position)
            EventBus.getDefault().post(item)
            (activity as MapLocationActivity).finish()
        }
    }

    /**
     * Replaces the whole list; calling this or updateSearchList before initView fails because the
     * adapters are lateinit.
     */
    fun updatePoiList(dataList: List<ExploreResultObject.SearchResultData>) {
        poiAdapter.setList(dataList)
    }

    fun updateSearchList(dataList: List<SuggestionResultObject.SuggestionData>) {
        searchAdapter.setList(dataList)
    }
}
