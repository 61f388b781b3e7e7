package com.ixneno.diabetes.logs.interfaces;

import com.ixneno.diabetes.logs.backuprestore.RestoreRowModel;

import java.util.ArrayList;

/**
 *
 * This Interface get proper response of the given request in a form of object.
 */

public interface GetCompleteResponse {
    /**
     * Reports only a flag; restored records arrive separately through getList.
     */
    public void getResponse(boolean b);
    public void getList(ArrayList<RestoreRowModel> restoreModels);
}
