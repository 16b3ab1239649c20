package com.zj.rpocket;

/**
 * Binding variable ids used by the data binding classes; the positions match the names held by
 * DataBinderMapper.
 */
public class BR {
    /**
     * Zero is the library's id for all variables; named ids start at one.
     */
    public static final int _all = 0;
    public static final int manageViewModel = 1;
    public static final int viewModel = 2;
}
