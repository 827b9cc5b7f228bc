package com.telroren.pimenton.http;

/**
 * A reply whose envelope code is not a success: the code, and the server's msg to show the user.
 */
public class HttpException extends ApiException {

    public HttpException(int code, String displayMessage) {
        super(code, displayMessage);
    }

    public String getDisplayMessage() {
        return getMessage() == null ? "" : getMessage();
    }
}
