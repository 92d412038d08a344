/*
 * Shows job positions as a left list of groups and a right list of the selected group's children,
 * with a keyword search. On start, a coroutine fills both panes from a cached file while the view
 * model fetches fresh data. When that data arrives, the observer writes it back to the cache and
 * redraws the panes. The shared positionList holds whichever list was set last, and the search
 * filters it. Each initSearch call starts a new collector that redraws both panes as the search
 * text changes.
 */
package com.daltato.gongyou.ui.employment.first

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.FileKit
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.PositionLeft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import viewmodel.ViewModelLookup

class EmpChoosePositionActivity : BaseActivity<EmpChoosePositionDelegate>() {

    /**
     * Looked up lazily, so the view model is first created when observe or loadPositions touches
     * it.
     */
    val employmentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    val cacheFileName = "zhiweiFile"
    var positionList: MutableList<PositionLeft>? = ArrayList()

    override fun getDelegateClass(): Class<EmpChoosePositionDelegate>? =
        EmpChoosePositionDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observe()
        bindClickListeners()
        initEmptyView()
        lifecycleScope.launch {
            // If the file yields null or an empty list, the empty view is shown; otherwise the
            // first group's children fill the right pane.
            positionList = FileKit.loadListFromFile<PositionLeft>(
                this@EmpChoosePositionActivity,
                cacheFileName
            ) as MutableList<PositionLeft>?

            if (positionList != null) {
                if (positionList!!.size > 0) {
                    viewDelegate.setLeftItems(positionList!!)
                    viewDelegate.setRightItems(positionList!![0].children)
                    initSearch()
                } else {
                    viewDelegate.showEmpty(null, null, null)
                }
            } else {
                viewDelegate.showEmpty(null, null, null)
            }
        }
        // The view model's result arrives through the positionLeftLiveData observer registered in
        // observe.
        loadPositions()
    }

    fun bindClickListeners() {
        viewDelegate.setClickListener({ viewDelegate.clearSelections() }, R.id.btnClear)
        viewDelegate.setClickListener({ }, R.id.btnConfirm)
    }

    fun initEmptyView() {
    }

    fun loadPositions() {
        employmentVM.getChoosePositionList()
    }

    /**
     * Waits until typing pauses for 300 ms and skips repeats of the same text. For a non-blank
     * key, only third-level items whose categoryName contains the key, ignoring case, are kept. A
     * middle group with no match is dropped, and so is a left group whose middle groups are all
     * dropped. flowOn moves this filtering onto the IO dispatcher.
     */
    fun buildPositionSearchFlow(searchEt: EditText): Flow<List<PositionLeft>?> =
        searchEt.textChangeFlow().debounce(300)
            .distinctUntilChanged()
            .map { key ->
                // 按关键字过滤三级职位，去掉过滤后为空的分组
                return@map if (key.isBlank()) {
                    // A blank key returns the whole current list, so clearing the search restores
                    // every group.
                    positionList
                } else positionList?.mapNotNull { left ->
                    left.children
                        .mapNotNull { mid ->
                            mid.children
                                ?.filter { item -> item.categoryName.contains(key, true) }
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { mid.copy(children = it.toMutableList()) }
                        }
                        .takeIf { it.isNotEmpty() }
                        ?.let { left.copy(children = it.toMutableList()) }
                }
            }
            .flowOn(Dispatchers.IO)

    fun initSearch() {
        try {
            val searchFlow = buildPositionSearchFlow(viewDelegate.binding.searchEdit)
            // Collection runs only while the activity is resumed.
            lifecycleScope.launchWhenResumed {
                searchFlow.collect { list ->
                    viewDelegate.resetLeftItems(list as MutableList<PositionLeft>)
                    // An empty result leaves the right pane as it was.
                    list.firstOrNull()?.let { viewDelegate.setRightItems(it.children) }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 封装 EditText 文本变化 Flow
     */
    fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
        // trySend does not suspend, so it can be called from this synchronous callback.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                trySend(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        addTextChangedListener(textWatcher)
        // The watcher stays attached only while a collector is active; cancelling the collection
        // removes it.
        awaitClose { removeTextChangedListener(textWatcher) }
    }

    fun observe() {
        observe(employmentVM.positionLeftLiveData) {
            when {
                it.isSuccess -> {
                    viewDelegate.hideLoading()
                    // An empty success result changes nothing, so the cached list stays on screen.
                    if (it.data.isNotEmpty()) {
                        lifecycleScope.launch {
                            FileKit.saveListToFile(this@EmpChoosePositionActivity, cacheFileName, it.data)
                        }
                        positionList = it.data.toMutableList()
                        viewDelegate.setLeftItems(it.data)
                        // The right pane uses the delegate's current selectedIndex rather than
                        // always the first group.
                        viewDelegate.setRightItems(it.data[viewDelegate.selectedIndex].children)
                        initSearch()
                    }
                }

                else -> {
                    viewDelegate.hideLoading()
                    // On failure, existing items stay on screen and only the message is shown.
                    viewDelegate.showToast(it.msg)
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EmpChoosePositionActivity::class.java))
        }
    }
}
