// Stand-in for the RxUtil2 library (com.xuexiang.rxutil2), which is not served here: only the
// members this app calls.
package com.xuexiang.rxutil2.exception;

/** The error a {@link com.xuexiang.rxutil2.subsciber.BaseSubscriber} receives: wraps the stream's throwable. */
public class RxException extends Exception {

    public RxException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
