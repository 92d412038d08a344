/*
 * Adds refresh() to PageLoader's load(pageIndex, pageSize); PageCallback maps it to onReload.
 */
package paging;

/** A loader that handles pull-to-refresh itself instead of a plain first-page request. */
public interface RefreshLoader extends PageLoader {
    void refresh();
}
