/*
 * Shows a prompt for one position, filling its name and, when given, a second label into text
 * templates. It offers two exits: btnToVip opens BossVipActivity and then closes this screen,
 * while btnClose just closes it. Both labels come from the intent extras written by start.
 */
package com.daltato.gongyou.ui.employment.boss

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.employment.vip.BossVipActivity

class ZhiweiShenheActivity : BaseActivity<ZhiweiShenheDelegate>() {
    private val titleLazy = lazy {
        // A missing extra becomes an empty string, so the text setters never receive null.
        intent.getStringExtra("title") ?: ""
    }
    private val title2Lazy = lazy {
        intent.getStringExtra("title2") ?: ""
    }
    companion object{
        fun start(context: Context, title: String, title2: String) {
            val intent = Intent(context, ZhiweiShenheActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("title2",title2)
            context.startActivity(intent)
        }
    }


    val title by titleLazy
    val title2 by title2Lazy


    override fun getDelegateClass(): Class<ZhiweiShenheDelegate> {
        return ZhiweiShenheDelegate::class.java
    }


    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initViews()
        bindClickListeners()

        // Runs after super.initView, so the delegate's content view exists when viewBinding is
        // first read.
        delegate.viewBinding.zhiweiName.setText(title)
        // An empty title2 leaves the layout's default texts; for title2 "X" the lines read
        // 附近有X正在找工作 and 快速招到X.
        if (title2.length > 0) {
            // No count of nearby seekers is known here, so none is shown.
            delegate.viewBinding.zhiweiFujin.text =  "附近有${title2}正在找工作"

            delegate.viewBinding.zhiweiNameShort.text = "快速招到${title2}"
        }

    }
    fun initViews() {

    }

    fun bindClickListeners() {
        delegate.setClickListener(View.OnClickListener { view: View? ->  BossVipActivity.start(this, 1, 0L);
            // finish runs right after starting the VIP screen, so going back from it skips this
            // prompt.
            finish();}, R.id.btnToVip)
        delegate.setClickListener(View.OnClickListener { view: View? ->
            finish()
        }, R.id.btnClose)
    }

}
