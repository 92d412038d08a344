/*
 * Drives the two-tab purchase screen for recruiting items hosted by BossVipActivity. initView
 * wires two three-column grids, one per item type, and a horizontal row of chosen cities on the
 * left panel. The activity then hands the configuration to bindVipList, which routes each config
 * to a panel, takes the first item of each as the default and opens the tab given by the host's
 * enterType. selectVipType and the grid click handlers all lead into updatePrice, which rewrites
 * the bottom bar and the savings labels from one item. vipType, the two selections and the two
 * selected indices are the shared state that keeps the visible tab and the shown price in step.
 */
package com.daltato.gongyou.ui.employment.vip

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpVipItemActivityBinding
import com.daltato.gongyou.ui.employment.vip.adapter.VipCityAdapter
import com.daltato.gongyou.ui.employment.vip.adapter.VipItem1Adapter
import com.daltato.gongyou.ui.employment.vip.adapter.VipItem2Adapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.VipBossConfigBean
import com.daltato.gongyou.vm.bean.VipBossItem
import com.daltato.gongyou.vm.bean.VipBuyStatus
import viewbinding.viewBinding

class BossVipDelegate : BaseTitleFragment(){

    val viewBinding: EmpVipItemActivityBinding by viewBinding()

    lateinit var vipItem1Adapter: VipItem1Adapter
    lateinit var vipItem2Adapter: VipItem2Adapter
    lateinit var vipCityAdapter: VipCityAdapter

    /**
     * Configs for type 1 and type 2, set only by bindVipList; the grid click handlers read their
     * items back from the adapters rather than from these.
     */
    var vipList1: VipBossConfigBean? = null
    var vipList2: VipBossConfigBean? = null
    /**
     * Item whose price is shown when its tab is selected; null until bindVipList runs, or when
     * that type's detail list is null or empty.
     */
    var vipSelect1: VipBossItem? = null
    var vipSelect2: VipBossItem? = null

    var vipType: Int = 1   // 1置顶 2加急招
    /**
     * Last tapped position per grid; because it starts at 0, a tap on position 0 before any other
     * tap is ignored by the click handlers.
     */
    var mSelect1Index = 0
    var mSelect2Index = 0
    /**
     * Formatted current price of the last item passed to updatePrice, kept without the unit suffix
     * that the label gets.
     */
    var mcurrent_price = ""


    override fun getLayoutId(): Int {
        return R.layout.emp_vip_item_activity
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(
            getHostActivity(),
            R.color.transparent
        )
        )
        setupActivity(getHostActivity())
        getTitleBar().setBackgroundResource(R.drawable.bg_vip_top)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("招聘道具")
        setLeftIcon(R.drawable.back_icon)
        // The host must be a BossVipActivity; this cast and those in the city callbacks throw a
        // ClassCastException otherwise.
        setLeftClickListener { (getHostActivity() as BossVipActivity).onBackPressed() }

        vipItem1Adapter = VipItem1Adapter(R.layout.emp_vip_rv_item1)
        val gridLayoutManager1 = GridLayoutManager(getHostActivity(), 3)
        viewBinding.includedLeft.rvZhidin.layoutManager = gridLayoutManager1
        viewBinding.includedLeft.rvZhidin.adapter = vipItem1Adapter
        vipItem1Adapter.setOnItemClickListener { adapter, view, position ->
            val item = vipItem1Adapter.getItem(position)
            // A tap on the already selected position does nothing; otherwise the adapter
            // highlight, the selection and the price are updated together, then the whole grid is
            // redrawn.
            if (mSelect1Index != position) {
                mSelect1Index = position
                vipItem1Adapter.setSelectedPosition(position)
                vipSelect1 = item
                updatePrice(item!!)
                vipItem1Adapter.notifyDataSetChanged()
            }

        }

        vipItem2Adapter = VipItem2Adapter(R.layout.emp_vip_rv_item2)
        val gridLayoutManager2 = GridLayoutManager(getHostActivity(), 3)
        viewBinding.includedRight.rvJiaji.layoutManager = gridLayoutManager2
        viewBinding.includedRight.rvJiaji.adapter = vipItem2Adapter
        vipItem2Adapter.setOnItemClickListener { adapter, view, position ->
            val item = vipItem2Adapter.getItem(position)
            // Same flow as the left grid for type 2 items; vipType is already 2 while this grid is
            // visible, so updatePrice picks the type 2 wording.
            if (mSelect2Index != position) {
                mSelect2Index = position
                vipItem2Adapter.setSelectedPosition(position)
                vipSelect2 = item
                updatePrice(item!!)
                vipItem2Adapter.notifyDataSetChanged()
            }
        }

        vipCityAdapter = VipCityAdapter(R.layout.emp_vip_city_item)
        viewBinding.includedLeft.rvCity.layoutManager = LinearLayoutManager(
            getHostActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.includedLeft.rvCity.adapter = vipCityAdapter
        // Removing a city edits the host activity's selectedCities in place and rebinds the
        // adapter to that same list.
        vipCityAdapter.setListener(
            object : VipCityAdapter.DeleteListener{
                override fun onDelete(index: Int) {
                    // An index past the end of the list is ignored instead of throwing.
                    if ((getHostActivity() as BossVipActivity).selectedCities.size > index){
                        (getHostActivity() as BossVipActivity).selectedCities.removeAt(index)
                        vipCityAdapter.setList((getHostActivity() as BossVipActivity).selectedCities)
                        // The add button is hidden when exactly three cities remain and shown for
                        // any other count; deleting one of four leaves three and hides it.
                        if ((getHostActivity() as BossVipActivity).selectedCities.size == 3){
                            viewBinding.includedLeft.addCity.visibility =View.GONE
                        }else{
                            viewBinding.includedLeft.addCity.visibility =View.VISIBLE
                        }
                    }
                }

            }
        )
        viewBinding.includedLeft.addCity.setOnClickListener {
            // The chooser receives the host's current selectedCities list.
            CityChoose2Activity.start(
                getHostActivity(),
                (getHostActivity() as BossVipActivity).selectedCities
            )
        }
    }


