/*
 * Replacement for the MVCHelper library, which no registry here serves: what a list helper needs
 * from the app's adapter, which keeps the loaded data.
 */
package com.shizhefei.mvc;

public interface IDataAdapter<DATA> {
    /** Takes a loaded page: a refresh replaces what is shown, otherwise the page is appended. */
    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
