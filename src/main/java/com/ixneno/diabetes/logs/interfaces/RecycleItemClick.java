package com.ixneno.diabetes.logs.interfaces;

/**
 *
 * This interface is a call back method between events and activities where events are clicked
 */

public interface RecycleItemClick {
    /**
     * Only the index is passed, so implementers look up the clicked item themselves.
     */
    public void onClick(int position);
}
