/*
 * Base for fragments that show one or two paged lists inside SmartRefreshLayout containers.
 * initRefresh or initSecondRefresh ties an adapter, a refresh layout and a PageLoader to a
 * PageWrapper whose pages start at 1 and hold 10 items. Pull-down and load-more gestures call back
 * into that wrapper or the loader. Results reach the screen only when they are passed to
 * loadPageData/applyPageData, or to the Second variants. Those methods update the adapter, the
 * layout's refresh and load-more state and the empty view, then tell the wrapper the load has
 * finished. Each list keeps its own adapter, layout and helper fields, so a result applied before
 * the matching init call only hides the loading view.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import paging.PageConfig;
import paging.PageLoader;
import paging.PageWrapper;
import paging.RefreshLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import state.PageStateView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.base.api.PageResponse;

import host.DelegateHost;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class BaseListFragment extends DelegateHost {
    /**
     * 列表
     */
    public BaseQuickAdapter adapter;
    /**
     * Set by initRefresh; applyPageData ends its refresh or load-more and sets its no-more-data
     * flag.
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * Paging state of the first list; it is null until initRefresh runs, and applyPageData skips
     * all list work while it is null.
     */
    public PageWrapper pageHelper;

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 第二个列表
     */
    public BaseQuickAdapter secondAdapter;
    /**
     * These are the counterparts of adapter, refreshLayout and pageHelper for a second list; they
     * are filled by initSecondRefresh and read only by the Second methods and
     * handleSecondEmptyClick.
     */
    public SmartRefreshLayout secondRefreshLayout;
    public PageWrapper secondPageHelper;

    public PageStateView stateView;

    @Override
    public PageStateView createStateView(View rootView) {
        // The state view is kept in a field as well as returned, so subclasses can reach it later;
        // options from stateOptions() are applied before it is handed back.
        stateView = new PageStateView(rootView, hostActivity());
        stateView.applyOptions(stateOptions());
        return stateView;
    }

    public void onResult(int requestCode, int resultCode, @Nullable Intent data){

    }

    /**
     * @param adapter 适配器
     * @param refreshLayout 下拉刷新布局
     * @param loader 分页loader
     * @param autoRefresh 是否自动请求
     */
    public PageWrapper initRefresh(
            BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout, final PageLoader loader, boolean autoRefresh) {
    
        // The fields are assigned first because the listeners and applyPageData read the fields
        // later, not these parameters.
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;

        // Each request asks for 10 items starting at page 1; the 10 must stay in step with the >=
        // 10 check in applyPageData, which decides whether more pages exist.
        pageHelper = new PageWrapper(adapter, new PageConfig() {
            @Override
            public int firstPage() {
                return 1;
            }

            @Override
            public int pageSize() {
                return 10;
            }

            @Override
            public void onLoad(int pageIndex, int pageSize) {
                // onLoad returns nothing, so the fetched page only appears once applyPageData is
                // called with it.
                loader.load(pageIndex, pageSize);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks the wrapper for a further page, as opposed to the refresh requested
                // with true.
                pageHelper.request(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A RefreshLoader handles pull-down itself, and pageHelper is not asked to reload
                // in that case.
                if (loader instanceof RefreshLoader) {
                    ((RefreshLoader) loader).refresh();
                } else {
                    pageHelper.request(true);
                }
            }
        });

        // With autoRefresh, the loading view is shown and a refresh is requested at once;
        // otherwise nothing loads until a pull-down or an explicit pageHelper.request.
        if (autoRefresh) {
            showLoading();

            pageHelper.request(true);
        }

        return pageHelper;
    }

    /**
     * 用于第二个上下拉刷新列表
     * @param adapter 适配器
     * @param refreshLayout 下拉刷新布局
     * @param loader 分页loader
     * @param autoRefresh 是否自动请求
     */
    public PageWrapper initSecondRefresh(
            BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout, final PageLoader loader, boolean autoRefresh) {
        this.secondAdapter = adapter;
        this.secondRefreshLayout = refreshLayout;

        secondPageHelper = new PageWrapper(adapter, new PageConfig() {
            @Override
            public int firstPage() {
                return 1;
            }

            @Override
            public int pageSize() {
                return 10;
            }

            @Override
            public void onLoad(int pageIndex, int pageSize) {
                loader.load(pageIndex, pageSize);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                secondPageHelper.request(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (loader instanceof RefreshLoader) {
                    ((RefreshLoader) loader).refresh();
                } else {
                    secondPageHelper.request(true);
                }
            }
        });

        if (autoRefresh) {
            showLoading();

            secondPageHelper.request(true);
        }

        return secondPageHelper;
    }

    /**
     * 加载普通列表的分页接口流程
     * @param response 返回数据
     * @param isEmpty 为空数据时是否需要EmptyContent操作
     * @param listener EmptyContent操作
     */
    public void loadPageData(PageResponse response, boolean isEmpty, View.OnClickListener listener){
        // This passes null for both the empty description and the button text.
        applyPageData(response, isEmpty, null,  null, listener);
    }

    /**
     * 加载普通列表的分页接口流程
     * @param response 返回数据
     * @param isEmpty 为空数据时是否需要EmptyContent操作
     * @param emptyDes 为空时的描述
     * @param buttonText 操作描述
     * @param listener EmptyContent操作
     */
    public void applyPageData(PageResponse response, boolean isEmpty, String emptyDes, String buttonText, View.OnClickListener listener){
        hideLoading();

        // datas stays null for a null response, and isLoadMoreEnd is true whenever fewer than 10
        // items came back. For example, 7 items give hasDatas true and isLoadMoreEnd true, so
        // load-more is marked as exhausted; 10 items leave it open; an empty or null list gives
        // hasDatas false.
        List datas = null; boolean hasDatas = false; boolean isLoadMoreEnd = false;
        if (response != null) {
            datas = response.getList();
        }
        if (datas != null && datas.size() > 0) {
            hasDatas = true;
        }
        if (datas != null && datas.size() >= 10) {
            isLoadMoreEnd = false;
        } else {
            isLoadMoreEnd = true;
        }

        if (pageHelper != null) {
            // On a refresh the page replaces the whole list; on a load-more it is appended.
            if (pageHelper.isRefresh()) {
                // The empty view appears only for a refresh with no items, and only when isEmpty
                // is true; its button goes to handleEmptyClick.
                if (!hasDatas) {
                    if (isEmpty) {
                        showEmpty(emptyDes, buttonText, v -> handleEmptyClick(listener, v));
                    }
                }

                // 刷新
                refreshLayout.finishRefresh(true);
                refreshLayout.setNoMoreData(isLoadMoreEnd);
                // Load-more is re-enabled after every refresh, while setNoMoreData still reflects
                // whether this page was short.
                refreshLayout.setEnableLoadMore(true);

                adapter.setList(datas);

            } else {
                if (hasDatas) {
                    // An empty load-more page leaves the adapter untouched.
                    adapter.addData(datas);
                    adapter.notifyDataSetChanged();
                }
                // The call uses no delay and reports success, and passes the no-more-data flag
                // from the size check, so a short page ends further load-more.
                refreshLayout.finishLoadMore(0, true, isLoadMoreEnd);
            }

            // This runs after the adapter and layout are updated and reports whether this page had
            // any items.
            pageHelper.finishLoad(hasDatas);
        }
    }

    /**
     * 加载第二个普通列表的分页接口流程
     * @param response 返回数据
     * @param isEmpty 为空数据时是否需要EmptyContent操作
     * @param listener EmptyContent操作
     */
    public void loadSecondPageData(PageResponse response, boolean isEmpty, View.OnClickListener listener){
        applySecondPageData(response, isEmpty, null,  null, listener);
    }

    /**
     * 加载第二个普通列表的分页接口流程
     * @param response 返回数据
     * @param isEmpty 为空数据时是否需要EmptyContent操作
     * @param emptyDes 为空时的描述
     * @param buttonText 操作描述
     * @param listener EmptyContent操作
     */
    public void applySecondPageData(PageResponse response, boolean isEmpty, String emptyDes, String buttonText, View.OnClickListener listener){
        // Mirrors applyPageData against secondPageHelper, secondRefreshLayout and secondAdapter,
        // using the same hideLoading and showEmpty calls as the first list.
        hideLoading();

        List datas = null; boolean hasDatas = false; boolean isLoadMoreEnd = false;
        if (response != null) {
            datas = response.getList();
        }
        if (datas != null && datas.size() > 0) {
            hasDatas = true;
        }
        if (datas != null && datas.size() >= 10) {
            isLoadMoreEnd = false;
        } else {
            isLoadMoreEnd = true;
        }

        if (secondPageHelper != null) {
            if (secondPageHelper.isRefresh()) {
                if (!hasDatas) {
                    if (isEmpty) {
                        showEmpty(emptyDes, buttonText, v -> handleSecondEmptyClick(listener, v));
                    }
                }

                // 刷新
                secondRefreshLayout.finishRefresh(true);
                secondRefreshLayout.setNoMoreData(isLoadMoreEnd);

                secondAdapter.setList(datas);

            } else {
                if (hasDatas) {
                    secondAdapter.addData(datas);
                    secondAdapter.notifyDataSetChanged();
                }
                secondRefreshLayout.finishLoadMore(0, true, isLoadMoreEnd);
            }

            secondPageHelper.finishLoad(hasDatas);
        }
    }

    /**
     * With no listener, the empty view's button falls back to showing the reload state and
     * requesting a refresh of the first list.
     */
    private void handleEmptyClick(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        } else {
            showReloading();
            pageHelper.request(true);
        }
    }

    /**
     * This applies the same fallback to the second list, refreshing through secondPageHelper.
     */
    private void handleSecondEmptyClick(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        } else {
            showReloading();
            secondPageHelper.request(true);
        }
    }

}
