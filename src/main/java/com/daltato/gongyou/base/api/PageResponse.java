/*
 * Holds one page as Gson fills it; a field absent from the reply stays null for the list and 0 for
 * the counts.
 */
package com.daltato.gongyou.base.api;

import java.util.List;

/** One page of a list as the backend sends it. */
public class PageResponse<T> {
    private List<T> list;
    private int total;
    private double totalAmount;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
