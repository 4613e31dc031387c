/*
 * Replacement for the NoHttp 1.x library, which no registry here serves: the HTTP methods the
 * app names.
 */
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST, HEAD
}
