/*
 * Binds one category row with its icon, name and total, and nests a month list that is filled only
 * for the row at expandedPosition. The position is set from outside through setExpandedPosition,
 * which redraws nothing, so the caller must notify the adapter afterwards, as the year adapter
 * does after a tap. Tapping a month row opens the month screen with both the category total and
 * the month total.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.accountstat.AccountingStatMonthActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatYearCat
import com.daltato.gongyou.vm.bean.StatMonthTransData
import library.common.util.RecyclerViewDivider

/**
 * 分类的：借支，借还，开支，支出
 * 然后点开后，里面再展示：年，月，的数据
 */
class AccStatGongYearCatAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountStatYearCat, BaseViewHolder>(layoutResId) {

    /**
     * Layout position of the row that lists its months. At -1 it matches no row, so every row is
     * closed.
     */
    private var expandedPosition = 0

    /**
     * Only stores the value; the rows change when they are next bound.
     */
    fun setExpandedPosition(position: Int) {
        expandedPosition = position
    }

    //构造出三级的列表
    override fun convert(holder: BaseViewHolder, item: AccountStatYearCat) {
        // Icon chosen by item type
        if (item.item == 20) {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_cai)
        } else if (item.item == 30) {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_za)
        } else if (item.item == 40) {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_kuan)
        } else {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_ren)
        }
        holder.setText(R.id.gongdiCatType, item.itemName)
        holder.setText(R.id.gongdiCatMoney, PriceFormatter.format(item.totalPayPrice))

        //月的：日月明细
        val rvAccCatDtl = holder.getView<RecyclerView>(R.id.rvAccCatDtl)
        val moneyDtlAdapter = AccStatGongYearCarDtlAdapter(R.layout.account_stat_gong_detail)
        rvAccCatDtl.layoutManager = LinearLayoutManager(context)
        RecyclerViewDivider.builder(context)
            .setSize(context.resources.getDimensionPixelSize(R.dimen.dp_0_3))
            .setColor(ContextCompat.getColor(context, R.color.c_cccccc))
            .build()
            .addTo(rvAccCatDtl)
        rvAccCatDtl.adapter = moneyDtlAdapter

        // The check uses layoutPosition, so after setExpandedPosition(2) only the third row lists
        // item.monthList and shows the up arrow with the collapse label.
        if (expandedPosition == holder.layoutPosition) {
            moneyDtlAdapter.setList(item.monthList)
            holder.setText(R.id.gongdiCatHide, "收起查看")
            holder.setImageResource(R.id.gongdiCatHideImg, R.drawable.arrow_gray_up)
        } else {
            // setList(null) empties the nested list, so a closed row shows no months.
            moneyDtlAdapter.setList(null)
            holder.setText(R.id.gongdiCatHide, "展开查看")
            holder.setImageResource(R.id.gongdiCatHideImg, R.drawable.arrow_gray_down)
        }
        moneyDtlAdapter.setOnItemClickListener { adapter, view, position ->
            val catDtl = moneyDtlAdapter.getItem(position)
            // Builds the transfer data from the tapped month's fields, fixed -1 and 0 values, the
            // outer category's total and the month's total, so the month screen receives both
            // amounts.
            AccountingStatMonthActivity.start(context, StatMonthTransData(
                catDtl.item,
                catDtl.month,
                catDtl.year,
                catDtl.projectId,
                catDtl.projectName,
                -1,
                0,
                item.totalPayPrice,
                catDtl.totalPayPrice
            ), 0)
        }
    }
}
