/*
 * Fragment that shows workers in two four-column grids: on-job rows in the main list, whose header
 * holds the boss and partner slots, and departed rows in a second grid inside the main list's
 * footer. initView must run first, because it creates both adapters and fills the lateinit views
 * from the header and footer. After that, updateOnJobList, updateLeaveList, bindBoss and
 * bindPartner feed in data. Delete buttons open confirm dialogs whose listeners store the chosen
 * position here and call the host WorkerManageActivity. moveOnJobToLeave and moveLeaveToOnJob then
 * shift that row between the two adapters.
 */
package com.daltato.gongyou.ui.main.worker

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.databinding.WorkerManageActivityBinding
import com.daltato.gongyou.ui.main.worker.adapter.WorkerLeaveAdapter
import com.daltato.gongyou.ui.main.worker.adapter.WorkerOnJobAdapter
import com.daltato.gongyou.vm.bean.WorkerOut

/**
 * Worker manage delegate.
 *
 */
class WorkerManageDelegate : BaseTitleFragment(){

    // Reuses the cached binding, otherwise binds the first child of the content container
    private val viewBinding: WorkerManageActivityBinding by lazy {
        // A nullable cast, so null means nothing is cached yet; a cached binding of another type
        // would throw here instead.
        var cached = cachedBinding as WorkerManageActivityBinding?
        if (cached == null) {
            // Calls the generated static bind(View) by reflection on the container's first child,
            // so the layout must already be inflated there before binding is first read in
            // initView.
            cached = WorkerManageActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as WorkerManageActivityBinding
            // Written back to cachedBinding so later reads of that field find this instance.
            cachedBinding = cached
        }
        cached
    }

    val binding: WorkerManageActivityBinding
        get() = viewBinding

    /**
     * Created in initView; reading it earlier throws UninitializedPropertyAccessException, and the
     * same holds for every lateinit view below.
     */
    lateinit var onJobAdapter: WorkerOnJobAdapter

    /**
     * Created in initFooter rather than initView, because its RecyclerView lives inside the footer
     * layout.
     */
    lateinit var leaveAdapter: WorkerLeaveAdapter

    /**
     * onOnJobEditFinishClick acts only while this is true, and it sets this back to false.
     */
    var onJobEditing = false

    var leaveEditing = false

    /**
     * This and the following header views are filled by initHeader.
     */
    lateinit var workerHeadMeTv: TextView

    lateinit var workerHeadBossImg: ImageView

    lateinit var workerHeadBossTv: TextView

    lateinit var workerHeadHehuoImg: ImageView

    lateinit var workerHeadHehuoTv: TextView

    /**
     * 在职编辑完成
     */
    lateinit var zaizhiEditFinish: TextView

    /**
     * 没有在职布局
     */
    lateinit var noZaizhiLayout: LinearLayout

    /**
     * Footer views, filled by initFooter.
     */
    lateinit var addShouOut: TextView

    lateinit var addWxOut: TextView

    /**
     * 离职顶部布局
     */
    lateinit var lizhiTopLayout: LinearLayout

    /**
     * 离职编辑完成
     */
    lateinit var lizhiEditFinish: TextView

    /**
     * 离职工人
     */
    lateinit var rvWorkerLeave: RecyclerView

    /**
     * Data index of the on-job row picked for deletion. OnJobDeleteConfirm sets it and
     * moveOnJobToLeave reads it, so it must be set before that move runs.
     */
    var onJobSelectedPos: Int = 0

    /**
     * Data index of the leave row picked for reinstating. LeaveReinstateConfirm sets it and
     * moveLeaveToOnJob reads it.
     */
    var leaveSelectedPos: Int = 0

    /**
     * Null until bindBoss runs. While it is null, tapping the boss slot calls shareWorker("boss")
     * instead of opening the editor.
     */
    private var bossWorker: WorkerOut? = null

    private var partnerWorker: WorkerOut? = null

    /**
     * After a move, this points at the adapter's own data list rather than at the list passed to
     * updateOnJobList.
     */
    private var onJobList: MutableList<WorkerOut> = ArrayList()

