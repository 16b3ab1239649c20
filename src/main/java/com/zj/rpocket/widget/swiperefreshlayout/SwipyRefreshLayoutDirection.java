package com.zj.rpocket.widget.swiperefreshlayout;

/**
 * The edge a refresh is pulled from.
 */
public enum SwipyRefreshLayoutDirection {
    /**
     * The only edge: pulling down from the top.
     */
    TOP
}
