package com.ixneno.diabetes.logs.models;

import java.util.Stack;

public class FolderHistory {
    Stack<String> folderHistory = new Stack<>();


    /**
     * Returns the live stack, so callers' pushes and pops change it. "root" is added only to an
     * empty stack.
     */
    public Stack<String> getHistory() {
        if (folderHistory.isEmpty()) {
            folderHistory.add("root");
        }
        return folderHistory;
    }
}
