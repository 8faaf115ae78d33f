// Stand-in for the DSBridge library (wendu.dsbridge), which is not served here: only the members
// this app calls.
package wendu.dsbridge;

/** Receives what a page function called by {@link DWebView#callHandler} returned. */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
