/*
 * Replacement for the MVCHelper library, which no registry here serves: how an asynchronous data
 * source answers a load, from any thread and possibly later.
 */
package com.shizhefei.mvc;

public interface ResponseSender<DATA> {
    void sendData(DATA data);

    void sendError(Exception exception);
}
