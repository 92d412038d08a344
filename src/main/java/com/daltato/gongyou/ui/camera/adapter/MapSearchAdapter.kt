/*
 * Binds location search suggestions to list rows, showing each title with every case-insensitive
 * match of keyword colored blue and the address beneath it. The caller sets keyword before
 * refreshing the list, and convert reads it on each bind.
 */
package com.daltato.gongyou.ui.camera.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.daltato.gongyou.R

class MapSearchAdapter :
    BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder>(R.layout.map_addr_list_item, null) {


    /**
     * Null or empty shows plain titles.
     */
    var keyword:String?=null
    override fun convert(holder: BaseViewHolder, item: SuggestionResultObject.SuggestionData) {
// 高亮显示关键词部分
        if (TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.tvName,item.title)
        } else {
            holder.setText(R.id.tvName, highlightKeyword(item.title, keyword!!))
        }
        holder.setText(R.id.tvAddress,item.address)

    }
    fun highlightKeyword(
        text: String,
        keyword: String
    ): SpannableString {
        val spannableString = SpannableString(text)

        if (text.isNotEmpty() && keyword.isNotEmpty()) {
            // Matches never overlap, because each search resumes after the previous match: keyword
            // "aa" colors 0–2 and 2–4 in "aaaa", but only 0–2 in "aaa". Empty text or an empty
            // keyword returns the text without spans.
            var index = text.indexOf(keyword, 0, ignoreCase = true)
            while (index != -1) {
                // 设置高亮颜色（蓝色）
                spannableString.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    index,
                    index + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 继续查找下一个匹配
                index = text.indexOf(keyword, index + keyword.length, ignoreCase = true)
            }
        }
        return spannableString
    }




}
