/*
 * A name-value pair for one HTTP response header, built by HttpCallback.
 */
package com.braletia.http.model;

public class HttpHeader extends NameValue{
    /**
     * Http头的名称和值
     */
    public HttpHeader(String name, String value) {
        super(name, value);
    }
}
