// Stand-in for the jaydenxiao common base module: a failure reported by the backend's envelope.
package com.jaydenxiao.common.baserx;

public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
