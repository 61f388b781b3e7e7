/*
 * Reports a tap with a row position and a click type code.
 */
package com.ixneno.diabetes.logs.backuprestore;

public interface OnRecyclerItemClick {
    void onClick(int pos, int clickType);
}
