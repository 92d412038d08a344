/*
 * Adapts the RefreshLoader calls: load passes its index and size straight to onLoad, and refresh
 * calls onReload, which does nothing unless overridden.
 */
package paging;

/** A RefreshLoader written as two callbacks: a page to load, and a reload from the start. */
public abstract class PageCallback implements RefreshLoader {

    public abstract void onLoad(int page, int pageSize);

    public void onReload() {
    }

    @Override
    public void load(int pageIndex, int pageSize) {
        onLoad(pageIndex, pageSize);
    }

    @Override
    public void refresh() {
        onReload();
    }
}
