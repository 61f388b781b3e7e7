/*
 * Callback for background work, with one hook for each of the before, during and after stages.
 */
package com.ixneno.diabetes.logs.utils;

public interface OnAsyncBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();
}