    private var leaveList: MutableList<WorkerOut> = ArrayList()


    fun updateLeaveList(dataList: MutableList<WorkerOut>) {
        this.leaveList = dataList
        leaveAdapter.setList(dataList)
    }

    fun updateOnJobList(dataList: MutableList<WorkerOut>) {
        this.onJobList = dataList
        onJobAdapter.setList(dataList)
        // Two or fewer rows counts as having no workers, so a list of 2 shows the empty layout and
        // a list of 3 hides it. The isEmpty test is already covered by size <= 2.
        if (dataList.isEmpty() || dataList.size <= 2) {
            noZaizhiLayout.visibility = View.VISIBLE
        } else {
            noZaizhiLayout.visibility = View.GONE
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.worker_manage_activity
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("工人管理")
        setLeftIcon(R.drawable.back_icon)

        // 初始化在职Adapter
        onJobAdapter = WorkerOnJobAdapter(R.layout.worker_on_job_item)
        // binding is first read here, which triggers the lazy reflective bind above.
        binding.rvWorkerOnJob.layoutManager = GridLayoutManager(activity, 4)
        binding.rvWorkerOnJob.adapter = onJobAdapter
        //设置点击监听
        onJobAdapter.setOnItemClickListener { adapter, view, position -> onOnJobItemClick(this, adapter, view, position) }

        onJobAdapter.onActionListener = object : WorkerOnJobAdapter.OnWorkerOnJobActionListener {
            override fun onDeleteClick(position: Int, id: Long) {
                // The right button is hidden, so only the left button confirms. The listener gets
                // this delegate so it can record the position.
                ConfirmDialog.showIn(activity)
                    .setTitle(getString(R.string.dialog_delete_tip))
                    .setMessage(getString(R.string.dialog_worker_leave_text))
                    .hideRightButton()
                    .setLeftButtonText(getString(R.string.dialog_confirm))
                    .setListener(OnJobDeleteConfirm(this@WorkerManageDelegate, position,id))

            }

            override fun onItemClick(item: WorkerOut) {
                // The last argument is 0 for ordinary rows; the boss and partner slots pass 1 and
                // 2.
                WorkerEditActivity.start(activity,item.workerId,item.projectWorkerId,0)
            }
        }

        //添加头尾布局
        initHeader(binding.rvWorkerOnJob)
        // The footer step also builds leaveAdapter, so leave data can only be set after this line.
        initFooter(binding.rvWorkerOnJob)
    }

    /**
     * Called before every list request. The adapters keep their rows until the reply arrives,
     * because moveOnJobToLeave and moveLeaveToOnJob index into them; a non-null [list] replaces
     * the on-job rows at once.
     */
    fun resetWorkerList(list: MutableList<WorkerOut>?) {
        // A null list leaves both grids as they are.
        if (list != null) {
            updateOnJobList(list)
        }
    }

    /**
     * 移动在职到离职
     */
    fun moveOnJobToLeave() {
        // getItem takes a data index, not an adapter position. For example, with data [A, B,
        // placeholder, placeholder] and onJobSelectedPos 0, A is removed.
        val removeItem = onJobAdapter.getItem(onJobSelectedPos)
        onJobAdapter.remove(removeItem)
        // The departed worker goes to the front of the leave grid.
        leaveAdapter.addData(0, removeItem)
        // Both fields now alias the adapters' lists, so the size checks below see the mutation.
        leaveList = leaveAdapter.data
        onJobList = onJobAdapter.data
        // Two remaining rows in the on-job list means no real workers are left, so the empty
        // layout is shown. The two placeholder rows stay, since moveLeaveToOnJob inserts before
        // them.
        if (onJobList.size == 2) {
            noZaizhiLayout.visibility = View.VISIBLE
        }
        // The leave list now has at least one row, so its top bar is shown.
        lizhiTopLayout.visibility = View.VISIBLE
    }

    /**
     * 移动离职到在职
     */
    fun moveLeaveToOnJob() {
        val removeItem = leaveAdapter.getItem(leaveSelectedPos)
        leaveAdapter.remove(removeItem)
        leaveList = leaveAdapter.data
        // Assuming itemCount counts the one header and one footer, subtracting 2 twice places the
        // row just before the two trailing placeholder rows. For example, data [A, p1, p2] gives
        // itemCount 5, index 3, insert at 1, and the data becomes [A, X, p1, p2].
        val index = onJobAdapter.itemCount - 2
        onJobAdapter.addData(index-2, removeItem)
        onJobList = onJobAdapter.data
        // onJobList is reassigned to the adapter's data above, so this test sees the updated
        // list the adapter mutates.
        if (onJobList.size > 2) {
            noZaizhiLayout.visibility = View.GONE
        }
        // With nothing left to reinstate, the leave bar and its finish button are hidden.
        if (leaveList.size == 0) {
            lizhiEditFinish.visibility = View.GONE
            lizhiTopLayout.visibility = View.GONE
        }
    }

    fun initFooter(view: RecyclerView?) {
        // Inflated with the on-job list as parent only for layout params (attach false);
        // addFooterView attaches it.
        val footer = LayoutInflater.from(activity).inflate(R.layout.worker_manage_footer, view, false)
        onJobAdapter.addFooterView(footer)
        // These lookups must run before updateOnJobList or the move methods, which touch
        // noZaizhiLayout and lizhiTopLayout.
        noZaizhiLayout = footer.findViewById(R.id.noZaizhiLayout)
        addShouOut = footer.findViewById(R.id.addShouOut)
        addWxOut = footer.findViewById(R.id.addWxOut)
        lizhiTopLayout = footer.findViewById(R.id.lizhiTopLayout)
        lizhiEditFinish = footer.findViewById(R.id.lizhiEditFinish)
        rvWorkerLeave = footer.findViewById(R.id.rvWorkerLeave)
        leaveAdapter = WorkerLeaveAdapter(R.layout.worker_leave_item)
        rvWorkerLeave.layoutManager = GridLayoutManager(activity, 4)
        rvWorkerLeave.adapter = leaveAdapter
        lizhiEditFinish.setOnClickListener{ onLeaveEditFinishClick(this,it) }
        addShouOut.setOnClickListener{ onAddShouOutClick(this,it) }
        addWxOut.setOnClickListener { onAddWxOutClick(it) }
        // In the leave grid the delete action reinstates the worker: LeaveReinstateConfirm records
        // the position in leaveSelectedPos.
        leaveAdapter.onActionListener = object : WorkerLeaveAdapter.OnWorkerLeaveActionListener {
            override fun onDeleteClick(position: Int, id: Long) {
                ConfirmDialog.showIn(activity)
                    .setTitle(getString(R.string.dialog_delete_tip))
                    .setMessage(getString(R.string.dialog_worker_re_on_text))
                    .hideRightButton()
                    .setLeftButtonText(getString(R.string.dialog_confirm))
                    .setListener(LeaveReinstateConfirm(this@WorkerManageDelegate, position,id))
            }

            override fun onItemClick(item: WorkerOut) {
                WorkerEditActivity.start(activity,item.workerId,item.projectWorkerId,0)
            }
        }

    }



    fun initHeader(view: RecyclerView?) {
        // Same inflate-without-attach pattern as the footer; addHeaderView attaches it.
        val header = LayoutInflater.from(activity).inflate(R.layout.worker_manage_head, view, false)
        onJobAdapter.addHeaderView(header)

        workerHeadMeTv = header.findViewById(R.id.workerHeadMeTv)
        workerHeadBossImg = header.findViewById(R.id.workerHeadBossImg)
        workerHeadBossTv = header.findViewById(R.id.workerHeadBossTv)
        workerHeadHehuoImg = header.findViewById(R.id.workerHeadHehuoImg)
        workerHeadHehuoTv = header.findViewById(R.id.workerHeadHehuoTv)
        // Only the name text views take taps, not the images. The handlers receive this delegate
        // explicitly.
        workerHeadBossTv.setOnClickListener { onBossClick(this,it) }
        workerHeadHehuoTv.setOnClickListener { onPartnerClick(this,it) }
        zaizhiEditFinish = header.findViewById(R.id.zaizhiEditFinish)
        zaizhiEditFinish.setOnClickListener { onOnJobEditFinishClick(this,it) }


    }

    /**
     * Bind boss.
     *
     */
    fun bindBoss(data: WorkerOut) {
        bossWorker = data
        // Hiding the image and showing the name fills the slot. Because bossWorker is now
        // non-null, onBossClick opens the editor with last argument 1.
        workerHeadBossImg.visibility = View.GONE
        workerHeadBossTv.text = data.worker.workerName
    }

    /**
     * Bind partner.
     *
     */
    fun bindPartner(data: WorkerOut) {
        partnerWorker = data
        // Same as bindBoss, for the partner slot; onPartnerClick then passes 2.
        workerHeadHehuoImg.visibility = View.GONE
        workerHeadHehuoTv.text = data.worker.workerName
    }

    companion object {
        /**
         * On zhi edit click
         */
        fun onOnJobEditFinishClick(delegate: WorkerManageDelegate,view: View) {
            // This does nothing unless on-job editing is on. It clears the flag, pushes it to the
            // adapter and hides the finish button.
            if (delegate.onJobEditing) {
                delegate.onJobEditing = false
                delegate.onJobAdapter.inEditMode = delegate.onJobEditing
                delegate.zaizhiEditFinish.visibility = View.GONE
                delegate.leaveAdapter.notifyDataSetChanged()
            }
        }

        /**
         * On boss click
         */
        fun onBossClick(delegate: WorkerManageDelegate,view: View) {
            val bossWorker = delegate.bossWorker
            // A bound boss opens the editor; otherwise the host activity shares with the "boss"
            // tag. Any other host activity type throws on the cast.
            if (bossWorker != null) {
                WorkerEditActivity.start(delegate.activity,bossWorker.workerId, bossWorker.projectWorkerId, 1)
            } else {
                (delegate.activity as WorkerManageActivity).shareWorker("boss")
            }
        }

        /**
         * On partner click
         */
        fun onPartnerClick(delegate: WorkerManageDelegate,view: View) {
            val partnerWorkerOut = delegate.partnerWorker
            // Same choice as onBossClick, using the partner data and the "partner" tag.
            if (partnerWorkerOut != null) {
                WorkerEditActivity.start(delegate.activity,partnerWorkerOut.workerId, partnerWorkerOut.projectWorkerId, 2)
            } else {
                (delegate.activity as WorkerManageActivity).shareWorker("partner")
            }
        }

        /**
         * On add shou out click
         */
        fun onAddShouOutClick(delegate: WorkerManageDelegate,view: View) {
            WorkerAddActivity.start(delegate.activity, "")
        }

        /**
         * On add wx out click
         */
        fun onAddWxOutClick(view: View) {
        }

        /**
         * On lizhi edit finish click
         */
        fun onLeaveEditFinishClick(delegate: WorkerManageDelegate,view: View) {
            // This does nothing unless leave editing is on. It then clears the flag, pushes it to
            // leaveAdapter and hides the finish button.
            if (delegate.leaveEditing) {
                delegate.leaveEditing = false
                delegate.leaveAdapter.inEditMode = delegate.leaveEditing
                delegate.lizhiEditFinish.visibility = View.GONE
            }
        }

        /**
         * On worker on job item click
         */
        fun onOnJobItemClick(delegate: WorkerManageDelegate,adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            // getItem uses a data index. A row whose worker type is 1 opens the add screen, type 2
            // shares with the "worker" tag, and any other type does nothing.
            val item = delegate.onJobAdapter.getItem(position)
            when {
                item.worker.type == 1 -> WorkerAddActivity.start(delegate.activity, "")
                item.worker.type == 2 -> (delegate.activity as WorkerManageActivity).shareWorker("worker")
            }
        }
    }

}
