/*
 * Lists search suggestions, showing each title with every case-insensitive occurrence of keyword
 * tinted blue and the address below it. keyword is read at bind time, so changing it only affects
 * rows bound afterward.
 */
package com.daltato.gongyou.ui.map.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.daltato.gongyou.R

class MapSearchAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder>(layoutResId) {

    var keyword = ""

    override fun convert(holder: BaseViewHolder, item: SuggestionResultObject.SuggestionData) {
        if (TextUtils.isEmpty(keyword)) holder.setText(R.id.tvName, item.title) else {
            holder.setText(
                R.id.tvName,
                highlightMatch(item.title, keyword)
            )
        }
        holder.setText(R.id.tvAddress, item.address)
    }

    /**
     * Example: text "Park Road park" with target "park" matches at 0 and 10, giving two blue spans
     * of length 4; an empty text or target returns the plain string.
     */
    fun highlightMatch(text: String, target: String): SpannableString {
        val spannableString = SpannableString(text)
        if (text.isNotEmpty() && target.isNotEmpty()) {
            // Matching ignores case, and each search resumes after the previous match, so overlaps
            // are skipped: "aaa" with target "aa" highlights only 0 to 2.
            var startIndex: Int = text.indexOf(target, 0, true)
            while (startIndex != -1) {
                val endIndex: Int = startIndex + target.length

                // 设置高亮样式（蓝色）
                spannableString.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 继续查找下一个匹配项
                startIndex = text.indexOf(target, startIndex + target.length, true)
            }
        }

        return spannableString
    }
}
