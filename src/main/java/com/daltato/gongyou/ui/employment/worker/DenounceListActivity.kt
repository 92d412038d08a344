/*
 * Shows a fixed list of reasons for reporting a recruiter, rendered by `DenounceListDelegate`. It
 * carries `jobId` and `jubaoUserId` from its launch intent so the delegate can forward them when a
 * reason is picked. While it is registered on EventBus, it closes itself when the string event
 * `EMP_JUBAO_SUCCESS` arrives. Use `start` to launch it, so the extra keys match the ones the lazy
 * properties read.
 */
package com.daltato.gongyou.ui.employment.worker

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.DenounceListBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

//举报意向招聘者
class DenounceListActivity : BaseActivity<DenounceListDelegate>() {
  /**
   * This is 0 when the extra is absent.
   */
  val jobId by lazy { intent.getLongExtra("jobId", 0L) }
  /**
   * This is an empty string when the extra is absent or null.
   */
  val jubaoUserId by lazy { intent.getStringExtra("jubaoUserId") ?: "" }
  private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

  override fun getDelegateClass() = DenounceListDelegate::class.java

  override fun initView() {
    super.initView()
    // 隐藏页面标题
    setAutoStatusBar(false)
    setupViews()
    setupListeners()
    loadDenounceItems()
  }

  private fun setupViews() {
  }

  private fun setupListeners() {
    // 举报选项的点击事件已经在delegate中设置了itemclick
  }

  /**
   * Nine reasons are built in display order, each with a title, a description and a number from 1
   * to 9 that matches its position.
   */
  private fun loadDenounceItems() {
    val list = mutableListOf<DenounceListBean>()
    val bean1 = DenounceListBean("违法", "在招聘过程中存在违法/违规言行或涉及政治等敏感", 1)
    val bean2 = DenounceListBean("违反劳动法", "在招聘过程中存在违反劳动法的情况", 2)
    val bean3 = DenounceListBean("向求职者收费", "涉及以各种名义直接或变相收取求职者费用", 3)
    val bean4 = DenounceListBean("涉嫌诈骗", "在招聘过程中诱导求职者投资或诈骗求职者", 4)
    val bean5 = DenounceListBean("职位虚假", "实际沟通的岗位情况与招聘者发布的职位信息不符", 5)
    val bean6 = DenounceListBean("招聘者身份虚假", "招聘者不是该招聘公司的员工", 6)
    val bean7 = DenounceListBean("色情低俗", "招聘者所招岗位或沟通言行中存在色情低俗情况", 7)
    val bean8 = DenounceListBean("人身攻击/歧视", "招聘过程中存在辱骂、歧视、骚扰等情况", 8)
    val bean9 = DenounceListBean("求职体验问题", "招聘者及其公司存在影响求职体验的情况", 9)
    list.add(bean1)
    list.add(bean2)
    list.add(bean3)
    list.add(bean4)
    list.add(bean5)
    list.add(bean6)
    list.add(bean7)
    list.add(bean8)
    list.add(bean9)
    delegate.setItems(list)
  }

  override fun onDestroy() {
    super.onDestroy()
    // The activity stays registered while stopped and is removed only here, so an event that
    // arrives in the background can still close it.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  override fun onStart() {
    super.onStart()
    // The guard matters because `onStart` runs on every return to the foreground, and registering
    // the same subscriber twice makes EventBus throw.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  /**
   * This runs on the main thread, so `finish` is called safely from any posting thread; any string
   * other than the one matched is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onStringEvent(event: String) {
    when (event) {
      "EMP_JUBAO_SUCCESS" -> finish()
      else -> {}
    }
  }

  companion object {
    fun start(context: Context, jobId: Long, jubaoUserId: String) {
      val intent = Intent(context, DenounceListActivity::class.java)
      intent.putExtra("jobId", jobId)
      intent.putExtra("jubaoUserId", jubaoUserId)
      context.startActivity(intent)
    }
  }
}
