// Stand-in for the jaydenxiao common base module: posted on EventBus when the login is no longer valid.
package com.jaydenxiao.common.baserx;

public class LoginException extends RuntimeException {
    public LoginException(String message) {
        super(message);
    }
}
