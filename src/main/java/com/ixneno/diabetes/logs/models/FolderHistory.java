package com.ixneno.diabetes.logs.models;

import java.util.Stack;

public class FolderHistory {
    Stack<String> folderHistory = new Stack<>();


    /**
     * Returns the live stack, so callers' pushes and pops change it.
     */
    public Stack<String> getHistory() {
        folderHistory.add("root");
        return folderHistory;
    }
}
