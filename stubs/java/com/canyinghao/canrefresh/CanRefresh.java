// Stand-in for canrefresh's CanRefresh: the states a CanRefreshLayout header or footer shows.
package com.canyinghao.canrefresh;

public interface CanRefresh {
    /** The user is pulling; past the threshold a release starts the refresh or load. */
    void onPull(boolean pastThreshold);

    void onRefreshing();

    void onComplete();

    void onReset();
}
