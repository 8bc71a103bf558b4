package com.dalretec.modellib.net;

/**
 * A request that the server answered with an error; the message is the server's.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
