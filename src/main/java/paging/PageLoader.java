/*
 * Takes a page index and a page size for each page to fetch.
 */
package paging;

/** Loads one page of a list. */
public interface PageLoader {
    void load(int pageIndex, int pageSize);
}
