/*
 * Replacement for the MVCHelper library, which no registry here serves: a running load that a
 * helper can stop.
 */
package com.shizhefei.mvc;

public interface RequestHandle {
    void cancle();

    boolean isRunning();
}
