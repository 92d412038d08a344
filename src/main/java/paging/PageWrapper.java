/*
 * Holds the adapter, its config and the current page. request moves the page and calls
 * config.onLoad. The caller reports the outcome back through finishLoad so that an empty load-more
 * is undone.
 */
package paging;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Keeps the page index of one list: a refresh starts again at the first page, a load-more asks for
 * the next one and goes back when that page came back empty.
 */
@SuppressWarnings("rawtypes")
public class PageWrapper {
    private final BaseQuickAdapter adapter;
    private final PageConfig config;
    private int page;
    private boolean refresh = true;

    public PageWrapper(BaseQuickAdapter adapter, PageConfig config) {
        this.adapter = adapter;
        this.config = config;
        this.page = config.firstPage();
    }

    public void request(boolean refresh) {
        this.refresh = refresh;
        // With firstPage 1, a refresh asks for page 1, and two load-mores then ask for 2 and 3.
        page = refresh ? config.firstPage() : page + 1;
        config.onLoad(page, config.pageSize());
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void finishLoad(boolean hasData) {
        // A refresh is never undone, and the page never drops below firstPage; an empty page 3
        // sets it back to 2, so the next load-more asks for 3 again.
        if (!hasData && !refresh && page > config.firstPage()) {
            page--;
        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