    /**
     * Expects at least two entries. The one whose rightsInterestsType is 1 feeds the left panel,
     * and any other value sends entry 0 to the right panel. The activity passes only lists of two or more.
     */
    fun bindVipList(vipList: List<VipBossConfigBean>) {
        if (vipList[0].rightsInterestsType == 1) {
            vipList1 = vipList[0]
            vipList2 = vipList[1]
        } else {
            vipList1 = vipList[1]
            vipList2 = vipList[0]
        }

        // A null or empty detail list is passed through here and leaves that type without a
        // default selection.
        vipItem1Adapter.setList(vipList1!!.rightsInterestsConfigDetailList)
        vipItem2Adapter.setList(vipList2!!.rightsInterestsConfigDetailList)
        vipSelect1 = vipList1!!.rightsInterestsConfigDetailList?.firstOrNull()
        vipSelect2 = vipList2!!.rightsInterestsConfigDetailList?.firstOrNull()

        // -1 matches neither 1 nor 2, so the following selectVipType call cannot take its early
        // return and always redraws the tab and price from the new selections.
        vipType = -1
        // enterType 2 opens on the type 2 tab; any other value opens type 1.
        if ((getHostActivity() as BossVipActivity).enterType == 2) {
            selectVipType(2)
        } else {
            selectVipType(1)
        }
    }

    /**
     * Status 1 shows a gray, non-clickable button; every other status shows a red, clickable one.
     */
    fun updateBuyStatus(bean: VipBuyStatus){
        if (bean.status == 1){
            viewBinding.bottomBuyBtn.setBackgroundResource(R.drawable.btn_buy_gray)
            viewBinding.bottomBuyBtn.text = "已购买"
            viewBinding.bottomBuyBtn.isClickable = false
        }else{
            viewBinding.bottomBuyBtn.setBackgroundResource(R.drawable.btn_buy_red)
            viewBinding.bottomBuyBtn.text = "立即购买"
            viewBinding.bottomBuyBtn.isClickable = true
        }
    }

    /**
     * The saving is sourcePrice minus currentPrice before formatting, so a source price of 50 and
     * a current price of 30 give 20 in both the discount and the savings labels.
     */
    fun updatePrice(item : VipBossItem){
        mcurrent_price = PriceFormatter.format(item.currentPrice)
        viewBinding.bottomMoney.text = PriceFormatter.format(item.currentPrice)+"元"
        val sourcePrice = PriceFormatter.format(item.sourcePrice)
        viewBinding.bottomMoneyYuan.text = "原价"+sourcePrice+"元"

        val diffPrice = PriceFormatter.format(item.sourcePrice-item.currentPrice)
        viewBinding.bottomMoneyYouhui.text = "已优惠"+diffPrice+"元"

        // The wording of the original-price label follows vipType, so vipType must be set before
        // this call, as selectVipType does.
        if (vipType == 1){
            viewBinding.guobuYuan.text =  "原价置顶岗位"+sourcePrice+"元"
        }else{
            viewBinding.guobuYuan.text =  "原价加急招"+sourcePrice+"元"
        }

        viewBinding.guobuSheng.text = "立省"+diffPrice+"元"

    }

    /**
     *
     * @param type 1置顶  2加急招
     */
    public fun selectVipType(type: Int) {
        // Selecting the tab that is already shown returns without touching the views.
        if (vipType == type) {
            return
        }
        vipType = type
        // Each branch colours its own tab's three labels white and the other tab's dark, shows one
        // panel, hides the other and swaps the description text.
        if (vipType == 1) {
            viewBinding.vipTab1.setBackgroundResource(R.drawable.vip_top_choose1)
            viewBinding.vipTab2.setBackgroundResource(0)

            viewBinding.vipTopLeft1.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.white))
            viewBinding.vipTopLeft2.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.white))
            viewBinding.vipTopLeft3.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.white))

            viewBinding.vipTopRight1.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.c_000000))
            viewBinding.vipTopRight2.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.c_666666))
            viewBinding.vipTopRight3.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.c_000000))

            viewBinding.includedLeft.rootLayout.visibility = View.VISIBLE
            viewBinding.includedRight.contentLayout.visibility = View.GONE

            viewBinding.buyDesc.text = getString(R.string.job_boss_vip_desc1)

            // With no selection for this type, the price labels keep whatever the previous tab or
            // item wrote.
            if (vipSelect1 != null) {
                updatePrice(vipSelect1!!)
            }
        } else {
            viewBinding.vipTab1.setBackgroundResource(0)
            viewBinding.vipTab2.setBackgroundResource(R.drawable.vip_top_choose2)

            viewBinding.vipTopRight1.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.white))
            viewBinding.vipTopRight2.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.white))
            viewBinding.vipTopRight3.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.white))

            viewBinding.vipTopLeft1.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.c_000000))
            viewBinding.vipTopLeft2.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.c_666666))
            viewBinding.vipTopLeft3.setTextColor(ContextCompat.getColor(getHostActivity(),R.color.c_666666))

            viewBinding.includedLeft.rootLayout.visibility = View.GONE
            viewBinding.includedRight.contentLayout.visibility = View.VISIBLE

            viewBinding.buyDesc.text = getString(R.string.job_boss_vip_desc2)

            if (vipSelect2 != null) {
                updatePrice(vipSelect2!!)
            }
        }
    }
}
