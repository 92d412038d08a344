/*
 * PageWrapper reads firstPage and pageSize from it and calls onLoad for each page it requests.
 */
package paging;

/** Paging settings of one list and the request it runs for a page. */
public interface PageConfig {
    int firstPage();

    int pageSize();

    void onLoad(int pageIndex, int pageSize);
}
