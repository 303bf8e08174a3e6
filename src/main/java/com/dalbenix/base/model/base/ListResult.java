/*
 * One page of results: the items and whether another page follows. Both are read-only, and list
 * stays null if never filled.
 */
package com.dalbenix.base.model.base;

import java.util.List;

/**
 * 分页列表
 */
public class ListResult<T> {
    private List<T> list;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
